package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * An unchecked task manager error. The clients retry a request that failed with one marked as
 * retryable.
 */
public class TaskManagerRuntimeException extends RuntimeException implements Serializable
{
    private static final long serialVersionUID = 5418733180218866423L;

    /**
     * A new exception is not retryable until setRetryable(true) is called.
     */
    private boolean m_retryableException = false;

    public TaskManagerRuntimeException(String aMessage)
    {
        super(aMessage);
    }

    public TaskManagerRuntimeException(Throwable aCause)
    {
        super(aCause);
    }

    public TaskManagerRuntimeException(String aMessage, Throwable aCause)
    {
        super(aMessage, aCause);
    }

    public boolean isRetryable()
    {
        return m_retryableException;
    }

    public void setRetryable(boolean aRetryable)
    {
        m_retryableException = aRetryable;
    }
}
