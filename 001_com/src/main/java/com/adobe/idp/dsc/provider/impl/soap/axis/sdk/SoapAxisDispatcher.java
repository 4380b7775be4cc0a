/*
 * Sends invocation requests to a server's SOAP SDK endpoint through Apache Axis, with one new Call
 * per request. doSend derives the provider URL and builds a Call for a single RPC/encoded 'invoke'
 * operation that takes and returns a byte array. It serializes the request through
 * SoapSdkBindingStubUtil, invokes the call, and passes the returned bytes and the request's output
 * stream back to SoapSdkBindingStubUtil to rebuild the response. The only state kept between calls
 * is the provider URL, the optional timeout set by configure and the disposed flag checked before
 * each send. Axis remote failures are mapped to DSC network exceptions by the type of their direct
 * cause.
 */
package com.adobe.idp.dsc.provider.impl.soap.axis.sdk;

import com.adobe.idp.DocumentManagerClient;
import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.dsc.net.DSCBindException;
import com.adobe.idp.dsc.net.DSCConnectException;
import com.adobe.idp.dsc.net.DSCHttpRetryException;
import com.adobe.idp.dsc.net.DSCMalformedURLException;
import com.adobe.idp.dsc.net.DSCNoRouteToHostException;
import com.adobe.idp.dsc.net.DSCPortUnreachableException;
import com.adobe.idp.dsc.net.DSCProtocolException;
import com.adobe.idp.dsc.net.DSCSocketException;
import com.adobe.idp.dsc.net.DSCSocketTimeoutException;
import com.adobe.idp.dsc.net.DSCURISyntaxException;
import com.adobe.idp.dsc.net.DSCUnknownHostException;
import com.adobe.idp.dsc.net.DSCUnknownServiceException;
import com.adobe.idp.dsc.provider.impl.base.AbstractMessageDispatcher;

import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.Properties;

import org.apache.axis.client.Call;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.soap.SOAPConstants;

public class SoapAxisDispatcher extends AbstractMessageDispatcher {
    
	protected boolean initialized;

	protected boolean disposed;
	private String m_soapProviderUrl;
	/**
	 * Null until configure sees a timeout property; while null, calls are built without an
	 * explicit timeout.
	 */
	protected Integer m_callTimeout;
	
	/**
     * Creates a new instance of dispatch
     *
     * @param endpointURI
     */
    public SoapAxisDispatcher(String endpointURI){
    	
        super(endpointURI);
        
        if (endpointURI != null) {
        	 setSoapProviderUrl(endpointURI);
        }
        
    }

	/**
	 * configures the dispatcher with connection properties
	 */
	public void configure(Properties properties) {
		String requestTimeout = properties.getProperty(ServiceClientFactoryProperties.DSC_REQUEST_TIMEOUT);
		if (requestTimeout != null)
			this.m_callTimeout =  Integer.parseInt(requestTimeout);
	}
	
