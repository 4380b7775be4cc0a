package com.sap.conn.jco;

/**
 * Stand-in for the function metadata repository of a destination.
 */
public interface JCoRepository
{
    JCoFunction getFunction(String name) throws JCoException;

    JCoFunctionTemplate getFunctionTemplate(String name) throws JCoException;
}
