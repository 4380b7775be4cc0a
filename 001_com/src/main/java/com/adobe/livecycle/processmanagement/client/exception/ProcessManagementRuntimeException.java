/*
 * Unchecked process-management error that carries a retry flag besides the message and cause. The
 * flag starts false and changes only through setRetryable, so code that catches it sees false from
 * isRetryable unless the thrower set it.
 */
package com.adobe.livecycle.processmanagement.client.exception;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * An unchecked runtime exception for process management errors.
 */
@SinceLC("10")
public class ProcessManagementRuntimeException extends RuntimeException implements Serializable
{
    private boolean m_retryableException = false;
    
    private static final long serialVersionUID = -4597586760169939148L;

    public ProcessManagementRuntimeException(String message)
    {
        super(message);
    }
    
    public ProcessManagementRuntimeException(Throwable t)
    {
        super(t);
    }
    
    public ProcessManagementRuntimeException(String aMessage, Throwable aCause)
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
