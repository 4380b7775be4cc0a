package com.adobe.idp.dsc.clientsdk;

import com.adobe.idp.Context;
import com.adobe.idp.DocumentManagerClient;
import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.DocumentPassivationContext;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.authentication.PasswordCredential;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the passivation contexts with which Documents upload their content to the server's
 * document manager: the upload URL names the authentication service
 * ("<endpoint>/DocumentManager?serviceName=<service>") and the caller is identified by the
 * factory's (or the request's) user name and password, or by the assertion of its Context.
 */
public class DocumentPassivationContextFactory
{
    public static DocumentPassivationContext newDocumentPassivationContext(DocumentPassivationClientFactory aFactory, String aServiceName)
    {
        PasswordCredential _credential = null;
        Context _context = null;
        String _endpoint = null;
        if (aFactory instanceof ServiceClientFactory)
        {
            ServiceClientFactory _scf = (ServiceClientFactory) aFactory;
            _credential = _scf.getCredential();
            _context = _scf.getContext();
            _endpoint = (String) _scf.getProperty(ServiceClientFactoryProperties.DSC_DOCUMENT_HTTP_ENDPOINT);
            if (_endpoint == null)
                _endpoint = (String) _scf.getProperty(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT);
        }
        return newContext(aFactory, getHttpRoot(_endpoint, aServiceName), _credential, _context);
    }

    /**
     * As above, with the credential or Context that the request carries, if any.
     */
    public static DocumentPassivationContext newDocumentPassivationContext(DocumentPassivationClientFactory aFactory, String aServiceName, InvocationRequest aRequest)
    {
        DocumentPassivationContext _base = newDocumentPassivationContext(aFactory, aServiceName);
        Object _credential = aRequest.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL);
        Object _context = aRequest.getProperty(ServiceClientFactoryProperties.DSC_CONTEXT);
        if (!(_credential instanceof PasswordCredential) && !(_context instanceof Context))
            return _base;
        return newContext(aFactory, _base.getHttpRoot(),
            (_credential instanceof PasswordCredential) ? (PasswordCredential) _credential : null,
            (_context instanceof Context) ? (Context) _context : null);
    }

    /**
     * The upload URL: the endpoint's document manager (else the one set globally), naming the
     * service that authenticates the upload.
     */
    private static String getHttpRoot(String aEndpoint, String aServiceName)
    {
        String _httpRoot;
        if (aEndpoint != null)
            _httpRoot = aEndpoint + (aEndpoint.endsWith("/") ? "" : "/") + DocumentManagerClient.DOC_MANAGER_SERVLET_CONTEXT;
        else
            _httpRoot = DocumentManagerClient.getHttpRoot();
        if (_httpRoot == null)
            return null;
        try
        {
            return _httpRoot + "?serviceName=" + URLEncoder.encode(aServiceName, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static DocumentPassivationContext newContext(DocumentPassivationClientFactory aFactory, String aHttpRoot,
        PasswordCredential aCredential, Context aContext)
    {
        String _userInfo = null;
        if (aCredential != null && aCredential.getUserName() != null)
            _userInfo = aCredential.getUserName() + ":" + (aCredential.getPassword() == null ? "" : aCredential.getPassword());
        DocumentPassivationContext _pctx = new DocumentPassivationContext(aFactory, aHttpRoot, _userInfo);
        if (aContext != null && aContext.getUserAssertion() != null)
        {
            _pctx.setAssertion(aContext.getUserAssertion());
            _pctx.setAssertionExpiration(Long.MAX_VALUE);
        }
        return _pctx;
    }

    /**
     * Makes the context the one Documents use when passivated outside an invocation.
     */
    public static void setDefaultPassivationContext(ServiceClientFactory aFactory, DocumentPassivationContext aContext)
    {
        DocumentManagerClient.setDefaultPassivationContext(aContext);
    }

    /**
     * Identifies the default passivation context's caller by the assertion of the Context.
     */
    public static void setDefaultPassivationContextContext(ServiceClientFactory aFactory, Context aContext)
    {
        if (aContext != null && aContext.getUserAssertion() != null)
            DocumentManagerClient.setDefaultPassivationContextAssertion(aContext.getUserAssertion(), Long.MAX_VALUE);
    }
}
