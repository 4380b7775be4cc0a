/*
 * Reads an application-settings XML document and applies each of its per-service sections to the
 * container's registries: service configurations first, then endpoints, then security-profile
 * permission grants. The constructor takes the service, endpoint, connector, archive and
 * security-profile handles from the DSContainer singleton, and every import method works through
 * those shared fields. Service-configuration and endpoint imports do nothing unless
 * overwriteExisting is true, while security-profile import runs whatever its value. A failure
 * while importing a service configuration propagates out of importLCASettings, which logs and
 * rethrows it, so the remaining sections are not processed. Endpoint and security-profile failures
 * are only logged as warnings, and users named in the settings are resolved to principal ids
 * through the user-management directory for both run-as settings and permission grants.
 */
package com.adobe.idp.applicationmanager.util;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.ApplicationConfiguration;
import com.adobe.idp.applicationmanager.application.SecurityProfile;
import com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument;
import com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.ApplicationSettings;
import com.adobe.idp.applicationmanager.application.settings.ConfigParameterSettings;
import com.adobe.idp.applicationmanager.application.settings.EndpointCategory;
import com.adobe.idp.applicationmanager.application.settings.EndpointSettings;
import com.adobe.idp.applicationmanager.application.settings.InputMapping;
import com.adobe.idp.applicationmanager.application.settings.OutputMapping;
import com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType;
import com.adobe.idp.applicationmanager.application.settings.RunAsUserType;
import com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings;
import com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings;
import com.adobe.idp.applicationmanager.application.settings.ServiceSettings;
import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.management.ArchiveStore;
import com.adobe.idp.dsc.registry.ConfigParameterNotFoundException;
import com.adobe.idp.dsc.registry.EndpointCategoryNotFoundException;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.ServiceConfigurationNotFoundException;
import com.adobe.idp.dsc.registry.ServiceNotFoundException;
import com.adobe.idp.dsc.registry.connector.ConnectorRegistry;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointCategoryInfo;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointInfo;
import com.adobe.idp.dsc.registry.endpoint.EndpointRegistry;
import com.adobe.idp.dsc.registry.endpoint.ModifyEndpointInfo;
import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.Connector;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.Service;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.impl.PermissionGrantImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceConfigurationImpl;
import com.adobe.idp.dsc.registry.security.SecurityProfileManager;
import com.adobe.idp.dsc.registry.service.CreateServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceInfo;
import com.adobe.idp.dsc.registry.service.ServicePoolConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ServiceRegistry;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.UMFactory;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.logging.AdobeLogger;
import com.adobe.workflow.xml.XMLUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/***
 * This class will be used to import LCA endpoint, service configuration &
 * security profile settings.
 */
public class LCAImportHandler
{

	/**
	 * Used to list a service's endpoints, to create and modify endpoints, and to find or create
	 * endpoint categories.
	 */
	protected EndpointRegistry m_endpointRegistry = null;

	/**
	 * Consulted during endpoint matching to learn whether a connector allows several endpoints for
	 * one service.
	 */
	protected ConnectorRegistry m_connectorRegistry = null;

	protected ArchiveStore m_archiveStore = null;

	/**
	 * Internal registry used to look up, create, deploy, start and modify service configurations,
	 * and to read and modify services.
	 */
	protected ServiceRegistry m_serviceRegistry = null;

	/**
	 * Receives the permission grants built by importSecurityProfileSettings.
	 */
	protected SecurityProfileManager m_securityProfileManager = null;

	public static final String PROPERTY_SERVICE_DESCRIPTOR = "ServiceConfiguration";

	public static final String PROPERTY_ID = "Property_Id";

	public static final AdobeLogger log = AdobeLogger
			.getAdobeLogger(LCAImportHandler.class);

	public static final String ORCHESTRATION_HANDLER = "com.adobe.idp.applicationmanager.application.tlo.impl.OrchestrationTLOHandler";

	/**
	 * Application name and version given to the constructor; the import methods shown take service
	 * and configuration versions from the settings document instead.
	 */
	String applicationName = null;

	int majorVersion;

	int minorVersion;

	/***
	 * 
	 * @param aAppName
	 * @param majorVersion
	 * @param minorVersion
	 */
	public LCAImportHandler(String aAppName, int majorVersion, int minorVersion)
	{
		super();
		this.applicationName = aAppName;
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
		// Each handle is read from DSContainer.getInstance() once, here, and reused by every
		// import call made on this handler.
		m_serviceRegistry = DSContainer.getInstance()
				.getInternalServiceRegistry();
		m_endpointRegistry = DSContainer.getInstance().getEndpointRegistry();
		m_connectorRegistry = DSContainer.getInstance().getConnectorRegistry();
		m_archiveStore = DSContainer.getInstance().getArchiveStore();
		m_securityProfileManager = DSContainer.getInstance()
				.getSecurityProfileManager();

	}

	/***
	 * Parses the Application Settings Document that contains the LCA
	 * settings for the application that is being imported. Each service
	 * section is imported: service configurations first, then endpoints and
	 * security profiles.
	 * 
	 */

