/*
 * Holds the service name, operation name and service version of a response callback as plain
 * fields with getters and setters. It is serializable with a fixed serialVersionUID of 1.
 */
package com.adobe.idp.dsc.impl;

import com.adobe.idp.dsc.ResponseCallBackInfo;

import java.io.Serializable;

/**
 * The serializable ResponseCallBackInfo that ServiceClientFactory creates.
 */
public class ResponseCallBackInfoImpl implements ResponseCallBackInfo, Serializable
{
    static final long serialVersionUID = 1L;

    /**
     * All three fields are null until their setters are called; the class has no constructor that
     * sets them.
     */
    private String m_serviceName;
    private String m_operationName;
    private String m_serviceVersion;

    public String getServiceName() { return m_serviceName; }

    public void setServiceName(String aServiceName) { m_serviceName = aServiceName; }

    public String getOperationName() { return m_operationName; }

    public void setOperationName(String aOperationName) { m_operationName = aOperationName; }

    public String getServiceVersion() { return m_serviceVersion; }

    public void setServiceVersion(String aServiceVersion) { m_serviceVersion = aServiceVersion; }
}
