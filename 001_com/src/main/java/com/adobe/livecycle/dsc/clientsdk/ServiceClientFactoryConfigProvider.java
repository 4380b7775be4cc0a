/*
 * Supplies connection properties per profile name and keeps MessageDispatcherFactory instances
 * that callers add and remove.
 */
package com.adobe.livecycle.dsc.clientsdk;

import java.util.Properties;

public abstract interface ServiceClientFactoryConfigProvider
{
  /**
   * ConfigUtil and ConfigConstants use this same key string to select a profile.
   */
  public static final String PROFILE_NAME_KEY = "livecycleProfileName";
  public static final String DSC_AEM_USERNAME = "aem.username";
  public static final String DSC_AEM_PASSWORD = "aem.password";

  public abstract Properties getConfiguration(String profileName);

  public abstract void addMessageDispatcherFactory(MessageDispatcherFactory factory);

  public abstract void removeMessageDispatcherfactory(MessageDispatcherFactory factory);
}
