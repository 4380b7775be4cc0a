/*
 * Carries the changes for an existing service configuration, named by service id and major and
 * minor version. Scalar values go through plain setters and getters. Configuration parameters
 * gather in a map of name to text, and pool settings can be attached as a
 * ServicePoolConfigurationInfo.
 */
package com.adobe.idp.dsc.registry.service;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The request for changing a service configuration, sent to the registry as it is.
 */
public class ModifyServiceConfigurationInfo implements Serializable
{
    static final long serialVersionUID = 1L;

    protected String m_serviceId;
    protected int m_majorVersion;
    protected int m_minorVersion;
    protected String m_descriptor;
    protected int m_requestProcessingStrategy;
    protected String m_runAsConfiguration;
    /**
     * Created with the object, so getConfigParametersAsText never returns null, only an empty map
     * when nothing was set.
     */
    protected Map<String, String> m_configParameters = new HashMap<String, String>();

    public void setServiceId(String aServiceId)
    {
        m_serviceId = aServiceId;
    }

    public String getServiceId()
    {
        return m_serviceId;
    }

    public void setMajorVersion(int aMajorVersion)
    {
        m_majorVersion = aMajorVersion;
    }

    public int getMajorVersion()
    {
        return m_majorVersion;
    }

    public void setMinorVersion(int aMinorVersion)
    {
        m_minorVersion = aMinorVersion;
    }

    public int getMinorVersion()
    {
        return m_minorVersion;
    }

    public void setDescriptor(String aDescriptor)
    {
        m_descriptor = aDescriptor;
    }

    public String getDescriptor()
    {
        return m_descriptor;
    }

    public void setRequestProcessingStrategy(int aRequestProcessingStrategy)
    {
        m_requestProcessingStrategy = aRequestProcessingStrategy;
    }

    public int getRequestProcessingStrategy()
    {
        return m_requestProcessingStrategy;
    }

    public void setRunAsConfiguration(String aRunAsConfiguration)
    {
        m_runAsConfiguration = aRunAsConfiguration;
    }

    public String getRunAsConfiguration()
    {
        return m_runAsConfiguration;
    }

    /** Sets a configuration parameter of the service to the given text. */
    public void setConfigParameterAsText(String aName, String aValue)
    {
        // Setting the same name again replaces its earlier text. A null name or value is stored as
        // given, since HashMap allows both.
        m_configParameters.put(aName, aValue);
    }

    public Map<String, String> getConfigParametersAsText()
    {
        // Returns the live map rather than a copy, so changes the caller makes to it change this
        // request.
        return m_configParameters;
    }

    /**
     * Null unless setServicePoolConfiguration is called.
     */
    protected ServicePoolConfigurationInfo m_servicePoolConfiguration;

    public void setServicePoolConfiguration(ServicePoolConfigurationInfo aInfo)
    {
        m_servicePoolConfiguration = aInfo;
    }

    public ServicePoolConfigurationInfo getServicePoolConfiguration()
    {
        return m_servicePoolConfiguration;
    }
}
