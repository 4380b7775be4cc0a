package com.adobe.idp.applicationmanager.application;

/**
 * Implementations of this interface hold an identifier and the application name.
 * 
 */
public interface ApplicationId {
    
    /**
     * Associates the given application id.
     * @param id the application id
     */
    public void setId(long id);
    
    /**
     * Returns the associated application id.
     * @return the application id
     */
    public long getId();
    
    /**
     * Associates the application name with this identifier.
     * @param applicationName the application name
     */
    public void setApplicationName(String applicationName);
    /**
     * Returns the name of the application
     * @return application name
     */
    public String getApplicationName();
}
