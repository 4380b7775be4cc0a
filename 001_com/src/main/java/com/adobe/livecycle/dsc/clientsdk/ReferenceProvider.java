/*
 * Hands out the shared ServiceClientFactoryConfigProvider to code that needs it.
 */
package com.adobe.livecycle.dsc.clientsdk;

public abstract interface ReferenceProvider
{
  public abstract ServiceClientFactoryConfigProvider getServiceClientFactoryConfigProvider();
}
