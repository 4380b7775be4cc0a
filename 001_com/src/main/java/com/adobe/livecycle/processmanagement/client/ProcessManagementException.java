package com.adobe.livecycle.processmanagement.client;

import java.io.Serializable;

/**
 * The checked exception of the process management services handed out by
 * ProcessManagementClientFactory. It is the one of the exception package, so either name catches
 * both.
 */
public class ProcessManagementException extends
    com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException implements Serializable
{
    private static final long serialVersionUID = -5014268227213474512L;

    public ProcessManagementException(String aMessage)
    {
        super(aMessage);
    }

    public ProcessManagementException(Throwable aCause)
    {
        super(aCause);
    }

    public ProcessManagementException(String aMessage, Throwable aCause)
    {
        super(aMessage, aCause);
    }
}
