package com.sap.conn.jco;

/**
 * Stand-in for a JCo record: named fields with values, typed by its metadata.
 */
public interface JCoRecord extends Iterable<JCoField>
{
    JCoMetaData getMetaData();

    Object getValue(String name);

    String getString(String name);

    JCoStructure getStructure(String name);

    JCoTable getTable(String name);

    void setValue(String name, Object value);
}
