package com.sap.conn.jco;

/**
 * Stand-in for the metadata of a remote function module.
 */
public interface JCoFunctionTemplate
{
    String getName();

    JCoFunction getFunction();

    JCoListMetaData getImportParameterList();

    JCoListMetaData getExportParameterList();

    JCoListMetaData getChangingParameterList();

    JCoListMetaData getTableParameterList();
}
