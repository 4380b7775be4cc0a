package com.sap.conn.jco;

/**
 * Stand-in for one field of a JCo record.
 */
public interface JCoField
{
    String getName();

    Object getValue();
}
