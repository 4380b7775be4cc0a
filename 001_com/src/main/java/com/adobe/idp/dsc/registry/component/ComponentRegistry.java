package com.adobe.idp.dsc.registry.component;

/**
 * The registry of the components deployed on the server.
 */
public interface ComponentRegistry
{
}
