/*
 * Invokes services by name and lists running providers, using a factory built from the system
 * context on every call. One invoke variant passes a map of named parameters and lets checked
 * exceptions through. The other passes positional arguments and wraps any failure in a
 * RuntimeException. Both reduce the response to a single value through extractResult.
 */
package com.adobe.livecycle.config.sharepoint;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.dsc.impl.InvocationRequestImpl;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.service.ServiceRegistry;
import com.adobe.idp.dsc.registry.service.client.ServiceRegistryClient;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMLocalUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DSCServiceManagerImpl {

	public String getDSCContextPropertyName() {
		return ServiceClientFactoryProperties.DSC_CONTEXT;
	}

	/**
	 * DSCException and UMException from factory creation or invocation propagate unchanged to the
	 * caller.
	 */
	public Object invoke(String serviceName, String operationName, Map params,
			boolean synchronous) throws DSCException, UMException {
	
		ServiceClientFactory factory = getServiceClientFactory();
		InvocationRequest request = factory.createInvocationRequest(serviceName,
				operationName, params, synchronous);
		InvocationResponse response = factory.getServiceClient().invoke(request);

		return extractResult(response);
	}

	/**
	 * Builds a fresh factory on each call with no caching; throws UMException when the system
	 * context cannot be obtained.
	 */
	private ServiceClientFactory getServiceClientFactory() throws UMException {
	
		Context ctx = UMLocalUtils.getSystemContext();
		ServiceClientFactory factory = ServiceClientFactory.createInstance(ctx);

		return factory;
	}
	

	/**
	 * Returns the ids of the running services registered for the given specification id.
	 */
	public List getServiceProvidersFromDSC(String specificationId) throws Exception {
	
		List serviceProviders = new ArrayList();
		String className="com.adobe.idp.dsc.registry.service.impl.ServiceRegistryImpl";
		ServiceRegistry serviceRegistry = new ServiceRegistryClient(
				getServiceClientFactory());
		List serviceProvidersFromDSC = serviceRegistry
				.getServiceConfigurationsForSpecificationId(specificationId);
		Iterator iterator = serviceProvidersFromDSC.iterator();
		ServiceConfiguration serviceConfiguration = null;
		while (iterator.hasNext()) {
			serviceConfiguration = (ServiceConfiguration) iterator.next();
			// Only running configurations are kept, so the returned list can be empty even when
			// configurations exist.
			if (serviceConfiguration.isRunning()) {
				String serviceName = serviceConfiguration.getServiceId();
				serviceProviders.add(serviceName);
			}
		}
		return serviceProviders;
	}

	public Object invoke(String serviceName, String method, Object ... params) {

		try {
			// The request is created with a null map, and the varargs are then set positionally
			// through a cast to InvocationRequestImpl. A failed cast is caught below like any
			// other exception.
			InvocationRequest ir = getServiceClientFactory().createInvocationRequest(serviceName, method, null, true);
			((InvocationRequestImpl) ir).setInputParametersAsArray(params);
			// getServiceClientFactory runs a second time here, so the client comes from a
			// different factory instance than the one that built the request.
			InvocationResponse response = getServiceClientFactory().getServiceClient().invoke(ir);
			return extractResult(response);
		} catch (Exception e) {
			String msg = String.format("Error occured while invoking operation [%s] of service [%s]", method, serviceName);
			throw new RuntimeException(msg, e);
		}
	}

	// Returns the first output parameter, or null if there is none
	private Object extractResult(InvocationResponse response) {

		// Returns whichever key the map's key-set iterator yields first. When an operation has
		// several outputs, that choice depends on map ordering, so this suits single-output
		// operations; an empty map gives null.
		Map output = response.getOutputParameters();
		Iterator i = output.keySet().iterator();
		if (i.hasNext()) return output.get(i.next());
		return null;
	}
}
