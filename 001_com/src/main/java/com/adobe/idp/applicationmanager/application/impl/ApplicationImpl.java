package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.dsc.management.Archive;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * This class carries the representation of a <code>Application</code>.
 * 
 * @see com.adobe.idp.applicationmanager.application.ApplicationId
 */
public class ApplicationImpl implements Application, Serializable
{
	

	
	static final long serialVersionUID = -9031315867207014823L;
	
    /**
     * The ID's versions are independent of the head versions below. Nothing here keeps them in
     * sync.
     */
    protected ApplicationId id;
    protected Archive archive;
    protected String implementationVersion;
    
    /**
     * This field holds the category of the application.
     */
    protected String m_category;
    
    /**
     * Designtime application major version
     */
    protected int m_majorVersion;
    
    /**
     * Designtime application minor version
     */
    protected int m_minorVersion;
    
    /**
     * Component ID of the application
     */
    protected String m_componentId;
    
    /**
     * UUID of the ApplicationConfiguration
     */
    protected String m_uuid;

    /**
     *  Default constructor
     */
    public ApplicationImpl()
    {
        id = null;
        archive = null;
        implementationVersion = null;
    }

    /**
     *  Constructor
     *
     * @param id Application id
     * @param archive Archive
     */
    public ApplicationImpl(ApplicationId id, Archive archive)
    {
        this.id = id;
        this.archive = archive;
        // No implementation version here. toString then leaves out the version part.
        implementationVersion = null;
    }

    /**
     * 
     * Constructor
     * @param id
     * @param archive
     * @param version
     * version is string flag passed to the application implementations
     * not used in the base layer
     * @see Application#getImplementationVersion()
     */
    @SinceLC("8.2.1")
    public ApplicationImpl(ApplicationId id, Archive archive, String version)
    {
        this.id = id;
        this.archive = archive;
        // An opaque flag passed through unchanged. Nothing in this class interprets it.
        implementationVersion = version;
    }

    /**
     * @see Application#getApplicationId()
     */
    public ApplicationId getApplicationId()
    {
        return id;
    }

    /**
     * Sets the application ID.
     */
    public void setApplicationId(ApplicationId id)
    {
        this.id = id;
    }

    /**
     * @see Application#getArchive()
     */
    public Archive getArchive()
    {
        return archive;
    }

    /**
     * Sets the archive.
     */
    public void setArchive(Archive archive)
    {
        this.archive = archive;
    }

    /**
     * @see Application#getImplementationVersion()
     */
    @SinceLC("8.2.1")
    public String getImplementationVersion()
    {
        return implementationVersion;
    }

    /**
     * Sets the implementation version.
     * @param version
     */
    @SinceLC("8.2.1")
    public void setImplementationVersion(String version)
    {
        implementationVersion = version;
    }

    /**
     * @see Application#getCategory()
     */
    @SinceLC ("9.0.0")
    public String getCategory()
    {
    	return m_category;
    }
    
    /**
     * Sets the category.
     */
    @SinceLC ("9.0.0")
    public void setCategory(String category)
    {
    	this.m_category = category;
    }
    
    /**
     * Sets the designtime major version.
     */
    @SinceLC ("9.0.0")
    public void setHeadMajorVersion(int majorVersion) 
    {
    	// Design-time version, kept apart from any version on the application ID.
    	m_majorVersion = majorVersion;
    }
    
    /**
     * @see Application#getHeadMajorVersion()
     */
    @SinceLC ("9.0.0")
    public int getHeadMajorVersion()
    {
    	return m_majorVersion;
    }

    /**
     * Sets the designtime minor version.
     */
    @SinceLC ("9.0.0")
    public void setHeadMinorVersion(int minorVersion) 
    {
    	m_minorVersion = minorVersion;
    }
    
    /**
     * @see Application#getHeadMinorVersion()
     */
    @SinceLC ("9.0.0")
    public int getHeadMinorVersion()
    {
    	return m_minorVersion;
    }    
    
    /**
     * Returns the UUID of the application configuration.
     */
    @SinceLC ("9.0.0")
    public String getApplicationConfigurationUuid() {
    	return m_uuid;
    }
    
    /**
     * Sets the UUID of the application configuration.
     */
    @SinceLC ("9.0.0")
    public void setApplicationConfigurationUuid(String uuid) {
    	m_uuid = uuid;
    }     
    
    /**
     * @see Object#toString()
     */
    public String toString()
    {
        // For example "Application{id=App:7, archive=null version=2}". There is no comma before
        // version, and the version part appears only when one is set.
        String returnStr = "Application{" + "id=" + this.id + ", archive=" + this.archive;
        if (implementationVersion != null)
        {
            returnStr += " version=" + implementationVersion;
        }
        returnStr += "}";
        return returnStr;
    }
    
    /**
     * @see Application#getComponentId()
     */
    public String getComponentId()
    {
        return m_componentId;
    }

    /**
     * Sets the component ID.
     */
    public void setComponentId(String componentId)
    {
        this.m_componentId = componentId;
    }

}
