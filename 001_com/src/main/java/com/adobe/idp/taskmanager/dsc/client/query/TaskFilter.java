package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.util.List;

/**
 * TaskFilter interface allows the user to construct a query to get the tasks from the server.
 */

public interface TaskFilter
extends java.io.Serializable {
    
	
	/**
	 * Specifies the task id for which to construct the task query
	 */
    public void setTaskId(long id);
    
    /**
     * Specifies the offset to be used for getting the tasks from the query.
     * Generally used for pagination
     */
    public void setOffset(int offset);
    
    /**
     * Specifies the maximum number of task to be fetched from the query. 
     * Generally used for pagination
     */
    public void setMaxRows(int numRows);
    
    /**
     * Specifies the SortOrder to be used in the task query 
     */
    public void setSortOrder(SortOrder sort);
    
    /**
     * Creates and returns a new SortOrder which can be passed to the task query.
     */
    public SortOrder newSortOrder();
    
    /**
     * Specifies the queue id for the task query
     */
    public void setQueueId(long queueIds);
    
    /**
     * Specifies the Status which needs to be filtered from the query
     */
    public void setStatusFiltering(StatusFilter statuses);
    
    /**
     * Creates and returns a new StatusFilter which can be passed to the task query.
     */
    public StatusFilter newStatusFilter();
    
    /**
     * Creates and returns a new DateFilter.
     * @param property Specifies the Date/Time property on which query needs to be performed.
     */
    public DateFilter newDateFilter(String property);
    
    /** Set date filter 
     * @param datefilter
     */
    public void setDateFilter(DateFilter datefilter);
    
    /** 
     * Returns the list of queue ids for which the task query needs to be constructed
     */
    public List getQueueIdList();
    
    /**
     * Sets the list of queue ids for the task query
     * @param list List of the queue ids
     */
    public void setQueueIdList(List list);
    /**
     * Returns the list of user ids for which the task query needs to be constructed
     */
    public List getUserIdList();
    
    /**
     * Sets the list of user ids for the task query
     * @param list List of the user ids
     */
    public void setUserIdList(List list);
    /**
     * Returns the list of group queue ids for which the task query needs to be constructed
     */
    public List getGroupQueueIdList();
    
    /**
     * Sets the list of group queue ids for the task query
     * @param list List of the queue ids
     */
    public void setGroupQueueIdList(List list);
    
    /**
     * Sets the user id for the task query
     * @param userId user id
     */
    public void setUserId(String userId);
    
    /**
     * Sets the group queue id for the task query
     * @param groupId group queue id
     */
    public void setGroupQueueId(long groupId);
    
    /**
     * Specifies if the task query is for getting the claimable task
     */
    public void claimableTasks(boolean isClaimableTasks);
    
    /**
     * Specifies whether the task query needs to fetch the hidden tasks or not
     */
    public void showHiddenTask(boolean isShowHiddenTasks);
    
    /**
     * Reads the SortOrder given to setSort. setSortOrder also takes a SortOrder, and this
     * interface does not say whether the two setters share one value, so set and read through the
     * same pair.
     */
    public SortOrder getSort();
    
    /**
     * A SortOrder from newSortOrder can be passed here after its criteria are set.
     */
    public void setSort(SortOrder sort);
    
    /**
     * Returns whether the task query is for getting the claimable tasks
     */
    public boolean isClaimable();
    
    /**
     * Specifies if the task query is for getting the claimable tasks
     */
    public void setClaimable(boolean claimable);
    
    /**
     * Returns whether variables common to all tasks in a process instance are included in a query or not.
     */
    @SinceLC ("10")
    public boolean isIncludeCommonVariables();
    
    /**
     * Sets whether variables common to all tasks in a process instance should be included in the query or not.
     * @param include
     */
    @SinceLC ("10")
    public void setIncludeCommonVariables(boolean include);
    
    /**
     * Raw list whose element type this interface does not fix, so the implementation that reads it
     * decides which entries are valid.
     */
    public List getSortList();
    
    /**
     * Replaces the sort list as a whole, separate from the single SortOrder of getSort.
     */
    public void setSortList(List sortList);
    
    /**
     * Sets this task filter to retrieve tasks belonging to a particular process name
     *
     * @param processName Process name for a particular process to retrieve tasks of only this process.
     */
    @SinceLC ("9.0.0")
    public void setProcessName(String processName);
}
