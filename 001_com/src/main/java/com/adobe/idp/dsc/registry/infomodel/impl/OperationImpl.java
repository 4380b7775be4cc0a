package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.InputParameterNotFoundException;
import com.adobe.idp.dsc.registry.OutputParameterNotFoundException;
import com.adobe.idp.dsc.registry.infomodel.Fault;
import com.adobe.idp.dsc.registry.infomodel.InputParameter;
import com.adobe.idp.dsc.registry.infomodel.Operation;
import com.adobe.idp.dsc.registry.infomodel.OutputParameter;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.layout.Layout;
import com.adobe.idp.dsc.util.TextUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The <code>OperationImpl</code> class is a implementation of
 * {@link Operation} interface. This class is used internally by component
 * registry implementation.
 * 
 */
public class OperationImpl implements Operation, Serializable
{
    static final long serialVersionUID = -2886018342284425001L;

    /** Operation name */
    protected String m_name;

    /** Operation title */
    protected String m_title;

    /** Operation hint */
    protected String m_hint;

    /** Operation is orchestrateable */
    protected boolean m_orchestrateable = true;
    
    /** True if anonymous access is allowed */
    protected boolean m_anonymousAccess;

    /** The array of supported connectors */
    protected String[] m_supportedConnectorIds;

    /**
     * Map of operation attributes, keys are Strings, values
     * are any Serializable objects
     */
    protected Map m_attrs;

    /** ServiceConfiguration to which this operation belongs */
    protected ServiceConfiguration m_owningService;

    /** Set of input parameters */
    protected InputParameter[] m_inputDescriptors;

    /** Set of output parameters */
    protected OutputParameter[] m_outputDescriptors;

    /** Operation description */
    protected String m_description;

    /** Transaction type */
    protected String m_txType;

    /** Transaction propagation type */
    protected String m_txPropagation;

    /** Access level */
    protected short m_accessLevel;

    /** Whether the operation is long lived */
    protected boolean m_longLived;

    /** Transaction timeout. -1 means unspecified */
    protected int m_txTimeout = -1;

    /** Operation small icon. Can be <code>null</code> */
    protected byte[] m_smallIcon;

    /** Operation large icon. Can be <code>null</code> */
    protected byte[] m_largeIcon;

    /** Operation layout */
    protected Layout m_layout;
    
    /** Set of faults */
    protected Fault[] m_faults;

    /** Whether the operation is marked as deprecated */
	protected boolean m_deprecated;
	
    /** The date when this operation sunsets, could be null */
	protected String m_sunsetting_on;

    /** The new operation (in the same service) that replaces this operation */
	protected String m_replaced_by;

    /** The version of LC when this operation was deprecated */
	protected String m_deprecated_since;

	/** Empty input param array constant */
	protected static final InputParameter [] EMPTY_INPUT_PARAMETER_ARRAY = new InputParameter[0];
	/** Empty output param array constant */
	protected static final OutputParameter [] EMPTY_OUTPUT_PARAMETER_ARRAY = new OutputParameter[0];
	/** Empty fault array constant */
	protected static final Fault [] EMPTY_FAULT_ARRAY = new Fault[0];
	
    /**
     * Sets the service configuration.
     * 
     * @param aOwner The service operation belongs to
     */
    public void setServiceConfiguration(ServiceConfiguration aOwner)
    {
        m_owningService = aOwner;
    }

    /**
     * Gets service configuration.
     * 
     * @return The service configuration.
     */
    public ServiceConfiguration getServiceConfiguration()
    {
        return m_owningService;
    }

    /**
     * Gets id of the service this operation belongs to.
     */
    public String getServiceId()
    {
        ServiceConfiguration _ds = getServiceConfiguration();
        if (_ds == null)
            return null;

        return _ds.getServiceId();
    }

    /**
     * Sets operation name.
     * 
     * @param aName
     */
    public void setName(String aName)
    {
        m_name = aName;
    }

    /**
     * Gets operation name.
     * 
     * @return The operation name.
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Sets title of the operation.
     * 
     * @param aTitle The title of the operation
     */
    public void setTitle(String aTitle)
    {
        m_title = aTitle;
    }

    /**
     * Gets title of the operation.
     * 
     * @return The title of the operation.
     */
    public String getTitle()
    {
        return m_title;
    }

    /**
     * Sets operation hint.
     * 
     * @param aHint The hint of the operation
     */
    public void setHint(String aHint)
    {
        m_hint = aHint;
    }

    /**
     * Gets operation hint.
     * 
     * @return The hint of the operation.
     */
    public String getHint()
    {
        return m_hint;
    }

    /**
     * Sets isOrchestrateable flag.
     * 
     * @param aValue <code>true</code> to indicate that the operation can be 
     * executed inside orchestration process.
     */
    public void setOrchestrateable(boolean aValue)
    {
        m_orchestrateable = aValue;
    }

    /**
     * If true operation may be use in orchestration.
     * 
     * @return true if can be used in orchestration, otherwise false
     */
    public boolean isOrchestrateable()
    {
        return m_orchestrateable;
    }

