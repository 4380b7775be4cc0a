package com.adobe.idp.dsc.registry.service.impl;

import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.registry.service.ServiceRegistry;

/**
 * The service registry of the container, for server-side callers.
 */
public class InternalServiceRegistry
{
    public static ServiceRegistry getInstance()
    {
        return DSContainer.getInstance().getInternalServiceRegistry();
    }
}
