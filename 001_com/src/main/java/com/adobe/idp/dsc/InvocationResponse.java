package com.adobe.idp.dsc;

import java.util.Map;

/**
 * The result of an operation invocation: the output parameters by name, and properties that
 * travel back with it.
 */
public interface InvocationResponse
{
    String getServiceName();

    String getOperationName();

    Object getOutputParameter(String aName);

    Map getOutputParameters();

    Object getProperty(String aName);

    void setProperty(String aName, Object aValue);

    void removeProperty(String aName);
}
