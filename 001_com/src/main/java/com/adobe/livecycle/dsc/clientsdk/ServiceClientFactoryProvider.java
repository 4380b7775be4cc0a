/*
 * Returns ServiceClientFactory instances either by name or as the default, and each lookup also
 * has a form that takes a Sling ResourceResolver.
 */
package com.adobe.livecycle.dsc.clientsdk;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import org.apache.sling.api.resource.ResourceResolver;

public abstract interface ServiceClientFactoryProvider
{
  public static final String DEFAULT_FACTORY = "default";

  public abstract ServiceClientFactory getServiceClientFactory(String name);

  public abstract ServiceClientFactory getServiceClientFactory(String name, ResourceResolver resourceResolver);

  public abstract ServiceClientFactory getDefaultServiceClientFactory();

  public abstract ServiceClientFactory getDefaultServiceClientFactory(ResourceResolver resourceResolver);
}
