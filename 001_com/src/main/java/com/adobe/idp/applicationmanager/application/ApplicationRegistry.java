package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.command.CreateApplicationConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.ModifyApplicationConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.TLOConfigurationInfo;
import com.adobe.idp.dsc.application.ApplicationAsset;
import com.adobe.idp.dsc.application.ApplicationContext;

import java.util.List;

/**
 * Implementations of this interface must support the contract to deploy, undeploy and remove
 * ApplicationConfiguration instances.
 * 
 *  
 */
public interface ApplicationRegistry {
    /**
     * Deploys a new configuration. It creates a tlo instance for each tlo in the application <br>
     * and stores into application store <br>
     * 
     * @param info the description of the application configuration
     * @return the new created application
     * @throws ApplicationRegistryException thrown in case the deployment fails
     */
    public abstract ApplicationConfiguration create(CreateApplicationConfigurationInfo info)
            throws ApplicationRegistryException;

    /**
     * Removes the application with the given identifier.
     * @param applicationId the application identifier
     */
    public abstract void removeApplication(ApplicationId applicationId)
            throws ApplicationRegistryException;

    /**
     * Un-deploys the application configuration and removes
     * it from storage.
     * @param uuid
     * @param majorVersion
     * @param minorVersion
     * @throws ApplicationRegistryException
     */
    public abstract void removeApplicationConfiguration(String uuid, int majorVersion,
            int minorVersion) throws ApplicationRegistryException;

    /**
     * Gets the application metadata object which describes a functional
     * application meta unit.
     * 
     * @param applicationId the application id
     * @return the application object or null if it does not exist
     * @throws ApplicationRegistryException in case of runtime problems
     */
    public abstract Application getApplication(ApplicationId applicationId)
            throws ApplicationRegistryException;

    /**
     * Updates the application configuration using the same parameters as create does.
     * The major/minor version numbers stay the same.
     * @param info the configuration description
     * @return the new saved configuration
     * @throws ApplicationRegistryException thrown if the save operation fails
     * @throws ApplicationConfigurationNotFoundException thrown if the configuration given by 
     * major/minor version number did not exist before
     */
    public abstract ApplicationConfiguration update(ModifyApplicationConfigurationInfo info)
            throws ApplicationRegistryException;

    /**
     * Deploys the application of name and major/minor version.
     * @param uuid
     * @param majorVersion
     * @param minorVersion
     * @return an updated version of the configuration
     * @throws ApplicationRegistryException
     */
    public abstract ApplicationConfiguration deploy(String uuid, int majorVersion, int minorVersion)
            throws ApplicationRegistryException;

    /**
     * Un deploys the configuration of given name and major/minor version. It gets the application
     * configuration and checks if any of its TLO is referenced by an other application <br>
     * Then it removes the configuration from store. <br>
     * @param uuid
     * @param majorVersion
     * @param minorVersion
     * @return the updated configuration
     * @throws ApplicationRegistryException
     */
    public abstract ApplicationConfiguration undeploy(String uuid, int majorVersion, int minorVersion)
            throws ApplicationRegistryException;

    /**
     * Gets the list of all installed application including all configurations.
     * @return installed application list
     * @throws ApplicationRegistryException upon runtime error
     */
    public abstract List<Application> getApplications() throws ApplicationRegistryException;
    
    /**
     * Gets a page of the list of all installed application including all configurations.
     * @param pageIndex the index of the page of data to get
     * @param pageSize the size of the page of data
     * @return a list of the applications in the page window specified by pageIndex and
     * pageSize
     * @throws ApplicationRegistryException upon runtime error
     */
    public abstract List<Application> getApplications(int pageIndex, int pageSize) throws ApplicationRegistryException;

    /**
     * Gets an application configuration item.
     * @param appId the id of the application
     * @return the application configuration
     * @throws ApplicationRegistryException in case of store problems
     */
    public abstract ApplicationConfiguration getApplicationConfiguration(
            ApplicationId appId) throws ApplicationRegistryException;

