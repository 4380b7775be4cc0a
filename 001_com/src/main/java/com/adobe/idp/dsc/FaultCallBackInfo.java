package com.adobe.idp.dsc;

/**
 * Names the service operation that an asynchronous invocation calls back.
 */
public interface FaultCallBackInfo
{
    String getServiceName();

    void setServiceName(String aServiceName);

    String getOperationName();

    void setOperationName(String aOperationName);

    String getServiceVersion();

    void setServiceVersion(String aServiceVersion);
}
