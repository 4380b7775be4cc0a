/*
 * Client-side proxy that carries out each credential operation by invoking the remote
 * "CredentialService" through the ServiceClientFactory handed to the constructor, which is the
 * only state the methods share. A typical method puts its arguments into a HashMap keyed by
 * parameter name and has the factory build an InvocationRequest for the named operation. It then
 * invokes that request through the factory's service client and pulls the result out of the
 * response's output parameters, either by scanning for a value of the expected type or by looking
 * up a fixed key. Exceptions wrapped by the invocation layer are unwrapped so callers see the
 * underlying cause. The two cache-invalidation registration methods return without contacting the
 * service.
 */
package com.adobe.truststore.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.truststore.businessobject.CredentialBO;
import com.adobe.truststore.businessobject.CredentialSearchFilter;
import com.adobe.truststore.businessobject.CredentialType;
import com.adobe.truststore.businessobject.HSMDeviceInfo;
import com.adobe.truststore.dsc.CredentialService;

import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;

public class CredentialServiceClient implements CredentialService {

	// Service client factory
	private ServiceClientFactory m_serviceClientFactory;

	/**
	 * The factory is stored without a null check, so a null factory only fails later, with a
	 * NullPointerException at the first createInvocationRequest call in any operation.
	 */
	public CredentialServiceClient (ServiceClientFactory serviceClientFactory) {
		m_serviceClientFactory = serviceClientFactory;
	}

	/**
	 * @see com.adobe.truststore.dsc.CredentialService#getCredentialTypes(String)
	 */
	public CredentialType[] getCredentialTypes(String locale) throws Exception {
		// The map keys become the operation's input parameter names, so renaming a key changes
		// what the remote operation receives for that argument.
		HashMap input = new HashMap();
    	input.put("locale",locale);
		// createInvocationRequest sits outside the try block, so any exception it throws escapes
		// directly and skips the unwrapping logic below.
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","getCredentialTypes",input,true);
		InvocationResponse response = null;
		try {
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			// Extract output parameters
			Object[] returnValue = response.getOutputParameters().values().toArray();
			
			// Return the first output value of the expected type
			for (int i = 0; i < returnValue.length; ++i) {
				// Rather than reading a named key, this scans every output value and returns the
				// first that is a CredentialType[]; null entries fail instanceof and are skipped.
				// If nothing matches, the method returns null instead of throwing, so callers must
				// handle a null array.
				if (returnValue[i] instanceof CredentialType[]) {
					return (CredentialType[])returnValue[i];
				}
			}
			// No output value of the expected type
			return null;
		} catch (Exception e) {
			// A DSCInvocationException wraps the exception raised by the remote operation itself;
			// throwing its cause lets callers catch the service's own exception type rather than
			// the transport wrapper.
			if (e instanceof DSCInvocationException) {
				// Rethrow application exception 
				Throwable cause = e.getCause();
				if (cause instanceof Exception) {
					throw (Exception)cause;
				} else if (cause instanceof RuntimeException) {
					throw (RuntimeException)cause;
				} else {
					// Reached when the cause is null or is a Throwable that is not an Exception,
					// such as an Error, which is then wrapped in a DSCRuntimeException.
					throw new DSCRuntimeException(cause);
				}
			} else if (e instanceof Exception) {
				// Failures from getServiceClient or invoke that are not DSCInvocationException
				// propagate unchanged.
				throw e;
			}
			else {
				throw new DSCRuntimeException(e);
			}
		}
	}

	
	/**
	 * @see com.adobe.truststore.dsc.CredentialService#addCredential(CredentialBO)
	 */
	public void addCredential(CredentialBO credential) throws Exception {
		HashMap input = new HashMap();
		input.put("credential", credential);
		// No output is read; a normal return from invoke is the only sign that the credential was
		// added.
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","addCredential",input,true);
		try {
			// Invoke service operation
			 m_serviceClientFactory.getServiceClient().invoke(request);
		} catch (Exception e) {
			if (e instanceof DSCInvocationException) {
				// Rethrow application exception 
				Throwable cause = e.getCause();
				if (cause instanceof Exception) {
					throw (Exception)cause;
				} else if (cause instanceof RuntimeException) {
					throw (RuntimeException)cause;
				} else {
					throw new DSCRuntimeException(cause);
				}
			} else if (e instanceof Exception) {
				throw e;
			}
			else {
				throw new DSCRuntimeException(e);
			}
		}		
	}

	
	/**
	 * @see com.adobe.truststore.dsc.CredentialService#importCredential(String,Document,String,String[])
	 */
	  
