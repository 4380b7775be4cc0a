/*
 * Exposes the CRL operations to a client by forwarding each call to the remote "CRLService"
 * through the service client factory kept from construction. Each forwarding method puts its
 * arguments into a HashMap keyed by parameter name, builds an invocation request naming the
 * service and operation, and invokes it. Methods with a result then return the first output value
 * of the expected type, or null when none matches. The factory is the only state, so calls may
 * come in any order.
 */
package com.adobe.truststore.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.truststore.businessobject.CRLBO;
import com.adobe.truststore.businessobject.CRLSearchFilter;
import com.adobe.truststore.dsc.CRLService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CRLServiceClient implements CRLService{

/**
 * Set by the constructor and used by every forwarding method to build requests and obtain the
 * client that sends them; a null factory surfaces as a NullPointerException on the first call, not
 * at construction.
 */
private ServiceClientFactory m_serviceClientFactory;
    
    public CRLServiceClient(ServiceClientFactory serviceClientFactory)
    {
       m_serviceClientFactory = serviceClientFactory;
    }

    public void addCRL(String alias, CRLBO certificate) throws Exception {
    	
    	// The alias and the CRL object travel under the keys "alias" and "certificate", the same
    	// keys updateCRL uses.
    	HashMap input = new HashMap();
		input.put("alias", alias);
		input.put("certificate", certificate);
		
		// Names the remote service and operation; the last argument is true in every request built
		// in this class.
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CRLService", "addCRL", input, true);
		InvocationResponse response = null;
		
		try
		{
			// Any exception from the invocation, checked or unchecked, reaches the caller
			// unchanged through the catch below, because every caught value is an Exception.
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			
		}
		catch (Exception e)
		{
			if (e instanceof Exception)
				throw e;
			else
				throw new DSCRuntimeException(e);
		}
		
    }

    public void importCRL(String alias, Document binaryCRL) throws Exception {
    	
    	HashMap input = new HashMap();
		input.put("alias", alias);
		// The CRL arrives as a raw Document under "binaryCRL", unlike addCRL, which sends an
		// already built CRLBO.
		input.put("binaryCRL", binaryCRL);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CRLService", "importCRL", input, true);
		InvocationResponse response = null;
		
		try
		{
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			
		}
		catch (Exception e)
		{
			if (e instanceof Exception)
				throw e;
			else
				throw new DSCRuntimeException(e);
		}
		
    }

    public Document exportCRL(String alias) throws Exception {
    	
    	HashMap input = new HashMap();
		input.put("alias", alias);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CRLService", "exportCRL", input, true);
		InvocationResponse response = null;
		
		try
		{
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			// Output names are not consulted: the loop returns the first value that is a Document,
			// so with outputs {"result": doc} it returns doc, and with no Document among them
			// control falls through to return null.
			Map outParameters = response.getOutputParameters();
	        Object[] returnValue = outParameters.values().toArray();
	        
	        for (int i = 0; i < returnValue.length; i++)
	        {
	           if (returnValue[i] instanceof Document)
	              return (Document) returnValue[i];
	        }
		}
		catch (Exception e)
		{
			if (e instanceof Exception)
				throw e;
			else
				throw new DSCRuntimeException(e);
		}
		// Reached only when the response carried no Document value.
		return null;
    }

    public void deleteCRL(String alias) throws Exception {
    	
    	HashMap input = new HashMap();
		input.put("alias", alias);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CRLService", "deleteCRL", input, true);
		InvocationResponse response = null;
		
		try
		{
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			
		}
		catch (Exception e)
		{
			if (e instanceof Exception)
				throw e;
			else
				throw new DSCRuntimeException(e);
		}
    }

    public void updateCRL(String alias, CRLBO certificate) throws Exception {
    	
    	HashMap input = new HashMap();
		input.put("alias", alias);
		input.put("certificate", certificate);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CRLService", "updateCRL", input, true);
		InvocationResponse response = null;
		
		try
		{
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			
		}
		catch (Exception e)
		{
			if (e instanceof Exception)
				throw e;
			else
				throw new DSCRuntimeException(e);
		}
    }

    public List findCRLs(CRLSearchFilter searchFilter) throws Exception {
    	
    	HashMap input = new HashMap();
		// The filter object is sent whole as the only input.
		input.put("searchFilter", searchFilter);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CRLService", "findCRLs", input, true);
		InvocationResponse response = null;
		
		try
		{
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			// Returns the first List among the output values, even an empty one; null comes only
			// when no output value is a List.
			Map outParameters = response.getOutputParameters();
	        Object[] returnValue = outParameters.values().toArray();
	        
	        for (int i = 0; i < returnValue.length; i++)
	        {
	           if (returnValue[i] instanceof List)
	              return (List) returnValue[i];
	        }
		}
		catch (Exception e)
		{
			if (e instanceof Exception)
				throw e;
			else
				throw new DSCRuntimeException(e);
		}
        
		return null;
    }

    public List findAllCRLs() throws Exception {
    	
    	// The map stays empty because this operation takes no parameters.
    	HashMap input = new HashMap();
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CRLService", "findAllCRLs", input, true);
		InvocationResponse response = null;
		
		try
		{
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			Map outParameters = response.getOutputParameters();
	        Object[] returnValue = outParameters.values().toArray();
	        
	        for (int i = 0; i < returnValue.length; i++)
	        {
	           if (returnValue[i] instanceof List)
	              return (List) returnValue[i];
	        }
		}
		catch (Exception e)
		{
			if (e instanceof Exception)
				throw e;
			else
				throw new DSCRuntimeException(e);
		}
        
		return null;
    }

    public CRLBO findCRLByAlias(String alias) throws Exception {
    	
    	HashMap input = new HashMap();
		input.put("alias", alias);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CRLService", "findCRLByAlias", input, true);
		InvocationResponse response = null;
		
		try
		{
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			// Returns the first CRLBO among the outputs, or null after the loop when none is
			// present.
			Map outParameters = response.getOutputParameters();
	        Object[] returnValue = outParameters.values().toArray();
	        
	        for (int i = 0; i < returnValue.length; i++)
	        {
	           if (returnValue[i] instanceof CRLBO)
	              return (CRLBO) returnValue[i];
	        }
		}
		catch (Exception e)
		{
			if (e instanceof Exception)
				throw e;
			else
				throw new DSCRuntimeException(e);
		}
        
		return null;
    }

	public void registerCacheInvalidationHandler(String serviceName,
			String operationName) throws Exception {
		
	}

	public void deregisterCacheInvalidationHandler(String serviceName,
			String operationName) throws Exception {
		
	}
}