	public void importLCASettings(ApplicationConfiguration aAppConfig,
			Document aSettingsDocument, HashMap aServiceConfigMap,
			boolean overwriteExisting) throws Exception
	{
		try
		{

			// A parse failure lands in the catch below, where it is logged at SEVERE and rethrown
			// unchanged.
			ApplicationSettingsDocument appSettingsDocument = ApplicationSettingsDocument.Factory
					.parse(aSettingsDocument.getInputStream());
			ApplicationSettings appSettings = appSettingsDocument
					.getApplicationSettings();
			log.log(Level.FINE, "LCAImportHandler:importLCASettings:");
			/***
			 * Import Service settings. Get all the services settings from the
			 * data file. This will include Service Configuration Settings &
			 * Endpoint Settings.
			 */
			ServiceSettings[] serviceSettingsXmlArr = appSettings
					.getServiceSettingsArray();
			// Each service section is handled completely (configurations, endpoints, profiles)
			// before the next one; an exception from a configuration import stops the loop and the
			// remaining sections are skipped.
			for (int i = 0; i < serviceSettingsXmlArr.length; i++)
			{
				ServiceSettings currentServiceSettings = serviceSettingsXmlArr[i];

				ServiceConfigurationSettings[] _serviceConfigArr = currentServiceSettings
						.getServiceConfigurationSettingsArray();
				// The loop below still imports every entry in order, so when two entries target
				// the same service and version, the later entry's values are applied last.
				if (_serviceConfigArr.length > 1)
				{
					log
							.info("there are more than one service configuration. Taking the first one to set the parameters");
				}
				_serviceConfigArr[0].getServiceId();
				for (int _j = 0; _j < _serviceConfigArr.length; _j++)
				{
					ServiceConfigurationSettings _serviceConfigSettings = _serviceConfigArr[_j];
					importServiceConfigSettings(_serviceConfigSettings,
							appSettings, overwriteExisting);
				}

				/** Import the endpoint settings */
				EndpointSettings[] _endpointSettingsArr = currentServiceSettings
						.getEndpointSettingsArray();
				// An empty endpoint array simply skips this step; endpoint import failures are
				// logged inside importEndpointSettings and never reach this loop.
				if (_endpointSettingsArr.length > 0)
				{
					for (int _j = 0; _j < _endpointSettingsArr.length; _j++)
					{
						EndpointSettings _endpointSettings = _endpointSettingsArr[_j];
						importEndpointSettings(_endpointSettings, appSettings,
								overwriteExisting);
					}
				}

				/**
				 * Import security profile settings.
				 */
				SecurityProfileSettings[] _securityProfileSettingsArr = currentServiceSettings
						.getSecurityProfileSettingsArray();
				// Every profile entry is imported, one grant attempt per entry.
				if (_securityProfileSettingsArr.length > 0)
				{
					if (_securityProfileSettingsArr.length > 1)
					{
						log
								.info("There are more than one profile settings");
					}
					for (int _j = 0; _j < _securityProfileSettingsArr.length; _j++)
					{
						SecurityProfileSettings _profileSettings = _securityProfileSettingsArr[_j];
						importSecurityProfileSettings(_profileSettings,
								appSettings, overwriteExisting);
					}
				}
			}
		}
		catch (Exception e)
		{
			log.log(Level.SEVERE,
					"LCAImportHandler resulted in an exception "
							+ e.getMessage());
			// Rethrowing the same instance lets the caller see the original exception type, such
			// as a parse or registry error.
			throw e;
		}
	}

