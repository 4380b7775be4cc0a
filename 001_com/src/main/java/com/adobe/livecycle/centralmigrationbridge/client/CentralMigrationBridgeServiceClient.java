package com.adobe.livecycle.centralmigrationbridge.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.centralmigrationbridge.exception.CentralMigrationBridgeException;

import java.util.HashMap;
import java.util.Map;

/**
 * CentralMigrationBridge Service Client
 */
public class CentralMigrationBridgeServiceClient
{
	/**
	 * Client for the Central Migration Bridge service. Every operation goes through invokeRequest,
	 * so the synchronous flag applies to all of them.
	 */
	private ServiceClientFactory m_ServiceClientFactory = null;
	
	private final String SERVICE_NAME = "CentralMigrationBridge";
	
	/**
	 * Defaults to true. The value is read on each invokeRequest call, so changing it affects later
	 * calls only.
	 */
	private boolean synchronous = true;

	public boolean isSynchronous()
	{
		return synchronous;
	}
	
	public void setSynchronous(boolean synchronous)
	{
		this.synchronous = synchronous;
	}
	
	public CentralMigrationBridgeServiceClient(ServiceClientFactory serviceClientFactory)
	{
		m_ServiceClientFactory = serviceClientFactory;
	}
	
	/**
	 * Invokes the centralMerge operation with a Central template, data, optional preamble and the destination.
	 * 
	 * @param inTemplateDoc Central XDP template
	 * @param inDataDoc CentralXDP Data
	 * @param inPreambleDoc Referenced XDP Data Preamble
	 * @param inDestination Destination setting
	 * @param inIniFilePath INI file path
	 * @param inAllOtherOptions Any other options to pass as a string
	 * @throws CentralMigrationBridgeException If the bridge reported an error or another exception occurred
	 * @throws DSCException If the invocation failed
	 * @return Returns the result of the Central Bridge work {@link CentralResult}
	 */
	public CentralResult centralMerge(Document inTemplateDoc, Document inDataDoc, Document inPreambleDoc, 
			String inDestination, String inIniFilePath, String inAllOtherOptions) throws CentralMigrationBridgeException, DSCException
	{
		// Optional inputs such as the preamble may be null, because HashMap accepts null values.
		Map oInput = new HashMap();
		oInput.put("inTemplateDoc", inTemplateDoc);
		oInput.put("inDataDoc", inDataDoc);
		oInput.put("inPreambleDoc",inPreambleDoc);
		oInput.put("inDestination",inDestination);
		oInput.put("inIniFilePath",inIniFilePath);
		oInput.put("inAllOtherOptions", inAllOtherOptions);
		
		// Order of the catches matters. DSCException must precede Exception because it is a
		// subclass. A DSCException rethrown from its own catch block is not caught again by the
		// following catch, so only non-DSC exceptions get wrapped.
		try
		{
			InvocationResponse oResponse = invokeRequest("centralMerge", oInput);
			
			return (CentralResult)oResponse.getOutputParameter("outCentralResult");
		}
		catch (DSCException e)
		{
			//If the bridge threw a CentralMigrationBridgeException, then throw that.
			if(e.getCause() instanceof CentralMigrationBridgeException)
			{
				CentralMigrationBridgeException oe = (CentralMigrationBridgeException)e.getCause();
				throw oe;
			}
			throw e;
		}
		//Wrap any other exception
		catch (Exception e)
		{
			throw new CentralMigrationBridgeException(e);
		}

	}
	
