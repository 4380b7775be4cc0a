package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * Read-only outcome of one complete call. There are no setters, so the values are fixed by the
 * implementation that builds it. When a supervisor acts for another user, the complete user id can
 * differ from the id used for the call.
 */
public interface CompleteTaskResult extends Serializable
{
    /**
     * @return the ID of the taskInfo on which the complete call was made
     */
    public long getTaskId();

    /**
     * @return the ID of the action on which the complete call was made
     */
    public long getActionId();


    /**
     * Returns the invocation ID if the complete call was made on a
     * workflow task.
     * @return a String for workflow tasks; null for non-workflow tasks.
     */
    public String getInvocationId();

    /**
     * Returns the ID of the user who completed this task. In other words,
     * the user ID of the end user.
     * @return a String. If there's an active supervisor user then this is
     * the ID of the complete user. Otherwise this is the user ID used for
     * the API call.
     */
    public String getCompleteUserId();

    /**
     * @return the ID of the queue that the task on which the complete call was made was assigned to.
     */
    public long getQueueId();

    /**
     * @return a boolean value denoting whether a new process was started by complete the given task
     */
    public boolean isProcessInitiated();

    /**
     * @return a boolean value denoting whether the task was a workflow task
     */
    public boolean isWorkflowTask();

    /**
     * @return the id of the process with which this task is associated
     */
    public long getInitiatedProcessId();

    /**
     *
     * @return the type name of the process that was initiated as a result of completing this task.
     */
    public String getInitiatedProcessTypeName();
}
