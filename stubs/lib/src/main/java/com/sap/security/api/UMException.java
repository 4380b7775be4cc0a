package com.sap.security.api;

/**
 * Stand-in for the NetWeaver user management exception.
 */
public class UMException extends Exception
{
    private static final long serialVersionUID = 1L;

    public UMException(String message)
    {
        super(message);
    }
}
