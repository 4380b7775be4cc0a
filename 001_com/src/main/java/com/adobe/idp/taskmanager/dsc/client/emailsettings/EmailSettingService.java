package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

import java.util.List;

/**
 * Interface contract for getting and saving various email settings
 *
 */
@SinceLC(value = "8.2.1")
public interface EmailSettingService
{
    /**
     * Returns the list of task notification setttings
     * 
     * @return List<TaskNotificationMessage>.
     * 
     * @throws EmailSettingsException
     */
    public List<TaskNotificationMessage> getTaskNotificationSettings() throws EmailSettingsException;

    /**
     * Saves the list of task notification settings
     * 
     * @param aMessages
     * 
     * @throws EmailSettingsException
     */
    public void saveTaskNotificationSettings(List<TaskNotificationMessage> aMessages) throws EmailSettingsException;

    /**
     * Returns the list of supported email encoding styles
     * 
     * @return List<String>
     * 
     * @throws EmailSettingsException
     */
    public List<String> getTaskNotificationEncodings() throws EmailSettingsException;

    /**
     * Returns the list of admin notification setttings
     * 
     * @return List<TaskNotificationMessage>.
     * 
     * @throws EmailSettingsException
     */
    public List<TaskNotificationMessage> getAdminNotificationSettings() throws EmailSettingsException;

    /**
     * Saves the list of admin notification settings
     * 
     * @param aMessages
     * 
     * @throws EmailSettingsException
     */
    public void saveAdminNotificationSettings(List<TaskNotificationMessage> aMessages) throws EmailSettingsException;

    /**
     * Returns the currently saved email server settings
     * 
     * @return EmailServerSettings
     * 
     * @throws EmailSettingsException
     */
    public EmailServerSettings getServerSettings() throws EmailSettingsException;

    /**
     * Saves the email server settings
     * 
     * @param aServerSettings
     * 
     * @throws EmailSettingsException
     */
    public void saveServerSettings(EmailServerSettings aServerSettings) throws EmailSettingsException;

    /**
     * Creates a new EmailServerSettings instance.
     * 
     * @return EmailServerSettings;
     */
    public EmailServerSettings newEmailServerSettings();

    /**
     * Creates a new TaskNotificationMessage instance
     * 
     * @return TaskNotificationMessage
     */
    public TaskNotificationMessage newTaskNotificationMessage(NotificationType aType);
}
