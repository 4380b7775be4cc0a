package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * Outcome of one createTask call. For a workflow task, the task id is the id of the associated
 * action and the form instance ids are that action's, so check isWorkflowTask before treating
 * getTaskId as a task id.
 */
public interface CreateTaskResult extends Serializable
{
    /**
     * @return <code>boolean</code> True if the task is a workflow task
     */
    public boolean isWorkflowTask();

    /**
     * @return <code>boolean</code> Returns true if this createTask call resulted in a modification of any of the form data associated with the task. The modified data from the task CreateInfo object is updated to reflect this change.
     */
    public boolean isDataModified();

    /**
     * @return <code>long</code> The Task ID of the task just created. For a workflow task, this is actually the ID of the action which was associated with the task.
     */
    public long getTaskId();

    /**
     * @return <code>long</code> The form instance ID of the form instance just created and associated with the new task. For a workflow task, this is the ID of the form instance which was associated with the corresponding action. This is useful if the caller of createTask wishes to update just the form data associated with the task.
     */
    public long getFormInstanceId();

    /**
     * @return <code>long[]</code> The form instance IDs of any form instances just created and associated with the new task. For a workflow task, this will contain the ID of the form instance which was associated with the corresponding action.
     */
    public long[] getFormInstanceIDs();


    /**
    @return <code>TaskInfo</code> The task info object resulting from this operation
     */
    public TaskInfo getResultingTaskInfo();


}
