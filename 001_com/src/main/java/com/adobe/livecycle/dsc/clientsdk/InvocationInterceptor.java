/*
 * Declares one link of an invocation pipeline: an interceptor receives the request together with
 * the chain that carries it onward.
 */
package com.adobe.livecycle.dsc.clientsdk;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;

public abstract interface InvocationInterceptor
{
  public abstract InvocationResponse intercept(InvocationRequest request, InvocationInterceptorChain chain)
    throws DSCException;
}
