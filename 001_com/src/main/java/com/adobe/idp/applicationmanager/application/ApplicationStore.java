package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument;
import com.adobe.idp.dsc.management.Archive;

import java.io.InputStream;
import java.util.List;

/**
 * This interface describes the contract
 * to create, modify or delete application data.
 * The format or the storage location of the data is hidden:
 * <ul>
 *   <li>Applications descriptor</li>
 *   <li>Services descriptor and actions</li>
 *   <li>Customer workflows</li>
 *   <li>Meta data (deployment times, version numbers)</li>
 * </ul>
 * 
 *
 */
public interface ApplicationStore {
	/**
	 * File names used as relative paths inside an application archive.
	 */
	public static final String APPLICATION_XML = "application.xml";
	public static final String APP_INFO = "app.info";
	
    /**
     * Makes an application entry in the store.
     * The given object provides the unique id of the application.
     * @param application application metadata
     * @return the application object
     * @throws ApplicationStoreException upon problems
     */
    public Application create(Application application) throws ApplicationStoreException;
    
    /**
     * Makes an application configuration an entry in the store.
     * 
     * ref: {@link ApplicationDocument}
     * 
     * @param appconfig the configuration to be persisted
     * @return application configuration
     * @throws ApplicationStoreException on error
     */
    public ApplicationConfiguration create(
            ApplicationConfiguration appconfig) throws ApplicationStoreException;
    
    /**
     * Makes a TLO an entry into store.
     *
     * @param appconf
     * @param tlo
     * @return tlo configuration
     * @throws ApplicationStoreException
     */
    public TLOConfiguration create(ApplicationConfiguration appconf, TLOConfiguration tlo) throws ApplicationStoreException;
    
    /**
     * Gets an application configuration for the given version
     * @param uuid application uuid
     * @param majorVersion major version number
     * @param minorVersion minor version number
     * @throws ApplicationStoreException
     * @return application configuration
     */
    public ApplicationConfiguration getApplicationConfiguration(
            String uuid, int majorVersion, int minorVersion) throws ApplicationStoreException;
    
    /**
     * Removes the application version but keeps the application 
     * @param appconfig version to be removed
     * @throws ApplicationStoreException
     */
    public void remove(ApplicationConfiguration appconfig) throws ApplicationStoreException;
    
    /**
     * Removes the application and all associated data.
     * @param application the application to be removed
     * @throws ApplicationStoreException
     */
    public void remove(Application application) throws ApplicationStoreException;

    /**
     * Removes the tlo configuration from the application configuration in the store<br>
     * @param appconfig application configuration
     * @param tloConfig tlo that to be removed
     * @throws ApplicationStoreException upon I/O problems
     */
    public void remove(ApplicationConfiguration appconfig,TLOConfiguration tloConfig) throws ApplicationStoreException;


    /**
     * Gets a list of applications that have been installed or
     * registered.
     * @return a list of installed application
     * @throws ApplicationStoreException upon I/O problems
     */
    public List<Application> getApplications() throws ApplicationStoreException;
    

    /**
     * Gets a page of the list of applications that have been installed or
     * registered.
     * @param pageIndex the index of the page of data to get
     * @param pageSize the size of the page of data
     * @return a list of the applications in the page window specified by pageIndex and
     * pageSize
     * @throws ApplicationStoreException upon I/O problems
     */
    public List<Application> getApplications(int pageIndex, int pageSize) 
    throws ApplicationStoreException;
    
    /**
     * Gets the application identified by the given identifier.
     * @param app_config_id application id
     * @return the application
     * @throws ApplicationStoreException
     */
    public Application getApplication(String app_config_id)
    throws ApplicationStoreException,ApplicationNotFoundException;
    
    
    /**
     * Gets a list of application configurations for the given application uuid.
     * @param uuid uuid of the application
     * @return results
     * @throws ApplicationStoreException on error
     */
	public List<ApplicationConfiguration> getApplicationConfigurations(String uuid) throws ApplicationStoreException;