	public void importCredential(String alias, Document p12Credential, String keyPassword, String[] types) throws Exception {
		// All four arguments are passed as they are, including the key password and the types
		// array, with no local validation; a null argument is simply stored as a null map value.
		HashMap input = new HashMap();
		input.put("alias", alias);
		input.put("p12Credential", p12Credential);
		input.put("keyPassword", keyPassword);
		input.put("types", types);
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","importCredential",input,true);
		InvocationResponse response = null;
		try {
			// Invoke service operation
			 response = m_serviceClientFactory.getServiceClient().invoke(request);
		} catch (Exception e) {
			if (e instanceof DSCInvocationException) {
				// Rethrow application exception 
				Throwable cause = e.getCause();
				if (cause instanceof Exception) {
					throw (Exception)cause;
				} else if (cause instanceof RuntimeException) {
					throw (RuntimeException)cause;
				} else {
					throw new DSCRuntimeException(cause);
				}
			} else if (e instanceof Exception) {
				throw e;
			}
			else {
				throw new DSCRuntimeException(e);
			}
		}		
	}
		 
	/**
	 * @see com.adobe.truststore.dsc.CredentialService#exportCredential(String,String)
	 */
	public Document exportCredential(String alias, String keyPassword) throws Exception {
		HashMap input = new HashMap();
		input.put("alias", alias);
		input.put("keyPassword", keyPassword);
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","exportCredential",input,true);
		// Unlike the following methods, this one does not use a fixed output key. It selects the
		// first Document found among the output values and returns null when none is present.
		InvocationResponse response = null;
		try {
			// Invoke service operation
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			// Extract output parameters
			Object[] returnValue = response.getOutputParameters().values().toArray();
			// Return the first output value of the expected type
			for (int i = 0; i < returnValue.length; ++i) {
				if (returnValue[i] instanceof Document) {
					return (Document)returnValue[i];
				}
			}
			// No output value of the expected type
			return null;
		} catch (Exception e) {
			if (e instanceof DSCInvocationException) {
				// Rethrow application exception 
				Throwable cause = e.getCause();
				if (cause instanceof Exception) {
					throw (Exception)cause;
				} else if (cause instanceof RuntimeException) {
					throw (RuntimeException)cause;
				} else {
					throw new DSCRuntimeException(cause);
				}
			} else if (e instanceof Exception) {
				throw e;
			}
			else {
				throw new DSCRuntimeException(e);
			}
		}	
	}

