/*
 * Keeps named client profiles, each a Properties set with a message dispatcher built for it, and
 * serves both by profile name. Profiles arrive as OSGi factory configurations through the inner
 * SCFManagedServiceFactory, and dispatcher factories arrive keyed by protocol through
 * addMessageDispatcherFactory. A built-in "default" profile is assembled from DSCConfigService and
 * refreshed in configChanged. Lookups read the concurrent maps directly, and every write to the
 * dispatcher map happens under lock. The config service must be bound before activate, and a
 * protocol's factory must be added before a profile that uses that protocol is created.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.dsc.provider.MessageDispatcher;
import com.adobe.livecycle.dsc.clientsdk.MessageDispatcherFactory;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryConfigProvider;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.apache.sling.settings.SlingSettingsService;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.cm.ConfigurationException;
import org.osgi.service.cm.ManagedServiceFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ServiceClientFactoryConfigProvider for AEM provided by this bundle .  
 */
public class ServiceClientFactoryConfigProviderImpl  implements ServiceClientFactoryConfigProvider, MessageDispatcherProvider, ConfigChangeListener {
	
	/**
	 * Key under which this object registers with the config service and later removes itself.
	 */
	private static final String LISTENER_NAME = ServiceClientFactoryConfigProviderImpl.class.getName();

	private final Logger logger = LoggerFactory.getLogger(ServiceClientFactoryConfigProviderImpl.class);
	
	/**
	 * Held while the pid and dispatcher maps are changed and while the cached default dispatcher
	 * is added or dropped.
	 */
	private final Object lock = new Object();
	
	/** Service PID to ConfigName map */
	private final Map<String, String> pidToConfigNameMap = new ConcurrentHashMap<String, String>();
	
	/** ConfigName to Properties map */
	private final Map<String, Properties> configNameToPropsMap = new ConcurrentHashMap<String, Properties>();
	
	/** Default properties added to every registered configuration */
	private final Properties defaultProperties = new Properties();
	
	/** Default profile properties built from the DSC config service */
	private final Properties defaultConfigProperties = new Properties ();
	
	/** Dispatcher Type to MessageDispatcherFactory mapping */
	private  Map<String, MessageDispatcherFactory> messageDispatcherFactoryMapping =
                                               new ConcurrentHashMap<String, MessageDispatcherFactory>();
	
	/** ConfigName to MessageDispatcher mapping */
	private  Map<String, MessageDispatcher> configNameToMessageDispatcherMap =
        									  new ConcurrentHashMap<String, MessageDispatcher>();

	private ServiceRegistration configManagerService;
	
	private DSCConfigService configService;
	private SlingSettingsService settingsService;
	

	/**
	 * Returns the Configuration Properties corresponding to the supplied <code>name</code>.
	 */
	public Properties getConfiguration(String name) {
	
		Properties p = configNameToPropsMap.get(name);
		// An explicitly registered "default" profile wins; the built-in set is used only when none
		// exists. Any other unknown name throws, so "reports" with no configuration gives an
		// IllegalArgumentException.
		if (p == null && isDefaultProfile(name)) {
				logger.debug("No explicit configuration registered for default ServiceClientFactory config. Using predefined default config");
				return defaultConfigProperties;
		}
		
		if (p == null) {
			throw new IllegalArgumentException("No ServiceClientFactory configuration registered against name [" + name + "]");
		}
		return p;
	}

	/**
	 * Returns the {@link MessageDispatcher} corresponding to the livecycleProfileName
	 * @param livecycleProfileName
	 */
	public MessageDispatcher getMessageDispatcher(String livecycleProfileName) {
		MessageDispatcher md = configNameToMessageDispatcherMap.get(livecycleProfileName);
		// The built-in default dispatcher is created lazily on first lookup and cached;
		// configChanged drops it so the next lookup rebuilds it from fresh defaults.
		if (md == null && isDefaultProfile(livecycleProfileName))
		{
			md = createDispatcherForDefaultProfile();
		}
		if (md == null) {
			throw new IllegalArgumentException("No MessageDispatcher found against profile name " + livecycleProfileName);
		}
		return md;
	}

	private MessageDispatcher createDispatcherForDefaultProfile()
	{
		// Needs a factory registered for the default protocol, SOAPV2; without one,
		// createDispatcher throws IllegalArgumentException.
		String dispatcherType = getMessageDispatcherType(defaultConfigProperties);
		MessageDispatcher md = createDispatcher(dispatcherType, defaultConfigProperties);
		synchronized (lock) {
			configNameToMessageDispatcherMap.put("default", md);
		}
		return md;
	}

	private boolean isDefaultProfile(String livecycleProfileName)
	{
		return "default".equals(livecycleProfileName);
	}
	