    /**
     * Gets a list of application configurations for the given application uuid and major version
     * number.
     * @param uuid uuid of the application
     * @param majorVersion the major version of the application
     * @return results
     * @throws ApplicationStoreException on error
     */
	public List<ApplicationConfiguration> getApplicationConfigurations(String uuid, int majorVersion)
		 throws ApplicationStoreException;
	
	
	/**
	 * Overload for a configuration; the TLO and Application overloads below update different
	 * records.
	 */
	public ApplicationConfiguration update(ApplicationConfiguration application) throws ApplicationStoreException;

	/**
	 * Gets the TLO configuration with specified name, major version and minor version number belonging to the ApplicationConfiguration
	 * @param app ApplicationConfiguration the TLO configuration belongs to
	 * @param tloName name of the TLO
	 * @param major major version number of the TLO  
	 * @param minor minor version number of the TLO
	 * @return TLOConfiguration
	 * @throws ApplicationStoreException upon I/O problems
	 */
	public TLOConfiguration getTLOConfiguration(ApplicationConfiguration app, String tloName, int major, int minor) throws ApplicationStoreException;
	
	/**
	 * Gets the TLO configuration for the given design time path.
	 * @param path
	 * @return TLOConfiguration
	 * @throws ApplicationStoreException
	 */
	public TLOConfiguration getTLOConfigurationByDesignTimePath(String path) throws ApplicationStoreException;
	
	/**
	 * Updates the TLO configuration of the given application configuration.
	 * @param app
	 * @param tlo
	 * @return the updated TLOConfiguration
	 * @throws ApplicationStoreException
	 */
	public TLOConfiguration update(ApplicationConfiguration app, TLOConfiguration tlo) throws ApplicationStoreException;
	
	/**
	 * Updates the meta data of the application.
	 * @param app the application to update
	 * @return the updated object
	 * @throws ApplicationStoreException
	 */
	public Application update(Application app) throws ApplicationStoreException;

	/**
	 * Gets the number of references to the given application component.
	 * @param componentId application component id
	 * @return number of references
	 * @throws ApplicationStoreException
	 */
	public int getApplicationComponentReferenceCount(String componentId) throws ApplicationStoreException;
	
	/**
	 * Gets the application descriptor object for the given application.
	 * @param app the application for which the descriptor should be obtained
	 * @return the descriptor document
	 * @throws ApplicationStoreException
	 */
	public ApplicationDocument.Application getApplicationDescriptor(Application app) throws ApplicationStoreException;
	
	/**
	 * Gets the application descriptor object for the given archive.
	 * @param archive the archive to use
	 * @return the descriptor document
	 * @throws ApplicationStoreException
	 */
	public ApplicationDocument.Application getApplicationDescriptor(Archive archive) throws ApplicationStoreException;
	/**
	 * Returns the parsed app.info descriptor for a stored application; the Archive overload reads
	 * it from an archive instead.
	 */
	public ApplicationInfoDocument getES2ApplicationInfo(Application app) throws ApplicationStoreException;
	public ApplicationInfoDocument getES2ApplicationInfo(Archive archive) throws ApplicationStoreException;
	
	/**
	 * relPath is resolved relative to the application or archive; callers should close the
	 * returned stream.
	 */
	public InputStream getApplicationFileInputStream(Application app, String relPath) throws ApplicationStoreException;
	public InputStream getApplicationFileInputStream(Archive archive, String relPath) throws ApplicationStoreException;
	/**
	 * Lets callers test for an optional file before opening it, rather than catching a store
	 * exception.
	 */
	public boolean doesApplicationFileExist(Archive archive, String relPath) throws ApplicationStoreException;
	
	/**
	 * Paired with addApplicationComponentReference; getApplicationComponentReferenceCount reports
	 * the count these two change.
	 */
	public void removeApplicationComponentReference(Application app, String componentId) throws ApplicationStoreException;
	public void addApplicationComponentReference(Application app, String componentId)throws ApplicationStoreException;
	
	/**
	 * Creates the application entry from an archive; if the application already exists it throws
	 * DuplicateApplicationException rather than overwriting it.
	 */
	public Application create(Archive archive) throws ApplicationStoreException, DuplicateApplicationException;
	
	/**
	 * Gets the active head version of the application with the given application name
	 * @param name
	 * @return active head version of application
	 * @throws ApplicationStoreException
	 */
    public ApplicationConfiguration getHeadActiveApplicationConfiguration(String name)
        throws ApplicationStoreException;

}
