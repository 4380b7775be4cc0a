/*
 * A ServiceClientFactory whose dispatcher is injected instead of being built from an endpoint.
 * Both dispatcher lookups ignore the URI and return the instance given to setMessageDispatcher,
 * which must be called first. Callers can also pass request properties through the input map under
 * a reserved payload key. That entry is removed before the request is built and then applied to
 * the request.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.provider.MessageDispatcher;
import com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential;

import java.util.HashMap;
import java.util.Map;

/**
 * A ServiceClientFactory  wrapping a {@link MessageDispatcherProxy} 
 *
 */
public class ProxyServiceClientFactory extends ServiceClientFactory {

	 private MessageDispatcher messageDispatcher;
	@Override
	protected MessageDispatcher createMessageDispatcher(
			String aEndpointURI) throws DSCRuntimeException {
	
		return messageDispatcher;
	}

	public void setMessageDispatcher(MessageDispatcher messageDispatcher) {
		this.messageDispatcher = messageDispatcher;
	}

	@Override
	protected MessageDispatcher getMessageDispatcher(String aEndpointURI)
			throws DSCRuntimeException {
		return messageDispatcher;
	}
	
	
   public InvocationRequest createInvocationRequest(String aServiceName, String aOperationName, Map inputParameters, boolean synchronous)
        throws DSCRuntimeException
    {
    	// A null input map becomes an empty one, so the payload lookup below has a map to read.
    	if( inputParameters == null )
    	{
    		inputParameters = new HashMap();
    	}
    	Map payloadMap = (Map) inputParameters.get("com.adobe.livecycle.dsc.clientsdk.internal.payload");
    	if( payloadMap != null )
    	{
    		// Works on a copy, so the caller's map keeps its payload entry and the payload is not
    		// sent as a service input. Example: inputs {a=1, payload={livecycleProfileName=p1}}
    		// give request inputs {a=1} and the request property livecycleProfileName=p1.
    		Map clonedMap = new HashMap(inputParameters);
    		clonedMap.remove("com.adobe.livecycle.dsc.clientsdk.internal.payload");
    		inputParameters = clonedMap;
    	}
    	InvocationRequest ir = super.createInvocationRequest(aServiceName, aOperationName, inputParameters, synchronous);
    	
    	applyHack(payloadMap, ir);
    	
    	return ir;
    	
    }

	private void applyHack(Map payloadMap, InvocationRequest ir)
	{
		// copy payload values onto the request
       if(payloadMap != null) {

    	   // password change
    	   PasswordCredential renewedCredential = (PasswordCredential) payloadMap.get("com.adobe.livecycle.dsc.clientsdk.internal.credentials");
    	   if(renewedCredential != null)
    	   {
    		   ir.setProperty("com.adobe.livecycle.dsc.clientsdk.internal.renewed.credentials", renewedCredential);
    	   }
    	   String profileName = (String) payloadMap.get ("livecycleProfileName" );
    	   if(profileName != null)
    	   {
    		   ir.setProperty("livecycleProfileName", profileName);
    	   }
       }
	}
}
