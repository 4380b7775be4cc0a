/*
 * Collects the criteria for one task query: paging by offset and row limit; task, process, user
 * and queue selectors; status and date filters; sorting; and flags for claimable, hidden and
 * common-variable results. A caller builds one, fills it through setters and hands it on. Nothing
 * here runs a query or checks the values, so any combination is kept as given. The factory methods
 * create empty sort, status and date filter objects, which take effect only once passed back to
 * the matching setter. Several setter pairs write the same field, and setting the queue-id list
 * clears the user and group lists, so call order matters.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.util.List;

public class TaskFilterImpl implements com.adobe.idp.taskmanager.dsc.client.query.TaskFilter
{
  private int    offset               = 0;                        // Indicates the row
                                                                  // at which the result
                                                                  // will be returned.
  private int    maxRows              = 0;                        // The max number of
                                                                  // rows that should be
                                                                  // returned.

  private long   queueId              = 0;                        // If filtering by queue
                                                                  // id, will be non-zero.
  private List   queueIdList          = null;                     // Filter User Tasks by
                                                                  // QueueIds.
  private String userId               = null;                     // If filtering by user,
                                                                  // will be non-null.
  private List   userIdList           = null;                     // Filter User Tasks by
                                                                  // Users.
  private long   groupQueueId         = 0;                        // If filtering by group
                                                                  // queue id, will be
                                                                  // non-zero.
  private List   groupQueueIdList     = null;                     // Filter User Tasks by
                                                                  // Group QueueIds.

  private SortOrder sort                = null;                   // Defines the order in
                                                                  // which the resulting
                                                                  // query will appear.

  private boolean  isClaimable        = false;                    // Whether or not to
                                                                  // filter only tasks
                                                                  // that have not been
                                                                  // claimed.
  private boolean  includeCommonVariables = false;                // Whether task data should be
                                                                  // mapped to common schema and be returned.
  private long   taskId               = 0;
  
  private String m_processName        = null;

  private StatusFilter statusFiltering       = null;              // status based
                                                                  // filtering

  DateFilter dateFilter                      = null;              //Based on Date, we can filter the task query results 
  
  /**
   * Kept apart from the single SortOrder in sort. Setting one does not touch the other, so both
   * may be non-null at once.
   */
  List       sortList                        = null; //List of SortItem
  TaskSearchingUtil searchingUtil            = null;
  
  /**
   * Package-private and written by both showHiddenTask and setShowHidden; the last call wins.
   */
  boolean showHidden                  = false;
  
  boolean claimableSet			 = false;
  
  private static final long serialVersionUID = -5166292192132357771L;

  public TaskFilterImpl()
  {
    // Each filter gets its own helper here, and no method in this class replaces it, so
    // getSearchingUtil returns this same instance.
    this.searchingUtil = new TaskSearchingUtil();  
  }
  
  public void setTaskId(long taskId)
  {
    this.taskId = taskId;
  }

  public long getTaskId()
  {
    return taskId;
  }
  
  /**
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public void setProcessName(String processName)
  {
    this.m_processName = processName;
  }
  
  /**
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public String getProcessName()
  {
    return this.m_processName;
  }

  public void setOffset(int offset)
  {
    this.offset = offset;
  }
  
  public void setMaxRows(int maxRows)
  {
    this.maxRows = maxRows;
  }

  public int getOffset()
  {
    return this.offset;
  }

  public int getMaxRows()
  {
    return this.maxRows;
  }
  
  /**
   * Shares the sort field with setSort, so either setter replaces what the other stored.
   */
  public void setSortOrder(SortOrder sort)
  {
    this.sort = sort;
  }

  /**
   * Returns a fresh SortOrderImpl that is not attached to this filter. It has effect only after
   * being passed to setSortOrder or setSort.
   */
  public SortOrder newSortOrder()
  {
    return new SortOrderImpl();
  }

  public SortOrder getSortOrder()
  {
    return this.sort;
  }

  public List getQueueIdList() {
    return queueIdList;
  }
  
  /**
   * Also resets the user and group queue-id lists to null, so set those after this call. For
   * example, setUserIdList(users) followed by setQueueIdList(queues) leaves only the queue list.
   */
  public void setQueueIdList(List queueIdList) {
    this.queueIdList = queueIdList;
    this.userIdList = null;
    this.groupQueueIdList = null;
  }

  public List getUserIdList() {
    return userIdList;
  }
  
  /**
   * Unlike setQueueIdList, this leaves the other two lists untouched.
   */
  public void setUserIdList(List userIdList) {
    this.userIdList = userIdList;
  }
  
  public List getGroupQueueIdList() {
    return groupQueueIdList;
  }
  
  public void setGroupQueueIdList(List groupQueueIdList) {
    this.groupQueueIdList = groupQueueIdList;
  }

  public void setQueueId(long queueId)
  {
    this.queueId = queueId;
  }

  public long getQueueId()
  {
    return this.queueId;
  }  
  
  public long getGroupQueueId()
  {
    return this.groupQueueId;
  }

  public void setUserId(String userId)
  {
    this.userId = userId;
  }
  
  public void setGroupQueueId(long groupQueueId)
  {
    this.groupQueueId = groupQueueId;
  }

  public String getUserId()
  {
    return this.userId;
  }

  public void setStatusFiltering(StatusFilter sts)
  {
    statusFiltering = sts;
  }

  /**
   * Builds an unattached status filter, which applies only once given to setStatusFiltering.
   */
  public StatusFilter newStatusFilter()
  {
    return new StatusFilterImpl();
  }

  /**
   * Builds a date filter on the named attribute without attaching it; pass it to setDateFilter for
   * it to apply.
   */
  public DateFilter newDateFilter(String attribute)
  {
      return new DateFilterImpl(attribute);
  }

  public void setDateFilter(DateFilter filter)
  {
      this.dateFilter = filter;
  }
  
  /**
   * @return DateFilter Object
   */
  public DateFilter getDateFilter()
  {
      return this.dateFilter;
  }
  
  public StatusFilter getStatusFiltering()
  {
    return statusFiltering;
  }
  
  /**
   * Writes the same field as setClaimable, and claimableTasks() and isClaimable() both read it.
   */
  public void claimableTasks(boolean isClaimable)
  {
    this.isClaimable = isClaimable;
  }  
  
  public void showHiddenTask(boolean showHidden)
  {
    this.showHidden = showHidden;
  }

  public void setShowHidden(boolean aShowHidden)
  {
    this.showHidden = aShowHidden;
  }
  
  /**
   * @return boolean
   */
  public boolean isShowHidden()
  {
    return this.showHidden;
  }
  
  /**
   * @return boolean
   */
  public boolean claimableTasks()
  {
    return this.isClaimable;
  }
  
  /**
   * Alias of getSortOrder; both return the same field.
   */
  public SortOrder getSort()
  {
    return this.sort;
  }
  
  public void setSort(SortOrder sort)
  {
    this.sort = sort;
  }

  public boolean isClaimable()
  {
    return isClaimable;
  }
  
  public void setClaimable(boolean isClaimable)
  {
    this.isClaimable = isClaimable;
  }

  public boolean isIncludeCommonVariables()
  {
    return includeCommonVariables;
  }

  public void setIncludeCommonVariables(boolean includeCommonVariables)
  {
    this.includeCommonVariables = includeCommonVariables;
  }

  /**
   * Returns the stored list itself, so later changes by the caller show up in this filter.
   */
  public List getSortList()
  {
      return sortList;
  }

  public void setSortList(List sortList)
  {
      this.sortList = sortList;
  }

  public TaskSearchingUtil getSearchingUtil()
  {
      return this.searchingUtil;
  }
}
