/*
 * Creates SOAP dispatchers that send invocation requests through one pooled Commons HttpClient and
 * one request executor, both held by this factory. activate builds the pool, client and executor,
 * then registers the factory as a config listener and with the config provider; configChanged
 * swaps in a newly configured pool and reapplies mutual TLS. Dispatchers are inner-class
 * instances, so each send reads the factory's current executor and SSL socket factory. activate
 * dereferences configService and configProvider, so both must already be bound when it runs.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.soap;

import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.internal.soap.AuthSSLProtocolSocketFactory;
import com.adobe.idp.dsc.provider.MessageDispatcher;
import com.adobe.idp.dsc.provider.impl.base.AbstractMessageDispatcher;
import com.adobe.livecycle.dsc.clientsdk.MessageDispatcherFactory;
import com.adobe.livecycle.dsc.clientsdk.ReferenceProvider;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryConfigProvider;
import com.adobe.livecycle.dsc.clientsdk.internal.ConfigChangeListener;
import com.adobe.livecycle.dsc.clientsdk.internal.DSCConfigService;
import com.adobe.livecycle.dsc.clientsdk.internal.HttpClientConfiguration;

import java.util.Map;
import java.util.Properties;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.protocol.Protocol;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates SOAP message dispatchers backed by a pooled Commons HttpClient.
 */
