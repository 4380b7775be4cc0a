package com.adobe.idp.dsc.registry.service;

/**
 * The persistent store of the registered services and their configurations.
 */
public interface ServiceStore
{
}
