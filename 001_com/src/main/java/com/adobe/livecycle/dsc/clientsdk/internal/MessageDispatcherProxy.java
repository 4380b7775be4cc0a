/*
 * Wraps message dispatching in a chain of interceptors. Each send builds a fresh chain holding its
 * own position, so concurrent sends do not share progress. The chain writes the profile name,
 * taken from the passivation factory, onto the request and runs the interceptors in list order.
 * Each interceptor continues by calling back into the chain. After the last one, the chain asks
 * the provider for that profile's dispatcher and sends the request there.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.provider.MessageDispatcher;
import com.adobe.livecycle.dsc.clientsdk.InvocationInterceptor;
import com.adobe.livecycle.dsc.clientsdk.InvocationInterceptorChain;

import java.util.Collections;
import java.util.List;

/**
 * A MessageDispatcher proxy which wraps a {@link MessageDispatcher} with a chain of 
 * {@link InvocationInterceptor}s
 *
 */
public class MessageDispatcherProxy implements MessageDispatcher {
	

    private List<InvocationInterceptor> interceptors = Collections.emptyList();
    private MessageDispatcherProvider delegate;

    public MessageDispatcherProxy(MessageDispatcherProvider delegate, List<InvocationInterceptor> interceptors)
    {
        this.delegate = delegate;
        this.interceptors = interceptors;
    }
	
	
	@Override
	public void dispatch(InvocationRequest request) throws DSCException {
	
	}
	
	@Override
	public InvocationResponse send(InvocationRequest request)
			throws DSCException {
		
		// Passes a null factory, which the chain casts and hands to ConfigUtil.getProfileName.
		return send(request, null);
	}

	@Override
	public InvocationResponse send(InvocationRequest invocationRequest,
			DocumentPassivationClientFactory documentPassivationClientFactory)
			throws DSCException 
	{	
		InvocationInterceptorChain iic = new InvocationInterceptorChainImpl(documentPassivationClientFactory);
		return iic.doIntercept(invocationRequest);
	}
	  
	  private class InvocationInterceptorChainImpl implements InvocationInterceptorChain {

	        private int index = 0;

	        /**
	         * Captured when the chain is built, so the list size at send time bounds the walk.
	         */
	        private int count = interceptors.size();

	        private DocumentPassivationClientFactory factory;
	        
	        private String lcProfileName;

	        private InvocationInterceptorChainImpl(DocumentPassivationClientFactory factory) {
	            this.factory = factory;
	            lcProfileName = ConfigUtil.getProfileName((ServiceClientFactory) factory);
	        }

	        public InvocationResponse doIntercept(InvocationRequest request) throws DSCException {

	            // Runs on every step, so the property is reset to the factory's profile name
	            // before each interceptor and before the final dispatch.
	            request.setProperty("livecycleProfileName", lcProfileName);

	            // Example with interceptors A and B: the first call runs A and moves index from 0
	            // to 1, A's call back runs B (1 to 2), and B's call back finds index equal to
	            // count and reaches the delegate. An interceptor that returns without calling back
	            // ends the chain there.
	            if (index < count) {
	                InvocationInterceptor interceptor = interceptors.get(index++);
	             
	                InvocationResponse ir = interceptor.intercept(request, this);

	                return ir;
	            }

	            return delegate.getMessageDispatcher(lcProfileName).send(request, factory);
	        }

	        @Override
	        public ServiceClientFactory getServiceClientFactory() {
	            return (ServiceClientFactory) factory;
	        }
	    }

}
