package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;

/**
 * Read view of one step of a multi-user task. getTaskCount need not equal getTaskList().size():
 * the implementation falls back to a stored count when the list is null or empty.
 */
@SinceLC("9.0.0")
public interface MultiUserStepInfo extends Serializable
{
    /**
     * Get list of tasks in that step.
     * @return List of tasks in that step.
     */
    List<TaskInfo> getTaskList();

    /**
     * Indicates whether the specified completion criteria set by the process for any of the steps is satisfied.
     * @return boolean True if the specified policy was satisfied, else false
     */
    boolean isPolicySatisfied();

    /**
     * Returns the count of tasks in that step.
     * @return Task count
     */
    int getTaskCount();

    /**
     * Get the task user interface options. These are the same options that were constructed at the task's
     * instantiation and are useful for determining here what Center Pane or other clients should render
     * @return the task user interface options
     */
    TaskUIOptions getTaskUIOptions();

    /**
     * Get the override actions specified by the task. Task can change the actions list anytime and can reflect the
     * actions UI correspondingly.
     * @return the override action
     */
    String getOverrideAction();
}
