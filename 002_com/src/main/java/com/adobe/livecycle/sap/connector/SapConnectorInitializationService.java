/*
 * Bootstrap service that sets up the SAP JCo extension points from its configuration. initialize
 * reads the settings and checks that the JCo library and its native layer can be loaded. It then
 * builds a destination manager, wraps it in a JCo DestinationDataProvider and optionally creates a
 * session reference provider. start registers those providers with the JCo Environment, and stop
 * unregisters them and stops the manager, so initialize must run before either.
 */
package com.adobe.livecycle.sap.connector;

import com.adobe.livecycle.sap.connector.jco.DefaultSapDestinationManager;
import com.adobe.livecycle.sap.connector.jco.JCoSessionReferenceProviderImpl;
import com.adobe.livecycle.sap.util.ClassFactory;
import com.sap.conn.jco.ext.DestinationDataEventListener;
import com.sap.conn.jco.ext.DestinationDataProvider;
import com.sap.conn.jco.ext.Environment;
import com.sap.conn.jco.ext.SessionReferenceProvider;
import com.sap.conn.jco.rt.About;

import flex.messaging.config.ConfigMap;
import flex.messaging.log.Log;
import flex.messaging.log.Logger;
import flex.messaging.services.AbstractBootstrapService;
import flex.messaging.util.ClassUtil;
import flex.messaging.util.StringUtils;

import java.util.Map;
import java.util.Properties;

public class SapConnectorInitializationService extends AbstractBootstrapService {

    /**
     * Configuration keys read in initialize; this one is only logged here, and the manager can
     * read it from the configuration it receives.
     */
    public static final String SAP_DESTINATION_PERSISTENCE_DIRECTORY = "sap-destination-persistence-directory";
    
    public static final String SAP_SESSION_PROVIDER = "sap-session-provider";
    
    public static final String SAP_DESTINATION_MANAGER = "sap-destination-manager";
    
    public static final String DISABLE_JCO_SESSION_REFERENCE_PROVIDER_VALIDATION = "disable-session-reference-provider-validation";
    
    /**
     * Error code given to SapConnectorException when JCo asks for a destination the manager does
     * not know.
     */
    private static final int UNABLE_GET_JCODESINATION = 50609;
    
    private Logger log = null;
    
    private String cutomizedSAPDestinationDirectoryPath = null;

    private String cutomizedJCoSessionReferenceProviderImpl = null;
    
    private String cutomizedSapDestinationManager = null;
    
    /**
     * Only stored and exposed through isSessionReferenceProviderValidationDisable; nothing here
     * acts on it.
     */
    private boolean disableSRPValidation = false;
    
    private DestinationDataProvider destDataProvider = null;
    
    private SessionReferenceProvider sessionRefProvider = null;
    
    private SapDestinationManager destMgr = null;
    
    /**
     * The constructor method.
     */
    public SapConnectorInitializationService() {
        log = Log.getLogger("Service.SapConnector.Init");
    }

    @Override
    public void initialize(String id, ConfigMap properties) {
        // Absent keys leave the strings null and the flag false, which selects the default manager
        // and no session provider.
        cutomizedSAPDestinationDirectoryPath = properties.getPropertyAsString(
                SAP_DESTINATION_PERSISTENCE_DIRECTORY, null);
        cutomizedSapDestinationManager = properties.getPropertyAsString(
                SAP_DESTINATION_MANAGER, null);
        cutomizedJCoSessionReferenceProviderImpl = properties.getPropertyAsString(
                SAP_SESSION_PROVIDER, null);
        disableSRPValidation = properties.getPropertyAsBoolean(
                DISABLE_JCO_SESSION_REFERENCE_PROVIDER_VALIDATION, false);
        
        // A failed check only logs a warning; setup carries on and may fail later inside JCo.
        if( !checkJCoEnvironment() ) {
            log.warn("Sap connector initialization service fail to start, check log for more detail.");
        }   
        
        if( null != cutomizedSAPDestinationDirectoryPath ) {
            log.info("User specify SAP server destination configuration path - " + cutomizedSAPDestinationDirectoryPath);
        } 
        
        // The manager must exist and be started before the provider that delegates to it is built.
        destMgr = initDestinationManager(cutomizedSapDestinationManager, properties);
        destDataProvider = initDestinationDataProvider(destMgr);        
        // Null when no class is configured, and then start registers no session provider.
        sessionRefProvider = initSessionReferenceProvider(cutomizedJCoSessionReferenceProviderImpl);
    }
    
    @Override
    public void start() {
        registerJCoExtensionPoint();
    }

    @Override
    public void stop() {
        // Unregistering first stops JCo from querying the manager while it shuts down.
        unregisterJCoExtensionPoint();
        destMgr.stop();
        destMgr = null;
        destDataProvider = null;
        sessionRefProvider = null;
    }
    
    public SapDestinationManager getSapConnectorDestinationManager() {
        return destMgr;
    }

    public boolean isSessionReferenceProviderValidationDisable() {
        return disableSRPValidation;
    }
    
    private void registerJCoExtensionPoint() {
        // Skips registration when JCo already has a provider of that kind, leaving the existing
        // one in place.
        if( null != destDataProvider 
                && !Environment.isDestinationDataProviderRegistered() ) {
            Environment.registerDestinationDataProvider(destDataProvider);
        }
        
        if( null != sessionRefProvider
                && !Environment.isSessionReferenceProviderRegistered()) {
            Environment.registerSessionReferenceProvider(sessionRefProvider);
        }
    }
    
