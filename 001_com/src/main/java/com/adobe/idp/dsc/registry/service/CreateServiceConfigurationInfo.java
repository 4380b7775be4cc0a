/*
 * Carries the values for creating a service configuration; they are set field by field through
 * setters and read back through getters. No accessor checks or converts its value, so anything
 * left unset stays null, zero or false, and the pool settings stay null unless a
 * ServicePoolConfigurationInfo is attached. Every field is a string, a primitive or that
 * serializable pool info, which keeps the object serializable as declared.
 */
package com.adobe.idp.dsc.registry.service;

import java.io.Serializable;

/**
 * The request for a new configuration (version) of a service of a component.
 */
public class CreateServiceConfigurationInfo implements Serializable
{
    /**
     * Fixed stream id; changing it breaks reading of instances serialized before the change.
     */
    static final long serialVersionUID = 1L;

    protected String m_componentId;
    protected String m_componentVersion;
    protected String m_serviceId;
    /**
     * The service id with this major and minor pair is the same triple that
     * ServiceRegistry.getServiceConfiguration takes.
     */
    protected int m_majorVersion;
    protected int m_minorVersion;
    protected String m_descriptor;
    protected String m_categoryId;
    protected String m_applicationConfigurationUuid;
    protected String m_runAsConfiguration;
    /**
     * False by default when its setter is never called.
     */
    protected boolean m_startWithComponent;
    protected String m_type;

    public void setComponentId(String aComponentId)
    {
        m_componentId = aComponentId;
    }

    public void setComponentVersion(String aComponentVersion)
    {
        m_componentVersion = aComponentVersion;
    }

    public void setServiceId(String aServiceId)
    {
        m_serviceId = aServiceId;
    }

    public void setMajorVersion(int aMajorVersion)
    {
        m_majorVersion = aMajorVersion;
    }

    public void setMinorVersion(int aMinorVersion)
    {
        m_minorVersion = aMinorVersion;
    }

    public void setDescriptor(String aDescriptor)
    {
        m_descriptor = aDescriptor;
    }

    public void setCategoryId(String aCategoryId)
    {
        m_categoryId = aCategoryId;
    }

    public void setType(String aType)
    {
        m_type = aType;
    }

    public String getType()
    {
        return m_type;
    }

    public String getComponentId()
    {
        return m_componentId;
    }

    public String getComponentVersion()
    {
        return m_componentVersion;
    }

    public String getServiceId()
    {
        return m_serviceId;
    }

    public int getMajorVersion()
    {
        return m_majorVersion;
    }

    public int getMinorVersion()
    {
        return m_minorVersion;
    }

    public String getDescriptor()
    {
        return m_descriptor;
    }

    public void setApplicationConfigurationUuid(String aApplicationConfigurationUuid)
    {
        m_applicationConfigurationUuid = aApplicationConfigurationUuid;
    }

    public String getApplicationConfigurationUuid()
    {
        return m_applicationConfigurationUuid;
    }

    public void setRunAsConfiguration(String aRunAsConfiguration)
    {
        m_runAsConfiguration = aRunAsConfiguration;
    }

    public String getRunAsConfiguration()
    {
        return m_runAsConfiguration;
    }

    public void setStartWithComponent(boolean aStartWithComponent)
    {
        m_startWithComponent = aStartWithComponent;
    }

    public boolean isStartWithComponent()
    {
        return m_startWithComponent;
    }

    /**
     * Declared among the methods rather than with the other fields. It is null unless
     * setServicePoolConfigurationInfo is called, so readers must allow for no pool settings.
     */
    protected ServicePoolConfigurationInfo m_servicePoolConfigurationInfo;

    public void setServicePoolConfigurationInfo(ServicePoolConfigurationInfo aInfo)
    {
        m_servicePoolConfigurationInfo = aInfo;
    }

    public ServicePoolConfigurationInfo getServicePoolConfigurationInfo()
    {
        return m_servicePoolConfigurationInfo;
    }
}
