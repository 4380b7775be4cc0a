package com.sap.security.core.server.destinations.api;

/**
 * Stand-in for the NetWeaver destination service exception.
 */
public class DestinationException extends Exception
{
    private static final long serialVersionUID = 1L;

    public DestinationException(String message)
    {
        super(message);
    }
}
