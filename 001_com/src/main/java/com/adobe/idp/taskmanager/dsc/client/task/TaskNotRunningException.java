package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * Thrown when the task is not running.
 */
public class TaskNotRunningException extends TaskManagerException
{
    private static final long serialVersionUID = 125672910918640L;

    public TaskNotRunningException(long aTaskId, String aMessage)
    {
        super(aTaskId, aMessage);
    }
}
