/*
 * Implements ServicePoolConfiguration with plain fields for the instance counts and the maximum
 * wait, and adds setters and a link to the owning service configuration. Setters store values
 * exactly as given, so nothing here checks ranges or keeps the initial count below the maximum.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.ServicePoolConfiguration;

import java.io.Serializable;

/**
 * The instance pool settings of a service configuration.
 */
public class ServicePoolConfigurationImpl implements ServicePoolConfiguration, Serializable
{
    /**
     * Fixed stream id; changing it breaks reading of instances serialized before the change.
     */
    static final long serialVersionUID = -2306150937219815603L;

    protected int m_initialInstances;
    protected int m_maxInstances;
    protected int m_maxAsynchronousInstances;
    protected long m_maxWait;
    /**
     * Back link to the configuration these settings belong to, null until setServiceConfiguration
     * is called. It is not transient, so it is serialized along with this object.
     */
    protected ServiceConfiguration m_serviceConfiguration;

    public int getInitialInstances()
    {
        return m_initialInstances;
    }

    public void setInitialInstances(int aValue)
    {
        m_initialInstances = aValue;
    }

    public int getMaxInstances()
    {
        return m_maxInstances;
    }

    public void setMaxInstances(int aValue)
    {
        m_maxInstances = aValue;
    }

    public int getMaxAsynchronousInstances()
    {
        return m_maxAsynchronousInstances;
    }

    public void setMaxAsynchronousInstances(int aValue)
    {
        m_maxAsynchronousInstances = aValue;
    }

    public long getMaxWait()
    {
        return m_maxWait;
    }

    public void setMaxWait(long aValue)
    {
        m_maxWait = aValue;
    }

    public ServiceConfiguration getServiceConfiguration()
    {
        return m_serviceConfiguration;
    }

    public void setServiceConfiguration(ServiceConfiguration aConfiguration)
    {
        m_serviceConfiguration = aConfiguration;
    }
}
