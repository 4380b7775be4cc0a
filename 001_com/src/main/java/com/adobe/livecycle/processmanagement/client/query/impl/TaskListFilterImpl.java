/*
 * Carries the task-list criteria (a task id, allowed statuses, a creation-date window and flags
 * for group, claimable and hidden tasks) on top of the paging and sorting settings inherited from
 * FilterBaseImpl. The setters store values without checks. The only derived value is getStatus,
 * which supplies a fixed set of open statuses when none were chosen. An instance can be passed to
 * the client's taskList operation, which sends it as the taskListFilter input.
 */
package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.TaskListFilter;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus;

import java.util.Date;

/**
 * Basic implementation of {@link TaskListFilter}.
 */
@SinceLC("10")
public class TaskListFilterImpl extends FilterBaseImpl implements TaskListFilter
{

    /**
     * Defaults: task id 0, no date bounds, group and hidden flags off and the claimable flag on,
     * so a caller that only sets paging sends these values.
     */
    private long m_taskId = 0;
    /**
     * Stays null until setStatus is called; getStatus replaces null with the default status list,
     * so that getter never returns null.
     */
    private TaskStatus[] m_status = null;
    /**
     * Both date bounds are stored as passed, with no check that the after date precedes the before
     * date; the Date objects are held by reference.
     */
    private Date m_taskCreatedAfter = null;
    private Date m_taskCreatedBefore = null;
    private boolean m_returnGroupTasks = false;
    /**
     * This is the only flag here that starts as true.
     */
    private boolean m_returnClaimableTasks = true;
    private boolean m_returnHiddenTask = false;

    private static final long serialVersionUID = 816664311235218673L;

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#setTaskId(long)
     */
    public void setTaskId(long taskId)
    {
        m_taskId = taskId;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#getTaskId()
     */
    public long getTaskId() {
        return m_taskId;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#setTaskCreatedAfter(java.util.Date)
     */
    public void setTaskCreatedAfter(Date after)
    {
        m_taskCreatedAfter = after;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#getTaskCreatedAfter()
     */
    public Date getTaskCreatedAfter()
    {
        return m_taskCreatedAfter;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#setTaskCreatedBefore(java.util.Date)
     */
    public void setTaskCreatedBefore(Date before)
    {
        m_taskCreatedBefore = before;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#getTaskCreatedBefore()
     */
    public Date getTaskCreatedBefore()
    {
        return m_taskCreatedBefore;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#setReturnGroupTasks(boolean)
     */
    public void setReturnGroupTasks(boolean aReturnGroupTasks)
    {
        m_returnGroupTasks = aReturnGroupTasks;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#isReturnGroupTasks()
     */
    public boolean isReturnGroupTasks()
    {
        return m_returnGroupTasks;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#setReturnClaimableTasks(boolean)
     */
    public void setReturnClaimableTasks(boolean aClaimable)
    {
        m_returnClaimableTasks = aClaimable;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#isReturnClaimableTasks()
     */
    public boolean isReturnClaimableTasks()
    {
        return m_returnClaimableTasks;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#setReturnHiddenTask(boolean)
     */
    public void setReturnHiddenTask(boolean aShowHidden)
    {
        m_returnHiddenTask = aShowHidden;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#isReturnHiddenTask()
     */
    public boolean isReturnHiddenTask()
    {
        return m_returnHiddenTask;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#setStatus(com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus[])
     */
    public void setStatus(TaskStatus... aStatuses)
    {
        // Calling with no arguments stores an empty array, which getStatus then returns unchanged;
        // only an explicit null array brings back the default list.
        m_status = aStatuses;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskListFilter#getStatus()
     */
    public TaskStatus[] getStatus()
    {
        // Null means no status was chosen. Each call builds a fresh four-element array of Created,
        // CreatedSaved, Assigned and AssignedSaved, so a caller that modifies it does not affect
        // the filter.
        if (m_status == null)
        {
            return new TaskStatus[] { TaskStatus.Created, TaskStatus.CreatedSaved, TaskStatus.Assigned,
                    TaskStatus.AssignedSaved };
        }

        // Returns the stored array itself, so a caller that modifies it alters the filter.
        return m_status;
    }
}
