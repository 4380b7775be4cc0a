package com.adobe.livecycle.processmanagement.client.exception;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * The operation fails because the specified process instance is not found in the system.
 */
@SinceLC("10")
public class ProcessInstanceNotFoundException extends ProcessInstanceException implements Serializable
{
    private static final long serialVersionUID = -8941728505281080014L;

    /**
     * Carries the id of the instance that was not found, readable through getProcessInstanceId().
     */
    public ProcessInstanceNotFoundException(long aProcessInstanceId, String aMessage)
    {
        super(aProcessInstanceId, aMessage);
    }
}
