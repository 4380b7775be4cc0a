/*
 * Base checked exception for process management. PermissionsException extends it, and so does the
 * same-named class in the client package, so catching this type catches both of them.
 */
package com.adobe.livecycle.processmanagement.client.exception;

import java.io.Serializable;

/**
 * The checked exception of the process management client APIs.
 */
public class ProcessManagementException extends Exception implements Serializable
{
    private static final long serialVersionUID = 3968374116620719533L;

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