	/**
	 * Activate the component.
	 */
	private void activate() {
		
		// populate the defaults
		populateDefaults();
		
		// From here on, configChanged reruns populateDefaults.
		configService.registerListener(LISTENER_NAME, this);
	}

	/**
	 * Activate the component, as Declarative Services does, and register its profile factory.
	 */
	private void activate(BundleContext context) {
		activate();
		Hashtable<String, Object> props = new Hashtable<String, Object>();
		props.put(Constants.SERVICE_PID, SCFManagedServiceFactory.FACTORY_PID);
		// Registers the inner factory under FACTORY_PID so configurations for that factory PID
		// reach its updated and deleted methods.
		configManagerService = context.registerService(ManagedServiceFactory.class.getName(), new SCFManagedServiceFactory(), props);
	}
	
	private void deactivate()
	{
		configService.removeListener(LISTENER_NAME);
		// Only the factory mapping is cleared; built profiles and their dispatchers stay in their
		// maps.
		messageDispatcherFactoryMapping.clear();
		
		if(configManagerService != null) {
			configManagerService.unregister();
		}
	}

	
	private MessageDispatcher createDispatcher(String dispatcherType, Properties p) {
		MessageDispatcherFactory mdf = messageDispatcherFactoryMapping.get(dispatcherType);
		if (mdf == null) {
			throw new IllegalArgumentException("No MessageDispatcherFactory registered against protocol [" + dispatcherType + "]");
		}
		return mdf.createDispatcher(p);
	}

	private String getMessageDispatcherType(Properties p) {
		String type = p.getProperty("DSC_TRANSPORT_PROTOCOL");
		// Surrounding whitespace is dropped, so " SOAPV2 " matches the SOAPV2 factory; a missing
		// property stays null.
		return StringUtils.trim(type);
	}
	
