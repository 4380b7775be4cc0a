/*
 * Carries one service call: service and operation names, input parameters, a synchronous flag that
 * starts true, named properties, an endpoint URI, explicit and original versions, and client
 * parameters. Inputs can be set as a map or as a positional array. ServiceClient stores the
 * factory's credential or Context under DSC_CREDENTIAL or DSC_CONTEXT in the properties. It falls
 * back to the factory's default endpoint when this request's endpoint URI is null.
 */
package com.adobe.idp.dsc.impl;

import com.adobe.idp.dsc.InvocationRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The serializable InvocationRequest that ServiceClientFactory creates.
 */
public class InvocationRequestImpl implements InvocationRequest, Serializable
{
    /**
     * A fixed UID; changing it stops requests serialized with the old value from deserializing.
     */
    static final long serialVersionUID = -3311683417213312513L;

    private String m_serviceName;
    private String m_operationName;
    /**
     * Starts as an empty map and is never null, because both setters replace a null with an empty
     * map.
     */
    private Map m_inputParameters = new HashMap();
    private boolean m_synchronous = true;
    /**
     * getProperties returns this live map, so changes made through it alter the request.
     */
    private HashMap m_properties = new HashMap();
    private String m_endPointURI;
    private String m_serviceExplicitVersion;
    private String m_serviceOriginalVersion;
    /**
     * Unlike the input map, this stays null until set.
     */
    private Map m_clientParameters;

    public String getServiceName() { return m_serviceName; }

    public void setServiceName(String aServiceName) { m_serviceName = aServiceName; }

    public String getOperationName() { return m_operationName; }

    public void setOperationName(String aOperationName) { m_operationName = aOperationName; }

    public Map getInputParameters() { return m_inputParameters; }

    /**
     * A null map leaves the request without inputs (an empty map).
     */
    public void setInputParameters(Map aInputParameters)
    {
        m_inputParameters = (aInputParameters == null) ? new HashMap() : aInputParameters;
    }

    /**
     * Positional inputs: stored under "0", "1", ... in the order given.
     */
    public void setInputParametersAsArray(Object[] aParams)
    {
        // For example, {a, b} gives {"0": a, "1": b}, and a null array gives an empty map. The new
        // map replaces the earlier inputs rather than merging with them.
        Map _map = new HashMap();
        if (aParams != null)
        {
            for (int i = 0; i < aParams.length; i++)
                _map.put(Integer.toString(i), aParams[i]);
        }
        m_inputParameters = _map;
    }

    /**
     * Returns null both for a missing name and for a name stored with a null value.
     */
    public Object getInputParameter(String aName) { return m_inputParameters.get(aName); }

    public boolean isSynchronous() { return m_synchronous; }

    public void setSynchronous(boolean aSynchronous) { m_synchronous = aSynchronous; }

    public Object getProperty(String aName) { return m_properties.get(aName); }

    public void setProperty(String aName, Object aValue) { m_properties.put(aName, aValue); }

    public void removeProperty(String aName) { m_properties.remove(aName); }

    public Map getProperties() { return m_properties; }

    public String getEndPointURI() { return m_endPointURI; }

    public void setEndPointURI(String aEndPointURI) { m_endPointURI = aEndPointURI; }

    public String getServiceExplicitVersion() { return m_serviceExplicitVersion; }

    public void setServiceExplicitVersion(String aVersion) { m_serviceExplicitVersion = aVersion; }

    public String getServiceOriginalVersion() { return m_serviceOriginalVersion; }

    public void setServiceOriginalVersion(String aVersion) { m_serviceOriginalVersion = aVersion; }

    public Map getClientParameters() { return m_clientParameters; }

    public void setClientParameters(Map aClientParameters) { m_clientParameters = aClientParameters; }

    public String toString()
    {
        // For example, "InvocationRequest[Svc.op]"; a name that was never set prints as null.
        return "InvocationRequest[" + m_serviceName + "." + m_operationName + "]";
    }
}
