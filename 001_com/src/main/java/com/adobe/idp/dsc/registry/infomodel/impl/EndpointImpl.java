/*
 * Holds the description of one endpoint: the service, connector and operation it targets, its URI,
 * category, runtime config parameters, input and output parameter mappings, an enabled flag and
 * audit fields. Most setters store what they receive, but setName, setConnectorId and setServiceId
 * reject null with a NullPointerException. The three array fields start empty and back the find
 * methods, which scan them linearly by name. Arrays are handed out and stored by reference, so
 * changes made through them show up in this endpoint.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.EndpointCategory;
import com.adobe.idp.dsc.registry.infomodel.EndpointURI;
import com.adobe.idp.dsc.registry.infomodel.InputParameterMapping;
import com.adobe.idp.dsc.registry.infomodel.OutputParameterMapping;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;

/**
 * The EndPoint is a way of defining the access to Service, containing the address
 * of the service, a list of runtime configuration parameters and the input and
 * output parameter mappings.
 */
public class EndpointImpl implements Endpoint, Serializable, Cloneable
{
    private static final long serialVersionUID= 4760224623514894479L;
    private String m_serviceSpecificationId;
    /**
     * Starts as an empty array rather than null so findConfigParameter can read its length before
     * any setter runs.
     */
    private ConfigParameter[] m_configParameters= new ConfigParameter[0];
    private EndpointURI m_endPointURI;
    private String m_name;
    private EndpointCategory m_category;
    private Date m_updateTime;
    private String m_connectorId;
    private String m_serviceId;
    private String m_operationName;
    private boolean m_enabled;
    /**
     * Oid of the endpoint; stays 0 until setId assigns one.
     */
    private long m_id= 0l;
    private String m_description;
    /**
     * Null until setCreatedBy is called.
     */
    private String m_createdBy = null;

    private InputParameterMapping[] m_inputDataMappings= new InputParameterMapping[0];
    private OutputParameterMapping[] m_outputDataMappings= new OutputParameterMapping[0];

    public long getId()
    {
        return m_id;
    }

    /**
     * Set the oid of the new endpoint. 
     * 
     * @param aId
     */
    public void setId(long aId)
    {
        m_id= aId;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String aName)
    {
        // Unlike most setters here, a null name is refused before the field changes, so the old
        // value is kept.
        if(aName == null)
        {
            throw new NullPointerException("aName can not be null.");
        }

        m_name= aName;
    }

    public EndpointCategory getCategory()
    {
        return m_category;
    }

    public void setCategory(EndpointCategory aCategory)
    {
        m_category= aCategory;
    }
    
    public void setUpdateTime(Date updateTime)
    {
        m_updateTime = updateTime;
    }

    /**
     * 
     * @return The id of the connector used by this endpoint.
     */
    public String getConnectorId()
    {
        return m_connectorId;
    }

    /**
     * Set the id of the connector used by this endpoint.
     */
    public void setConnectorId(String aId)
    {
        // Same null guard as setName: the previous connector id stays in place when null is
        // passed.
        if(aId == null)
        {
            throw new NullPointerException("aName can not be null.");
        }

        m_connectorId= aId;
    }

    public String getServiceId()
    {
        return m_serviceId;
    }

    public void setServiceId(String aId)
    {
        if(aId == null)
        {
            throw new NullPointerException("aName can not be null.");
        }

        m_serviceId= aId;
    }

    public ConfigParameter[] getConfigParameters()
    {
        return m_configParameters;
    }

    public void setConfigParameters(ConfigParameter[] aConfigParameters)
    {
        // Stored as given; findConfigParameter reads its length without a check, so callers should
        // pass an array, possibly empty, not null.
        m_configParameters= aConfigParameters;
    }

    public EndpointURI getEndpointURI()
    {
        return m_endPointURI;
    }

    /**
     * Sets the URI for this endpoint.
     * 
     * @param endpointUri
     */
    public void setEndpointURI(EndpointURI endpointUri) throws Exception
    {
        m_endPointURI= endpointUri;

    }

    public void setServiceSpecificationId(String aSpecificationId)
    {
        m_serviceSpecificationId= aSpecificationId;
    }

    public String getServiceSpecificationId()
    {
        return m_serviceSpecificationId;
    }

    public void setInputParameterMappings(InputParameterMapping[] aDataMappings)
    {
        m_inputDataMappings= aDataMappings;
    }

    public InputParameterMapping[] getInputParameterMappings()
    {
        return m_inputDataMappings;
    }

    public void setOutputParameterMappings(OutputParameterMapping[] aDataMappings)
    {
        m_outputDataMappings= aDataMappings;
    }

    public OutputParameterMapping[] getOutputParameterMappings()
    {
        return m_outputDataMappings;
    }

    public String getOperationName()
    {
        return m_operationName;
    }

    public void setOperationName(String aOperationName)
    {
        m_operationName= aOperationName;
    }

    public boolean isEnabled()
    {
        return m_enabled;
    }

    public void setEnabled(boolean aEnabled)
    {
        m_enabled= aEnabled;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String aDescription)
    {
        m_description= aDescription;
    }

    public Object clone()
    {
        // Builds the copy by writing this endpoint to a byte array with IOUtil and reading it
        // back, instead of using Object.clone.
        byte buff[]= IOUtil.writeObject2ByteArray(this);
        return IOUtil.readObjectFromByteArray(buff);
    }

    /**
     * Find a Config Parameter by Name
     * @param aName
     * @return
     */
    public ConfigParameter findConfigParameter(String aName)
    {
        // A null name matches nothing, so the search is skipped.
        if(aName == null)
            return null;

        ConfigParameter[] _configParams= getConfigParameters();

        // Linear scan that returns the first match; with names "a", "b", "a", a search for "a"
        // yields the entry at index 0, and the later duplicate is never reached.
        for(int i= 0; i < _configParams.length; i++)
        {
            // Because equals is called on aName, an entry whose name is null simply does not
            // match.
            if(aName.equals(_configParams[i].getName()))
                return _configParams[i];
        }

        return null;
    }

    /**
     * Find InputParameterMapping by name
     * @param aName
     * @return
     */
    public InputParameterMapping findInputParameterMapping(String aName)
    {
        if(aName == null)
            return null;

        InputParameterMapping[] _mappings= getInputParameterMappings();

        for(int i= 0; i < _mappings.length; i++)
        {
            // Same first-match rule as findConfigParameter, compared against each mapping's input
            // parameter name.
            if(aName.equals(_mappings[i].getInputParameterName()))
                return _mappings[i];
        }

        return null;
    }

    /**
     * Find OutputParameterMapping by name
     * @param aName
     * @return
     */
    public OutputParameterMapping findOutputParameterMapping(String aName)
    {
        if(aName == null)
            return null;

        OutputParameterMapping[] _mappings= getOutputParameterMappings();

        for(int i= 0; i < _mappings.length; i++)
        {
            // Matches on the output parameter name; the first mapping with that name is returned,
            // or null if none has it.
            if(aName.equals(_mappings[i].getOutputParameterName()))
                return _mappings[i];
        }

        return null;
    }
    
    
    /**
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public String getCreatedBy()
    {
        return m_createdBy;
    }

    /**
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public void setCreatedBy(String createdBy)
    {
        m_createdBy = createdBy;
    }

    /**
     * Returns whatever setUpdateTime last stored; no code here refreshes it when other fields
     * change.
     */
    public Date getUpdateTime()
    {
        return m_updateTime;
    }
}