	private void populateDefaults()
	{	
		// Values are layered: defaultProperties first, then the config service's map, then the
		// explicit settings below, each overriding the earlier ones on shared keys. The set is not
		// cleared before refilling, so keys from an earlier run remain unless overwritten or
		// removed below.
		defaultConfigProperties.putAll(defaultProperties);
		defaultConfigProperties.putAll(configService.getConfig());
		// add the mauth properties only when mauth is enabled
		if(configService.isEnableMAuth())
		{
			defaultConfigProperties.setProperty("DSC_KEYSTORE_URL", configService.getKeyStoreURL());
			defaultConfigProperties.setProperty("DSC_TRUSTSTORE_URL", configService.getTrustStoreURL());
			defaultConfigProperties.setProperty("DSC_KEYSTORE_PASSWORD", configService.getKeyStorePassword());
			defaultConfigProperties.setProperty("DSC_TRUSTSTORE_PASSWORD", configService.getTrustStorePassword());
			// remove AEM username/password
			defaultConfigProperties.remove("aem.username");
			defaultConfigProperties.remove("aem.password");

			defaultConfigProperties.setProperty("DSC_TRANSPORT_PROTOCOL", "SOAPV2");
			defaultProperties.setProperty("DSC_TRANSPORT_PROTOCOL", "SOAPV2");
		}
		else
		{
			defaultConfigProperties.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME, configService.getUsername());
			defaultConfigProperties.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD, getPassword(configService.getPassword()));
		}

		defaultConfigProperties.setProperty(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT, configService.getDefaultSoapEndpoint());
		defaultConfigProperties.setProperty("DSC_TRANSPORT_PROTOCOL", "SOAPV2");
		// defaultProperties also feeds addDefaultProperties, so a registered profile with no
		// DSC_TRANSPORT_PROTOCOL gets SOAPV2.
		defaultProperties.setProperty("DSC_TRANSPORT_PROTOCOL", "SOAPV2");
		// Gives the built-in set the profile name "default", the name isDefaultProfile checks for.
		defaultConfigProperties.setProperty("livecycleProfileName", "default");
	}

	private String getPassword(String password)
	{
		return password;
	}
	
	public void configChanged()
	{
		// Refills the defaults, then drops the cached default dispatcher unless an explicit
		// "default" profile owns that entry, in which case its dispatcher is kept.
		populateDefaults();
		synchronized (lock) {
			if (!configNameToPropsMap.containsKey("default")) {
				configNameToMessageDispatcherMap.remove("default");
			}
		}
	}
	
	
	public class SCFManagedServiceFactory implements ManagedServiceFactory {


		public static final String FACTORY_PID = "com.adobe.livecycle.clientsdk.ServiceClientFactory";

		
		@Override
		/**
		 * Register a configuration with the name extracted from its 
		 * Properties configuration. 
		 */
		public void updated(final String pid, final Dictionary dictionary) throws ConfigurationException {
			
			// A pid already seen keeps its first profile name, so changing livecycleProfileName in
			// an existing configuration does not rename the profile; a new configuration without
			// that name is ignored.
			String configName = pidToConfigNameMap.get(pid);
			
			Properties scfProperties = dictionaryToProps(dictionary);
			if (configName == null) {
				configName = getName(scfProperties);
				if (configName == null) {
					return;
				}
			}
			
			// add any configuration properties that have a default that we know about but have not been specified.
			addDefaultProperties(scfProperties);
			
			Properties existing = configNameToPropsMap.get(configName);
			if (existing != null) {
				scfProperties = mergeProperties(scfProperties, existing);
			}

			String dispatcherType = getMessageDispatcherType(scfProperties);
			// The properties are stored first: building the dispatcher reads the profile's endpoint
			// from them. If the protocol is unknown, the call throws, the earlier properties are put
			// back and the profile's previous entries stay in place.
			configNameToPropsMap.put(configName, scfProperties);
			MessageDispatcher md;
			try {
				md = createDispatcher(dispatcherType, scfProperties);
			} catch (RuntimeException e) {
				if (existing == null) {
					configNameToPropsMap.remove(configName);
				} else {
					configNameToPropsMap.put(configName, existing);
				}
				throw e;
			}
			// Recorded only after the dispatcher is built, so a failed update of a new
			// configuration leaves no pid mapping.
			synchronized (lock) {
				pidToConfigNameMap.put(pid, configName);
				configNameToMessageDispatcherMap.put(configName, md);
			}
		}
		
		private Properties mergeProperties(Properties p, Properties existing)
		{
			return p;
		}
		
		
		
		/**
		 * Fills in only keys the configuration lacks; values the configuration sets itself are
		 * kept.
		 */
		private void addDefaultProperties(Properties p) {
			Enumeration enm = defaultProperties.keys();
			while (enm.hasMoreElements()) {
				Object key = enm.nextElement();
				if (!p.containsKey(key))
				{
					p.put(key, defaultProperties.get(key));
				}
			}
		}

		@Override
		public void deleted(String pid) {
			synchronized (lock) {
				// Removes the profile's properties and dispatcher; an unknown pid, such as one
				// whose configuration had no name, changes nothing.
				String configName = pidToConfigNameMap.remove(pid);
				if (configName != null) {
					Properties scfProperties = configNameToPropsMap.remove(configName);
					configNameToMessageDispatcherMap.remove(configName);
					
				}
			}
		}

		@Override
		public String getName() {
			return FACTORY_PID;
		}
	
		private String getName(Properties p)
		{
			// Trimmed so surrounding spaces do not create a separate profile; null when the
			// property is absent.
			return StringUtils.trim(p.getProperty("livecycleProfileName"));
		}
	}

	private Properties dictionaryToProps(Dictionary d) {
		Properties p = new Properties();
		Enumeration e = d.keys();
		while (e.hasMoreElements())
		{
			Object key = e.nextElement();
			p.put(key, d.get(key));
		}
		return p;
	}	
	
	/**
	 * Adds a MessageDispatcherFactory to the mapping
	 * @param mdf
	 */
	public void addMessageDispatcherFactory(MessageDispatcherFactory mdf) {
		logger.info("Adding Message Dispacther Factory to :" + this);
		String supportedProtocol = mdf.getSupportedProtocol();
		// A null or empty protocol throws IllegalArgumentException; a second factory for the same
		// protocol replaces the first.
		Validate.notEmpty(supportedProtocol,
				"MessageDispatcherFactory must provide a valid protocol name");
		
		messageDispatcherFactoryMapping.put(supportedProtocol,
				mdf);
		logger.info("messageDispatcherFactoryMapping - " + messageDispatcherFactoryMapping);
	}

	/**
	 * Removes a MessageDispatcherFactory from the mapping
	 * @param mdf
	 */
	public void removeMessageDispatcherfactory(MessageDispatcherFactory mdf) {
		logger.info("Removing Message Dispacther Factory to :" + this);
        if (mdf != null) {
            // Removal is keyed by protocol alone, so it drops whichever factory is currently
            // registered for that protocol.
            messageDispatcherFactoryMapping.remove(mdf.getSupportedProtocol());
        }
		logger.info("messageDispatcherFactoryMapping - " + messageDispatcherFactoryMapping);
    }
	
	
	protected void bindConfigService(DSCConfigService configService)
	{
		this.configService = configService;
	}

	protected void unbindConfigService(DSCConfigService service)
	{
		// Clears only if the departing service is the one held, so an unbind arriving after a
		// replacement bind leaves the new service in place.
		if( this.configService == service)
		{
			this.configService = null;
		}
	}
	
	protected void bindSettingsService(SlingSettingsService settingsService)
	{
		this.settingsService = settingsService;
	}

	protected void unbindSettingsService(SlingSettingsService service)
	{
		if( this.settingsService == service)
		{
			this.settingsService = null;
		}
	}
	
}
