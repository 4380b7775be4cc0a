package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * The class carries the primary key for a persisted/named <code>Application</code>.
 * 
 * @see com.adobe.idp.applicationmanager.application.Application
 */
public class ApplicationIdImpl implements ApplicationId, Serializable, Cloneable {
    static final long serialVersionUID = -528393133746353770L;

    protected long id;
    protected String applicationName;
    protected int m_majorVersion;    
    protected int m_minorVersion;
    /**
     * These flags let a version of 0 be told apart from one never set. Only the version setters
     * turn them on.
     */
    protected boolean m_isMajorVersionSet;
    protected boolean m_isMinorVersionSet;

    /**
     *  Default constructor
     */
    public ApplicationIdImpl() {
    	id = 0;
    	applicationName = null;
    	m_majorVersion = 0;
    	m_minorVersion = 0;
    	m_isMajorVersionSet = false;
    	m_isMinorVersionSet = false;    	
    }

    /**
     *  Constructor
     *
     * @param applicationName Name of application
     * @param id Application id
     */
    public ApplicationIdImpl(String applicationName, long id) {
        // The version fields and their flags keep their defaults of 0 and false here.
        this.id = id;
        this.applicationName = applicationName;
    }

    /**
     * @see ApplicationId#getApplicationName()
     */
    public String getApplicationName() {
        return applicationName;
    }

    /**
     * @see ApplicationId#setApplicationName(String)
     */
    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }
    
    /**
     * Sets the major version of the application name.
     *
     * @param majorVersion application major version
     */
    @SinceLC ("9.0.0")
    public void setMajorVersion(int majorVersion) {    	
    	// Marks the version as set even when the value is 0.
    	m_majorVersion = majorVersion;
    	m_isMajorVersionSet = true;
    }
    
    /**
     * Returns whether the major version has been set. 
     * 
     * @return true if the major version has been set otherwise returns false.
     */
    @SinceLC ("9.0.0")
    public boolean isMajorVersionSet()
    {
    	return m_isMajorVersionSet;
    }
    
    /**
     * Returns whether the minor version has been set. 
     * 
     * @return true if the minor version has been set otherwise returns false.
     */
    @SinceLC ("9.0.0")
    public boolean isMinorVersionSet()
    {
    	return m_isMinorVersionSet;
    }

    /**
     * Returns the major version of the application name. 
     * 
     * @return major version.
     */
    @SinceLC("9.0.0")
    public int getMajorVersion()
    {
    	return m_majorVersion;
    }
    
    /**
     * Sets the minor version of the application name.
     * 
     * @param minorVersion application minor version
     */
    @SinceLC("9.0.0")
    public void setMinorVersion(int minorVersion)
    {
    	// Same rule as the major version: any call, including with 0, sets the flag.
    	m_minorVersion = minorVersion;
    	m_isMinorVersionSet = true;
    }

    /**
     * Returns the minor version of the application name. 
     * 
     * @return minor version.
     */
    @SinceLC("9.0.0")
    public int getMinorVersion()
    {
    	return m_minorVersion;
    }
    
    /**
     * @see ApplicationId#getId()
     */
    public long getId() {
        return id;
    }

    /**
     * @see ApplicationId#setId(long)
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @see Object#clone()
     */
    @SinceLC ("9.0.0")
    public Object clone()
    {
    	// Deep copy through serialization. The flags and versions carry over, and class resolution
    	// uses the context class loader.
    	byte[] _buff = IOUtil.writeObject2ByteArray(this); 
    	return IOUtil.readObjectFromByteArray(_buff, Thread.currentThread().
    			getContextClassLoader()); 
    }    

    /**
     * @see Object#toString()
     */
    public String toString() {
        // Name and numeric ID only, e.g. "MyApp:42". A null name prints as "null:0". Versions are
        // not included.
        return applicationName + ":" + id;
    }

	
}
