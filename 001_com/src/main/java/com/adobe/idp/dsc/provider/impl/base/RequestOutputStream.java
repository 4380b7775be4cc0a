package com.adobe.idp.dsc.provider.impl.base;

import com.adobe.idp.Document;
import com.adobe.idp.DocumentManagerClient;
import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.DocumentPassivationContext;
import com.adobe.idp.DocumentRequestOutputStream;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.clientsdk.DocumentPassivationContextFactory;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The stream an InvocationRequest is serialized to by a transport: its Documents are
 * passivated with the passivation context of the request's service and caller, so that
 * content too large to go inline is uploaded to the server first.
 */
public class RequestOutputStream extends DocumentRequestOutputStream
{
    private InvocationRequest m_request;
    private DocumentPassivationClientFactory m_factory;

    public RequestOutputStream(InvocationRequest aRequest, OutputStream aOut) throws IOException
    {
        this(aRequest, aOut, null);
    }

    public RequestOutputStream(InvocationRequest aRequest, OutputStream aOut, DocumentPassivationClientFactory aFactory) throws IOException
    {
        super(aOut);
        m_request = aRequest;
        m_factory = aFactory;
    }

    public InvocationRequest getRequest()
    {
        return m_request;
    }

    public DocumentPassivationClientFactory getDocumentPassivationClientFactory()
    {
        return m_factory;
    }

    protected void defaultPassivate(Document aDoc, boolean aIsLazy, boolean aDeserialized, boolean aPassivate)
    {
        if (aPassivate)
        {
            DocumentPassivationContext _pctx = DocumentPassivationContextFactory.newDocumentPassivationContext(
                m_factory, m_request.getServiceName(), m_request);
            DocumentManagerClient.passivate(aDoc, _pctx);
        }
    }
}
