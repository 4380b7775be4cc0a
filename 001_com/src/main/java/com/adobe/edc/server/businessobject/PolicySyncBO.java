package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * Business Object holding an id and its cache local version.
 */
public class PolicySyncBO implements Serializable
{
    private static final Logger logger = Logger.getLogger(PolicySyncBO.class);

    private static final long serialVersionUID = -7996969063220274430L;
    /**
     * Both fields are package-visible, so code in this package can change them without the
     * setters.
     */
    String id;
    /**
     * A boxed Long, so it can be null, unlike the primitive sequence numbers in SyncRequestBO.
     */
    Long cacheLocalVersion;
    /**
     * Constructor , Initializes class variables.
     * @param id
     * @param cacheLocalVersion 
     */
    public PolicySyncBO(String id, Long cacheLocalVersion)
    {
        this.id = id;
        this.cacheLocalVersion = cacheLocalVersion;
    }
   /**
    * Returns the id.
    * @return id
    */
    public String getId()
    {
    	logger.debug("Entering Function :\t PolicySyncBO::getId");
        return id;
    }
    /**
     * Sets the id.
     * @param id
     */
    public void setId(String id)
    {
    	logger.debug("Entering Function :\t PolicySyncBO::setId");
        this.id = id;
    }
    /**
     * Returns the cachelocal version
     * @return cacheLocalVersion
     */
    public Long getCacheLocalVersion()
    {
    	logger.debug("Entering Function :\t PolicySyncBO::getCacheLocalVersion");
        return cacheLocalVersion;
    }
    
    /**
     * sets the cache local version 
     * @param cacheLocalVersion
     */
    public void setCacheLocalVersion(Long cacheLocalVersion)
    {
    	logger.debug("Entering Function :\t PolicySyncBO::setCacheLocalVersion");
        this.cacheLocalVersion = cacheLocalVersion;
    }
}
