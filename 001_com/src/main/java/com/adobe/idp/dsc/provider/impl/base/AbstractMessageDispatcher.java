/*
 * Each MessageDispatcher method forwards unchanged to the matching abstract do* method, so
 * subclasses implement the transport and get the public API for free. configure ignores its
 * properties unless a subclass overrides it.
 */
package com.adobe.idp.dsc.provider.impl.base;

import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.provider.Configurable;
import com.adobe.idp.dsc.provider.MessageDispatcher;

import java.util.Properties;

/**
 * Base of the message dispatchers: keeps the endpoint URI and hands each MessageDispatcher
 * call on to the transport's do* method.
 */
public abstract class AbstractMessageDispatcher implements MessageDispatcher, Configurable
{
    /**
     * Stays null when the no-argument constructor is used; nothing here checks it.
     */
    private String m_endpointURI;

    protected AbstractMessageDispatcher()
    {
    }

    protected AbstractMessageDispatcher(String aEndpointURI)
    {
        m_endpointURI = aEndpointURI;
    }

    public String getEndpointURI()
    {
        return m_endpointURI;
    }

    /**
     * No settings by default.
     */
    public void configure(Properties aProperties)
    {
    }

    public void dispatch(InvocationRequest aRequest) throws DSCException
    {
        doDispatch(aRequest);
    }

    public InvocationResponse send(InvocationRequest aRequest) throws DSCException
    {
        return doSend(aRequest);
    }

    public InvocationResponse send(InvocationRequest aRequest, DocumentPassivationClientFactory aFactory) throws DSCException
    {
        return doSend(aRequest, aFactory);
    }

    /**
     * Only calls doDispose; this class keeps no disposed flag of its own.
     */
    public void dispose()
    {
        doDispose();
    }

    public void doDispose()
    {
    }

    /**
     * Returns false even after dispose unless a subclass overrides it.
     */
    public boolean isDisposed()
    {
        return false;
    }

    /**
     * The three hooks that subclasses implement; the public methods above add nothing before or
     * after them.
     */
    public abstract void doDispatch(InvocationRequest aRequest) throws DSCException;

    public abstract InvocationResponse doSend(InvocationRequest aRequest) throws DSCException;

    public abstract InvocationResponse doSend(InvocationRequest aRequest, DocumentPassivationClientFactory aFactory) throws DSCException;
}
