package com.adobe.idp.um.api;

/**
 * Registers, enables and disables the service providers User Management uses (authentication,
 * directory and similar providers), each identified by its implementation name and type.
 */
public interface SPIRegistrationManager
{
    public void registerServiceProvider(String serviceName, int serviceProviderType)
            throws UMException;

    public void unregisterServiceProvider(String serviceName, int serviceProviderType)
            throws UMException;

    public void enableServiceProvider(String serviceName, int serviceProviderType)
            throws UMException;

    public void disableServiceProvider(String serviceName, int serviceProviderType)
            throws UMException;
}
