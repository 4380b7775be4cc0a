package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * Thrown when the task is not found.
 */
public class TaskNotFoundException extends TaskManagerException
{
    private static final long serialVersionUID = 25974611817486L;

    public TaskNotFoundException(long aTaskId, String aMessage)
    {
        super(aTaskId, aMessage);
    }
}
