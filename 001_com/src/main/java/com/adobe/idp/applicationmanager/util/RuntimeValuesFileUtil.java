/*
 * Builds an XML file of the runtime settings of a list of service configurations in the temp
 * folder and returns it wrapped as a Document. The constructor must run first, because it fetches
 * the registries that every later lookup uses. generate creates one settings root and passes it to
 * setServiceConfig for each configuration. setServiceConfig reads the service, its endpoints and
 * its permission grants, and the helper methods fill one XML node for each of these. Principal
 * details come from user management. A UMException there is logged and the rest of the export goes
 * on, while other failures abort the whole export.
 */
package com.adobe.idp.applicationmanager.util;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.ApplicationManagerException;
import com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument;
import com.adobe.idp.applicationmanager.application.settings.ConfigParameterSettings;
import com.adobe.idp.applicationmanager.application.settings.EndpointSettings;
import com.adobe.idp.applicationmanager.application.settings.InputMapping;
import com.adobe.idp.applicationmanager.application.settings.OutputMapping;
import com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType;
import com.adobe.idp.applicationmanager.application.settings.PropertyEditorType;
import com.adobe.idp.applicationmanager.application.settings.RunAsUserType;
import com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings;
import com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings;
import com.adobe.idp.applicationmanager.application.settings.ServiceSettings;
import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.component.ComponentRegistry;
import com.adobe.idp.dsc.registry.endpoint.EndpointRegistry;
import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.EndpointCategory;
import com.adobe.idp.dsc.registry.infomodel.InputParameterMapping;
import com.adobe.idp.dsc.registry.infomodel.OutputParameterMapping;
import com.adobe.idp.dsc.registry.infomodel.PermissionGrant;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditor;
import com.adobe.idp.dsc.registry.infomodel.Service;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.ServicePoolConfiguration;
import com.adobe.idp.dsc.registry.infomodel.impl.ConfigParameterImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.InputParameterMappingImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.OutputParameterMappingImpl;
import com.adobe.idp.dsc.registry.security.SecurityProfileManager;
import com.adobe.idp.dsc.registry.service.ServiceRegistry;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.idp.dsc.util.XMLUtil;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMFactory;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.logging.AdobeLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class RuntimeValuesFileUtil
{
	/**
	 * Shared by all instances; every message here is logged at SEVERE.
	 */
	private final static AdobeLogger _logger = AdobeLogger.getAdobeLogger(RuntimeValuesFileUtil.class.getName());
	/**
	 * Looked up once in the constructor and reused for each configuration in every generate call;
	 * it supplies the security flag of a service.
	 */
	private ServiceRegistry serviceRegistry = null;
	/**
	 * Supplies the endpoints that setServiceConfig turns into endpoint settings.
	 */
	private EndpointRegistry endpointRegistry = null;
	/**
	 * Supplies the permission grants that become security profile settings.
	 */
	private SecurityProfileManager securityProfileManager = null;
	private ComponentRegistry componentRegistry = null;
	/**
	 * Replaced by a new root at the start of each generate call, so it always holds the most
	 * recent export.
	 */
	private ApplicationSettingsDocument.ApplicationSettings appSettings = null;

	/**
	 * applicationName and the two version fields are only used to build the temp file name prefix.
	 */
	String applicationName = null;
	int majorVersion;
	int minorVersion;

	/**
	 * Looks up the registries from the container and remembers the application
	 * name and version used for the generated file name.
	 * 
	 * @param applicationName
	 * @param majorVersion
	 * @param minorVersion
	 */
	public RuntimeValuesFileUtil(String applicationName, int majorVersion, int minorVersion)
	{
		// Each registry is taken from the container singleton; none of the export state is built
		// here.
		componentRegistry = DSContainer.getInstance().getInternalComponentRegistry();
		serviceRegistry = DSContainer.getInstance().getInternalServiceRegistry();
		endpointRegistry = DSContainer.getInstance().getEndpointRegistry();
		securityProfileManager = DSContainer.getInstance().getSecurityProfileManager();
		this.applicationName = applicationName;
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
	}

	/**
	 * This function creates the xml based on the serviceConfiguration list
	 * 
	 * @param scList
	 * @throws ApplicationManagerException
	 */
	public Document generate(List<ServiceConfiguration> scList) throws ApplicationManagerException
	{
		// Stays null unless the list has at least one configuration.
		Document archiveDoc = null;
		FileOutputStream fos = null;

		try
		{
			// String concatenation runs left to right, so the two version numbers are joined as
			// digits, not added. For application "Loan", major 1 and minor 2 the file name starts
			// with "Loan_12_" and ends with ".xml", with a unique part between them per export.
			String archiveName = applicationName + "_" + majorVersion + minorVersion + "_";
			//archiveFile will be in the temp folder
			File archiveFile = File.createTempFile(archiveName, ".xml", new File(getTempDir()));

			// Opened before the XML is built, so the finally block must close it on every path.
			fos = new FileOutputStream(archiveFile);
			// Filled from the string form of the document using the platform default charset.
			byte[] xmlBytes;
			//Create a appSettingsDocument xmlBeans
			//using this we can add ServiceConfiguraiton settings xmls
			ApplicationSettingsDocument appSettingsDocument = ApplicationSettingsDocument.Factory
					.newInstance();
			// The root is stored in the field and also passed explicitly to setServiceConfig.
			appSettings = appSettingsDocument.addNewApplicationSettings();

			// Service settings appear in the XML in list order. A null list raises a
			// NullPointerException, which the catch below wraps.
			for (ServiceConfiguration sConfig : scList)
			{
				// A RegistryException or runtime failure for any one configuration ends the whole
				// export through the catch.
				this.setServiceConfig(sConfig, appSettings);
			}

			// An empty list builds no Document: its empty file is removed and the method returns
			// null.
			if (scList.size() > 0 && appSettingsDocument != null)
			{
				//Convert the XML to byte array 
				//that we can write to the OutputStream
				xmlBytes = appSettingsDocument.toString().getBytes();

				//Write XML out to the stream.
				fos.write(xmlBytes);
				// Closed before the Document is built so that every byte is on disk. The second
				// close in finally then has no effect on an already closed stream.
				fos.close();
				//construct the document using the archive file created
				archiveDoc = new Document(archiveFile, true);
			}
			else
			{
				fos.close();
				// The empty temp file is closed first and then removed.
				archiveFile.delete();
			}
		}
		catch (Exception e)
		{
			// The guard skips building the message when SEVERE logging is off.
			if (_logger.isLoggable(Level.SEVERE))
			{
				_logger.log(Level.SEVERE, "Export Runtime Values resulted in an exception: " + e.getMessage());
			}
			// Checked and runtime exceptions alike surface as ApplicationManagerException with the
			// original as cause.
			throw new ApplicationManagerException(e);
		}
		finally
		{
			// fos is null only when creating the temp file or opening the stream failed.
			if (fos != null)
			{
				try
				{
					fos.close();
				}
				catch (IOException ignored)
				{
				}
			}
		}
		// Null for an empty list, otherwise the Document over the written file.
		return archiveDoc;
	}

	/**
	 * Adds the settings of one service configuration, its endpoints and its
	 * security profiles to the application settings xml Bean.
	 * 
	 * @param aServiceConfiguration
	 * @param appSettings
	 * @throws RegistryException
	 */
	private void setServiceConfig(ServiceConfiguration aServiceConfiguration, ApplicationSettingsDocument.ApplicationSettings appSettings) throws RegistryException
	{
		String serviceId = aServiceConfiguration.getServiceId();		
		// The service is used only for its security flag further down.
		Service service = serviceRegistry.getService(serviceId);
		
		// One service settings node per configuration. It receives the configuration settings,
		// then the endpoints, then the security profiles, in that order.
		ServiceSettings serviceSetting = appSettings.addNewServiceSettings();
		
		//Set the base service config stuff
		ServiceConfigurationSettings aConfigXml = serviceSetting.addNewServiceConfigurationSettings();
		
		aConfigXml.setServiceId(serviceId);
		aConfigXml.setMajorVersion(aServiceConfiguration.getMajorVersion());
		aConfigXml.setMinorVersion(aServiceConfiguration.getMinorVersion());
		// Only the descriptor goes through XMLUtil.escape; the other string fields are stored as
		// returned.
		aConfigXml.setDescriptor(XMLUtil.escape(aServiceConfiguration.getDescriptor()));
		aConfigXml.setState(aServiceConfiguration.getState());
		aConfigXml.setType(aServiceConfiguration.getType());
		aConfigXml.setLockedByUser(aServiceConfiguration.getLockedByUser());
		aConfigXml.setStartWithComponent(aServiceConfiguration.getStartWithComponent());
		aConfigXml.setOrchestrateable(aServiceConfiguration.getOrchestrateable());
		aConfigXml.setMonitor(aServiceConfiguration.isMonitoringEnabled());
		// Caller authentication comes from the service rather than the configuration and is
		// written as "true" or "false".
		aConfigXml.setRequiresCallerAuthentication(Boolean.toString(service.getSecurityEnabled()));
		// The strategy number is stored as decimal text, so 2 becomes "2".
		aConfigXml.setRequestProcessingStrategy(Integer.toString(aServiceConfiguration.getRequestProcessingStrategy()));
		
		//Check if runAsUser is defined, if so, dump it in XML
		setRunAsXml(aConfigXml, aServiceConfiguration);

		// Export pool config if it's available.
		ServicePoolConfiguration _servicePoolConfiguration = aServiceConfiguration.getPoolConfiguration();

		// The pool element is written only when the configuration has one. Counts are stored as
		// int text and maxWait as long text.
		if (_servicePoolConfiguration != null)
		{
			PoolConfigurationType _poolConfigurationXml = aConfigXml.addNewPoolConfiguration();
			_poolConfigurationXml.setInitialInstances(Integer.toString(_servicePoolConfiguration.getInitialInstances()));
			_poolConfigurationXml.setMaxAsynchInstances(Integer.toString(_servicePoolConfiguration.getMaxAsynchronousInstances()));
			_poolConfigurationXml.setMaxInstances(Integer.toString(_servicePoolConfiguration.getMaxInstances()));
			_poolConfigurationXml.setMaxWait(Long.toString(_servicePoolConfiguration.getMaxWait()));
		}

		ConfigParameter[] _configParams = aServiceConfiguration.getConfigParameters();

		// Each config parameter becomes one config parameter element with its name, type,
		// description, flags, title and text value.
		if (_configParams != null)
		{
			for (int i = 0; i < _configParams.length; i++)
			{
				// The cast expects the impl class; any other implementation throws
				// ClassCastException and aborts the export.
				ConfigParameterImpl _configParam = (ConfigParameterImpl) _configParams[i];
				
				ConfigParameterSettings _configParamTypeXml = aConfigXml.addNewConfigParameter();
				_configParamTypeXml.setName(_configParam.getName());
				_configParamTypeXml.setType(_configParam.getType());
				_configParamTypeXml.setDescription(_configParam.getDescription());
				_configParamTypeXml.setRequired(_configParam.isRequired());
				_configParamTypeXml.setTitle(_configParam.getTitle());
				_configParamTypeXml.setRequired(_configParam.isRequired());
				_configParamTypeXml.setValue(_configParam.getTextValue());

				Map _attrs = _configParam.getAttributes();

				// A property is written only when the attribute map has a "property" key whose
				// String value is not empty.
				if ((_attrs != null) && (_attrs.containsKey("property")))
				{
					String _property = (String) _attrs.get("property");

					if (!TextUtil.isEmpty(_property))
					{
						_configParamTypeXml.setProperty(_property);
					}
				}

				PropertyEditor _pe = _configParam.getPropertyEditor();

				// The editor element is optional and is written only when the parameter has a
				// property editor.
				if (_pe != null)
				{
					PropertyEditorType _peTypeXml = _configParamTypeXml.addNewPropertyEditor();
					_peTypeXml.setEditorId(_pe.getEditorId());

					Map _peParams = _pe.getParameters();

					if ((_peParams != null) && !_peParams.isEmpty())
					{
						// One Parameter element per map entry, in the key set's iteration order;
						// keys and values must be Strings.
						Iterator _iterator = _peParams.keySet().iterator();
						while (_iterator.hasNext())
						{
							Object _key = _iterator.next();
							Object _value = _peParams.get(_key);

							PropertyEditorType.Parameter _paramXml = _peTypeXml.addNewParameter();
							_paramXml.setName((String) _key);
							_paramXml.setValue((String) _value);
						}
					}
				}
			}
		}

		// One endpoint settings node is appended for each endpoint returned for this service id.
		List _endpoints = endpointRegistry.getServiceEndpoints(serviceId, null, null);

		if ((_endpoints != null) && (_endpoints.size() > 0))
		{
			Iterator iter = _endpoints.iterator();
			while (iter.hasNext())
			{
				Endpoint _endpoint = (Endpoint) iter.next();
				EndpointSettings _serviceEndpoints = serviceSetting.addNewEndpointSettings();

				setEndpointXml(_serviceEndpoints, _endpoint);
			}
		}

		// One security profile node is appended for each permission grant of the service.
		List _profiles = securityProfileManager.getPermissionGrantsForServiceId(serviceId);

		if ((_profiles != null) && (_profiles.size() > 0))
		{
			Iterator iter = _profiles.iterator();
			while (iter.hasNext())
			{
				// The node is added before setProfileXml runs, so a grant whose principal lookup
				// throws UMException keeps an element holding only the fields set before the
				// failure.
				SecurityProfileSettings _profileXml = serviceSetting.addNewSecurityProfileSettings();
				PermissionGrant _permissionGrant = (PermissionGrant) iter.next();
				setProfileXml(_profileXml, _permissionGrant, serviceId);
			}
		}
	}
	
    /**
     * Convenience method to return appropriate xml based on run as user
     * information
     * 
     * @param aConfigXml
     * @param aServiceConfiguration
     */
    private void setRunAsXml(ServiceConfigurationSettings aConfigXml, ServiceConfiguration aServiceConfiguration)
    {
        // A null or empty run-as configuration writes no run-as element.
        String _runAsConfig = aServiceConfiguration.getRunAsConfiguration();
        if(TextUtil.isEmpty(_runAsConfig))
        {
            return;
        }
       
        // Both keywords are matched ignoring case and stored exactly as given, so "run_as_system"
        // is written unchanged. Any other value is treated as a principal id.
        if("RUN_AS_INVOKER".equalsIgnoreCase(_runAsConfig) 
                || "RUN_AS_SYSTEM".equalsIgnoreCase(_runAsConfig))
        {
            RunAsUserType _runAsType = aConfigXml.addNewRunAsConfiguration();
            _runAsType.setRunasConfiguration(_runAsConfig);
        }
        else
        {
            try
            {
                Context _adminContext = UMLocalUtils.getSystemContext();
                UMFactory _umFactory = UMFactory.getLocalInstance();
                DirectoryManager _dm = _umFactory.getDirectoryManager(_adminContext);
                // The principal is resolved with the system context, so the lookup does not depend
                // on the caller.
                Principal _pm = _dm.findPrincipal(_runAsConfig);
                
                // The element is added only after a successful lookup, so a UMException leaves no
                // run-as element at all.
                RunAsUserType _runAsType = aConfigXml.addNewRunAsConfiguration();
                _runAsType.setRunasConfiguration(_runAsConfig);
                _runAsType.setCanonicalName(_pm.getCanonicalName());
                _runAsType.setDomainName(_pm.getDomainName());

                String value = _pm.getCommonName();
                // Common name and email are skipped when null, empty or the literal text "null".
                if ((value != null) && (value.length() > 0) && !value.equals("null"))
                {
                    _runAsType.setCommonName(value);
                }
                value = _pm.getEmail();
                if ((value != null) && (value.length() > 0) && !value.equals("null"))
                {
                    _runAsType.setEmail(value);
                }
            }
            catch (UMException e)
            {
                _logger.log(Level.SEVERE, "ServiceImportExportHandler resulted in an exception adding the profile: "
                            + e.getMessage());
            } 
        }

    }

	/**
	 * Helper method to set the EndpointType xml Bean
	 * 
	 * @param aEndpointXml
	 * @param aEndpoint
	 */
	private void setEndpointXml(EndpointSettings aEndpointXml, Endpoint aEndpoint)
	{
		// Name, service id, connector id, enabled flag and operation name are copied as returned.
		aEndpointXml.setName(aEndpoint.getName());
		aEndpointXml.setServiceId(aEndpoint.getServiceId());
		aEndpointXml.setConnectorId(aEndpoint.getConnectorId());

		//Check if the values are not null before setting them
		if (aEndpoint.getDescription() != null)
			aEndpointXml.setDescription(aEndpoint.getDescription());
		aEndpointXml.setEnabled(aEndpoint.isEnabled());
		aEndpointXml.setOperationName(aEndpoint.getOperationName());

		EndpointCategory _cat = aEndpoint.getCategory();

		// The category element is optional and is written only when the endpoint has a category.
		if (_cat != null)
		{
			com.adobe.idp.applicationmanager.application.settings.EndpointCategory _endpointCategoryXml = aEndpointXml.addNewCategory();
			_endpointCategoryXml.setId(_cat.getId());
			_endpointCategoryXml.setDescription(_cat.getDescription());
		}

		// Config parameters, then input mappings, then output mappings are appended in this order.
		this.setEndpointConfigParamsXml(aEndpointXml, aEndpoint);
		this.setEndpointInputParamsXml(aEndpointXml, aEndpoint);
		this.setEndpointOutputParamsXml(aEndpointXml, aEndpoint);
		
	}

	/**
	 * Copies the name and value of each endpoint config parameter to the xml Bean.
	 * 
	 * @param aEndpointXml
	 * @param aEndpoint
	 */
	private void setEndpointConfigParamsXml(EndpointSettings aEndpointXml, Endpoint aEndpoint)
	{
		// Unlike service-level parameters, only the name and text value are copied here.
		ConfigParameter[] _configParams = aEndpoint.getConfigParameters();

		if (_configParams != null)
		{
			for (int i = 0; i < _configParams.length; i++)
			{
				ConfigParameterImpl _configParam = (ConfigParameterImpl) _configParams[i];
				ConfigParameterSettings _configParamXML = aEndpointXml.addNewConfigParameter();
				
				_configParamXML.setName(_configParam.getName());
				_configParamXML.setValue(_configParam.getTextValue());				 
			}
		}
	}

	/**
	 * Copies the endpoint input parameter mappings to the xml Bean.
	 * 
	 * @param aEndpointXml
	 * @param aEndpoint
	 */
	private void setEndpointInputParamsXml(EndpointSettings aEndpointXml, Endpoint aEndpoint)
	{
		InputParameterMapping[] _inputParameterMappings = aEndpoint.getInputParameterMappings();

		if (_inputParameterMappings != null)
		{
			for (int i = 0; i < _inputParameterMappings.length; i++)
			{
				// Each mapping is cast to the impl class, and each becomes one input mappings
				// element.
				InputParameterMappingImpl _inputParameterMapping = (InputParameterMappingImpl) _inputParameterMappings[i];

				InputMapping _inputParamXml = aEndpointXml.addNewInputMappings();
				_inputParamXml.setParamName(_inputParameterMapping.getInputParameterName());				
				// paramType receives the parameter's type, while type receives the mapping type.
				_inputParamXml.setParamType(_inputParameterMapping.getType());
				_inputParamXml.setType(_inputParameterMapping.getMappingType());
				_inputParamXml.setValue(_inputParameterMapping.getMappingValue());
			}
		}
	}

	/**
	 * Copies the endpoint output parameter mappings to the xml Bean.
	 * 
	 * @param aEndpointXml
	 * @param aEndpoint
	 */
	private void setEndpointOutputParamsXml(EndpointSettings aEndpointXml, Endpoint aEndpoint)
	{
		OutputParameterMapping[] _outputParameterMappings = aEndpoint.getOutputParameterMappings();

		if (_outputParameterMappings != null)
		{
			for (int i = 0; i < _outputParameterMappings.length; i++)
			{
				// Each mapping is cast to the impl class, and each becomes one output mappings
				// element.
				OutputParameterMappingImpl _outputParameterMapping = (OutputParameterMappingImpl) _outputParameterMappings[i];
				OutputMapping _outputParamXml = aEndpointXml.addNewOutputMappings();
				// dataType receives the mapping's type.
				_outputParamXml.setDataType(_outputParameterMapping.getType());
				_outputParamXml.setParamName(_outputParameterMapping.getOutputParameterName());
				_outputParamXml.setValue(_outputParameterMapping.getMappingValue());
			}
		}
	}

	/**
	 * set security profiles for a service to xml Bean
	 * 
	 * @param aProfile
	 * @param aPermissionGrant
	 * @param aServiceId
	 */
	private void setProfileXml(SecurityProfileSettings aProfile, PermissionGrant aPermissionGrant, String aServiceId)
	{
		try
		{
			// A system context and directory manager are fetched again for every grant.
			Context _adminContext = UMLocalUtils.getSystemContext();
			UMFactory _umFactory = UMFactory.getLocalInstance();
			DirectoryManager _dm = _umFactory.getDirectoryManager(_adminContext);
			// The grant's principal id is resolved to get names, domain and type.
			Principal _pm = _dm.findPrincipal(aPermissionGrant.getRefprinid());

			aProfile.setCanonicalName(_pm.getCanonicalName());
			aProfile.setDomainName(_pm.getDomainName());
			aProfile.setPermissionName(aPermissionGrant.getPermissionName());
			aProfile.setPrincipalType(_pm.getPrincipalType());
			aProfile.setServiceId(aServiceId);

			String value = _pm.getCommonName();
			// Common name and email are skipped when null, empty or the literal text "null".
			if ((value != null) && (value.length() > 0) && !value.equals("null"))
			{
				aProfile.setCommonName(value);
			}
			value = _pm.getEmail();
			if ((value != null) && (value.length() > 0) && !value.equals("null"))
			{
				aProfile.setEmail(value);
			}
		}
		catch (UMException e)
		{
			// The grant is logged and skipped, and the export goes on with the next grant.
			_logger.log(Level.SEVERE,
					"ServiceImportExportHandler resulted in an exception adding the profile: " + e.getMessage());
		}
	}
	/**
	 * @return the temp directory path, always ending with a file separator
	 */
	private static String getTempDir()
	{
		// Appends a separator only when missing, so "/tmp" becomes "/tmp/" while "/tmp/" is
		// unchanged.
		StringBuffer parBuffer = new StringBuffer(System.getProperty("java.io.tmpdir"));
		if (!parBuffer.toString().endsWith(File.separator))
		{
			parBuffer.append(File.separator);
		}
		return parBuffer.toString();
	}

}
