package com.adobe.idp.applicationmanager.application.tlo;

import com.adobe.idp.applicationmanager.service.TLOHandlerRegistryService;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.ServiceNotFoundException;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.service.NoActiveServiceConfigurationException;
import com.adobe.idp.dsc.registry.service.client.ServiceRegistryClient;

import java.util.HashMap;
import java.util.Map;

public class TLOHandlerRegistry implements TLOHandlerRegistryService
{
	private static final String TLOHANDLER_REGISTRY_SERVICE = "TLOHandlerRegistryService";
	
	private static TLOHandlerRegistry m_tloHandlerFactory = null;
	private static boolean isServiceInstalled = false;
	
	private static ServiceClientFactory m_factory = null;
	
	private TLOHandlerRegistry(ServiceClientFactory factory) {
		m_factory = factory;
	}
	
	/**
	 * This method is used to register a TLO Handler, which tells
	 * the registry service which handler can process which TLO extensions.  
	 * 
	 * @param handler the TLOHandler which can process a particular tloExtension
	 * @throw TLORegistryException
	 */
	public void registerTLOHandler(TLOHandler handler) throws TLORegistryException {
		if(isServiceInstalled()) {			
			Map<String, Object> input = new HashMap<String, Object>();
			input.put("handler",    handler);			
			invokeRegistry("registerTLOHandler", input);
		} else {
				throw new TLORegistryException("TLORegistryService is not installed, please use registerHandlerByMetaData operation and " +
						"TLOHandlerMetaData to register handler info");
			}
	}
	
	
	/**
	 * A way to check whether the application manager  TLOHandlerRegistry service is installed or not . 
	 * If it is installed then it will return true.
	 * 
	 * @return true if the service is installed in application manager. 
	 */
	
	private boolean isServiceInstalled() throws TLORegistryException {
		if(!isServiceInstalled) {
			ServiceConfiguration conf = getServiceConfiguration();
			if(conf != null)
				isServiceInstalled = true;
		}
		return isServiceInstalled;
	}
	
	
	// returns service configuration for TLOHandlerRegistry service, or null if it is not installed or not active
	private ServiceConfiguration getServiceConfiguration() throws TLORegistryException {
		ServiceConfiguration serviceConfiguration = null;		
		
		try 
		{
			ServiceRegistryClient serviceRegistryClient = 
						new ServiceRegistryClient(ServiceClientFactory.createInstance());

			serviceConfiguration = 
						serviceRegistryClient.getHeadActiveConfiguration(TLOHANDLER_REGISTRY_SERVICE);
			
		} 
		catch (ServiceNotFoundException ex) {			
		} 
		catch (NoActiveServiceConfigurationException ex) {			
		} 
		catch (RegistryException e) {
			throw new TLORegistryException(e);
		}
		
		return serviceConfiguration;
	}
	
	/**
	 * This method is used to register a TLO Handler for tloExtension, which tells
	 * the system which TLO Handler (Service operation) can process a specific TLO 
	 * extension.
	 * 
	 * @param handler the TLOHandler which can process a particular tloExtension
	 * @param extension the extension of the file that the handler can process
	 * @throw TLORegistryException
	 */
	public void registerTLOHandler(TLOExtension extension, TLOHandler handler) throws TLORegistryException {
		if(isServiceInstalled()) {			
			Map<String, Object> input = new HashMap<String, Object>();
			input.put("extension", extension);
			input.put("handler",    handler);			
			invokeRegistry("registerTLOHandlerForExtension", input);
			
		} else {
				throw new TLORegistryException("TLORegistryService is not installed, please use registerHandlerByMetaData operation and " +
						"TLOHandlerMetaData to register handler info");
		}
	}
	
	private InvocationResponse invokeRegistry(String operation, Map<String, Object> input ) throws TLORegistryException {		
		InvocationRequest request = m_factory.createInvocationRequest(
				TLOHANDLER_REGISTRY_SERVICE,
				operation, input, true);
		try {
			return m_factory.getServiceClient().invoke(request);
		} catch (DSCException e) {
			throw new TLORegistryException(e);
		}
	}	
	
	/**
	 * This method unregisters the TLOHandler for all extensions that the handler can process.
	 * 
	 * @param handler the TLOHandler which should be unregistered
	 * @return
	 * @throw TLORegistryException
	 */
	public TLOHandler unregisterTLOHandler(TLOHandler handler) throws TLORegistryException {
		Map<String, Object> input = new HashMap<String, Object>();
		input.put("handler", handler);
		
		InvocationResponse response = invokeRegistry("unregisterTLOHandler", input);
		return (TLOHandler)response.getOutputParameter("handler");
	}

	/**
	 * This method removes the TLOHandler for the given extension.
	 * 
	 * @param extension the extension for which the TLOHandler should be removed
	 * @return The TLOHandler that was removed
	 * @throws TLORegistryException
	 */
	public TLOHandler unregisterTLOHandler(String extension)
			throws TLORegistryException {
		Map<String, Object> input = new HashMap<String, Object>();
		input.put("extension", extension);
		
		InvocationResponse response = invokeRegistry("unregisterTLOHandlerByExtension", input);
		return (TLOHandler)response.getOutputParameter("handler");
	}
	
	public static TLOHandlerRegistry getInstance(ServiceClientFactory factory){
		if(m_tloHandlerFactory == null) {
			m_tloHandlerFactory = new TLOHandlerRegistry (factory);
		}	
		return m_tloHandlerFactory;
	}

	@Override
	public TLOHandler getTLOHandler(String tloExtension) throws TLORegistryException {
		
		TLOHandler handler = null;
		Map<String, Object> input = new HashMap<String, Object>();
		input.put("extension", tloExtension);
			
		handler = (TLOHandler)invokeRegistry("getTLOHandler", input).getOutputParameter("handler");
		
		 return handler;
			
	}
}
