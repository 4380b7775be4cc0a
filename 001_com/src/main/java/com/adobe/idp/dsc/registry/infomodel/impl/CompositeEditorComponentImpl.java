/*
 * Describes a property editor whose value is a composite of attributes, and tells the editor
 * framework which classes to use for it. The configuration, serializer and converter class names
 * are fixed, while the UI component class depends on the requested UI type. The composite type,
 * attribute list and include names are plain stored values, with the attribute list read back as
 * an empty list when unset.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.propertyeditor.composite.CompositeConfiguration;
import com.adobe.idp.dsc.propertyeditor.composite.CompositeConfigurationConverter;
import com.adobe.idp.dsc.propertyeditor.composite.CompositeConfigurationTextSerializer;
import com.adobe.idp.dsc.propertyeditor.composite.CompositeEditorEclipseComponent;
import com.adobe.idp.dsc.registry.infomodel.CompositeEditorComponent;
import com.adobe.idp.dsc.util.TextUtil;

import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public class CompositeEditorComponentImpl extends PropertyEditorComponentImpl 
    implements CompositeEditorComponent {
	
	static final long serialVersionUID = -5881415222831452435L;
	
    public static final Logger log = Logger.getLogger(CompositeEditorComponentImpl.class.getName());

    protected String m_compositeType;
    protected String[] m_includes;
    protected List m_attributes;
    

    public String getCompositeType() {
        return m_compositeType;
    }
    
    public void setCompositeType(String aType) {
        m_compositeType = aType;
    }
    
    /**
     * A null or empty type gives null; "eclipse" in any letter case gives the Eclipse component
     * class name; "jsp" and every other value also give null.
     */
    public String getUIComponentClass(String aType) {
        if (TextUtil.isEmpty(aType)) 
            return null;
        if (aType.equalsIgnoreCase("eclipse")) 
            return CompositeEditorEclipseComponent.class.getName();
        else if (aType.equalsIgnoreCase("jsp")) 
            return null;
        else
            return null;
    }
    
    public String getConfigurationType() {
        return CompositeConfiguration.class.getName();
    }
    
    public String getSerializerClass() {
        return CompositeConfigurationTextSerializer.class.getName();
    }
    
    public String getConverterClass() {
        return CompositeConfigurationConverter.class.getName();
    }


    public void setAttributes(List aAttributes) {
        m_attributes = aAttributes;
    }
    
    public List getAttributes() {
        // The shared Collections.EMPTY_LIST is immutable, so callers that need to add attributes
        // must first pass their own list to setAttributes.
        if (m_attributes == null) {
            return Collections.EMPTY_LIST;
        }
        return m_attributes;    
    }

    public void setIncludes(String[] aIncludes) {
        m_includes = aIncludes;
    }
    
    public String[] getIncludes() {
        return m_includes;
    }
}
