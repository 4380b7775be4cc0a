/*
 * Declares reading and saving notification templates as two separate lists, one for task
 * notifications and one for administrator notifications. It also lists the encodings available for
 * task notifications.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.email.NotificationTemplate;

import java.util.List;

@SinceLC("10.0.0")
public abstract interface ProcessManagementEmailSettingsService
{
  public abstract List<NotificationTemplate> getTaskNotificationSettings()
    throws ProcessManagementException;
  
  public abstract List<NotificationTemplate> getAdministratorNotificationSettings()
    throws ProcessManagementException;
  
  public abstract List<String> getTaskNotificationEncodings()
    throws ProcessManagementException;
  
  /**
   * Takes the same List<NotificationTemplate> type that getTaskNotificationSettings returns, so a
   * read, modify and save round trip needs no conversion.
   */
  public abstract void saveTaskNotificationSettings(List<NotificationTemplate> notifications)
    throws ProcessManagementException;
  
  public abstract void saveAdministratorNotificationSettings(List<NotificationTemplate> notifications)
    throws ProcessManagementException;
}
