package com.adobe.idp.dsc.provider;

import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;

/**
 * Carries invocation requests of a ServiceClient to the server over one transport.
 */
public interface MessageDispatcher
{
    /**
     * One-way invocation: no response is read.
     */
    void dispatch(InvocationRequest aRequest) throws DSCException;

    InvocationResponse send(InvocationRequest aRequest) throws DSCException;

    /**
     * Request-response invocation; documents of the request are passivated through the given
     * factory's passivation clients.
     */
    InvocationResponse send(InvocationRequest aRequest, DocumentPassivationClientFactory aFactory) throws DSCException;
}
