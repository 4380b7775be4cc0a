/*
 * Sends invocation requests to a server's SOAP SDK endpoint over one pooled commons-httpclient
 * client, using an SSL socket factory built from the configuration properties. The constructor
 * derives the provider URL from the endpoint and builds the HTTP client and request executor.
 * configure then adds the request timeout and the SSL socket factory, and must run before doSend,
 * which reads that factory on each call. doSend hands each request to the executor with the
 * provider URL in place of the request's own endpoint, and doDispose shuts the connection pool
 * down.
 */
package com.adobe.idp.dsc.provider.impl.soap;

import com.adobe.idp.DocumentManagerClient;
import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.dsc.internal.soap.AuthSSLProtocolSocketFactory;
import com.adobe.idp.dsc.internal.soap.CommonsHttpInvocationRequestExecutor;
import com.adobe.idp.dsc.provider.impl.base.AbstractMessageDispatcher;
import com.adobe.logging.AdobeLogger;

import java.util.Properties;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.protocol.Protocol;

public class SoapMAuthDispatcher extends AbstractMessageDispatcher{
	
    private static AdobeLogger m_logger = AdobeLogger.getAdobeLogger(SoapMAuthDispatcher.class);

	protected boolean initialized;

	protected boolean disposed;
	private String m_soapProviderUrl;
	protected Integer m_callTimeout;
	private CommonsHttpInvocationRequestExecutor requestExecutor;
	private HttpClient httpClient;
	private AuthSSLProtocolSocketFactory sslProtocolSocketFactory;
	
	/**
     * Creates a new instance of dispatch
     * 
     * @param endpointURI
     */
    public SoapMAuthDispatcher(String endpointURI){
        
        super(endpointURI);
        m_logger.debug("In SoapMAuthDispatcher - endpointURI is :" + endpointURI);
        if (endpointURI != null) {
        	 setSoapProviderUrl(endpointURI);
        }
        // A multi-threaded connection manager lets concurrent doSend calls share this one client;
        // doDispose later shuts this manager down.
        this.httpClient = new HttpClient(new MultiThreadedHttpConnectionManager());
        this.requestExecutor = new CommonsHttpInvocationRequestExecutor();
        this.requestExecutor.setHttpClient(httpClient);
        requestExecutor.initialize();


    }

	/**
	 * configures the dispatcher with connection properties
	 */
	@Override
	public void configure(Properties properties) {
		String requestTimeout = properties.getProperty(ServiceClientFactoryProperties.DSC_REQUEST_TIMEOUT);
		if (requestTimeout != null)
		{
			// Integer.parseInt throws NumberFormatException for a non-numeric value; the same
			// number becomes the connection timeout, in milliseconds, of the shared client.
			this.m_callTimeout =  Integer.parseInt(requestTimeout);
			httpClient.setConnectionTimeout(m_callTimeout);
		}
		 this.sslProtocolSocketFactory = new AuthSSLProtocolSocketFactory(properties);

		 Protocol authhttps = new Protocol("https", this.sslProtocolSocketFactory, 443);
		 

		 // Registration is process-wide in commons-httpclient, so every HttpClient that afterwards
		 // resolves the https scheme with its default port 443 uses this socket factory, not only
		 // this dispatcher.
		 Protocol.registerProtocol("https", authhttps);
		
	}
	
    public InvocationResponse doSend(InvocationRequest request) throws DSCException 
	{ 
    	return doSend(request, null);
	} 
    
	@Override
	public InvocationResponse doSend(InvocationRequest request,
			DocumentPassivationClientFactory pcf) throws DSCException {
		String requestEndPointURI = request.getEndPointURI();
        // The executor sends to the URL passed to it, but the request also carries the provider
        // URL while in flight; the finally block puts the caller's endpoint back even when
        // executeRequest throws.
        request.setEndPointURI(this.getSoapProviderUrl());
        try {
            return requestExecutor.executeRequest(this.getSoapProviderUrl(), request,  pcf, this.sslProtocolSocketFactory.getSSLContext().getSocketFactory());
        } finally {
            request.setEndPointURI(requestEndPointURI);
        }
	}

   public void doDispose(){
        this.disposed = true;
        ((MultiThreadedHttpConnectionManager) this.httpClient.getHttpConnectionManager()).shutdown();
    }

	public boolean isDisposed()
	{
		return this.disposed;
	}

	public void doDispatch(InvocationRequest req)
	{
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
        // Joins the relative context with exactly one slash: a root of 'x/' or 'x' both give
        // 'x/soap/sdk'. The document manager receives the root unchanged.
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
    	// Null only when the constructor got a null endpoint and the setter was never called
    	// afterwards.
    	if (m_soapProviderUrl == null)
			throw new RuntimeException(
					"Soap Axis Connector failed to get SOAP Provider URL");
        return this.m_soapProviderUrl;
    }

    
    
}
