/*
 * Defines one operation: send an invocation request using the given HTTP client configuration and
 * document passivation factory, and return the response, or fail with DSCException.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.soap;

import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.livecycle.dsc.clientsdk.internal.HttpClientConfiguration;

public abstract interface InvocationRequestExecutor
{
  public abstract InvocationResponse executeRequest(HttpClientConfiguration clientConfiguration, InvocationRequest invocationRequest, DocumentPassivationClientFactory documentPassivationClientFactory)
    throws DSCException;
}