	/**
	 * @see com.adobe.truststore.dsc.CredentialService#deleteCredential(String)
	 */
	public void deleteCredential(String alias) throws Exception {
		// Only the alias is sent; success or failure is shown solely by whether invoke throws.
		HashMap input = new HashMap();
		input.put("alias", alias);				 
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","deleteCredential",input,true);
		InvocationResponse response = null;
		try {
			// Invoke service operation
			 response = m_serviceClientFactory.getServiceClient().invoke(request);
		} catch (Exception e) {
			if (e instanceof DSCInvocationException) {
				// Rethrow application exception 
				Throwable cause = e.getCause();
				if (cause instanceof Exception) {
					throw (Exception)cause;
				} else if (cause instanceof RuntimeException) {
					throw (RuntimeException)cause;
				} else {
					throw new DSCRuntimeException(cause);
				}
			} else if (e instanceof Exception) {
				throw e;
			}
			else {
				throw new DSCRuntimeException(e);
			}
		}		
	}

	
	/**
	 * @see com.adobe.truststore.dsc.CredentialService#setCredentialTypes(String,String[])
	 */
	public void setCredentialTypes(String alias, String[] credentialTypes) throws Exception {
		// The types array is sent under the key "credentialTypes", whereas importCredential sends
		// its array under "types"; each key must match the parameter name of its own operation.
		HashMap input = new HashMap();
		input.put("alias", alias);
		input.put("credentialTypes", credentialTypes);
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","setCredentialTypes",input,true);
		InvocationResponse response = null;
		try {
			// Invoke service operation
			 response = m_serviceClientFactory.getServiceClient().invoke(request);
		} catch (Exception e) {
			if (e instanceof DSCInvocationException) {
				// Rethrow application exception 
				Throwable cause = e.getCause();
				if (cause instanceof Exception) {
					throw (Exception)cause;
				} else if (cause instanceof RuntimeException) {
					throw (RuntimeException)cause;
				} else {
					throw new DSCRuntimeException(cause);
				}
			} else if (e instanceof Exception) {
				throw e;
			}
			else {
				throw new DSCRuntimeException(e);
			}
		}	
		
	}

	/**
	 * @see com.adobe.truststore.dsc.CredentialService#updateCredential(String,CredentialBO)
	 */
	public void updateCredential(String alias, CredentialBO credential) throws Exception {
		// Both the alias and the replacement CredentialBO are sent; as with the other void
		// operations, the response is not inspected.
		HashMap input = new HashMap();
		input.put("alias", alias);
		input.put("credential", credential);
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","updateCredential",input,true);
		InvocationResponse response = null;
		try {
			// Invoke service operation
			 response = m_serviceClientFactory.getServiceClient().invoke(request);
		} catch (Exception e) {
			if (e instanceof DSCInvocationException) {
				// Rethrow application exception 
				Throwable cause = e.getCause();
				if (cause instanceof Exception) {
					throw (Exception)cause;
				} else if (cause instanceof RuntimeException) {
					throw (RuntimeException)cause;
				} else {
					throw new DSCRuntimeException(cause);
				}
			} else if (e instanceof Exception) {
				throw e;
			}
			else {
				throw new DSCRuntimeException(e);
			}
		}	
	}

	
	
	/**
	 * @see com.adobe.truststore.dsc.CredentialService#findCredentials(CredentialSearchFilter)
	 */
	public List findCredentials(CredentialSearchFilter searchFilter) throws Exception {
		HashMap input = new HashMap();
		input.put("searchFilter", searchFilter);
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","findCredentials",input,true);
		InvocationResponse response = null;
		try {
			// Invoke service operation
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			// Extract output parameters
			Object returnValue = response.getOutputParameters().get("result");
			// Should return expected output parameter value if response returned normally
			return (List)returnValue;
		} catch (Exception e) {
			if (e instanceof DSCInvocationException) {
				// Rethrow application exception 
				Throwable cause = e.getCause();
				if (cause instanceof Exception) {
					throw (Exception)cause;
				} else if (cause instanceof RuntimeException) {
					throw (RuntimeException)cause;
				} else {
					throw new DSCRuntimeException(cause);
				}
			} else if (e instanceof Exception) {
				throw e;
			}
			else {
				throw new DSCRuntimeException(e);
			}
		}	
		
	}