	/***
	 * 
	 * @param aServiceConfigurationSettingsXml
	 * @param aAppSettings
	 * @param overwriteExisting
	 * @throws Exception
	 */
	private void importServiceConfigSettings(
			ServiceConfigurationSettings aServiceConfigurationSettingsXml,
			ApplicationSettings aAppSettings, boolean overwriteExisting)
			throws Exception
	{
		// When not overwriting, nothing is looked up or created, so a configuration version named
		// in the settings but missing from the registry is not created either.
		if (!overwriteExisting)
		{
			return;
		}

		//First check if a configuration with the same details exists

		ServiceConfiguration _serviceConfiguration = null;
		ServiceConfiguration _newServiceConfiguration = null;
		Service _service = null;
		try
		{
			// Looks for a configuration with exactly the service id and major/minor version given
			// in the settings; when none exists the catch block builds one.
			_serviceConfiguration = (ServiceConfigurationImpl) m_serviceRegistry
					.getServiceConfiguration(aServiceConfigurationSettingsXml
							.getServiceId(),
							aServiceConfigurationSettingsXml.getMajorVersion(),
							aServiceConfigurationSettingsXml.getMinorVersion());

		}
		catch (ServiceConfigurationNotFoundException e)
		{
			// Try to find a configuration for this service.
			_service = m_serviceRegistry
					.getService(aServiceConfigurationSettingsXml.getServiceId());
			// The first configuration the registry returns for the service serves as a template;
			// only its component id and version are reused.
			List _configs = m_serviceRegistry.getServiceConfigurations(_service);
			Iterator iter = _configs.iterator();
			if (iter.hasNext())
			{
				_serviceConfiguration = (ServiceConfiguration) iter.next();
			}
			// With no configuration at all for the service there is no component to base a new one
			// on, so the import fails with the lookup's message.
			if (_serviceConfiguration == null)
			{
				throw new ServiceNotFoundException(e.getMessage());
			}
			// No configuration with this version exists, so create one
			// based on the component of an existing configuration.
			CreateServiceConfigurationInfo _configInfo = new CreateServiceConfigurationInfo();
			// Example: settings ask for version 2.0 while only 1.0 is registered; the new 2.0
			// configuration gets 1.0's component id and component version and the service id and
			// version from the settings.
			_configInfo.setComponentId(_serviceConfiguration.getComponentId());
			_configInfo.setComponentVersion(_serviceConfiguration
					.getComponentVersion());
			_configInfo.setServiceId(aServiceConfigurationSettingsXml
					.getServiceId());
			_configInfo.setMajorVersion(aServiceConfigurationSettingsXml
					.getMajorVersion());
			_configInfo.setMinorVersion(aServiceConfigurationSettingsXml
					.getMinorVersion());

			String aText = aServiceConfigurationSettingsXml.getDescriptor();
			// The descriptor text is stored escaped in the settings XML and is unescaped before it
			// is handed to the registry.
			_configInfo.setDescriptor(XMLUtil.unescape(aText));
			_configInfo.setRunAsConfiguration(getRunAsConfiguration(
					aServiceConfigurationSettingsXml));

			//Pool configuration
			PoolConfigurationType _poolConfigXml = aServiceConfigurationSettingsXml
					.getPoolConfiguration();
			ServicePoolConfigurationInfo _poolConfigInfo = createPoolConfigurationInfo(_poolConfigXml);
			_configInfo.setServicePoolConfigurationInfo(_poolConfigInfo);
			_serviceConfiguration = m_serviceRegistry.createAndDeploy(
					_configInfo, null, false);
			_newServiceConfiguration = _serviceConfiguration;
			// The freshly deployed configuration is started unless its state already equals 2.
			if (_newServiceConfiguration.getState() != 2)
			{
				m_serviceRegistry.start(_newServiceConfiguration);
			}

		}

		// create modify service configuration.
		ModifyServiceConfigurationInfo _configModifyInfo = new ModifyServiceConfigurationInfo();
		// The modify step runs both for a configuration that already existed and for one just
		// created above, so a new configuration receives its run-as and pool values a second time
		// and the run-as directory search runs again.
		_configModifyInfo.setServiceId(aServiceConfigurationSettingsXml
				.getServiceId());
		_configModifyInfo.setMajorVersion(aServiceConfigurationSettingsXml
				.getMajorVersion());
		_configModifyInfo.setMinorVersion(aServiceConfigurationSettingsXml
				.getMinorVersion());
		aServiceConfigurationSettingsXml.getDescriptor();
		_configModifyInfo.setRunAsConfiguration(getRunAsConfiguration(
				aServiceConfigurationSettingsXml));

		//Pool configuration
		PoolConfigurationType _poolConfigXml = aServiceConfigurationSettingsXml
				.getPoolConfiguration();
		ServicePoolConfigurationInfo _poolConfigInfo = createPoolConfigurationInfo(_poolConfigXml);
		_configModifyInfo.setServicePoolConfiguration(_poolConfigInfo);

		//handle request processing strategy
		String _requestStrategy = aServiceConfigurationSettingsXml
				.getRequestProcessingStrategy();
		// A missing strategy becomes 0; text that is not an integer throws NumberFormatException,
		// which aborts the whole import.
		if (_requestStrategy == null)
		{
			_configModifyInfo.setRequestProcessingStrategy(0);
		}
		else
		{
			_configModifyInfo.setRequestProcessingStrategy(Integer
					.parseInt(_requestStrategy));
		}

		//handle config Parameters for config vars.
		int _params = aServiceConfigurationSettingsXml
				.sizeOfConfigParameterArray();
		if (_params > 0)
		{
			ConfigParameterSettings[] _serviceConfigParamSettingsXmlArr = aServiceConfigurationSettingsXml
					.getConfigParameterArray();
			for (int i = 0; i < _params; i++)
			{
				ConfigParameterSettings _configParamXml = _serviceConfigParamSettingsXmlArr[i];
				String _paramName = _configParamXml.getName();
				String _paramValue = _configParamXml.getValue();
				// Only parameters the configuration declares are set. Example: settings list
				// "timeout" and "foo" while the configuration declares only "timeout";
				// getConfigParameter throws for "foo", so only "timeout" is set.
				try
				{
					// Throws if the configuration has no such parameter
					_serviceConfiguration.getConfigParameter(_paramName);
					_configModifyInfo.setConfigParameterAsText(_paramName,
							_paramValue);
				}
				catch (ConfigParameterNotFoundException e)
				{
					// Unknown parameters are skipped
				}
			}
		}
		// The configuration is modified before the service, so a failure here leaves the service's
		// security flag unchanged.
		m_serviceRegistry.modifyConfiguration(_configModifyInfo);

		ModifyServiceInfo _serviceInfo = new ModifyServiceInfo();
		_serviceInfo.setId(aServiceConfigurationSettingsXml.getServiceId());
		// Boolean.parseBoolean yields true only for "true" in any letter case; a missing attribute
		// or any other text turns caller authentication off.
		_serviceInfo.setSecurityEnabled(Boolean
				.parseBoolean(aServiceConfigurationSettingsXml
						.getRequiresCallerAuthentication()));
		m_serviceRegistry.modifyService(_serviceInfo);
	}

