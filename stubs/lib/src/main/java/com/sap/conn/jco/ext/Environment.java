/*
 * Holds only the destination data and session reference provider registries; JCo's own Environment
 * also registers server data providers, which this stub lacks.
 */
package com.sap.conn.jco.ext;

/**
 * Stand-in for the JCo environment: the registries of the destination data provider and the
 * session reference provider (one of each at a time).
 */
public final class Environment
{
    private static DestinationDataProvider destinationDataProvider;
    private static SessionReferenceProvider sessionReferenceProvider;

    private Environment()
    {
    }

    public static synchronized void registerDestinationDataProvider(DestinationDataProvider provider)
    {
        if (destinationDataProvider != null)
        {
            throw new IllegalStateException("A destination data provider is already registered");
        }
        destinationDataProvider = provider;
    }

    public static synchronized void unregisterDestinationDataProvider(DestinationDataProvider provider)
    {
        if (destinationDataProvider != provider)
        {
            throw new IllegalStateException("The provider is not the registered one");
        }
        destinationDataProvider = null;
    }

    public static synchronized boolean isDestinationDataProviderRegistered()
    {
        return destinationDataProvider != null;
    }

    public static synchronized DestinationDataProvider getDestinationDataProvider()
    {
        return destinationDataProvider;
    }

    public static synchronized void registerSessionReferenceProvider(SessionReferenceProvider provider)
    {
        if (sessionReferenceProvider != null)
        {
            throw new IllegalStateException("A session reference provider is already registered");
        }
        sessionReferenceProvider = provider;
    }

    public static synchronized void unregisterSessionReferenceProvider(SessionReferenceProvider provider)
    {
        if (sessionReferenceProvider != provider)
        {
            throw new IllegalStateException("The provider is not the registered one");
        }
        sessionReferenceProvider = null;
    }

    public static synchronized boolean isSessionReferenceProviderRegistered()
    {
        return sessionReferenceProvider != null;
    }
}
