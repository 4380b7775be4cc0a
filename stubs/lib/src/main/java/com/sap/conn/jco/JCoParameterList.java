package com.sap.conn.jco;

/**
 * Stand-in for a function's import, export, changing or table parameter list.
 */
public interface JCoParameterList extends JCoRecord
{
    JCoListMetaData getListMetaData();

    void setActive(String name, boolean active);

    boolean isActive(String name);
}