	/**
	 * Builds the pool configuration from the settings.
	 * 
	 * @param _poolConfigXml
	 */

	private ServicePoolConfigurationInfo createPoolConfigurationInfo(
			PoolConfigurationType _poolConfigXml)
	{
		// Builds the pool settings used both when creating and when modifying a service
		// configuration.
		ServicePoolConfigurationInfo _servicePoolConfiguration = new ServicePoolConfigurationInfo();
		// A missing pool element sets all four values to 0. When the element exists, each value is
		// set only when its text is non-empty, e.g. initial "3" and max "" set initial instances
		// to 3 and leave max instances as the info object holds it.
		if (_poolConfigXml != null)
		{
			if (!TextUtil.isEmpty(_poolConfigXml.getInitialInstances()))
			{
				// Non-numeric text throws NumberFormatException, which propagates through the
				// configuration import.
				_servicePoolConfiguration.setInitialInstances(Integer
						.parseInt(_poolConfigXml.getInitialInstances()));
			}
			if (!TextUtil.isEmpty(_poolConfigXml.getMaxInstances()))
			{
				_servicePoolConfiguration.setMaxInstances(Integer
						.parseInt(_poolConfigXml.getMaxInstances()));
			}
			if (!TextUtil.isEmpty(_poolConfigXml.getMaxAsynchInstances()))
			{
				_servicePoolConfiguration
						.setMaxAsynchronousInstances(Integer
								.parseInt(_poolConfigXml
										.getMaxAsynchInstances()));
			}
			if (!TextUtil.isEmpty(_poolConfigXml.getMaxWait()))
			{
				// The wait value is parsed as a long, unlike the instance counts, which are ints.
				_servicePoolConfiguration.setMaxWait(Long
						.parseLong(_poolConfigXml.getMaxWait()));
			}
		}
		else
		{
			// Set the defaults if there are none in the config.
			_servicePoolConfiguration.setInitialInstances(0);
			_servicePoolConfiguration.setMaxInstances(0);
			_servicePoolConfiguration.setMaxAsynchronousInstances(0);
			_servicePoolConfiguration.setMaxWait(0);
		}
		return _servicePoolConfiguration;

	}

	/**
	 * Import Endpoints
	 * 
	 * @param aEndpointSettingsXml
	 * @param aAppSettings
	 * @param overwriteExisting
	 */

	public void importEndpointSettings(EndpointSettings aEndpointSettingsXml,
			ApplicationSettings aAppSettings, boolean overwriteExisting)
	{
		// Endpoint import is skipped entirely unless overwriting; when it runs, a matching
		// existing endpoint is modified and otherwise a new endpoint is created.
		if (!overwriteExisting)
		{
			return;
		}
		try
		{
			Endpoint _endpoint = null;
			boolean bMatchingEndpoint = false;
			// Fetches every endpoint of the service; the two null arguments are passed as given,
			// with no further filtering.
			List _existingEndpoints = m_endpointRegistry.getServiceEndpoints(
					aEndpointSettingsXml.getServiceId(), null, null);
			Iterator iter = _existingEndpoints.iterator();
			while (iter.hasNext())
			{
				_endpoint = (Endpoint) iter.next();
				// Connector ids are compared ignoring case; endpoints on other connectors are
				// never candidates.
				if (!_endpoint.getConnectorId().equalsIgnoreCase(
						aEndpointSettingsXml.getConnectorId()))
				{
					continue;
				}
				Connector _connector = m_connectorRegistry
						.getConnector(_endpoint.getConnectorId());
				//If a given connector supports multiple endpoints then we must compare the values 
				//of endpoint configuration to determine if its the same endpoint
				if (!_connector.supportMultipleServiceEndpoints())
				{
					//only one element can exists with this connector.
					bMatchingEndpoint = true;
					break;
				}
				else
				{
					// Compare the identifying values for the connector type
					if (aEndpointSettingsXml.getConnectorId()
							.equalsIgnoreCase("WatchedFolder"))
					{
						if (configParamElementsValueMatch(aEndpointSettingsXml
								.getConfigParameterArray(), _endpoint
								.getConfigParameters(), "url"))
						{
							bMatchingEndpoint = true;
							break;
						}
					}
					else if (aEndpointSettingsXml.getConnectorId()
							.equalsIgnoreCase("Email"))
					{
						// Email endpoints must match on both "inboxHost" and "inboxUser" to be
						// treated as the same endpoint.
						if (configParamElementsValueMatch(aEndpointSettingsXml
								.getConfigParameterArray(), _endpoint
								.getConfigParameters(), "inboxHost"))
						{
							if (configParamElementsValueMatch(
									aEndpointSettingsXml
											.getConfigParameterArray(),
									_endpoint.getConfigParameters(), "inboxUser"))
							{
								bMatchingEndpoint = true;
								break;
							}
						}
					}
					else if (aEndpointSettingsXml.getConnectorId()
							.equalsIgnoreCase("TaskManagerConnector"))
					{
						// Task-manager endpoints are matched by name with a case-sensitive
						// comparison; a multi-endpoint connector not named in these branches never
						// matches, so a new endpoint is always created for it.
						if (_endpoint.getName().equals(
								aEndpointSettingsXml.getName()))
						{
							bMatchingEndpoint = true;
							break;
						}
					}
				}
			}
			// After the loop without a match, _endpoint holds the last endpoint examined, or null
			// when the service has none, and createEndpoint takes only its creator from it.
			if (bMatchingEndpoint && _endpoint != null)
			{
				//found a matching endpoint. Modify existing.
				if (overwriteExisting)
				{
					modifyEndpoint(aEndpointSettingsXml, _endpoint);
				}
			}
			else
			{
				createEndpoint(aEndpointSettingsXml, _endpoint);
			}
		}
		catch (Exception ex)
		{
			// Every failure, including registry errors from create or modify, is logged as a
			// warning and swallowed, so the caller goes on with the next endpoint.
			log.log(Level.WARNING, "Endpoint Data Import failed. Reason: "
					+ ex.getMessage());
		}
	}

