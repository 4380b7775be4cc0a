package com.sap.conn.jco;

/**
 * Stand-in for the metadata of a structure or table row.
 */
public interface JCoRecordMetaData extends JCoMetaData
{
}
