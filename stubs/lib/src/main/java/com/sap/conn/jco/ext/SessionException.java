package com.sap.conn.jco.ext;

/**
 * Stand-in for the JCo session exception.
 */
public class SessionException extends Exception
{
    private static final long serialVersionUID = 1L;

    public SessionException(String message)
    {
        super(message);
    }
}
