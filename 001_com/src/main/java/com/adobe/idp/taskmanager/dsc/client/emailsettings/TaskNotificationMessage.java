package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Interface contract for getting/setting the different dynamic settings for email notiifcation types
 *
 */
@SinceLC(value = "8.2.1")
public interface TaskNotificationMessage extends Serializable
{
    /**
     * Returns the current message body being displayed in UI
     * 
     * @return String
     */
    public String getMessageBody();

    /**
     * Set the current message body being display in UI
     * 
     * @param aMessageBody
     */
    public void setMessageBody(String aMessageBody);

    /**
     * Returns the current message subject being displayed in UI
     * 
     * @return String
     */
    public String getSubject();

    /**
     * Set the current message subject being display in UI
     * 
     * @param aSubject
     */
    public void setSubject(String aSubject);

    /**
     * Returns the current notification type being displayed in UI
     * 
     * @return NotificationType
     */
    public NotificationType getType();

    /**
     * Set the current notification type being display in UI
     * 
     * @param aType
     */
    public void setType(NotificationType aType);

    /**
     * Returns the whether the notification type is enabled in UI
     * 
     * @return boolean
     */
    public boolean isEnabled();

    /**
     * Set the notification type to be enabled/disabled based on UI state
     * 
     * @param aEnabled
     */
    public void setEnabled(boolean aEnabled);

    /**
     * Returns the whether the notification type needs to include form data in notification
     * 
     * @return boolean
     */
    public boolean isFormDataIncluded();

    /**
     * Set the notification type to include/exclude the form data
     * 
     * @param aFormDataIncluded
     */
    public void setFormDataIncluded(boolean aFormDataIncluded);

    /**
     * Do we treat this text as html data.
     * 
     * @return boolean
     */
    public boolean isHtml();

    /**
     * Do we send the message data as html text.
     * 
     * @param aHtml
     */
    public void setHtml(boolean aHtml);

    /**
     * Returns the recipient email address for the notification
     * 
     * @return Sting
     */
    public String getEmailAddress();

    /**
     * Sets the recipient email address for the notification
     * 
     * @param aEmailAddress
     */
    public void setEmailAddress(String aEmailAddress);

    /**
     * Only applies where getType().isEncodingSupported() is true: every TaskNotificationType
     * returns true, and every AdministrativeNotificationType returns false. Administrative types
     * instead return true from isSendAddressRequired, so an email address is expected for them.
     */
    public void setCurrentEncoding(String aEncoding);

    /**
     * Returns the encoding last set; this interface does not check it against the supported
     * encodings list.
     */
    public String getCurrentEncoding();
}
