package com.adobe.livecycle.processmanagement.client.query;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus;

import java.io.Serializable;
import java.util.Date;

/**
 * Extends FilterBase, so the sort order, offset, max rows, process name, process variable and
 * permission setters also apply to task lists. setStatus takes varargs and may be called with no
 * status. The created-after and created-before dates are independent bounds, and either may be set
 * alone.
 */
@SinceLC("10")
public interface TaskListFilter extends FilterBase, Serializable
{
    /** 
     * @param aTaskID Set ID of the task to query on.
     */
    public void setTaskId(long aTaskID);
    
    /**
     * Method to filter based on task status
     * 
     * Optionally set the status of the tasks in the task list. The method can receive no
     * value or a combination of values, such as, TaskStatus.All, TaskStatus.Completed or 
     * TaskStatus.Reserved, TaskStatus.Cancelled, TaskStatus.Started, TaskStatus.Outstanding
     * 
     * @param aTaskStatus
     */
    public void setStatus(TaskStatus... aTaskStatus);

    /**
     * @param aTaskCreatedAfter Date None null date filter 
     */
    public void setTaskCreatedAfter(Date aTaskCreatedAfter);

    /**
     * @param aTaskCreatedBefore Date None null date filter 
     */
    public void setTaskCreatedBefore(Date aTaskCreatedBefore);

    /** 
     * @param aReturnGroupTasks True(default) for returned results to includes tasks from 
     * groups of the current user or for the user and is emails to determine if the rows for the 
     * ResultSet Object should be filtered by return user, groups that the user belongs 
     * to(which is acquired via GroupClient) or it should filter by emails list, which is where 
     * tasks are assigned to email addresses. Set to FALSE to filter by return user only. 
     */
    public void setReturnGroupTasks(boolean aReturnGroupTasks);

    /** 
     * @param aReturnClaimableTasks When TRUE, only return user & aReturnGroupTasks
     * filtering is done
     */
    public void setReturnClaimableTasks(boolean aReturnClaimableTasks);
    
    /**
     * @param aReturnHiddenTasks Whether hidden tasks are included in the result
     */
    public void setReturnHiddenTask(boolean aReturnHiddenTasks);
}
