/*
 * Client-side proxy for the encryption operations. Each method packs its arguments into a map
 * keyed by input parameter name. It builds an invocation request for the operation of the same
 * name on "EncryptionService", invokes it, and returns the first output value of the expected
 * type. The PDF methods return null when no such value comes back and let any exception propagate.
 * The two XML methods instead throw EncryptionServiceException, unwrapping or wrapping
 * DSCException causes. The only state is the factory given at construction, so the methods need no
 * call order.
 */
package com.adobe.livecycle.encryption.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.encryption.EncryptionServiceInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EncryptionServiceClient implements EncryptionServiceInterface {
	  /**
	   * Used for every request and for getting the service client; the constructor stores it
	   * without a null check, so a null factory fails with NullPointerException at the first call.
	   */
	  private ServiceClientFactory m_serviceClientFactory = null;

	  public EncryptionServiceClient(ServiceClientFactory serviceClientFactory) {
	    this.m_serviceClientFactory = serviceClientFactory;
	  }

	  /**
	   * Sends the PDF under "inPDFDoc" and the spec under "options"; these keys are the input
	   * parameter names the request carries, so they have to stay in step with the operation.
	   */
	  public Document encryptPDFUsingPassword(Document inPDFDoc, PasswordEncryptionOptionSpec options)
	      throws Exception {
	    Map<String, Object> input = new HashMap<String, Object>();
	    input.put("inPDFDoc", inPDFDoc);
	    input.put("options", options);

	    // Builds the request for "encryptPDFUsingPassword"; invoke then returns the response
	    // directly, and any failure from either call leaves through the declared Exception.
	    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest(
	        "EncryptionService", "encryptPDFUsingPassword", input, true);
	    InvocationResponse response = null;

	    response = this.m_serviceClientFactory.getServiceClient().invoke(request);

	    Document outPDFDoc = null;

	    // Output values are scanned in the map's iteration order and the first Document wins; if
	    // the response held two Documents, which one is returned would depend on that order.
	    Object[] returnValue = response.getOutputParameters().values().toArray();
	    for (int i = 0; i < returnValue.length; i++) {
	      if (returnValue[i] instanceof Document) {
	        outPDFDoc = (Document) returnValue[i];
	        return outPDFDoc;
	      }
	    } 
	    // Null rather than an exception when no Document came back, so callers have to check the
	    // result.
	    return null;
	  }

	  /**
	   * Same request-and-scan pattern as encryptPDFUsingPassword, with the password sent under
	   * "password" to operation "unlockPDFUsingPassword".
	   */
	  public Document unlockPDFUsingPassword(Document inPDFDoc, String password)
	      throws Exception {
	    Map<String, Object> input = new HashMap<String, Object>();
	    input.put("inPDFDoc", inPDFDoc);
	    input.put("password", password);

	    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest(
	        "EncryptionService", "unlockPDFUsingPassword", input, true);
	    InvocationResponse response = null;

	    response = this.m_serviceClientFactory.getServiceClient().invoke(request);

	    Document outPDFDoc = null;

	    Object[] returnValue = response.getOutputParameters().values().toArray();
	    for (int i = 0; i < returnValue.length; i++) {
	      if (returnValue[i] instanceof Document) {
	        outPDFDoc = (Document) returnValue[i];
	        return outPDFDoc;
	      }
	    } 
	    return null;
	  }

	  /**
	   * Sends the same two keys as unlockPDFUsingPassword and differs only in the operation name.
	   */
	  public Document removePDFPasswordSecurity(Document inPDFDoc, String password)
	      throws Exception {
	    Map<String, Object> input = new HashMap<String, Object>();
	    input.put("inPDFDoc", inPDFDoc);
	    input.put("password", password);

	    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest(
	        "EncryptionService", "removePDFPasswordSecurity", input, true);
	    InvocationResponse response = null;

	    response = this.m_serviceClientFactory.getServiceClient().invoke(request);

	    Document outPDFDoc = null;

	    Object[] returnValue = response.getOutputParameters().values().toArray();
	    for (int i = 0; i < returnValue.length; i++) {
	      if (returnValue[i] instanceof Document) {
	        outPDFDoc = (Document) returnValue[i];
	        return outPDFDoc;
	      }
	    } 
	    return null;
	  }

	  /**
	   * Sends only the document; returns null if no Document output arrives.
	   */
	  public Document removePDFSecurity(Document inPDFDoc) throws Exception {
	    Map<String, Object> input = new HashMap<String, Object>();
	    input.put("inPDFDoc", inPDFDoc);

	    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest(
	        "EncryptionService", "removePDFSecurity", input, true);
	    InvocationResponse response = null;

	    response = this.m_serviceClientFactory.getServiceClient().invoke(request);

	    Document outPDFDoc = null;

	    Object[] returnValue = response.getOutputParameters().values().toArray();
	    for (int i = 0; i < returnValue.length; i++) {
	      if (returnValue[i] instanceof Document) {
	        outPDFDoc = (Document) returnValue[i];
	        return outPDFDoc;
	      }
	    } 
	    return null;
	  }

	  /**
	   * The scan looks for EncryptionTypeResult instead of Document, so Document outputs are
	   * skipped; null means no such value was returned.
	   */
	  public EncryptionTypeResult getPDFEncryption(Document inPDFDoc)
	      throws Exception {
	    Map<String, Object> input = new HashMap<String, Object>();
	    input.put("inPDFDoc", inPDFDoc);

	    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest(
	        "EncryptionService", "getPDFEncryption", input, true);
	    InvocationResponse response = null;

	    response = this.m_serviceClientFactory.getServiceClient().invoke(request);

	    EncryptionTypeResult encType = null;

	    Object[] returnValue = response.getOutputParameters().values().toArray();
	    for (int i = 0; i < returnValue.length; i++) {
	      if (returnValue[i] instanceof EncryptionTypeResult) {
	        encType = (EncryptionTypeResult) returnValue[i];
	        return encType;
	      }
	    } 
	    return null;
	  }

	 
	  /**
	   * Here the map keys differ from the parameter names: identities go under
	   * "certificateEncryptionIdentities" and the spec under "certificateEncryptionOptionSpec".
	   */
	  public Document encryptPDFUsingCertificates(Document inPDFDoc, List<CertificateEncryptionIdentity> pkiIdentities, CertificateEncryptionOptionSpec optionSpec)
			  throws Exception
			  {
			  Map<String, Object> input = new HashMap<String, Object>();
			  input.put("inPDFDoc", inPDFDoc);
			  input.put("certificateEncryptionIdentities", pkiIdentities);
			  input.put("certificateEncryptionOptionSpec", optionSpec);

			  InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest(
			  "EncryptionService", "encryptPDFUsingCertificates", input, true);
			  InvocationResponse response = null;

			  response = this.m_serviceClientFactory.getServiceClient().invoke(request);

			  Document outPDFDoc = null;

			  Object[] returnValue = response.getOutputParameters().values().toArray();
			  for (int i = 0; i < returnValue.length; ++i) {
			  if (returnValue[i] instanceof Document) {
			  outPDFDoc = (Document)returnValue[i];
			  return outPDFDoc;
			  }
			  }
			  return null;
			  }
	  
	/**
	 * The alias is sent under "alias"; the inner braces only scope the locals.
	 */
	public Document unlockPDFUsingCredential(Document inPDFDoc, String alias)throws Exception {
		{ 
			Map<String, Object> input = new HashMap<String, Object>();
			input.put("inPDFDoc", inPDFDoc);
			input.put("alias", alias);
			
			 InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest(
			  "EncryptionService", "unlockPDFUsingCredential", input, true);
			 InvocationResponse response = null;
			 
			 response = this.m_serviceClientFactory.getServiceClient().invoke(request);
			 Document outPDFDoc = null;
			 Object[] returnValue = response.getOutputParameters().values().toArray();
			 for (int i = 0; i < returnValue.length; ++i) {
				 if (returnValue[i] instanceof Document) {
					 outPDFDoc = (Document)returnValue[i];
					 return outPDFDoc;
				 }
			}
			 return null;
		}
	}
	
	/**
	 * Same inputs as unlockPDFUsingCredential, sent to operation "removePDFCertificateSecurity".
	 */
	public Document removePDFCertificateSecurity(Document inPDFDoc, String alias) throws Exception {
		{
			Map<String, Object> input = new HashMap<String, Object>();
			input.put("inPDFDoc", inPDFDoc);
			input.put("alias", alias);
			
			InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest(
			"EncryptionService", "removePDFCertificateSecurity", input, true);
			InvocationResponse response = null;
			
			response = this.m_serviceClientFactory.getServiceClient().invoke(request);
			Document outPDFDoc = null;
			Object[] returnValue = response.getOutputParameters().values().toArray();
			for (int i = 0; i < returnValue.length; ++i) {
				 if (returnValue[i] instanceof Document) {
					 outPDFDoc = (Document)returnValue[i];
					 return outPDFDoc;
				 }
			}
			return null;
		}
	}
	  
	/**
	 * Unlike the PDF methods this never returns null: a response without a Document ends in
	 * EncryptionServiceException, and a DSCException from invoke is turned into that type too.
	 */
	public Document decryptXML(Document inXMLDoc, Set<String> aliases)
			throws EncryptionServiceException {
		{
			Map<String, Object> input = new HashMap<String, Object>();
			input.put("inXMLDoc", inXMLDoc);
			input.put("aliases", aliases);
			InvocationRequest request = this.m_serviceClientFactory
					.createInvocationRequest("EncryptionService", "decryptXML", input, true);

			InvocationResponse response;
			try {

				response = this.m_serviceClientFactory.getServiceClient().invoke(request);
				Object[] returnValue = response.getOutputParameters().values().toArray();
				for (int i = 0; i < returnValue.length; ++i) {
					if (returnValue[i] instanceof Document) {
						return (Document) returnValue[i];
					}
				}
				// The whole string is passed as the message id; when the message table has no
				// entry for it, it becomes the exception message as it stands.
				throw new EncryptionServiceException(
						"ALC-ENC-100-014 No response");
			} catch (DSCException e) {
				// An EncryptionServiceException carried as cause is rethrown unchanged, so its
				// code and text reach the caller; any other cause is wrapped with the default id,
				// and a causeless DSCException is wrapped itself.
				Throwable t = e.getCause();
				if (t != null && t instanceof EncryptionServiceException) {
					throw (EncryptionServiceException) t;
				} else if (t != null) {
					throw new EncryptionServiceException(
							"ALC-ENC-100-014", t);
				}
				throw new EncryptionServiceException(
						"ALC-ENC-100-014",
						(Throwable) e);
			}
		}
	}

	/**
	 * Sends document, recipient set, algorithm and isXFA flag under their parameter names; the
	 * result scan and exception handling match decryptXML.
	 */
	public Document encryptXML(Document inXMLDoc,
			Set<XMLEncryptionIdentity> encRecps, EncryptionAlgorithm encAlg,
			Boolean isXFA) throws EncryptionServiceException {
		Map<String, Object> input = new HashMap<String, Object>();
		input.put("inXMLDoc", inXMLDoc);
		input.put("encRecps", encRecps);
		input.put("encAlg", encAlg);
		input.put("isXFA", isXFA);
		InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest(
				"EncryptionService", "encryptXML", input, true);

		InvocationResponse response;
		try {

			response = this.m_serviceClientFactory.getServiceClient().invoke(request);
			Object[] returnValue = response.getOutputParameters().values().toArray();
			for (int i = 0; i < returnValue.length; ++i) {
				if (returnValue[i] instanceof Document) {
					return (Document) returnValue[i];
				}
			}
			throw new EncryptionServiceException("ALC-ENC-100-014 No response");
		} catch (DSCException e) {
			Throwable t = e.getCause();
			if (t != null && t instanceof EncryptionServiceException) {
				throw (EncryptionServiceException) t;
			} else if (t != null) {
				throw new EncryptionServiceException("ALC-ENC-100-014", t);
			}

			throw new EncryptionServiceException("ALC-ENC-100-014",
					(Throwable) e);
		}
	}

	  
}
