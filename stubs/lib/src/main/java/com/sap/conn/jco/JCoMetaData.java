package com.sap.conn.jco;

/**
 * Stand-in for JCo field metadata: the fields of a parameter list, structure or table row.
 */
public interface JCoMetaData
{
    String getName();

    int getFieldCount();

    String getName(int index);

    int indexOf(String name);

    boolean isStructure(int index);

    boolean isTable(int index);

    String getTypeAsString(int index);

    String getRecordTypeName(int index);

    String getDescription(int index);

    String getClassNameOfField(int index);

    JCoRecordMetaData getRecordMetaData(int index);

    JCoRecordMetaData getRecordMetaData(String name);
}