	/***
	 * Fetch and create EndpointCategory
	 * 
	 * @param aEndpointSettingsXml
	 */
	private String getEndpointCategoryId(EndpointSettings aEndpointSettingsXml)
	{
		// Returns "" when the settings have no category element; otherwise returns the category id
		// from the settings.
		String catId = "";
		EndpointCategory _endpointCategoryXml = aEndpointSettingsXml
				.getCategory();
		if (_endpointCategoryXml != null)
		{
			com.adobe.idp.dsc.registry.infomodel.EndpointCategory _cat = null;
			try
			{
				//Check if the category is created. If created use it or else create a new one.
				_cat = m_endpointRegistry.getEndpointCategory(_endpointCategoryXml
						.getId());
			}
			catch (EndpointCategoryNotFoundException e)
			{
				// Created below
			}
			if (_cat == null)
			{
				//None found. create.
				CreateEndpointCategoryInfo _catInfo = new CreateEndpointCategoryInfo();
				_catInfo.setDescription(_endpointCategoryXml.getDescription());
				_catInfo.setId(_endpointCategoryXml.getId());
				try
				{
					// A failed creation is only logged; the id from the settings is still
					// returned, so the endpoint call that follows names a category that may not
					// exist.
					_cat = m_endpointRegistry.createEndpointCategory(_catInfo);
				}
				catch (RegistryException e)
				{
					log.log(Level.WARNING,
							"Failed to create Category for Endpoint: "
									+ e.getMessage());
				}
			}
			catId = _endpointCategoryXml.getId();
		}
		return catId;
	}

	/***
	 * 
	 * @param aEndpointSettingsXml
	 * @param aEndpoint
	 * @throws RegistryException
	 */
	private void modifyEndpoint(EndpointSettings aEndpointSettingsXml,
			Endpoint aEndpoint) throws RegistryException
	{
		// Keeps the existing endpoint's id and creator; name, description, enabled flag,
		// operation, category and mappings all come from the settings.
		ModifyEndpointInfo _modifyEndpointInfo = new ModifyEndpointInfo();
		_modifyEndpointInfo.setId(aEndpoint.getId());
		_modifyEndpointInfo.setCategoryId(getEndpointCategoryId(aEndpointSettingsXml));
		_modifyEndpointInfo.setDescription(aEndpointSettingsXml.getDescription());
		_modifyEndpointInfo.setEnabled(aEndpointSettingsXml.getEnabled());
		_modifyEndpointInfo.setName(aEndpointSettingsXml.getName());
		_modifyEndpointInfo.setOperationName(aEndpointSettingsXml
				.getOperationName());
		_modifyEndpointInfo.setCreatedBy(aEndpoint.getCreatedBy());
		int _numOfInputMappings = aEndpointSettingsXml
				.sizeOfInputMappingsArray();
		// Each input mapping is passed as parameter name, parameter type, mapping type and value;
		// output mappings below carry name, data type and value.
		for (int i = 0; i < _numOfInputMappings; i++)
		{
			InputMapping _inputMappingXml = aEndpointSettingsXml
					.getInputMappingsArray(i);
			_modifyEndpointInfo.setInputParameterMapping(_inputMappingXml
					.getParamName(), _inputMappingXml.getParamType(),
					_inputMappingXml.getType(), _inputMappingXml.getValue());
		}

		int _numOfOutputMappings = aEndpointSettingsXml
				.sizeOfOutputMappingsArray();
		for (int i = 0; i < _numOfOutputMappings; i++)
		{
			OutputMapping _outputMappingXml = aEndpointSettingsXml
					.getOutputMappingsArray(i);
			_modifyEndpointInfo.setOutputParameterMapping(_outputMappingXml
					.getParamName(), _outputMappingXml.getDataType(),
					_outputMappingXml.getValue());
		}

		int _params = aEndpointSettingsXml.sizeOfConfigParameterArray();
		if (_params > 0)
		{
			ConfigParameter[] _endpointConfigParamSettings = aEndpoint
					.getConfigParameters();

			// Only parameters the existing endpoint declares are applied, compared by exact name.
			// Example: settings give "url" and "Url"; an endpoint declaring "url" receives only
			// the first.
			for (int i = 0; i < _params; i++)
			{
				ConfigParameterSettings _configParamXml = aEndpointSettingsXml
						.getConfigParameterArray(i);
				String _paramName = _configParamXml.getName();
				String _paramValue = _configParamXml.getValue();
				for (int j = 0; j < _endpointConfigParamSettings.length; j++)
				{
					ConfigParameter _configParam = _endpointConfigParamSettings[j];
					if (_paramName.equals(_configParam.getName()))
					{
						_modifyEndpointInfo.setConfigParameterAsText(
								_paramName, _paramValue);
					}
				}
			}
		}

		m_endpointRegistry.modifyEndpoint(_modifyEndpointInfo);
	}

