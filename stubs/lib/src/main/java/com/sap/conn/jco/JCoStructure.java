package com.sap.conn.jco;

/**
 * Stand-in for a JCo structure.
 */
public interface JCoStructure extends JCoRecord
{
}
