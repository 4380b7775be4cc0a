/*
 * Declares browsing of startpoint categories, whether all categories, the root ones or a parent's
 * direct children, down to the startpoints in a category. It also fetches and invokes startpoints,
 * and invoking yields a Task.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.startpoints.Category;
import com.adobe.livecycle.processmanagement.client.startpoints.Startpoint;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.List;

@SinceLC("10.0.0")
public abstract interface ProcessManagementStartpointService
{
  public abstract List<Category> getCategories()
    throws ProcessManagementException;
  
  public abstract List<Category> getRootEndpointCategories()
    throws ProcessManagementException;
  
  public abstract List<Category> getDirectChildCategories(Category parent)
    throws ProcessManagementException;
  
  public abstract List<Startpoint> getStartpointsForCategory(String categoryId)
    throws ProcessManagementException;
  
  public abstract Task invokeStartpoint(String startpointId)
    throws ProcessManagementException;
  
  public abstract Task invokeStartpointFromStartTask(String startpointId)
    throws ProcessManagementException;
  
  public abstract Startpoint getStartpoint(String startpointId)
    throws ProcessManagementException;
  
  /**
   * Ids are long values here but Strings in the single-startpoint methods, so callers must convert
   * between the two forms.
   */
  public abstract List<Startpoint> getStartpointsFromList(long[] startpointIds)
    throws ProcessManagementException;
}
