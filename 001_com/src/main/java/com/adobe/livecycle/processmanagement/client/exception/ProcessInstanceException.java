/*
 * Process-management failure tied to one process instance: subclasses pass the instance id with
 * the message to the protected constructor, and getProcessInstanceId returns it.
 */
package com.adobe.livecycle.processmanagement.client.exception;

import java.io.Serializable;

public class ProcessInstanceException extends ProcessManagementException implements Serializable
{
    private static final long serialVersionUID = -806939742483383329L;

    private long m_processInstanceId;

    protected ProcessInstanceException(long aProcessInstanceId, String aMessage)
    {
        super(aMessage);
        m_processInstanceId = aProcessInstanceId;
    }

    public long getProcessInstanceId()
    {
        return m_processInstanceId;
    }
}
