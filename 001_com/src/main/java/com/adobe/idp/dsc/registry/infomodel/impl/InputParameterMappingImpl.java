package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.registry.infomodel.InputParameterMapping;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditor;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.idp.dsc.util.TextUtil;

import java.util.Map;

/**
 * 
 * Default implementation of InputParameterMapping.
 * 
 */
public class InputParameterMappingImpl implements InputParameterMapping, Cloneable
{
    private static final long serialVersionUID= 4760224600914894479L;
    
    protected String m_inputParameterName;
    protected String m_mappingValue;
    protected String m_type;
    protected String m_mappingType;
    protected Map m_attributes;
    protected String m_propertyEditorId;
    protected PropertyEditor m_propertyEditor;
    protected long m_oid;

    public String getInputParameterName()
    {
        return m_inputParameterName;
    }

    public void setInputParameterName(String aInputParameterName)
    {
        m_inputParameterName= aInputParameterName;
    }

    public String getMappingValue()
    {
        return m_mappingValue;
    }

    public void setMappingValue(String aValue)
    {
        m_mappingValue= aValue;
    }

    public String getMappingType()
    {
        return m_mappingType;
    }

    public void setMappingType(String aMappingType)
    {
        // Only "constant" or "variable" are accepted. Any other value throws and leaves the
        // previous mapping type in place.
        if(!TextUtil.equals(aMappingType, "constant") && !TextUtil.equals(aMappingType, "variable"))
            throw new DSCRuntimeException((new DSCError(4, "aMappingType: " + aMappingType)));

        m_mappingType= aMappingType;
    }

    /**
     * Implementation of the InputParameterMapping#getType()
     */
    public String getType()
    {
        return m_type;
    }

    public void setType(String aType)
    {
        m_type= aType;
    }

    /**
     * 
     * @param aAttrs The map containing all the custom attributes for this Input Parameter.
     */
    public void setAttributes(Map aAttrs)
    {
        m_attributes= aAttrs;
    }

    /**
     * Implementation of the InputParameterMapping#getAttributes()
     */
    public Map getAttributes()
    {
        // May return null; no map is created on read.
        return m_attributes;
    }

    public String getPropertyEditorId()
    {
        return m_propertyEditorId;
    }

    /**
     * Sets the id of the property editor.
     */
    public void setPropertyEditorId(String aEditorId)
    {
        m_propertyEditorId= aEditorId;
    }

    /**
     * Returns the property editor associated with this data mapping.
     */
    public PropertyEditor getPropertyEditor()
    {
        return m_propertyEditor;
    }

    /**
     * Sets a PropertyEditor and, if it is not null, takes over its editor id.
     */
    public void setPropertyEditor(PropertyEditor aEditor)
    {
        // The editor's id is copied first, so the id and editor match. Passing null clears the
        // editor but keeps the old id.
        if(aEditor != null)
            setPropertyEditorId(aEditor.getEditorId());

        m_propertyEditor= aEditor;
    }

    /**
     * Returns the oid of this parameter mapping.
     * @return the oid.
     */
    public long getOid()
    {
        return m_oid;
    }

    /**
     * Sets the oid.
     * @param oid
     */
    public void setOid(long oid)
    {
        this.m_oid = oid;
    }

    /**
     * Clone this parameter mapping.
     * @return
     */
    public Object clone()
    {
        // Copies through a byte array round trip, so the attribute map and editor must be
        // serializable.
        byte buff[]= IOUtil.writeObject2ByteArray(this);
        return IOUtil.readObjectFromByteArray(buff);
    }
}