    /**
     * Creates an Axis call for the "invoke" operation of the SDK provider.
     * @param providerURL the SOAP provider URL
     * @return the configured call
     * @throws DSCException if the URL is malformed
     */
    private Call createAxisCall(String providerURL) throws DSCException {

        Call call = null;

        try {
            // The Call is bound to the provider URL here; a malformed URL surfaces as a checked
            // DSCMalformedURLException rather than a runtime error.
            call = new Call(providerURL);
        } catch (MalformedURLException e) {
            throw new DSCMalformedURLException(e);
        }
		
		OperationDesc oper = new OperationDesc();
        oper.setName("invoke");
        // One input part named 'in', typed as SOAP-encoded base64Binary and mapped to byte[],
        // carries the serialized request holder produced by SoapSdkBindingStubUtil.
        ParameterDesc param = new ParameterDesc(new javax.xml.namespace.QName("", "in"), ParameterDesc.IN,
                      new javax.xml.namespace.QName("http://schemas.xmlsoap.org/soap/encoding/", "base64Binary"), byte[].class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("http://schemas.xmlsoap.org/soap/encoding/", "base64Binary"));
        // The return is mapped to byte[] so that doSend can cast the result of invoke straight to
        // a byte array for deserialization.
        oper.setReturnClass(byte[].class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "invokeReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        call.setOperation(oper);
        
        if (this.m_callTimeout != null )
        	call.setTimeout(this.m_callTimeout);
        
        // SOAPAction is sent but empty; the operation name is qualified with the provider's
        // namespace and the envelope uses SOAP 1.1.
        call.setUseSOAPAction(true);
        call.setSOAPActionURI("");
        call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        call.setOperationName(new javax.xml.namespace.QName("http://sdk.axis.soap.impl.provider.dsc.idp.adobe.com", "invoke"));
        
		return call;
    }

	public InvocationResponse doSend(InvocationRequest request)
			throws DSCException {
		return doSend(request, null);
	}

	@Override
	public InvocationResponse doSend(InvocationRequest request,
			DocumentPassivationClientFactory passivationClientFactory)
			throws DSCException {
		
		// Only this send path checks the flag; each call builds its own Call, so disposal holds no
		// connection to release.
		if(disposed) {
			throw new IllegalStateException("Invalid state.  Dispatcher has been disposed.");
		}

		//get the provider url
		String providerUrl= getSoapProviderUrl();
		
		//create and configure new axis call
		Call call =	createAxisCall(providerUrl);
		
		//serialize request 
		SoapSdkBindingStubUtil serializedRequest= SoapSdkBindingStubUtil.serializeRequest(call, request,passivationClientFactory);
		Object ret=null; 
			
		try{
			// The single argument is the serialized holder bytes; the request output stream is
			// kept aside so that document passivations recorded while serializing can be resolved
			// against the response.
			ret = call.invoke(new Object[]{serializedRequest.getSerializedRequest()});
		}catch(RemoteException remoteException)
		{
			throwExceptionHandler(remoteException);
			throw new DSCRuntimeException(remoteException);
		}
			
	    
		//deserialize response
		return SoapSdkBindingStubUtil.deSerializeResponse(call, (byte[])ret,serializedRequest.getRequestOutputStream());
	}

	public void doDispose() {
		// Only the flag changes; after this, doSend rejects every request with
		// IllegalStateException.
		this.disposed = true;
		
	}

	public boolean isDisposed() {
		return this.disposed;	
	}

	public void doDispatch(InvocationRequest req){
		throw new UnsupportedOperationException("doDispatch is not a supported method.");
	}

    
    /**
     * Relative URL pointing to the SDK provider on the server.
     */
    private static final String providerUrlRelContext = "soap/sdk";


    /**
     * @param soapProviderUrl The endpoint URL to set.	
     */
    public void setSoapProviderUrl(String soapProviderUrl) {
        String localProviderUrl = "";
        // Joins the relative context with exactly one slash: roots 'x' and 'x/' both yield
        // 'x/soap/sdk'; the document manager gets the root as given.
        if (soapProviderUrl.endsWith("/")){
              localProviderUrl = soapProviderUrl + providerUrlRelContext;
        }else{
            localProviderUrl = soapProviderUrl + "/" + providerUrlRelContext;
        }
        this.m_soapProviderUrl = localProviderUrl;
        //hack to set the HTTPRoot for DocumentManager
        DocumentManagerClient.setHttpRoot(soapProviderUrl);
    }

    
    
    
    /**
     * Get the URL Of the SOAP server which implements the DSC Provider.
     */
    public String getSoapProviderUrl() {
    	if (m_soapProviderUrl == null)
			throw new RuntimeException(
					"Soap Axis Connector failed to get SOAP Provider URL");
        return this.m_soapProviderUrl;
    }

    
    
    
	/**
	 * converts thrown errors from the Axis Call to the appropriate DSC runtime exceptions
	 * @param throwable
	 * @throws DSCRuntimeException
	 */
	private void throwExceptionHandler(Throwable throwable)
			throws DSCRuntimeException {
		// Only the immediate cause is examined; a throwable without one, or with a cause of
		// another type, becomes a plain DSCRuntimeException. For example, a RemoteException caused
		// by ConnectException becomes DSCConnectException.
		Throwable cause = throwable.getCause();
		if (cause != null) {

			// Order matters: BindException, ConnectException, NoRouteToHostException and
			// PortUnreachableException extend SocketException, so they are tested before it or
			// they would all map to DSCSocketException.
			if (cause instanceof java.net.BindException)
				throw new DSCBindException(cause);
			else if (cause instanceof java.net.ConnectException)
				throw new DSCConnectException(cause);
			else if (cause instanceof java.net.HttpRetryException)
				throw new DSCHttpRetryException(cause);
			else if (cause instanceof java.net.MalformedURLException)
				throw new DSCMalformedURLException(cause);
			else if (cause instanceof java.net.NoRouteToHostException)
				throw new DSCNoRouteToHostException(cause);
			else if (cause instanceof java.net.PortUnreachableException)
				throw new DSCPortUnreachableException(cause);
			else if (cause instanceof java.net.ProtocolException)
				throw new DSCProtocolException(cause);
			else if (cause instanceof java.net.SocketException)
				throw new DSCSocketException(cause);
			else if (cause instanceof java.net.SocketTimeoutException)
				throw new DSCSocketTimeoutException(cause);
			else if (cause instanceof java.net.UnknownHostException)
				throw new DSCUnknownHostException(cause);
			else if (cause instanceof java.net.UnknownServiceException)
				throw new DSCUnknownServiceException(cause);
			else if (cause instanceof java.net.URISyntaxException)
				throw new DSCURISyntaxException(cause);

		}
		throw new DSCRuntimeException(throwable); //default is base runtime exception 

	}

    
}
