package com.adobe.idp.dsc.registry.infomodel;

/**
 * A component in the service registry.
 */
public interface Component
{
    String getComponentId();

    String getVersion();

    int getState();
}
