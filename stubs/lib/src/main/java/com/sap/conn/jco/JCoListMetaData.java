package com.sap.conn.jco;

/**
 * Stand-in for the metadata of a function's parameter list.
 */
public interface JCoListMetaData extends JCoMetaData
{
    String getRecordFieldName(int index);

    String getDefault(int index);

    boolean isOptional(int index);
}
