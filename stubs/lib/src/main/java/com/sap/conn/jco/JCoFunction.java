package com.sap.conn.jco;

/**
 * Stand-in for a callable remote function module with its parameter values.
 */
public interface JCoFunction
{
    String getName();

    JCoFunctionTemplate getFunctionTemplate();

    JCoParameterList getImportParameterList();

    JCoParameterList getExportParameterList();

    JCoParameterList getChangingParameterList();

    JCoParameterList getTableParameterList();

    void execute(JCoDestination destination) throws JCoException;
}
