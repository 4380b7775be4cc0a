/*
 * Forwards certificate store operations to the remote "CertificateService": each forwarding method
 * fills a HashMap with named inputs, builds an invocation request for the matching operation
 * through the factory kept from construction, and invokes it. Results come back in two ways:
 * getCertificateTypes, getCertificatePolicyOIDs and exportCertificate take the first output value
 * of the wanted type, while findCertificates, findAllCertificates and findCertificateByAlias read
 * the output named "result" and cast it. Exceptions raised during invocation or result handling
 * reach the caller unchanged. The factory is the only state, so calls may come in any order.
 */
package com.adobe.truststore.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.truststore.businessobject.CertificateBO;
import com.adobe.truststore.businessobject.CertificateSearchFilter;
import com.adobe.truststore.businessobject.CertificateType;
import com.adobe.truststore.dsc.CertificateService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificateServiceClient implements CertificateService {
	
	/**
	 * Set once by the constructor and shared by all forwarding calls, which each ask it for a new
	 * request and for the service client.
	 */
	private ServiceClientFactory m_serviceClientFactory;
	    
	public CertificateServiceClient(ServiceClientFactory serviceClientFactory)
	{
	   m_serviceClientFactory = serviceClientFactory;
	}


	public CertificateType[] getCertificateTypes(String locale) throws Exception {
    	
    	HashMap input = new HashMap();
		// The locale is passed through as given; a null locale is still placed in the map, since
		// HashMap accepts null values.
		input.put("locale", locale);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CertificateService", "getCertificateTypes", input, true);
		InvocationResponse response = null;
		
		try
		{
			// Any exception from invoke or from reading the outputs is rethrown unchanged, as
			// every caught value is an Exception.
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			Map outParameters = response.getOutputParameters();
	        Object[] returnValue = outParameters.values().toArray();
	        
	        for (int i = 0; i < returnValue.length; i++)
	        {
	           // Matches only an array of CertificateType (or of a subtype), so a single
	           // CertificateType or a List in the outputs is skipped and the method can end with
	           // null.
	           if (returnValue[i] instanceof CertificateType[])
	              return (CertificateType[]) returnValue[i];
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

    public String getCertificatePolicyOIDs(String alias) throws Exception {

    	HashMap input = new HashMap();
		input.put("alias", alias);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CertificateService", "getCertificatePolicyOIDs", input, true);
		InvocationResponse response = null;
		
		try
		{
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			Map outParameters = response.getOutputParameters();
	        Object[] returnValue = outParameters.values().toArray();
	        
	        for (int i = 0; i < returnValue.length; i++)
	        {
	           // Policy OIDs come back as one String; the first String output wins, so if the
	           // response held two String values the map's iteration order would decide which is
	           // returned.
	           if (returnValue[i] instanceof String)
	              return (String) returnValue[i];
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

    public void addCertificate(CertificateBO certificate) throws Exception {

    	HashMap input = new HashMap();
		// The CertificateBO is the sole input, with no separate alias, whereas updateCertificate
		// sends one beside it.
		input.put("certificate", certificate);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CertificateService", "addCertificate", input, true);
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

    public void importCertificate(String alias, Document binaryCertificate, String[] types) throws Exception {

    	HashMap input = new HashMap();
		input.put("alias", alias);
		input.put("binaryCertificate", binaryCertificate);
		// Type names go as a String array under "types", alongside the raw certificate Document.
		input.put("types", types);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CertificateService", "importCertificate", input, true);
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

    public Document exportCertificate(String alias) throws Exception {
    	
    	HashMap input = new HashMap();
		input.put("alias", alias);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CertificateService", "exportCertificate", input, true);
		InvocationResponse response = null;
		
		try
		{
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			Map outParameters = response.getOutputParameters();
	        Object[] returnValue = outParameters.values().toArray();
	        
	        for (int i = 0; i < returnValue.length; i++)
	        {
	           // Returns the first Document among the outputs, or null after the loop when the
	           // response holds none.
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
		return null;
    }

    public void deleteCertificate(String alias) throws Exception {

    	HashMap input = new HashMap();
		input.put("alias", alias);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CertificateService", "deleteCertificate", input, true);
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

    public void updateCertificate(String alias, CertificateBO certificate) throws Exception {

    	HashMap input = new HashMap();
		input.put("alias", alias);
		input.put("certificate", certificate);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CertificateService", "updateCertificate", input, true);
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

    public void setCertificateTypes(String alias, String[] certificateTypes) throws Exception {
    	
    	HashMap input = new HashMap();
		input.put("alias", alias);
		// Keys differ per operation: the same kind of array goes under "certificateTypes" here and
		// under "types" in importCertificate.
		input.put("certificateTypes", certificateTypes);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CertificateService", "setCertificateTypes", input, true);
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

    public void setCertificatePolicyOIDs(String alias, String policyOIDs) throws Exception {

    	HashMap input = new HashMap();
		input.put("alias", alias);
		// The policy OIDs are sent as a single String, the same shape getCertificatePolicyOIDs
		// returns.
		input.put("policyOIDs", policyOIDs);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CertificateService", "setCertificatePolicyOIDs", input, true);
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

    public List findCertificates(CertificateSearchFilter searchFilter) throws Exception {

    	HashMap input = new HashMap();
		input.put("searchFilter", searchFilter);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CertificateService", "findCertificates", input, true);
		InvocationResponse response = null;
		
		try
		{
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			Map outParameters = response.getOutputParameters();
	        // Unlike the scanning methods, only the output named "result" is read: a missing entry
	        // gives null, and a value that is not a List throws ClassCastException, which the
	        // catch rethrows to the caller.
	        Object returnValue = outParameters.get("result");
	        
	        return (List) returnValue;
		}
		catch (Exception e)
		{
			if (e instanceof Exception)
				throw e;
			else
				throw new DSCRuntimeException(e);
		}
        
    }

    public List findAllCertificates() throws Exception {
    	
    	// Empty input map: the operation takes no parameters.
    	HashMap input = new HashMap();
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CertificateService", "findAllCertificates", input, true);
		InvocationResponse response = null;
		
		try
		{
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			Map outParameters = response.getOutputParameters();
	        // Same "result" lookup as findCertificates, so an absent entry returns null rather
	        // than an empty list.
	        Object returnValue = outParameters.get("result");
	        
	        return (List) returnValue;

		}
		catch (Exception e)
		{
			if (e instanceof Exception)
				throw e;
			else
				throw new DSCRuntimeException(e);
		}
        
    }

    public CertificateBO findCertificateByAlias(String alias) throws Exception {

    	HashMap input = new HashMap();
		input.put("alias", alias);
		
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CertificateService", "findCertificateByAlias", input, true);
		InvocationResponse response = null;
		
		try
		{
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			Map outParameters = response.getOutputParameters();
	        // Casting a null "result" returns null, while a value of any other type fails with
	        // ClassCastException.
	        Object returnValue = outParameters.get("result");
	        
	        return (CertificateBO) returnValue;

		}
		catch (Exception e)
		{
			if (e instanceof Exception)
				throw e;
			else
				throw new DSCRuntimeException(e);
		}
        
    }

	public void registerCacheInvalidationHandler(String serviceName,
			String operationName) throws Exception {
		
	}

	public void deregisterCacheInvalidationHandler(String serviceName,
			String operationName) throws Exception {
		
	}
}
