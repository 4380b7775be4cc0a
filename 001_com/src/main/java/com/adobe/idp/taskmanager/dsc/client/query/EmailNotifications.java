package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * This interface is used to obtain the email notification settings of a task.
 * 
 * @since LiveCycle 8.2.1
 */
@SinceLC("8.2.1")
public interface EmailNotifications extends Serializable {


    /**
     * Returns whether an email is to be sent
     * @return boolean
     */
	public abstract boolean isSendEmail();

    /**
     * @return boolean
     */
	public abstract boolean isHtmlFormat();

    /**
     * @return boolean
     */
	public abstract boolean isAttachForm();

    /**
     * @return the email encoding
     */
	public abstract String getEncoding();

    /** 
     * @return the message body of the email
     */
	public abstract String getMessage();

    /**
     * @return the from address
     */
	public abstract String getFrom();

    /**
     * @return the email id's to be CC'ed
     */
	public abstract String getCc();
	
    /** 
     * @return the email subject
     */
	public abstract String getSubject();

    /** @return the email notification type */
    public abstract long getNotificationType();

    /** 
     * @return the template name
     */
	public abstract String getName();




}