public class CommonsClientMessageDispatcherFactory implements MessageDispatcherFactory,
        ConfigChangeListener, ReferenceProvider {
    /**
     * Protocol name reported by getSupportedProtocol.
     */
    private static final String SUPPORTED_PROTOCOL = "SOAPV2";
	private static final String LISTENER_NAME = CommonsClientMessageDispatcherFactory.class.getName();
	private Logger log = LoggerFactory.getLogger(getClass());
	
	/**
	 * Replaced on every configChanged; the shared HttpClient is pointed at whichever manager was
	 * set last.
	 */
	private MultiThreadedHttpConnectionManager connectionManager;
    private CommonsHttpInvocationRequestExecutor requestExecutor;
    private HttpClient httpClient;
	
	private ServiceClientFactoryConfigProvider configProvider;
    private DSCConfigService configService;
	
	/**
	 * Non-null only while mutual authentication is enabled; doSend uses it to pick the
	 * executeRequest overload that takes a client SSL socket factory.
	 */
	private AuthSSLProtocolSocketFactory sslProtocolSocketFactory;
    
    /**
     * Each dispatcher gets its own configuration built from the given properties, but all of them
     * share the factory's executor and connection pool.
     */
    public MessageDispatcher createDispatcher(Properties p) {
        HttpClientConfiguration config = new HttpClientConfiguration(configProvider, p);
       config.getServiceUrl(); // Make sure service URL is contained in property.
       return new CommonsClientMessageDispatcher(config);
    }
    
    public String getSupportedProtocol() {
        return SUPPORTED_PROTOCOL;
    }
    
	/**
	 * Protocol.registerProtocol writes to the static Commons HttpClient registry, so the https
	 * handler on port 443 with these keystore and truststore settings applies beyond this
	 * factory's client. When mutual auth is off, the registration is removed only if this factory
	 * made one; otherwise the registry is left alone.
	 */
	private void configureMutualAuth() {
		if(configService.isEnableMAuth()) {
			
			Properties p = new Properties();
			p.setProperty("DSC_KEYSTORE_URL", configService.getKeyStoreURL());
			p.setProperty("DSC_TRUSTSTORE_URL", configService.getTrustStoreURL());
			p.setProperty("DSC_KEYSTORE_PASSWORD", configService.getKeyStorePassword());
			p.setProperty("DSC_TRUSTSTORE_PASSWORD", configService.getTrustStorePassword());
			
			sslProtocolSocketFactory = new AuthSSLProtocolSocketFactory(p);
			Protocol authHTTPS = new Protocol("https", sslProtocolSocketFactory, 443);
			Protocol.registerProtocol("https", authHTTPS);
		} else if (sslProtocolSocketFactory != null) {
			sslProtocolSocketFactory = null;
			Protocol.unregisterProtocol("https");
		}
	}
	
	/**
	 * The new manager is configured before the swap so the client never uses an unconfigured pool,
	 * and the old one is shut down only after the client has switched. Needs activate to have run,
	 * because httpClient and connectionManager are dereferenced; synchronized with activate and
	 * deactivate so a swap cannot overlap setup or teardown.
	 */
	public synchronized void configChanged() {
		MultiThreadedHttpConnectionManager cm = new MultiThreadedHttpConnectionManager();
		configureConnectionManager(cm);
		MultiThreadedHttpConnectionManager currentCM = connectionManager;
		connectionManager = cm;
		httpClient.setHttpConnectionManager(connectionManager);
		
		currentCM.shutdown();
		configureMutualAuth();
		
        log.info("Detected change in configuration recreating the pool for Http Client");
	}
	
	/**
	 * Pool, client and executor are built first; listener registration and adding the factory to
	 * the provider come last, so config callbacks and new dispatchers find the setup complete.
	 */
	private synchronized void activate(Map<String,?> config) {
		connectionManager = new MultiThreadedHttpConnectionManager();
		configureConnectionManager(connectionManager);
		httpClient =  new HttpClient(connectionManager);
		configureMutualAuth();
		
		requestExecutor = new CommonsHttpInvocationRequestExecutor();
		requestExecutor.setHttpClient(httpClient);
		// Reads and splits the request template; a missing or malformed template throws here and
		// stops activation.
		requestExecutor.initialize();

		configService.registerListener(LISTENER_NAME, this);
		configProvider.addMessageDispatcherFactory(this);
	}
	
	private synchronized void deactivate() {
        configService.removeListener(LISTENER_NAME);
		
    	configProvider.removeMessageDispatcherfactory(this);
    	
    	if (connectionManager != null) {
    		connectionManager.shutdown();
    	}
	}
	
	/**
	 * The timeout is converted from seconds to milliseconds, e.g. 30 gives a 30000 ms socket
	 * timeout. The pool size caps both the total and the per-host connections, so a single host
	 * may take the whole pool.
	 */
	private void configureConnectionManager(MultiThreadedHttpConnectionManager cm){
		cm.getParams().setSoTimeout(configService.getTimeoutInSeconds() * 1000);
		cm.getParams().setMaxTotalConnections(configService.getPoolSize());
		cm.getParams().setDefaultMaxConnectionsPerHost(configService.getPoolSize());
	}
	
    /**
     * Non-static, so each dispatcher reads the factory's fields at call time rather than copies
     * taken at creation.
     */
    private class CommonsClientMessageDispatcher extends AbstractMessageDispatcher {
        /**
         * The client configuration built from the properties set by the ClientFactory.
         */
        private final HttpClientConfiguration clientConfiguration;

        public CommonsClientMessageDispatcher(HttpClientConfiguration clientConfiguration) {
            this.clientConfiguration = clientConfiguration;
        }

        @Override
        public void doDispatch(InvocationRequest invocationRequest) throws DSCException {
            // Only request-response sends are supported here.
            throw new UnsupportedOperationException("doDispatch is not a supported method.");
        }

        @Override
        public InvocationResponse doSend(InvocationRequest invocationRequest) throws DSCException {
            // Passes a null passivation factory on to the full overload.
            return doSend(invocationRequest, null);
        }

        @Override
        public InvocationResponse doSend(InvocationRequest invocationRequest,
                DocumentPassivationClientFactory documentPassivationClientFactory)
                throws DSCException {
            // The endpoint is set before the executor serializes the request.
            addEndpointUri(invocationRequest);
            // Delegate the actual invocation to the request executor
            if (sslProtocolSocketFactory != null) {
	            return requestExecutor.executeRequest(clientConfiguration, invocationRequest,
	                    documentPassivationClientFactory,
	                    sslProtocolSocketFactory.getSSLContext().getSocketFactory());
            }
            return requestExecutor.executeRequest(clientConfiguration, invocationRequest,
            		documentPassivationClientFactory);
        }

        private void addEndpointUri(InvocationRequest invocationRequest) {
            invocationRequest.setEndPointURI(clientConfiguration.getEndpointUri());
        }
    }
    
    public ServiceClientFactoryConfigProvider getServiceClientFactoryConfigProvider() {
    	log.info("CommonsClientMessageDispatcherFactory :- "+ configProvider);
    	return configProvider;
    }
    
    protected void bindConfigProvider(ServiceClientFactoryConfigProvider configProvider) {
		this.configProvider = configProvider;
	}
    
    protected void unbindConfigProvider(ServiceClientFactoryConfigProvider provider) {
    	if (this.configProvider == provider) {
    		this.configProvider = null;
    	}
	}
    
    protected void bindConfigService(DSCConfigService configService) {
		this.configService = configService;
	}
    
    protected void unbindConfigService(DSCConfigService service) {
    	if (this.configService == service) {
    		this.configService = null;
    	}
	}
}
