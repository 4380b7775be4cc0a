/*
 * Represents the rest of an interceptor pipeline: doIntercept passes a request onward and returns
 * its response, and the chain also exposes the ServiceClientFactory in use.
 */
package com.adobe.livecycle.dsc.clientsdk;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

public abstract interface InvocationInterceptorChain
{
  public abstract InvocationResponse doIntercept(InvocationRequest request)
    throws DSCException;

  public abstract ServiceClientFactory getServiceClientFactory();
}
