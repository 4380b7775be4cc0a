/*
 * Mutable, serializable request that a client fills through setters and sends as the endpoint-info
 * input of createEndpoint; ModifyEndpointInfo extends it with the endpoint id. Scalar fields start
 * as null or false until set. Configuration parameters are held as name-to-text pairs. Parameter
 * mappings are positional string arrays kept in the order they were added.
 */
package com.adobe.idp.dsc.registry.endpoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The request for a new endpoint of a service: its connector, operation, category, its
 * configuration parameters as text and the mappings of the operation's input and output
 * parameters.
 */
public class CreateEndpointInfo implements Serializable
{
    static final long serialVersionUID = 1L;

    protected String m_name;
    protected String m_serviceId;
    protected String m_operationName;
    protected String m_connectorId;
    protected String m_categoryId;
    protected String m_description;
    protected boolean m_enabled;
    protected String m_createdBy;
    /**
     * LinkedHashMap keeps parameters in the order first set; setting a name again replaces its
     * value but keeps its place.
     */
    protected Map<String, String> m_configParameters = new LinkedHashMap<String, String>();
    /**
     * Each entry is a four-element array: name, parameter type, mapping type, value.
     */
    protected List<String[]> m_inputParameterMappings = new ArrayList<String[]>();
    /**
     * Each entry is a three-element array: name, data type, value.
     */
    protected List<String[]> m_outputParameterMappings = new ArrayList<String[]>();

    public void setName(String aName)
    {
        m_name = aName;
    }

    public String getName()
    {
        return m_name;
    }

    public void setServiceId(String aServiceId)
    {
        m_serviceId = aServiceId;
    }

    public String getServiceId()
    {
        return m_serviceId;
    }

    public void setOperationName(String aOperationName)
    {
        m_operationName = aOperationName;
    }

    public String getOperationName()
    {
        return m_operationName;
    }

    public void setConnectorId(String aConnectorId)
    {
        m_connectorId = aConnectorId;
    }

    public String getConnectorId()
    {
        return m_connectorId;
    }

    public void setCategoryId(String aCategoryId)
    {
        m_categoryId = aCategoryId;
    }

    public String getCategoryId()
    {
        return m_categoryId;
    }

    public void setDescription(String aDescription)
    {
        m_description = aDescription;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setEnabled(boolean aEnabled)
    {
        m_enabled = aEnabled;
    }

    public boolean isEnabled()
    {
        return m_enabled;
    }

    public void setCreatedBy(String aCreatedBy)
    {
        m_createdBy = aCreatedBy;
    }

    public String getCreatedBy()
    {
        return m_createdBy;
    }

    public void setConfigParameterAsText(String aName, String aValue)
    {
        m_configParameters.put(aName, aValue);
    }

    public Map<String, String> getConfigParametersAsText()
    {
        // Returns the live map, not a copy, so a caller's changes go into the request.
        return m_configParameters;
    }

    /** Maps an input parameter (name, type) to a value of the given mapping type. */
    public void setInputParameterMapping(String aName, String aParamType, String aMappingType, String aValue)
    {
        // Adds rather than replaces: two calls with the same name leave two entries, e.g. a list
        // of size 2.
        m_inputParameterMappings.add(new String[] {aName, aParamType, aMappingType, aValue});
    }

    public List<String[]> getInputParameterMappings()
    {
        // The live list is returned, not a copy.
        return m_inputParameterMappings;
    }

    /** Maps an output parameter (name, data type) to a value. */
    public void setOutputParameterMapping(String aName, String aDataType, String aValue)
    {
        // Also appends, so repeated names are kept as separate entries.
        m_outputParameterMappings.add(new String[] {aName, aDataType, aValue});
    }

    public List<String[]> getOutputParameterMappings()
    {
        return m_outputParameterMappings;
    }
}
