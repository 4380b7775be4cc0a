/*
 * Holds the result of one invocation. The service and operation names are fixed at construction;
 * the output parameters and a property map can be read and changed.
 */
package com.adobe.idp.dsc.impl;

import com.adobe.idp.dsc.InvocationResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The serializable InvocationResponse a provider sends back for a request.
 */
public class InvocationResponseImpl implements InvocationResponse, Serializable
{
    /**
     * A fixed UID; changing it stops responses serialized with the old value from deserializing.
     */
    static final long serialVersionUID = 6406470216707345473L;

    private String m_serviceName;
    private String m_operationName;
    private Map m_outputParameters;
    private HashMap m_properties = new HashMap();

    public InvocationResponseImpl(String aServiceName, String aOperationName, Map aOutputParameters)
    {
        m_serviceName = aServiceName;
        m_operationName = aOperationName;
        // A null map becomes an empty map, so getOutputParameter returns null instead of throwing.
        m_outputParameters = (aOutputParameters == null) ? new HashMap() : aOutputParameters;
    }

    public String getServiceName() { return m_serviceName; }

    public String getOperationName() { return m_operationName; }

    public Object getOutputParameter(String aName) { return m_outputParameters.get(aName); }

    /**
     * Returns the live map, which may be the caller's own map passed to the constructor.
     */
    public Map getOutputParameters() { return m_outputParameters; }

    public Object getProperty(String aName) { return m_properties.get(aName); }

    public void setProperty(String aName, Object aValue) { m_properties.put(aName, aValue); }

    public void removeProperty(String aName) { m_properties.remove(aName); }
}