    private void unregisterJCoExtensionPoint() {
        // Fields are cleared only when something was registered, so a provider that was never
        // registered stays referenced until stop nulls it.
        if( null != destDataProvider 
                && Environment.isDestinationDataProviderRegistered() ) {
            Environment.unregisterDestinationDataProvider(destDataProvider);
            destDataProvider = null;
            log.info("SAP destination data provider had been successfully unregistered.");
        }
        
        if( null != sessionRefProvider
                && Environment.isSessionReferenceProviderRegistered() ) {
            Environment.unregisterSessionReferenceProvider(sessionRefProvider);
            sessionRefProvider = null;
            log.info("SAP session reference provider had been successfully unregistered.");
        }
    }
    
    /**
     * Returns false when the About class cannot be loaded or the native layer reports missing. If
     * the class loads but has no isNativeLayerAvailable method, no native check is made and the
     * result stays true.
     */
    private boolean checkJCoEnvironment() {
        Class jcoAbout = null;
        boolean ret = true;

        try {
            jcoAbout = ClassFactory.createClass("com.sap.conn.jco.rt.About");
        } catch (Exception e) {
            log.error("Unable to instantiate JCo library", e);
            ret =  false;
        } catch (Error e) {
            log.error("Unable to instantiate JCo library", e);
            ret =  false;
        }

        boolean hasIsNativeLayerAvailableMethod = true;
        try {
            // This reflective lookup guards the direct call below, so a JCo build without the
            // method is not called.
            hasIsNativeLayerAvailableMethod = null != jcoAbout && null != jcoAbout.getMethod("isNativeLayerAvailable");
        } catch (SecurityException e) {
            log.warn("Unable to check SAP JCo native library", e);
            hasIsNativeLayerAvailableMethod = false;
        } catch (NoSuchMethodException e) {
            log.warn("Unable to check SAP JCo native library", e);
            hasIsNativeLayerAvailableMethod = false;
        }

        if (ret && hasIsNativeLayerAvailableMethod) {
            boolean isNativeAvailable = About.isNativeLayerAvailable();
            if (isNativeAvailable) {
                log.debug(About.getAboutOutputAsString());
                ret =  true;
            } else {
                log.error("The required native library for SAP JCo is missing.");
                log.error(About.getAboutOutputAsString());
                ret = false;
            }
        }
        return ret;
    }

    private SapDestinationManager initDestinationManager(String className, Map<String, Object> configuration) {
        SapDestinationManager ret = null;
        
        log.info("Initializing SAP destination manager");
        
        // A configured class is built through its default constructor and must implement
        // SapDestinationManager; any failure is rethrown as SapConnectorException.
        if( !StringUtils.isEmpty(className) ) {
            try {
                ret = (SapDestinationManager)ClassUtil.createDefaultInstance(ClassFactory.createClass(className)
                        , SapDestinationManager.class);
            }catch(Exception ex) {
                throw new SapConnectorException(ex);
            }
        } else {
            // With no class name, the shared default manager instance is used.
            ret = DefaultSapDestinationManager.INSTANCE;
        }

        if( null != ret ) {
            // The manager receives the whole service configuration, including the persistence
            // directory key.
            ret.start(configuration);
        }
        
        return ret;
    }
    
    private DestinationDataProvider initDestinationDataProvider(
            final SapDestinationManager destinationManager) {
       DestinationDataProvider ret = null;
       
       log.info("Initializing the SAP JCo DestinationDataProvider with LCDS SapDestinationManager - " + destinationManager);
       
       if( null == destinationManager ) {
           return ret;
       }
       
       // Adapter that answers JCo's requests by delegating to the manager.
       ret = new DestinationDataProvider() {
            
            DestinationDataEventListener eventListener = null;
            
            @Override
            public Properties getDestinationProperties(String destinationId) {
                // An unknown id throws with code 50609 rather than returning null.
                if( destinationManager.hasDestination(destinationId) ) {
                    return destinationManager.getDestinationProperties(destinationId);
                } else {
                    throw new SapConnectorException(UNABLE_GET_JCODESINATION);
                }
            }
            
            @Override
            public void setDestinationDataEventListener(DestinationDataEventListener listner) {
                eventListener = listner;
                // Passes JCo's listener on to the manager, which can then report destination
                // changes; supportsEvents returning true tells JCo to supply it.
                destinationManager.setDestinationDataEventListener(eventListener);
            }

            @Override
            public boolean supportsEvents() {
                return true;
            }  
        };
        
        return ret;
    }
    
    private SessionReferenceProvider initSessionReferenceProvider(String fullQualifiedName) {
        SessionReferenceProvider ret = null;
        
        // A null or empty name means no custom provider, so null is returned.
        if( StringUtils.isEmpty(fullQualifiedName) ) {
            return ret;
        }
        
        log.info("Register customized JCo session reference provider to JCo environment: " + fullQualifiedName);
        
        // The built-in implementation is matched by canonical name and reused as its singleton
        // instead of being built by reflection.
        if( JCoSessionReferenceProviderImpl.class.getCanonicalName().equals(fullQualifiedName) ) {
            ret = JCoSessionReferenceProviderImpl.INSTANCE;
        } else {
            try {
                ret = (SessionReferenceProvider)ClassUtil.createDefaultInstance(
                        ClassFactory.createClass(fullQualifiedName), SessionReferenceProvider.class);
            } catch(Exception ex) {
                throw new SapConnectorException(ex);
            } 
        }
        
        return ret;
    }
}
