package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.OutputParameterMapping;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditor;
import com.adobe.idp.dsc.util.IOUtil;

import java.util.Map;

/**
 * The <code>OutputParameterMappingImpl</code> class is an implementation of 
 * {@link OutputParameterMapping} interface. This class is used internally
 * by component registry implementation.
 * 
 */
public class OutputParameterMappingImpl
    implements OutputParameterMapping, Cloneable
{
	private static final long serialVersionUID = 4760224611914894479L;
	
    /** Name of the output parameter that is connected to input */
    protected String m_outputParameterName;

    /** ID of the property editor that is associated with mapping. */
    protected String m_propertyEditorId;

    /** Map of property editor attributes. */
    protected Map m_attributes;

    /** The type of the output parameter. */
    protected String m_type;

    /**  Property editor associated with the mapping. */
    protected PropertyEditor m_propertyEditor;

    /** Object ID. */
    protected long m_oid;

    /**
     * E.g. a XPath expression for xml mapping or java bean property name for
     * java bean mappings
     */
    protected String m_mappingValue;

    /**
     * Gets an output parameter name, that is connected to input.
     * 
     * @return An output parameter name.
     */
    public String getOutputParameterName()
    {
        return m_outputParameterName;
    }

    /**
     * Sets an output parameter name, that is connected to input.
     * 
     * @param aOutputParameterName An output parameter name.
     */
    public void setOutputParameterName(String aOutputParameterName)
    {
        m_outputParameterName = aOutputParameterName;
    }

    /**
     * Sets the type of the output parameter.
     *
     * @param aType - set the type of the associated output parameter.
     */
    public void setType(String aType)
    {
        this.m_type = aType;
    }

    /**
     * {@inheritDoc}
     */
    public String getType()
    {
        return m_type;
    }

    /**
     * {@inheritDoc}
     */
	public String getMappingValue() {
		return m_mappingValue;
	}

	
	 /**
     * Sets the mapping value, that is property specific value for the parameter.
     * This value may contain XPath expression for XML data or property name for Java Bean.
     * @param aValue the value of the mapping.
     */
	public void setMappingValue(String aValue) {
		m_mappingValue = aValue;
	}

	 /**
     * Sets the map of attributes.
     *
     * @param aAttrs The map of attributes.
     */
    public void setAttributes (Map aAttrs)
    {
        m_attributes = aAttrs;
    }

    /**
     * {@inheritDoc}
     */
    public Map getAttributes()
    {
        return m_attributes;
    }

    /**
     * {@inheritDoc}
     */
    public String getPropertyEditorId()
    {
        return m_propertyEditorId;
    }

    /**
     * Sets ID of property editor, associated with mapping.
     * 
     * @param aPropertyEditorId The ID of property editor.
     */
    public void setPropertyEditorId(String aPropertyEditorId)
    {
        m_propertyEditorId = aPropertyEditorId;
    }

    /**
     * {@inheritDoc}
     */
    public PropertyEditor getPropertyEditor()
    {
        return m_propertyEditor;
    }

    /**
     * Sets property editor, associated with mapping.
     * 
     * @param aEditor The property editor instance.
     */
    public void setPropertyEditor(PropertyEditor aEditor)
    {
        if (aEditor != null)
            setPropertyEditorId(aEditor.getEditorId());
        this.m_propertyEditor = aEditor;
    }

    /**
     * Gets object ID.
     * 
     * @return The object Id.
     */
    public long getOid()
    {
        return m_oid;
    }

    /**
     * Sets object ID.
     * 
     * @param oid The object Id.
     */
    public void setOid(long oid)
    {
        this.m_oid = oid;
    }

    /**
     * Implement cloning for the OutputParameterMapping interface.
     * @return cloned instance of the OutputParameterMapping
     */
    public Object clone()
    {
    	byte [] _buff = IOUtil.writeObject2ByteArray(this);
    	return IOUtil.readObjectFromByteArray(_buff);
    }

}