	/**
	 * @see com.adobe.truststore.dsc.CredentialService#findCredentialByAlias(String,String)
	 */
	public CredentialBO findCredentialByAlias(String alias, String keyPassword) throws Exception {
		// The key password travels with the alias in the same input map; the match is returned
		// from the "result" output.
		HashMap input = new HashMap();
		input.put("alias", alias);
		input.put("keyPassword", keyPassword);
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","findCredentialByAlias",input,true);
		InvocationResponse response = null;
		try {
			// Invoke service operation
			response = m_serviceClientFactory.getServiceClient().invoke(request);
			// Extract output parameters
			Object returnValue = response.getOutputParameters().get("result");
			// Should return expected output parameter value if response returned normally
			return (CredentialBO)returnValue;
		} catch (Exception e) {
			if (e instanceof DSCInvocationException) {
				// Rethrow application exception 
				Throwable cause = e.getCause();
				if (cause instanceof Exception) {
					throw (Exception)cause;
				} else if (cause instanceof RuntimeException) {
					throw (RuntimeException)cause;
				} else {
					throw new DSCRuntimeException(cause);
				}
			} else if (e instanceof Exception) {
				throw e;
			}
			else {
				throw new DSCRuntimeException(e);
			}
		}	
	}
	
	  

	/**
	 * @see com.adobe.truststore.dsc.CredentialService#findCredentialBySubjectDN(String)
	 */
	public CredentialBO findCredentialBySubjectDN(String subjectDN) throws Exception {
		HashMap input = new HashMap();
		input.put("subjectDN", subjectDN);

		// Unlike most methods here, this one has no comment on its invoke call, but the pattern is
		// the same: a single subjectDN input and a CredentialBO read from the "result" key, which
		// is null if that key is absent.
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","findCredentialBySubjectDN",input,true);
		InvocationResponse response = null;
		try {
			response = m_serviceClientFactory.getServiceClient().invoke(request);
		// Extract output parameters
			Object returnValue = response.getOutputParameters().get("result");
			return (CredentialBO)returnValue;
		} catch (Exception e) {
			if (e instanceof DSCInvocationException) {
				// Rethrow application exception 
				Throwable cause = e.getCause();
				if (cause instanceof Exception) {
					throw (Exception)cause;
				} else if (cause instanceof RuntimeException) {
					throw (RuntimeException)cause;
				} else {
					throw new DSCRuntimeException(cause);
				}
			} else if (e instanceof Exception) {
				throw e;
			}
			else {
				throw new DSCRuntimeException(e);
			}
		}	
	}

	/**
	 * @see com.adobe.truststore.dsc.CredentialService#registerCacheInvalidationHandler(String,String)
	 */
	public void registerCacheInvalidationHandler(String serviceName, String operationName) throws Exception {
		// Returns immediately without a remote call, so calling this through the client registers
		// nothing with the service.
		return;
	}

	/**
	 * @see com.adobe.truststore.dsc.CredentialService#deregisterCacheInvalidationHandler(String,String)
	 */
	public void deregisterCacheInvalidationHandler(String serviceName, String operationName) throws Exception {
		// Likewise a local no-op; nothing is deregistered remotely.
		return;
	}
	
	/**
	 * @see com.adobe.truststore.dsc.CredentialService#resetCredentialCache()
	 */
	public void resetCredentialCache() throws Exception {
		// The input map is left empty because the operation is sent with no parameters.
		HashMap input = new HashMap();
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","resetCredentialCache",input,true);
		try {
			// Invoke service operation
			m_serviceClientFactory.getServiceClient().invoke(request);
		} catch (Exception e) {
			if (e instanceof DSCInvocationException) {
				// Rethrow application exception 
				Throwable cause = e.getCause();
				if (cause instanceof Exception) {
					throw (Exception)cause;
				} else if (cause instanceof RuntimeException) {
					throw (RuntimeException)cause;
				} else {
					throw new DSCRuntimeException(cause);
				}
			} else if (e instanceof Exception) {
				throw e;
			}
			else { 
				throw new DSCRuntimeException(e);
			}
		}		
		
	}