	/**
	 * Create a new Endpoint 
	 * 
	 * @param aEndpointSettingsXml
	 * @param aEndpoint
	 * @throws RegistryException
	 */
	private void createEndpoint(EndpointSettings aEndpointSettingsXml,
			Endpoint aEndpoint) throws RegistryException
	{
		// Endpoint. Create the end point with the settings
		CreateEndpointInfo _endpointInfo = new CreateEndpointInfo();
		// Unlike modifyEndpoint, every configuration parameter in the settings is copied without
		// checking it against the connector's parameters.
		_endpointInfo.setName(aEndpointSettingsXml.getName());
		_endpointInfo.setConnectorId(aEndpointSettingsXml.getConnectorId());
		_endpointInfo.setDescription(aEndpointSettingsXml.getDescription());
		_endpointInfo.setEnabled(aEndpointSettingsXml.getEnabled());
		_endpointInfo.setName(aEndpointSettingsXml.getName());
		_endpointInfo.setOperationName(aEndpointSettingsXml.getOperationName());
		_endpointInfo.setServiceId(aEndpointSettingsXml.getServiceId());
		_endpointInfo.setCategoryId(getEndpointCategoryId(aEndpointSettingsXml));
		// The endpoint passed in may be null or an unrelated endpoint of the same service; only
		// its creator is copied.
		if (aEndpoint != null)
		{
			_endpointInfo.setCreatedBy(aEndpoint.getCreatedBy());
		}
		int _numOfInputMappings = aEndpointSettingsXml
				.sizeOfInputMappingsArray();
		for (int i = 0; i < _numOfInputMappings; i++)
		{
			InputMapping _inputMappingXml = aEndpointSettingsXml
					.getInputMappingsArray(i);
			_endpointInfo.setInputParameterMapping(_inputMappingXml
					.getParamName(), _inputMappingXml.getParamType(),
					_inputMappingXml.getType(), _inputMappingXml.getValue());
		}

		int _numOfOutputMappings = aEndpointSettingsXml
				.sizeOfOutputMappingsArray();
		for (int i = 0; i < _numOfOutputMappings; i++)
		{
			OutputMapping _outputMappingXml = aEndpointSettingsXml
					.getOutputMappingsArray(i);
			_endpointInfo.setOutputParameterMapping(_outputMappingXml
					.getParamName(), _outputMappingXml.getDataType(),
					_outputMappingXml.getValue());
		}

		//handle config Parameters for config vars.
		int _params = aEndpointSettingsXml.sizeOfConfigParameterArray();
		if (_params > 0)
		{

			for (int i = 0; i < _params; i++)
			{
				ConfigParameterSettings _configParamXml = aEndpointSettingsXml
						.getConfigParameterArray(i);
				String _paramName = _configParamXml.getName();
				String _paramValue = _configParamXml.getValue();
				_endpointInfo.setConfigParameterAsText(_paramName, _paramValue);
			}

		}

		m_endpointRegistry.createEndpoint(_endpointInfo);
	}

