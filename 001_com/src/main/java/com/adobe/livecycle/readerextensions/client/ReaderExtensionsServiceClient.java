package com.adobe.livecycle.readerextensions.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A Java client for the Reader Extensions service.
 * <p>
 * Each operation builds an <code>InvocationRequest</code> for the
 * <code>ReaderExtensionsService</code> through the given
 * {@link ServiceClientFactory} and invokes it synchronously.
 */
public class ReaderExtensionsServiceClient {
	private ServiceClientFactory factory = null;
	
	/**
	 * Constructs a new <code>ReaderExtensionsServiceClient</code>.
	 * 
	 * @param factory
	 *            the {@link ServiceClientFactory} used to create and invoke
	 *            the service requests.
	 */
	public ReaderExtensionsServiceClient(ServiceClientFactory factory) {
		// There is no null check here; a null factory surfaces as a NullPointerException on the
		// first operation call.
		this.factory = factory;
	}
	
	// Unwraps a ReaderExtensionsException carried as the cause (or the cause's cause) of a DSCException.
	private InvocationResponse invoke(InvocationRequest request) throws ReaderExtensionsException, DSCException {
		InvocationResponse response = null;
		try {
			// A service client is obtained from the factory on every call and is not cached.
			response = factory.getServiceClient().invoke(request);
		} 
		catch (DSCException e) {
			Throwable cause = e.getCause();
			// With no cause to inspect, the original DSCException propagates unchanged.
			if (cause == null) {
				throw e;
			}
			if (cause instanceof ReaderExtensionsException) {
				throw (ReaderExtensionsException) cause;
			}
			// This looks exactly one level deeper. A ReaderExtensionsException nested further
			// down, or a null here, falls through to rethrowing e.
			cause = cause.getCause();
			if (cause instanceof ReaderExtensionsException) {
				throw (ReaderExtensionsException) cause;
			}
			
			throw e;
		}
		
		return response;
	}
	
	/**
	 * Applies usage rights to a PDF document.
	 * 
	 * @param inDocument
	 *            The PDF document.
	 * @param credentialAlias
	 *            Credential alias used for signing the document.
	 * @param credentialPassword
	 *            Password used for accessing the credential.
	 * @param options
	 *            Information about the rights to be applied to the PDF document
	 * 
	 * @return A PDF Document with the applied usage rights, or null if there
	 *         was no response.
	 * 
	 * @throws DSCException if the invocation fails
	 * @throws ReaderExtensionsException if the service reports a Reader Extensions error
	 */
	public Document applyUsageRights(Document inDocument, String credentialAlias, String credentialPassword, ReaderExtensionsOptionSpec options) throws DSCException, ReaderExtensionsException {
		HashMap<String, Serializable> args = new HashMap<String, Serializable>();
		// The keys are sent as the operation's parameter names, so renaming a key sends a
		// different parameter.
		args.put("inPDFDoc", inDocument);
		args.put("credentialAlias", credentialAlias);		
		args.put("credentialPassword", credentialPassword);
		args.put("applyOptions", options);
		
		InvocationRequest request = factory.createInvocationRequest("ReaderExtensionsService", "applyUsageRights", args, true);
		// Service-side ReaderExtensionsExceptions arrive here already unwrapped by invoke rather
		// than as a DSCException.
		InvocationResponse response = invoke(request);
		if (response != null) {
			// A value of another type fails this cast with a ClassCastException instead of
			// returning null.
			return (Document)response.getOutputParameters().get("outPDFDoc");		
		}
		// This is reached only when invoke returned null; every catch branch in invoke throws, so
		// an error never ends here.
		return null;
	}
	
	/**
	 * Removes usage rights from a document.
	 * 
	 * @param inDocument
	 *            The input document.
	 * 
	 * @return  Document without usage rights, or null if there was no response.
	 * 
	 * @throws DSCException if the invocation fails
	 * @throws ReaderExtensionsException if the service reports a Reader Extensions error
	 */
	public Document removeUsageRights(Document inDocument) throws DSCException, ReaderExtensionsException {
		HashMap<String, Serializable> args = new HashMap<String, Serializable>();
		// Only the document is sent; removal takes no credential.
		args.put("inPDFDoc", inDocument);
		
		InvocationRequest request = factory.createInvocationRequest("ReaderExtensionsService", "removeUsageRights", args, true);
		InvocationResponse response = invoke(request);
		if (response != null) {
			Document outDoc = (Document)response.getOutputParameters().get("outPDFDoc");
			return outDoc;		
		}
		return null;
	}
	
	/**
	 * Returns the usage rights information stored in a PDF Document.
	 * 
	 * @param inDocument
	 *            The PDF document.
	 * 
	 * @return GetUsageRightsResult related to the PDF document, or null if
	 *         there was no response.
	 * 
	 * @throws DSCException if the invocation fails
	 * @throws ReaderExtensionsException if the service reports a Reader Extensions error
	 */
	public GetUsageRightsResult getDocumentUsageRights(Document inDocument) throws DSCException, ReaderExtensionsException {
		HashMap<String, Serializable> args = new HashMap<String, Serializable>();
		args.put("inPDFDoc", inDocument);
		
		InvocationRequest request = factory.createInvocationRequest("ReaderExtensionsService", "getDocumentUsageRights", args, true);
		InvocationResponse response = invoke(request);
		if (response != null) {
			// Both usage-rights queries read the same output name, "resultUsageRights".
			return (GetUsageRightsResult)response.getOutputParameters().get("resultUsageRights");		
		}
		return null;
	}
	
	
	/**
	 * Returns usage rights details related to the credential identified by the
	 * given alias.
	 * 
	 * @param credentialAlias
	 *            Credential alias used for signing the document.
	 * @param credentialPassword
	 *            Password used for accessing the credential.
	 * 
	 * @return GetUsageRightsResult related to the credential, or null if
	 *         there was no response.
	 * 
	 * @throws DSCException if the invocation fails
	 * @throws ReaderExtensionsException if the service reports a Reader Extensions error
	 */
	public GetUsageRightsResult getCredentialUsageRights(String credentialAlias, String credentialPassword) throws DSCException, ReaderExtensionsException {
		HashMap<String, Serializable> args = new HashMap<String, Serializable>();
		// Credential queries send no document, only the alias and the password.
		args.put("credentialAlias", credentialAlias);
		args.put("credentialPassword", credentialPassword);
		
		InvocationRequest request = factory.createInvocationRequest("ReaderExtensionsService", "getCredentialUsageRights", args, true);
		InvocationResponse response = invoke(request);
		if (response != null) {
			// A null output value casts to null and is returned as is.
			Object obj = response.getOutputParameters().get("resultUsageRights");
			return (GetUsageRightsResult) obj;		
		}
		return null;
	}
}
