/*
 * Holds the requested pool sizes and maximum wait as plain values that are set and read without
 * checks, so unset values stay zero. It carries the same values as ServicePoolConfigurationImpl,
 * without the back link to a service configuration.
 */
package com.adobe.idp.dsc.registry.service;

import java.io.Serializable;

/**
 * The instance pool asked for with a new or changed service configuration.
 */
public class ServicePoolConfigurationInfo implements Serializable
{
    /**
     * Fixed stream id; changing it breaks reading of instances serialized earlier.
     */
    static final long serialVersionUID = 1L;

    protected int m_initialInstances;
    protected int m_maxInstances;
    protected int m_maxAsynchronousInstances;
    /**
     * A long, unlike the int instance counts.
     */
    protected long m_maxWait;

    public void setInitialInstances(int aValue)
    {
        m_initialInstances = aValue;
    }

    public int getInitialInstances()
    {
        return m_initialInstances;
    }

    public void setMaxInstances(int aValue)
    {
        m_maxInstances = aValue;
    }

    public int getMaxInstances()
    {
        return m_maxInstances;
    }

    public void setMaxAsynchronousInstances(int aValue)
    {
        m_maxAsynchronousInstances = aValue;
    }

    public int getMaxAsynchronousInstances()
    {
        return m_maxAsynchronousInstances;
    }

    public void setMaxWait(long aValue)
    {
        m_maxWait = aValue;
    }

    public long getMaxWait()
    {
        return m_maxWait;
    }
}
