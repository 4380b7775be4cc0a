package com.adobe.idp.applicationmanager.service;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.ApplicationConfiguration;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.applicationmanager.application.ApplicationManagerException;
import com.adobe.idp.applicationmanager.application.TLOConfiguration;
import com.adobe.idp.applicationmanager.application.TLOHandle;
import com.adobe.idp.applicationmanager.application.command.CreateApplicationConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.ModifyApplicationConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.TLOConfigurationInfo;

import java.util.List;

/**
 * Service contract for creating, versioning, publishing and deploying application configurations
 * and their TLO entries. Every operation reports failure through ApplicationManagerException.
 */
public interface ApplicationConfigurationManager
{
    /**
     * Name under which this service is looked up. Renaming it changes the key callers use to find
     * the service.
     */
    public static final String SERVICE_NAME = "ApplicationConfigurationManager";
    
        /**
         * Creates a new configuration from the supplied info and returns it.
         */
        public ApplicationConfiguration create(CreateApplicationConfigurationInfo createInfo)
                                     throws ApplicationManagerException;

    /**
     * Updates an existing Application Configuration.
     * <p>
     * @param       modifyInfo  ModifyApplicationConfigurationInfo class
     * @return               The updated ApplicationConfiguration
     * @exception            ApplicationManagerException
     */
        public ApplicationConfiguration update(ModifyApplicationConfigurationInfo modifyInfo)
                                     throws ApplicationManagerException;

        /**
         * deploy deploys an already published ApplicationConfiguration by the version and revision number.
         * @param serviceGuid
         * @param majorVersion
         * @param minorVersion
         * @return
         * @throws ApplicationManagerException
         */
        public ApplicationConfiguration deploy(String serviceGuid, int majorVersion, int minorVersion)
        								throws ApplicationManagerException;

        /**
         * undeploy undeploy an already published ApplicationConfiguration by the version and revision number.
         * @param serviceGuid
         * @param majorVersion
         * @param minorVersion
         * @return
         * @throws ApplicationManagerException
         */
        public ApplicationConfiguration undeploy(String serviceGuid, int majorVersion, int minorVersion)
        								throws ApplicationManagerException;
        
        /**
         * remove remove an unpublished ApplicationConfiguration by the version and revision number.
         * @param serviceGuid
         * @param majorVersion
         * @param minorVersion
         * @throws ApplicationManagerException
         */
        public void remove(String serviceGuid, int majorVersion, int minorVersion)
                                     throws ApplicationManagerException;
        
        /**
         * Looks up a configuration by ApplicationId. The overload below takes the application name
         * plus the major and minor version instead.
         */
        public ApplicationConfiguration getApplicationConfiguration(ApplicationId id)
                                                     throws ApplicationManagerException;
        
        public ApplicationConfiguration getApplicationConfiguration(String applicationName, int majorVersion, int minorVersion)
        throws ApplicationManagerException;
        
        /**
         * Keyed by a component GUID rather than an application GUID, and can return several
         * configurations.
         */
        public java.util.List<ApplicationConfiguration> getApplicationConfigurations(String applicationComponentGuid)
                                                     throws ApplicationManagerException;
        
        /**
         * Takes an int component type in addition to the application GUID, so results depend on
         * both.
         */
        public List<ApplicationConfiguration> getCompatibleApplicationConfigurations(String applicationGuid, int applicationComponentType)
                                                     throws ApplicationManagerException;
        
    /**
     * Adds or updates several TLO entries of the identified configuration in one call and returns
     * the resulting configuration.
     */
    public ApplicationConfiguration addUpdateTLOs(ApplicationId applicationId,
                                                      List<TLOConfigurationInfo> tloConfigurationInfos)
                                                      throws ApplicationManagerException;
    
    /**
     * Entries to drop are selected by TLO name, not by handle. The configuration after removal
     * is returned.
     */
    public ApplicationConfiguration removeTLOs(ApplicationId applicationId,
                                      List<String> tloNames)
                                      throws ApplicationManagerException;
    
    /**
     * Resolves a single TLO entry from its handle rather than from an application id.
     */
    public TLOConfiguration getTLOConfiguration(TLOHandle tloHandle)
                                           throws ApplicationManagerException;
        
    /**
     * Looked up by application name alone, with no version numbers.
     */
    public ApplicationConfiguration getHeadActiveApplicationConfiguration(String applicationName)
                                                                 throws ApplicationManagerException;
    
    /**
     * publish performs an internal validation of the application dependencies
     * and publishes the version and revision number if successful.
     * <p>
     * @param applicationGuid
     * @param majorVersion
     * @param minorVersion
     * @return The published ApplicationConfiguration
     * @throws ApplicationManagerException
     */
    public ApplicationConfiguration publish(String applicationGuid, int majorVersion, int minorVersion)
                                                   throws ApplicationManagerException;

    /**
     * Exports runtime values for all TLOs implemented by the application.
     *
     * @param applicationId Application identifier
     *
     * @return TLO TestXMP Document
     *
     * @throws ApplicationManagerException if runtime values cannot be exported for any TLO
     */
    public Document exportRuntimeValues(ApplicationId applicationId) throws ApplicationManagerException;


    /**
     * Imports runtime values for all TLOs implemented by the application.
     *
     * @param majorVersion Major version of the target Application.
     *
     * @param minorVersion Minor version of the target Application.
     *
     * @param runtimeValues TLO TestXMP Document. The TestXMP must specify the exactorder in which the TLOs will be created in
     * the Application Configuration.
     *
     * @param failOnError:  Fail on the first error, or continue on error.
     */
    public void importRuntimeValues(String applicationGuid,
    								int majorVersion,
    								int minorVersion,
    								Document runtimeValues,
    								boolean failOnError) throws ApplicationManagerException;
}
