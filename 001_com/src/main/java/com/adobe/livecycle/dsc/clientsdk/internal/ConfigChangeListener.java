/*
 * Callback that DSCConfigService invokes after its configuration is reloaded.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

public abstract interface ConfigChangeListener
{
  public abstract void configChanged();
}