	/**
	 * This is to import Security profile Settings
	 * 
	 * @param aSecurityProfileSettings
	 * @param aAppSettings
	 * @param overwriteExisting
	 * @throws Exception
	 */
	public void importSecurityProfileSettings(
			SecurityProfileSettings aSecurityProfileSettings,
			ApplicationSettings aAppSettings, boolean overwriteExisting)
			throws Exception
	{

		// A null entry is ignored; overwriteExisting is not consulted, so grants are added on
		// every import.
		if (aSecurityProfileSettings == null)
		{
			return;
		}
		try
		{
			// Directory searches run under the system context from UMLocalUtils.
			Context _adminContext = UMLocalUtils.getSystemContext();
			UMFactory _umFactory = UMFactory.getLocalInstance();
			DirectoryManager _dm = _umFactory.getDirectoryManager(_adminContext);

			// Build the security profile from the settings
			SecurityProfile _profile = SecurityProfile.Factory.newInstance();
			_profile.setCanonicalName(aSecurityProfileSettings
					.getCanonicalName());
			_profile.setCommonName(aSecurityProfileSettings.getCommonName());
			_profile.setDomainName(aSecurityProfileSettings.getDomainName());
			_profile.setEmail(aSecurityProfileSettings.getEmail());
			_profile.setPermissionName(aSecurityProfileSettings
					.getPermissionName());
			_profile.setPrincipalType(aSecurityProfileSettings
					.getPrincipalType());
			_profile.setServiceId(aSecurityProfileSettings.getServiceId());
			Service _service = m_serviceRegistry.getService(_profile.getServiceId());

			PrincipalSearchFilter _psf = new PrincipalSearchFilter();
			// Domain and canonical name always take part in the search, which returns at most 10
			// active principals, and only the first is used.
			_psf.setResultsMax(10);
			_psf.setSpecificDomainName(_profile.getDomainName());
			_psf.setCanonicalName(_profile.getCanonicalName());
			_psf.setRetrieveOnlyActive();
			//Note: commonName is never used as filter value
			String value = _profile.getPrincipalType();
			// The literal text "null" is treated like an absent value, so it never narrows the
			// search.
			if (value != null && value.length() > 0 && !value.equals("null"))
			{
				_psf.setPrincipalType(value);
			}
			value = _profile.getEmail();
			if (value != null && value.length() > 0 && !value.equals("null"))
			{
				_psf.setEmail(value);
			}
			// Find the principal identifier for the given parameters.
			String _principleID = null;
			List _pmList = _dm.findPrincipals(_psf);
			Iterator iterator = _pmList.iterator();
			if (iterator.hasNext())
			{
				Principal _pm = (Principal) iterator.next();
				_principleID = _pm.getOid();
			}
			// Without a principal id no grant is attempted; the missing user is only logged.
			if (_principleID != null)
			{
				// Grant the permission to the principal.
				{
					try
					{
						// A failure to add the grant is logged as a warning and does not stop
						// the import.
						PermissionGrantImpl _addGrant = new PermissionGrantImpl(
								_principleID, _service.getUuid(), _profile
										.getPermissionName());
						m_securityProfileManager.addPermissionGrant(_addGrant);

					}
					catch (Exception e)
					{
						log.log(Level.WARNING,
								"Failed to add the permission "
										+ _profile.getPermissionName()
										+ " for service "
										+ _profile.getServiceId()
										+ ". Reason: " + e.getMessage());
					}
				}
			}
			else
			{
				// The user doesn't exist in the directory. logging an error
				// message
				String _msg = "User " + _profile.getCommonName()
						+ " not found to add the permission " + _profile.getPermissionName()
						+ " for service " + _profile.getServiceId();
				log.log(Level.WARNING, _msg);

			}
		}
		catch (Exception ex)
		{

			// Any other failure, such as an unknown service or a directory error, is logged and
			// swallowed, so this method does not throw to its caller.
			log
					.log(Level.WARNING,
							"Security Profile Import failed. Reason: "
									+ ex.getMessage());
		}
	}

	/**
	 * Return run as configuration. Take the information for run as user and get
	 * a proper run as config.
	 * 
	 * @param aServiceConfigurationXml
	 */
	private String getRunAsConfiguration(
			ServiceConfigurationSettings aServiceConfigurationXml)
	{
		// Turns the run-as element of a configuration into the value given to the registry: null,
		// the invoker or system keyword, or a principal oid.
		String _runAsConfig = null;
		RunAsUserType _runAsType = aServiceConfigurationXml
				.getRunAsConfiguration();
		// No run-as element yields null, which is set on both the create and modify infos.
		if (_runAsType == null)
		{
			return (null);
		}
		_runAsConfig = _runAsType.getRunasConfiguration();
		// The invoker and system keywords are compared ignoring case and returned exactly as
		// written in the settings.
		if (!"RUN_AS_INVOKER".equalsIgnoreCase(_runAsConfig)
				&& !"RUN_AS_SYSTEM"
						.equalsIgnoreCase(_runAsConfig))
		{
			// Neither invoker nor system: look up the named user and use
			// its id as the run-as configuration.
			try
			{
				// Reset first so that a failed or empty search returns null instead of the user
				// name read from the settings.
				_runAsConfig = null;
				Context _adminContext = UMLocalUtils.getSystemContext();
				UMFactory _umFactory = UMFactory.getLocalInstance();
				DirectoryManager _dm = _umFactory
						.getDirectoryManager(_adminContext);
				PrincipalSearchFilter _psf = new PrincipalSearchFilter();
				_psf.setResultsMax(10);
				_psf.setSpecificDomainName(_runAsType.getDomainName());
				_psf.setCanonicalName(_runAsType.getCanonicalName());
				_psf.setRetrieveOnlyActive();
				String value = _runAsType.getEmail();
				// As in the profile search, an email of "null" is ignored; unlike the profile
				// search, no principal type is applied.
				if (value != null && value.length() > 0 && !value.equals("null"))
				{
					_psf.setEmail(value);
				}

				// Invoke the method to get the Principal
				// Identifier for the given parameters.
				List _pmList = _dm.findPrincipals(_psf);
				Iterator iterator = _pmList.iterator();
				if (iterator.hasNext())
				{
					Principal _pm = (Principal) iterator.next();
					// The first active principal found supplies the oid used as the run-as
					// configuration.
					_runAsConfig = _pm.getOid();

				}
				if (_runAsConfig == null)
				{
					String _msg = "User "
							+ _runAsType.getCommonName()
							+ " not found to add the run-as configuration to "
							+ aServiceConfigurationXml.getServiceId();
					log.log(Level.WARNING, _msg);

				}
			}
			catch (Exception ex)
			{

				// A directory failure is logged and null is returned, so the configuration is
				// imported without a resolved run-as user.
				log.log(Level.WARNING,
						"Security Profile Import failed. Reason: "
								+ ex.getMessage());
			}
		}
		return (_runAsConfig);
	}