    /**
     * If true operation will run without authentication
     * 
     * @param aValue
     */
    public void setAnonymousAccess(boolean aValue)
    {
        m_anonymousAccess = aValue;        
    }

    /**
     * True if operation can be run without authentication
     *
     * @return
     */
    public boolean isAnonymousAccess()
    {
        return m_anonymousAccess;        
    }

    /**
     * Sets supported connectors.
     * 
     * @param aSupportedConnectors Array of ids of supported connectors
     */
    public void setSupportedConnectorIds(String[] aSupportedConnectors)
    {
        m_supportedConnectorIds = aSupportedConnectors;
    }

    /**
     * Gets an array of ids of supported connectors.
     * 
     * @return The array of {@link String} like objects representing ids of
     * supported connectors.
     */
    public String[] getSupportedConnectorIds()
    {
        return m_supportedConnectorIds;
    }

    /**
     * Sets whether the operation is long lived.
     * 
     * @param longLived <code>true</code> is long lived
     */
    public void setLongLived(boolean longLived)
    {
        this.m_longLived = longLived;
    }

    /**
     * Gets whether the operation is long lived.
     * 
     * @return <code>true</code> is long lived
     */
    public boolean getLongLived()
    {
        return m_longLived;
    }

    /**
     * Sets operation description.
     * 
     * @param description The description of the operation
     */
    public void setDescription(String description)
    {
        this.m_description = description;
    }

    /**
     * Gets operation description.
     * 
     * @return The description of the operation.
     */
    public String getDescription()
    {
        return m_description;
    }

    /**
     * Sets access level for the operation. Access levels are defined as 
     * constants in {@link Operation} interface.
     * 
     * @param accessLevel Access level for the operation
     */
    public void setAccessLevel(short accessLevel)
    {
        this.m_accessLevel = accessLevel;
    }

    /**
     * Gets access level for the operation. Access levels are defined as 
     * constants in {@link Operation} interface.
     * 
     * @return Access level for the operation.
     */
    public short getAccessLevel()
    {
        return m_accessLevel;
    }

    /**
     * Sets attributes for the operation. A Map of operation attributes, 
     * keys are {@link String}s, values are any Serializable objects.
     * 
     * @param aAttributes
     */
    public void setAttributes(Map aAttributes)
    {
        m_attrs = aAttributes;
    }

    /**
     * Gets attributes for the operation. A Map of operation attributes, keys 
     * are {@link String}s, values are any Serializable objects.
     * 
     * @return Attributes for the operation.
     */
    public Map getAttributes()
    {
        if (m_attrs == null)
            m_attrs = new HashMap();

        return m_attrs;
    }

    /**
     * Sets input parameters for the operation.
     * 
     * @param aInputParameters Input parameters for the operation.
     */
    public void setInputParameters(InputParameter[] aInputParameters)
    {
        m_inputDescriptors = aInputParameters;

    }

    /**
     * Gets an input parameter.
     * 
     * @param aName	The name of the input parameter.
     * @return  The input parameter.
     */
    public InputParameter getInputParameter(String aName)
            throws InputParameterNotFoundException
    {
        if (aName == null || m_inputDescriptors == null
            || m_inputDescriptors.length == 0)
            throw new InputParameterNotFoundException(getServiceId(),
                getName(),
                aName);

        for (int i = 0; i < m_inputDescriptors.length; i++)
        {
            InputParameter _input = m_inputDescriptors[i];

            if (_input.getName().equals(aName))
                return _input;
        }

        throw new InputParameterNotFoundException(getServiceId(),
            getName(),
            aName);
    }

    /**
     * Gets input parameters for the operation.
     * 
     * @return Input parameters for this operation.
     */
    public InputParameter[] getInputParameters()
    {
        if (m_inputDescriptors == null)
            return EMPTY_INPUT_PARAMETER_ARRAY;
        return m_inputDescriptors;
    }

    /**
     * Gets an output parameter.
     * 
     * @param aName	The name of the output parameter.
     * @return  The output parameter.
     */
    public OutputParameter getOutputParameter(String aName)
            throws OutputParameterNotFoundException
    {
        if (aName == null || m_outputDescriptors == null
            || m_outputDescriptors.length == 0)
            throw new OutputParameterNotFoundException(getServiceId(),
                getName(),
                aName);

        for (int i = 0; i < m_outputDescriptors.length; i++)
        {
            OutputParameter _output = m_outputDescriptors[i];

            if (_output.getName().equals(aName))
                return _output;
        }

        throw new OutputParameterNotFoundException(getServiceId(),
            getName(),
            aName);
    }

    /**
     * Sets output parameters for the operation.
     * 
     * @param aOutputParameters	Output parameters for the operation.
     */
    public void setOutputParameters(OutputParameter[] aOutputParameters)
    {
        m_outputDescriptors = aOutputParameters;
    }