    /**
     * Gets a list of application configurations for the given application uuid.
     * @param uuid the uuid of the application to get
     * @return a list of application configurations
     * @throws ApplicationRegistryException in case of store problems
     */
    public abstract List<ApplicationConfiguration> getApplicationConfigurations(
            String uuid) throws ApplicationRegistryException;

    /**
     * Gets a list of application configurations for the given application uuid and major version
     * number.
     * @param uuid
     * @param majorVersion
     * @return a list of application configurations
     * @throws ApplicationRegistryException in case of store problems
     */
    public abstract List<ApplicationConfiguration> getApplicationConfigurations(
            String uuid, int majorVersion) throws ApplicationRegistryException;

    /**
     * Gets an application configuration for the given application uuid and major/minor version
     * number.
     * @param uuid the uuid of application to get
     * @param majorVersion the application major version number
     * @param minorVersion the application minor version number
     * @return application configuration
     * @throws ApplicationRegistryException in case of store problems
     */
    public abstract ApplicationConfiguration getApplicationConfiguration(
            String uuid, int majorVersion, int minorVersion)
            throws ApplicationRegistryException;
    
    /**
     * Gets the active head version of the application with the given application name
     * @param name
     * @return active head version of application
     * @throws ApplicationRegistryException
     */
    public abstract ApplicationConfiguration getHeadActiveApplicationConfiguration(String name)
        throws ApplicationRegistryException;

    /**
     * Updates (new TLO with new config) or adds (new TLO) the TLOs into the application configuration 
     * Unique name is used to determine the new or existing entry. The former configuration entry replaced 
     * by the new one if exists. The unique name is generated for existing TLO version. 
     * @param app application configuration id
     * @param tlos the tlos to be updated to the configuration
     * @return application configuration
     * @throws ApplicationRegistryException
     */
    public abstract ApplicationConfiguration addUpdateTLOs(ApplicationId app,
            List<TLOConfigurationInfo> tlos) throws ApplicationRegistryException;

    /**
     * Removes TLOs from the configuration
     * @param app the application id
     * @param tloNames qualified names
     * @return application configuration
     * @throws ApplicationRegistryException
     */
    public abstract ApplicationConfiguration removeTLOs(ApplicationId app,
            List<String> tloNames) throws ApplicationRegistryException;

    /**
     * Gets the tlo configuration 
     * @param tloHandle TLOHandle representing current TLOConfiguration
     * @return tlo configuration
     * @throws ApplicationRegistryException
     */
    public abstract TLOConfiguration getTLOConfiguration(TLOHandle tloHandle)
            throws ApplicationRegistryException;
    /**
     * Publishes an application configuration.
     * @param uuid
     * @param majorVersion
     * @param minorVersion
     * @return the published configuration
     * @throws ApplicationRegistryException
     */
    public abstract ApplicationConfiguration publish(String uuid, int majorVersion, int minorVersion)
            throws ApplicationRegistryException;
    
    /**
     * This method populates application context with archives & directory location
     * 
     * @param applicationContext to be populated
     * @return param populated application context
     * @throws ApplicationRegistryException
     */
    public ApplicationContext populateApplicationContext(ApplicationContext applicationContext) throws ApplicationRegistryException;
    
    /**
     * Gets the application asset for the given uri.
     * @param uri
     * @return application asset
     * @throws ApplicationRegistryException
     */
    public ApplicationAsset getApplicationAsset(String uri) throws ApplicationRegistryException;
    
    /**
     * Exports the runtime values of the given application.
     * @param app
     * @return document with the runtime values
     * @throws ApplicationRegistryException
     */
    public Document exportRuntimeValues(ApplicationId app) throws ApplicationRegistryException;
    
    /**
     * Imports runtime values into the given application configuration.
     * @param uuid
     * @param majorVersion
     * @param minorVersion
     * @param xmldoc
     * @param isForce
     * @throws ApplicationRegistryException
     */
    public void importRuntimeValues(String uuid, int majorVersion, int minorVersion,
            Document xmldoc, boolean isForce) throws ApplicationRegistryException;
}
