/*
 * Declares reading and saving one user's out-of-office settings, keyed by a String user oid, and
 * listing the User objects that match a given OutOfOfficeInfo, all failing with
 * ProcessManagementException.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.outofoffice.OutOfOfficeInfo;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.List;

@SinceLC("10.0.0")
public abstract interface ProcessManagementOutOfOfficeService
{
  public abstract OutOfOfficeInfo getOutOfOfficeSettings(String userOid)
    throws ProcessManagementException;
  
  public abstract void saveOutOfOfficeSettings(OutOfOfficeInfo outOfOfficeInfo, String userOid)
    throws ProcessManagementException;
  
  public abstract List<User> listUsersInOOODateRange(OutOfOfficeInfo outOfOfficeInfo)
    throws ProcessManagementException;
}
