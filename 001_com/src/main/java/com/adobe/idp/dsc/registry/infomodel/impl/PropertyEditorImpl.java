package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.PropertyEditor;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.idp.dsc.util.TextUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

/**
 * The <code>PropertyEditorImpl</code> class is a implementation of
 * {@link PropertyEditor} interface. This class is used internally by
 * component registry implementation.
 * 
 */
public class PropertyEditorImpl
    implements
        Serializable, 
        PropertyEditor
{
	static final long serialVersionUID = -6533552954954897825L;

    /** Editor ID. */
    protected String m_editorId;

    /** Editor parameters. */
    protected Map m_parameters = null;

    /**
     * {@inheritDoc}
     */
    public String getEditorId()
    {
        return m_editorId;
    }

    /**
     * Sets editor ID.
     * 
     * @param aEditorId	The editor ID.
     */
    public void setEditorId(String aEditorId)
    {
        m_editorId = aEditorId;
    }

    /**
     * Sets the editor parameters as base-64 encoded map.
     * 
     * @param aValue The base-64 encoded map.
     */
    public void setBase64EncodedParameters(String aValue)
    {
        byte[] _buff = TextUtil.base64Decode(aValue);
        setParameters((Map) IOUtil.readObjectFromByteArray(_buff)); 
    }

    /**
     * Gets the base-64 encoded map of parameters.
     * 
     * @return The base-64 encoded map of parameters.
     */
    public String getBase64EncodedParameters()
    {
        byte[] _buff = IOUtil.writeObject2ByteArray(getParameters());
        char[] _charBuff = TextUtil.base64Encode(_buff);
        return new String(_charBuff);
    }

    /**
     * Sets the map of editor parameters.
     * 
     * @param aParameters The map of editor parameters.
     */
    public void setParameters(Map aParameters)
    {
        m_parameters = aParameters;
    }

    /**
     * {@inheritDoc}
     */
    public Map getParameters()
    {
        if (m_parameters == null)
            return Collections.EMPTY_MAP;
        return m_parameters;
    }
}
