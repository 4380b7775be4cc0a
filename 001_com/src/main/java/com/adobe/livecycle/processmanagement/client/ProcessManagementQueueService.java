/*
 * Declares queue access management: listing queues, listing users by their queue access, and
 * granting, revoking, removing or requesting access, with users identified by String oids.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.tasks.Queue;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.List;

@SinceLC("10.0.0")
public abstract interface ProcessManagementQueueService
{
  public abstract List<Queue> getAllQueues()
    throws ProcessManagementException;
  
  public abstract List<User> getUsersForAccessibleQueues(String userOid)
    throws ProcessManagementException;
  
  public abstract List<User> getGrantedUsers()
    throws ProcessManagementException;
  
  public abstract List<User> getGrantedUsersByUserOid(String userOid)
    throws ProcessManagementException;
  
  /**
   * Shares its (String, List<String>) signature with grantAccessByUser, so the compiler cannot
   * catch a call to the wrong one; only the method name selects the operation.
   */
  public abstract void grantAccessToUser(String userOid, List<String> grantUserOids)
    throws ProcessManagementException;
  
  public abstract void grantAccessByUser(String userOid, List<String> grantUserOids)
    throws ProcessManagementException;
  
  public abstract void grantQueueAccess(String userOid)
    throws ProcessManagementException;
  
  public abstract void revokeQueueAccess(String userOid)
    throws ProcessManagementException;
  
  public abstract void removeQueueAccess(String userOid)
    throws ProcessManagementException;
  
  public abstract void requestQueueAccess(String userOid)
    throws ProcessManagementException;
}
