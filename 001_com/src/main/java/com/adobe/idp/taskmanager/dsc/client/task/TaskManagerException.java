package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * The checked exception of the task manager API. It carries the id of the task concerned, or 0
 * when there is none.
 */
public class TaskManagerException extends Exception implements Serializable
{
    private static final long serialVersionUID = -3462516930486411587L;

    private long m_taskId = 0;

    public TaskManagerException()
    {
        super();
    }

    public TaskManagerException(String aMessage)
    {
        super(aMessage);
    }

    public TaskManagerException(long aTaskId, String aMessage)
    {
        super(aMessage);
        m_taskId = aTaskId;
    }

    public TaskManagerException(Throwable aCause)
    {
        super(aCause);
    }

    public TaskManagerException(long aTaskId, Throwable aCause)
    {
        super(aCause);
        m_taskId = aTaskId;
    }

    public TaskManagerException(Throwable aCause, String aMessage)
    {
        super(aMessage, aCause);
    }

    /**
     * @return the id of the task concerned, 0 if none
     */
    public long getTaskId()
    {
        return m_taskId;
    }
}
