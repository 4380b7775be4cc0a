/*
 * Builds MessageDispatcher instances from properties and reports which protocol name its
 * dispatchers handle.
 */
package com.adobe.livecycle.dsc.clientsdk;

import com.adobe.idp.dsc.provider.MessageDispatcher;

import java.util.Properties;

public abstract interface MessageDispatcherFactory
{
  public abstract MessageDispatcher createDispatcher(Properties properties);

  public abstract String getSupportedProtocol();
}