	/**
	 * Check if the endpoint element contain the parameter intended before
	 * comparison
	 * 
	 * @param aConfigParamsXml
	 * @param aConfigParameters
	 * @param aElementName
	 */
	private boolean configParamElementsValueMatch(
			ConfigParameterSettings[] aConfigParamsXml,
			ConfigParameter[] aConfigParameters, String aElementName)
	{
		// Decides whether an existing endpoint and the settings share the same value for one named
		// parameter; both name comparisons and the value comparison ignore case.
		boolean bFound = false;
		// An empty or null array on either side means no match.
		if (aConfigParamsXml == null || aConfigParamsXml.length <= 0
				|| aConfigParameters == null || aConfigParameters.length <= 0)
		{
			return (bFound);
		}
		String _xmlValue = "";
		// Only the first settings parameter whose name equals aElementName counts.
		for (int i = 0; i < aConfigParamsXml.length; i++)
		{
			ConfigParameterSettings _configXml = aConfigParamsXml[i];
			if (_configXml.getName().equalsIgnoreCase(aElementName))
			{
				//we found the parameter
				_xmlValue = _configXml.getValue();
				break;
			}
		}
		// A parameter that is absent or has an empty value in the settings never matches, even if
		// the endpoint's value is empty too.
		if (_xmlValue == null || _xmlValue.length() <= 0)
		{
			//not found. so return
			return (bFound);
		}
		//FOUND the corresponding element
		for (int i = 0; i < aConfigParameters.length; i++)
		{
			ConfigParameter _config = aConfigParameters[i];
			// The first endpoint parameter with that name decides. Example: settings url "C:/In"
			// and endpoint url "c:/in" give true; "C:/Out" gives false without looking at later
			// parameters.
			if (_config.getName().equalsIgnoreCase(aElementName))
			{
				String _value = _config.getTextValue();
				if (_value.equalsIgnoreCase(_xmlValue))
				{
					//Config parameter values matched
					return (true);
				}
				//The values don't match. return
				return (false);
			}
		}
		return (bFound);
	}

	/**
	 *Lookup in the given endpoint settings to see if there are endpoint config
	 *settings that apply to the endpoint. Settings are matched on service id,
	 *connector id and operation name.
	 *
	 *@param aEndpointSettingsXml Endpoint settings to search
	 *@param aEndpoint Endpoint to match against
	 *@param aAppSettings Application settings
	 *@return ConfigParameterSettings Returns a arraylist with endpoint config params.
	 * Empty if none found
	 */

	private ArrayList getEndpointConfigParamsSettings(
			EndpointSettings[] aEndpointSettingsXml, Endpoint aEndpoint,
			ApplicationSettings aAppSettings)
	{
		// Collects the configuration parameters of every settings entry that applies to the given
		// endpoint; the list is empty when none apply.
		ArrayList<ConfigParameterSettings> _paramsList = new ArrayList<ConfigParameterSettings>(
				0);
		aAppSettings.getEndpointSettingsArray();
		if (aEndpointSettingsXml != null)
		{
			//found some endpoints.
			for (int i = 0; i < aEndpointSettingsXml.length; i++)
			{
				EndpointSettings endpointSettingXml = aEndpointSettingsXml[i];
				String _serviceId = endpointSettingXml.getServiceId();
				String _connectorId = endpointSettingXml.getConnectorId();
				String _operation = endpointSettingXml.getOperationName();
				boolean bFound = false;
				// An entry with neither service id nor connector id applies to any endpoint.
				if ((_serviceId == null || _serviceId.length() == 0)
						&& (_connectorId == null || _connectorId.length() == 0))
				{
					//no endpoint defined. all the config params are applicable
					bFound = true;
				}
				else if ((_serviceId == null || _serviceId.length() == 0)
						&& (_connectorId != null))
				{
					//find a endpoint with the given connector ID
					if (aEndpoint.getConnectorId().equalsIgnoreCase(_connectorId))
					{
						bFound = true;
					}
				}
				else if ((_serviceId != null) && (_connectorId != null))
				{
					if (aEndpoint.getServiceId().equalsIgnoreCase(_serviceId))
					{
						//service is matching. check further for connector
						if (aEndpoint.getConnectorId().equalsIgnoreCase(
								_connectorId))
						{
							if (_operation != null)
							{
								if (endpointSettingXml.getOperationName()
										.equalsIgnoreCase(_operation))
								{
									bFound = true;
								}
							}
							else
							{
								bFound = true;
							}
						}
					}
				}
				if (bFound)
				{
					//add all the values to the list
					ConfigParameterSettings[] _configParamSettings = endpointSettingXml
							.getConfigParameterArray();
					int _configParams = endpointSettingXml
							.sizeOfConfigParameterArray();
					// Parameters are appended in entry order, and duplicates across entries are
					// kept, so a later entry's value for the same name follows an earlier one.
					for (int k = 0; k < _configParams; k++)
					{
						ConfigParameterSettings _configParamSetting = _configParamSettings[k];
						_paramsList.add(_configParamSetting);
					}
				}
			}
		}
		return (_paramsList);
	}

}