	/**
	 * Invokes the centralTransformation operation with Central data and a data model.
	 * 
	 * @param inDataDoc Central XDP data
	 * @param inDataModelDoc XML Schema data model
	 * @param inIniFilePath location of .ini file
	 * @param inAllOtherOptions other options to pass in to the transformation
	 * @throws CentralMigrationBridgeException If the bridge reported an error or another exception occurred
	 * @throws DSCException If the invocation failed
	 * @return Returns the result of the Central Bridge work {@link CentralResult}
	 */
	public CentralResult centralTransformation(Document inDataDoc, Document inDataModelDoc, String inIniFilePath, String inAllOtherOptions) throws CentralMigrationBridgeException, DSCException
	{
		// Same exception mapping as centralMerge: bridge errors are unwrapped, other DSC errors
		// are rethrown, and anything else is wrapped.
		Map oInput = new HashMap();
		oInput.put("inDataDoc", inDataDoc);
		oInput.put("inDataModelDoc", inDataModelDoc);
		oInput.put("inIniFilePath", inIniFilePath);
		oInput.put("inAllOtherOptions", inAllOtherOptions);
		
		try
		{
			InvocationResponse oResponse = invokeRequest("centralTransformation", oInput);
			
			return (CentralResult)oResponse.getOutputParameter("outCentralResult");
		}
		catch (DSCException e)
		{
			//If the bridge threw a CentralMigrationBridgeException
			if(e.getCause() instanceof CentralMigrationBridgeException)
			{
				CentralMigrationBridgeException oe = (CentralMigrationBridgeException)e.getCause();
				throw oe;
			}
			throw e;
		}
		//Wrap any other exception
		catch (Exception e)
		{
			throw new CentralMigrationBridgeException(e);
		}

	}
	
	/**
	 * Invokes the centralXMLImport operation with Central data.
	 * 
	 * @param inDataDoc Central XDS data
	 * @param inXCIFilePath XCI file path
	 * @param inAllOtherOptions other options to pass in to the import
	 * @throws CentralMigrationBridgeException If the bridge reported an error or another exception occurred
	 * @throws DSCException If the invocation failed
	 * @return Returns the result of the Central Bridge work {@link CentralResult}
	 */
	public CentralResult centralXMLImport(Document inDataDoc, String inXCIFilePath, String inAllOtherOptions) throws CentralMigrationBridgeException, DSCException {
		// Same exception mapping as centralMerge.
		Map oInput = new HashMap();
		oInput.put("inDataDoc", inDataDoc);
		oInput.put("inXCIFilePath", inXCIFilePath);
		oInput.put("inAllOtherOptions", inAllOtherOptions);
		
		try
		{
			InvocationResponse oResponse = invokeRequest("centralXMLImport", oInput);
			
			return (CentralResult)oResponse.getOutputParameter("outCentralResult");
		}
		catch (DSCException e)
		{
			//If the bridge threw a CentralMigrationBridgeException
			if(e.getCause() instanceof CentralMigrationBridgeException) {
				CentralMigrationBridgeException oe = (CentralMigrationBridgeException)e.getCause();
				throw oe;
			}
			throw e;
		} catch (Exception e) {
			throw new CentralMigrationBridgeException(e);
		}
	}
	
	/**
	 * Unlike the other operations, this returns the raw "outXMLDoc" document rather than a
	 * CentralResult. The int limit is boxed because the parameter map holds objects only.
	 */
	public Document centralDataAccess(Document inData, int maxBytesToProcess) throws CentralMigrationBridgeException, DSCException {
		Map oInput = new HashMap();
		oInput.put("inDataDoc", inData);
		oInput.put("inMaxBytesToProcess", Integer.valueOf(maxBytesToProcess));
		
		try {
			InvocationResponse oResponse = invokeRequest("centralDataAccess", oInput);
			return (Document)oResponse.getOutputParameter("outXMLDoc");
		}
		catch (DSCException e) {
			if(e.getCause() instanceof CentralMigrationBridgeException) {
				CentralMigrationBridgeException oe = (CentralMigrationBridgeException)e.getCause();
				throw oe;
			}
			throw e;
		} catch (Exception e) {
			throw new CentralMigrationBridgeException(e);
		}
	}

	/**
	 * This creates the invocation request and invokes the request for further processing
	 * 
	 * @param sOperationName Name of the operation to invoke
	 * @param oInput Params to pass to the invocationRequest
	 * @throws DSCException
	 * @return InvocationResponse
	 */
	private InvocationResponse invokeRequest(String sOperationName, Map oInput) throws DSCException
	{
		// The request uses the synchronous flag as it stands at call time.
		InvocationRequest oRequest = m_ServiceClientFactory.createInvocationRequest(SERVICE_NAME, sOperationName, oInput, synchronous);
	
		return m_ServiceClientFactory.getServiceClient().invoke(oRequest);
	}
}
