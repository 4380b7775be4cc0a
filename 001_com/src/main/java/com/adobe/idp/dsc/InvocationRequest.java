package com.adobe.idp.dsc;

import java.util.Map;

/**
 * A request to invoke an operation of a service: the input parameters by name, and the
 * properties (credential, context, caller information) that travel with it.
 */
public interface InvocationRequest
{
    String getServiceName();

    void setServiceName(String aServiceName);

    String getOperationName();

    void setOperationName(String aOperationName);

    Map getInputParameters();

    void setInputParameters(Map aInputParameters);

    Object getInputParameter(String aName);

    boolean isSynchronous();

    void setSynchronous(boolean aSynchronous);

    Object getProperty(String aName);

    void setProperty(String aName, Object aValue);

    void removeProperty(String aName);

    Map getProperties();

    String getEndPointURI();

    void setEndPointURI(String aEndPointURI);

    String getServiceExplicitVersion();

    void setServiceExplicitVersion(String aVersion);

    String getServiceOriginalVersion();

    void setServiceOriginalVersion(String aVersion);

    void setClientParameters(Map aClientParameters);
}