    /**
     * Gets an output parameters of the operation.
     * 
     * @return Output parameters of the operation.
     * 
     */
    public OutputParameter[] getOutputParameters()
    {
        if (m_outputDescriptors == null)
            return EMPTY_OUTPUT_PARAMETER_ARRAY;
        return m_outputDescriptors;
    }

    /**
     * Sets transaction type.
     * 
     * @param aTxType The transaction type
     */
    public void setTransactionType(String aTxType)
    {
        if (aTxType != null)
        {
            aTxType = aTxType.toUpperCase();
        }
        m_txType = aTxType;
    }

    /**
     * Gets transaction type.
     * 
     * @return The transaction type.
     */
    public String getTransactionType()
    {
        if (TextUtil.isEmpty(m_txType))
            return "CONTAINER";
        return m_txType;
    }

    /**
     * Sets transaction propagation type.
     * 
     * @param aTxPropagation The transaction propagation type.
     * 
     */
    public void setTransactionPropagation(String aTxPropagation)
    {
        if (aTxPropagation != null)
        {
            aTxPropagation = aTxPropagation.toUpperCase();
        }
        m_txPropagation = aTxPropagation;
    }

    /**
     * Gets transaction propagation type.
     * 
     * @return The transaction propagation type.
     * 
     */
    public String getTransactionPropagation()
    {
        if (TextUtil.isEmpty(m_txPropagation))
            return "SUPPORTS";
        return m_txPropagation;
    }

    /**
     * Sets transaction timeout.
     * 
     * @param aTimeout
     */
    public void setTransactionTimeout(int aTimeout)
    {
        m_txTimeout   = aTimeout;
    }

    /**
     * Gets transaction timeout.
     * 
     * @return The transaction timeout.
     */
    public int getTransactionTimeout()
    {
        return m_txTimeout;
    }

    /**
     * Gets the small icon for the operation.
     *
     * @return Array containing a small icon image, or <code>null</code>
     * if none.
     */
    public byte[] getSmallIcon() 
    {
    	return m_smallIcon;
    }

    /**
     * Sets the small icon. 
     *
     * @param smallIcon The set array containing small icon as byte array data.
     */
    public void setSmallIcon(byte[] smallIcon) 
    {
    	this.m_smallIcon = smallIcon;
    }

    /**
     * Gets the large icon for the operation.
     *
     * @return Array containing a large icon image, or <code>null</code>
     * if none.
     */
    public byte[] getLargeIcon() 
    {
    	return m_largeIcon;
    }

    /**
     * Sets the large icon. 
     *
     * @param largeIcon The set array containing large icon as byte array data.
     */
    public void setLargeIcon(byte[] largeIcon) 
    {
    	this.m_largeIcon = largeIcon;
    }

    /**
     * Sets layout of the operation.
     * 
     * @param aLayout Layout of the operation
     */
    public void setLayout (Layout aLayout)
    {
        this.m_layout = aLayout;
    }

    /**
     * Gets layout of the operation.
     * 
     * @return The layout of the operation.
     * <code>null</code> if no layout is available.
     */
    public Layout getLayout()
    {
        return m_layout;
    }

    /**
     * Sets faults of the operation.
     * 
     * @param aFaults Faults of the operation
     */
	public void setFaults(Fault[] aFaults)
	{
		this.m_faults = aFaults;
	}

	/**
     * Gets faults of the operation.
     * 
     * @return Faults of the operation. Should not return 
     * <code>null</code>. If the operation has no faults, it should return an
     * empty array. 
     */
	public Fault[] getFaults()
	{
		if (m_faults == null)
            return EMPTY_FAULT_ARRAY;
		return m_faults;
	}

    public boolean getDeprecated()
    {
        return m_deprecated;
    }

    /**
     * @param aDeprecated Flag to represent whether the operation is 
     * marked as deprecated
     */
    public void setDeprecated(boolean aDeprecated)
    {
        this.m_deprecated = aDeprecated;
    }

    /**
     *	{@inheritDoc}
     */
    public String getDeprecatedSince()
    {
        return m_deprecated_since;
    }

	/**
	 * @param aDeprecatedSince The version when this operation was deprecated
	 */
    public void setDeprecatedSince(String aDeprecatedSince)
    {
        this.m_deprecated_since = aDeprecatedSince;
    }
     
	/**
	 * {@inheritDoc}
	 */
    public String getReplacedBy()
    {
        return m_replaced_by;
    }
   
	/**
	 * @param aReplacedBy The operation name that will replace this operation
	 */
    public void setReplacedBy(String aReplacedBy)
    {
        this.m_replaced_by = aReplacedBy;
    }

	/**
	 *{@inheritDoc}
	 */
    public String getSunsettingOn()
    {
        return m_sunsetting_on;
    }
    
	/**
	 * @param aSunsettingOn A string presentation of the date when this operation sunsets.
	 */
    public void setSunsettingOn(String aSunsettingOn)
    {
        this.m_sunsetting_on = aSunsettingOn;
    }

}