	/**
	* @see com.adobe.truststore.dsc.CredentialService#getCredentialsOnToken(String, Integer, String, String)
	 */
	public List<X509Certificate> getCredentialsOnToken(String pkcs11Lib, Integer slotListIndex, String pwd, String hsmDev) throws Exception{
					// The slot index is boxed as an Integer, so a null index is placed in the map
					// as a null value rather than failing here.
					HashMap input = new HashMap();
					input.put("pkcs11Lib", pkcs11Lib);
					input.put("slotListIndex", slotListIndex);
					input.put("pwd", pwd);
					input.put("hsmDev", hsmDev);
					InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","getCredentialsOnToken",input,true);
					InvocationResponse response = null;
					try {
						response = m_serviceClientFactory.getServiceClient().invoke(request);
						// The output is read by the key "credentialList". The cast to
						// List<X509Certificate> is unchecked, so element types are not verified
						// here; an element of another type only surfaces as a ClassCastException
						// when the caller reads it.
						return (List<X509Certificate>)response.getOutputParameter("credentialList");
					} catch (Exception e) {
						if (e instanceof DSCInvocationException) {
							Throwable cause = e.getCause();
							if (cause instanceof Exception) {
								throw (Exception)cause;
							} else if (cause instanceof RuntimeException) {
								throw (RuntimeException)cause;
							} else {
								throw new DSCRuntimeException(cause);
							}
						} else if (e instanceof Exception) {
							throw e;
						}
						else {
							throw new DSCRuntimeException(e);
						}
					}			
	}

	/**
	 * @see com.adobe.truststore.dsc.CredentialService#listSlots(String)
	 */
	public HSMDeviceInfo listSlots(String pkcs11Lib) throws Exception {
					HashMap input = new HashMap();
					input.put("pkcs11Lib", pkcs11Lib);
					InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","listSlots",input,true);
					InvocationResponse response = null;
					try {
						response = m_serviceClientFactory.getServiceClient().invoke(request);
						// The HSMDeviceInfo is read from the output key "slots"; if that key is
						// absent, null is returned.
						return (HSMDeviceInfo)response.getOutputParameter("slots");
					} catch (Exception e) {
						if (e instanceof DSCInvocationException) {
							Throwable cause = e.getCause();
							if (cause instanceof Exception) {
								throw (Exception)cause;
							} else if (cause instanceof RuntimeException) {
								throw (RuntimeException)cause;
							} else {
								throw new DSCRuntimeException(cause);
							}
						} else if (e instanceof Exception) {
							throw e;
						}
						else {
							throw new DSCRuntimeException(e);
						}
					}			
	}

	/**
	 * @see com.adobe.truststore.dsc.CredentialService#fetchAllCredentialsInfo()
	 */
    public List fetchAllCredentialsInfo() throws Exception {
		// This method catches only DSCException instead of every Exception, so any other exception
		// thrown by invoke or by the cast passes through untouched.
		HashMap input = new HashMap();
		InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","fetchAllCredentialsInfo",input,true);
		try {
			InvocationResponse response = m_serviceClientFactory.getServiceClient().invoke(request);
		    return (List)response.getOutputParameter("result");
		} catch (DSCException e) {
			// A cause that is an Exception is rethrown directly, and any other non-null cause is
			// cast to Error and thrown. With no cause, the original DSCException propagates.
			Throwable t = e.getCause();
			if (t != null) {
				if (t instanceof Exception) {
					throw (Exception) t;
				} else {
					throw (Error) t;
				}
			} else {
				throw e;
			}
		}
	}
    
	/**
	 * @see com.adobe.truststore.dsc.CredentialService#clearAllHSMConnections()
	 */
    public void clearAllHSMConnections() throws Exception{
    				// Same unwrapping as fetchAllCredentialsInfo, with an empty input map and no
    				// output read; the call succeeds when invoke returns without throwing.
    				HashMap input = new HashMap();
    				InvocationRequest request = m_serviceClientFactory.createInvocationRequest("CredentialService","clearAllHSMConnections",input,true);
    				try {
    					m_serviceClientFactory.getServiceClient().invoke(request);
    				} catch (DSCException e) {
    					Throwable t = e.getCause();
    					if (t != null) {
    						if (t instanceof Exception) {
    							throw (Exception) t;
    						} else {
    							throw (Error) t;
    						}
    					} else {
    						throw e;
    					}
    				}
    }



}
