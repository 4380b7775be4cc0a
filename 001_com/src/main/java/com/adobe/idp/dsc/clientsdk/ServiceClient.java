package com.adobe.idp.dsc.clientsdk;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.provider.MessageDispatcher;

/**
 * Invokes service operations for a ServiceClientFactory: attaches the factory's credential or
 * Context to the request and sends it through the factory's message dispatcher. A failure
 * goes to the installed throw handler, which either rethrows it or asks for another try.
 */
public class ServiceClient
{
    private ServiceClientFactory m_factory;

    ServiceClient(ServiceClientFactory aFactory)
    {
        m_factory = aFactory;
    }

    public InvocationResponse invoke(InvocationRequest aRequest) throws DSCException
    {
        if (m_factory.getCredential() != null && aRequest.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL) == null)
        {
            aRequest.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL, m_factory.getCredential());
        }
        else if (m_factory.getContext() != null && aRequest.getProperty(ServiceClientFactoryProperties.DSC_CONTEXT) == null)
        {
            aRequest.setProperty(ServiceClientFactoryProperties.DSC_CONTEXT, m_factory.getContext());
        }
        int _numTries = 0;
        while (true)
        {
            _numTries++;
            MessageDispatcher _md = null;
            try
            {
                _md = m_factory.getMessageDispatcher(getEndpointURI(aRequest));
                return _md.send(aRequest, m_factory);
            }
            catch (Throwable t)
            {
                m_factory.evaluateMessageDispatcher(t);
                // true asks for another try; false leaves the failure to be thrown here
                if (!ServiceClientFactory.getThrowHandler().handleThrowable(t, this, m_factory, _md, aRequest, _numTries))
                {
                    if (t instanceof DSCException)
                        throw (DSCException) t;
                    if (t instanceof RuntimeException)
                        throw (RuntimeException) t;
                    throw new IllegalStateException(t);
                }
            }
        }
    }

    /**
     * The request's own endpoint, else the factory's default endpoint of its transport:
     * DSC_DEFAULT_SOAP_ENDPOINT for the SOAP transports, DSC_DEFAULT_EJB_ENDPOINT for EJB.
     */
    private String getEndpointURI(InvocationRequest aRequest)
    {
        if (aRequest.getEndPointURI() != null)
            return aRequest.getEndPointURI();
        String _protocol = (String) m_factory.getProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL);
        if (_protocol != null && _protocol.startsWith("SOAP"))
            return (String) m_factory.getProperty(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT);
        return (String) m_factory.getProperty(ServiceClientFactoryProperties.DSC_DEFAULT_EJB_ENDPOINT);
    }
}
