package com.adobe.livecycle.processmanagement.client.exception;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * The operation fails because the specified process instance is not currently running.
 */
@SinceLC("10")
public class ProcessInstanceNotRunningException extends ProcessInstanceException implements Serializable
{

    private static final long serialVersionUID = 7796563312697159666L;

    /**
     * Carries the id of the instance that is not running, readable through getProcessInstanceId().
     */
    public ProcessInstanceNotRunningException(long aProcessInstanceId, String aMessage)
    {
        super(aProcessInstanceId, aMessage);
    }
}
