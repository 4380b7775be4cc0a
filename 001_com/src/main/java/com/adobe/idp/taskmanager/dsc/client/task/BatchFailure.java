/*
 * Pairs a task ID with the TaskManagerException that stopped a batch operation on that task;
 * BatchResult collects these.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

@SinceLC("10")
public class BatchFailure implements Serializable
{
    private long taskId;
    private TaskManagerException exception;

    public BatchFailure()
    {
    }

    public long getTaskId()
    {
        return taskId;
    }

    public void setTaskId(long taskId)
    {
        this.taskId = taskId;
    }

    public TaskManagerException getException()
    {
        return exception;
    }

    public void setException(TaskManagerException aException)
    {
        exception = aException;
    }

    @Override
    public boolean equals(Object aThat)
    {
        // Equality uses only the task ID and ignores the exception: another BatchFailure or a Long
        // with the same value counts as equal.
        if(aThat instanceof Long)
            return ((Long)aThat).longValue() == taskId;

        if(aThat instanceof BatchFailure)
            return ((BatchFailure)aThat).getTaskId() == getTaskId();

        return false;
    }

    @Override
    public int hashCode()
    {
        // Folds the 64-bit ID into an int the same way Long.hashCode does, which keeps it
        // consistent with the ID-only equals.
        return (int)(taskId ^ (taskId >>> 32));
    }

    public int compareTo(Long o)
    {
        return Long.valueOf(taskId).compareTo(o);
    }

    private static final long serialVersionUID = 3639288282467468685L;
}
