package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.PropertyEditorComponent;
import com.adobe.idp.dsc.util.TextUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The <code>PropertyEditorComponentImpl</code> class is a implementation of
 * {@link PropertyEditorComponent} interface. This class is used internally
 * by component registry implementation.
 * 
 */
public class PropertyEditorComponentImpl
    implements
        Serializable,
        PropertyEditorComponent
{
	static final long serialVersionUID = 1572416974122339988L;
	
	public static final Logger log = Logger.getLogger(PropertyEditorComponentImpl.class.getName());

	/**	Entry objectId. */
    protected long m_oid;

	/**	Property editor identifier. */
    protected String m_editorId;

	/**	Major version of property editor. */
    protected int m_majorVersion;

	/**	Minor version of property editor. */
    protected int m_minorVersion;

	/**	Component identifier. */
    protected String m_componentId;

	/**	Component version. */
    protected String m_componentVersion;

	/**	Property editor description. */
    protected String m_description;

	/**	Property editor XML descriptor. */
    protected String m_descriptor = null;

	/**	Property editor serialized descriptor. */
    protected byte[] m_bytes;

	/**	Property editor parameter map. */
    protected Map m_entries;
    
    /** Editor serializer class name. */
    protected String m_serializerClass;

    /** Map of implementation classes. */
    protected Map m_implementationClasses = null;

    /**	Property editor class path. */
    protected String m_classPath;

	/**	Type of configuration object returned by property editor implementation. */
    protected String m_configurationType = null;

    /** Optional third party class that converts input to a standard type in the serialization process. */
    protected String m_converterClass = null;

	/**	Property editor archive ID, if any. */
    protected long m_archiveId;
    
    /** Time the entry is created.*/
    protected Date m_createTime;
    
    /** Time the entry is updated.*/    
    protected Date m_updateTime;

    /**
     * Sets Property editor's XML descriptor.
     * 
     * @param aDescriptor The String representation of descriptor of the property editor.
     */
    public void setDescriptor(String aDescriptor)
    {
        m_descriptor = aDescriptor;
    }

    /**
     * Gets Property editor's XML descriptor.
     * 
     * @return String representation of descriptor of the property editor.
     */
    public String getDescriptor()
    {
        return m_descriptor;
    }

    /**
     * Sets Property editor's identifier.
     * 
     * @param aId The String identifier of the property editor.
     */
    public void setId(String aId)
    {
        m_editorId = aId;
    }

    /**
     * Gets Property editor's identifier.
     * 
     * @return String  identifier of the property editor.
     */
    public String getId()
    {
        return m_editorId;
    }

    /**
     * Sets the major version of property editor.
     * 
     * @param aVersion The major version of property editor.
     */
    public void setMajorVersion(int aVersion)
    {
        m_majorVersion = aVersion;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public int getMajorVersion()
    {
        return m_majorVersion;
    }

    /**
     * Sets the minor version of property editor.
     * 
     * @param aVersion The minor version of property editor.
     */
    public void setMinorVersion(int aVersion)
    {
        m_minorVersion = aVersion;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public int getMinorVersion()
    {
        return m_minorVersion;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public String getConfigurationType()
    {
        if (TextUtil.isEmpty(m_configurationType))
            return String.class.getName();
        return m_configurationType;
    }

    /**
     * Sets type of the property editor configuration.
     * 
     * @param aType The type of the property editor configuration.
     */
    public void setConfigurationType(String aType)
    {
        m_configurationType = aType;
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription()
    {
        return m_description;
    }

    /**
     * Sets description of the property editor.
     * 
     * @param aDescription The description of the property editor.
     */
    public void setDescription(String aDescription)
    {
        m_description = aDescription;
    }

    /**
     * Sets the name of the serializer class, used to serialize values 
     * produced by the property editor.
     *
     * @param aClassName	The name of the serializer class.
     */
    public void setSerializerClass(String aClassName)
    {
        this.m_serializerClass = aClassName;
    }

    /**
     * {@inheritDoc}
     */
    public String getSerializerClass()
    {
        return m_serializerClass;
    }
    
    /**
     * Sets the class name of an optional third party
     * class that converts input to a standard type in the serialization process.
     *
     * @param aClassName	The name of the converter class.
     */
    public void setConverterClass(String aClassName)
    {
        this.m_converterClass = aClassName;
    }

    /**
     * {@inheritDoc}
     */
    public String getConverterClass()
    {
        return m_converterClass;
    }

    /**
     * {@inheritDoc}
     */
    public String getClassPath()
    {
        return m_classPath;
    }

    /**
     * Sets identifier of editor component.
     * 
     * @param aId The identifier of editor component.
     */
    public void setComponentId(String aId)
    {
        m_componentId = aId;
    }

    /**
     * Gets identifier of editor component.
     * 
     * @return The identifier of editor component.
     */
    public String getComponentId()
    {
        return m_componentId;
    }

    /**
     * Sets version of property editor component.
     * 
     * @param aVersion The version of property editor component.
     */
    public void setComponentVersion(String aVersion)
    {
        m_componentVersion = aVersion;
    }

    /**
     * Gets version of property editor component.
     * 
     * @return The version of property editor component.
     */
    public String getComponentVersion()
    {
        return m_componentVersion;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public String getUIComponentClass(String aType)
    {
        if (m_implementationClasses == null)
            return null;
        return (String) m_implementationClasses.get(aType);
    }

    /**
     * Gets map of implementation classes used by editor component 
     * for some functions.
     * 
     * @return The map of implementation classes used by editor component 
     * for some functions.
     */
    public Map getUIComponentClasses()
    {
        return m_implementationClasses;
    }

    /**
     * Sets map of implementation classes used by editor component for 
     * some functions.
     * 
     * @param aValue The map of implementation classes used by editor 
     * component for some functions.
     */
    public void setUIComponentClasses(Map aValue)
    {
        m_implementationClasses = aValue;
    }

    /**
     * Gets property editor archive ID.
     * 
     * @return The property editor archive ID.
     */
    public long getArchiveId()
    {
        return m_archiveId;
    }

    /**
     * Sets property editor archive ID.
     * 
     * @param aArchiveId The property editor archive ID.
     */
    public void setArchiveId(long aArchiveId)
    {
        this.m_archiveId = aArchiveId;
    }

    /**
     * Sets the entry OID.
     * 
     * @param aOid Entry OID.
     */
    public void setOid(long aOid)
    {
        this.m_oid = aOid;
    }

    /**
     * Gets the entry OID.
     * 
     * @return The entry OID.
     */
    public long getOid()
    {
        return m_oid;
    }
    
    /**
     * {@inheritDoc}
     */
    public Date getCreateTime()
    {
        return m_createTime;
    }
    
    /**
     * Sets the entry created time.
     * 
     * @param aTime	The time when entry is created.
     */
    public void setCreateTime(Date aTime)
    {
        this.m_createTime = aTime;
    }
    
    /**
     * {@inheritDoc}
     */    
    public Date getUpdateTime()
    {
        return m_updateTime;
    }
    
    /**
     * Sets the entry updated time.
     * 
     * @param aTime	The time when entry is updated.
     */ 
    public void setUpdateTime(Date aTime)
    {
        this.m_updateTime = aTime;
    }
}
