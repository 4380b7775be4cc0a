package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * 
 * Class UserSettings holds the e-mail notification settings of a TaskManager user.
 * 
 */
public class UserSettings implements Serializable
{
	/**
	 * All five flags start false, so a new instance asks for no e-mail of any kind until a flag is
	 * turned on.
	 */
	private boolean m_sendTaskEmail = false;
	private boolean m_includeFormdataInTaskEmail = false;
	private boolean m_sendReminderEmail = false;
	private boolean m_includeFormdataInReminderEmail = false;
	private boolean m_sendDeadlineEmail = false;

	/**
	 * ID used for serialization
	 */
	private static final long serialVersionUID = 7213467522232471475L;

	/**
	 * Default constructor
	 */
	public UserSettings()
	{
		// Sets the same all-false defaults as the field initialisers.
		m_sendTaskEmail = false;
		m_includeFormdataInTaskEmail = false;
		m_sendReminderEmail = false;
		m_includeFormdataInReminderEmail = false;
		m_sendDeadlineEmail = false;		
	}
	
	/**
	 * 
	 * @return a <code> boolean </code> whether to send Email with Task
	 */
	public boolean sendTaskEmail()
	{
		// Overloaded with a setter of the same name. The no-argument form reads the flag and the
		// boolean form writes it. The same pattern applies to the four flags below.
		return m_sendTaskEmail;
	}
	
	/**
	 * 
	 * @param aSendTaskEmail a <code> boolean </code> set value for sending Email with Task
	 */
	public void sendTaskEmail(boolean aSendTaskEmail)
	{
		m_sendTaskEmail = aSendTaskEmail;
	}
	
	/**
	 * 
	 * @return a <code> boolean </code> whether to include form data in Email with task.
	 */
	public boolean includeFormdataInTaskEmail()
	{
		return m_includeFormdataInTaskEmail;
	}
	
	/**
	 * 
	 * @param aIncludeFormdataInTaskEmail a <code> boolean </code> to include form data in Email with task.
	 */
	public void includeFormdataInTaskEmail(boolean aIncludeFormdataInTaskEmail)
	{
		m_includeFormdataInTaskEmail = aIncludeFormdataInTaskEmail;
	}
	
	/**
	 * 
	 * @return a <code> boolean </code> whether to send Email with Reminder.
	 */
	public boolean sendReminderEmail()
	{
		return m_sendReminderEmail;
	}
	
	/**
	 * 
	 * @param aSendReminderEmail a <code> boolean </code> whether to send Email with Reminder.
	 */
	public void sendReminderEmail(boolean aSendReminderEmail)
	{
		m_sendReminderEmail = aSendReminderEmail;
	}
	
	/**
	 * 
	 * @return a <code> boolean </code> whether to include form data in Email for reminders.
	 */
	public boolean includeFormdataInReminderEmail()
	{
		return m_includeFormdataInReminderEmail;
	}
	
	/**
	 * 
	 * @param bIncludeFormdataInReminderEmail a <code> boolean </code> whether to include form data in Email for reminders.
	 */
	public void includeFormdataInReminderEmail(boolean bIncludeFormdataInReminderEmail)
	{
		m_includeFormdataInReminderEmail = bIncludeFormdataInReminderEmail;
	}
	
	/**
	 * 
	 * @return a <code> boolean </code> whether to send Email for deadline.
	 */
	public boolean sendDeadlineEmail()
	{
		return m_sendDeadlineEmail;
	}
	
	/**
	 * 
	 * @param aSendDeadlineEmail a <code> boolean </code> to send Email for deadline.
	 */
	public void sendDeadlineEmail(boolean aSendDeadlineEmail)
	{
		m_sendDeadlineEmail = aSendDeadlineEmail;
	}


	/**
	 *
	 * @return a <code> boolean </code> whether to send Email with Task
	 */
	@SinceLC("9.0.0")
	public boolean isSendTaskEmail()
	{
		// The is/set pairs from here on read and write the same fields as the verb-named methods
		// above. If a flag is added or renamed, both styles must be kept in step, or one style
		// will report stale values.
		return m_sendTaskEmail;
	}

	/**
	 *
	 * @param sendTaskEmail a <code> boolean </code> set value for sending Email with Task
	 */
	@SinceLC("9.0.0")
	public void setSendTaskEmail(boolean sendTaskEmail)
	{
		m_sendTaskEmail = sendTaskEmail;
	}

	/**
	 *
	 * @return a <code> boolean </code> whether to include form data in Email with task.
	 */
	@SinceLC("9.0.0")
	public boolean isIncludeFormdataInTaskEmail()
	{
		return m_includeFormdataInTaskEmail;
	}

	/**
	 *
	 * @param includeFormdataInTaskEmail a <code> boolean </code> to include form data in Email with task.
	 */
	@SinceLC("9.0.0")
	public void setIncludeFormdataInTaskEmail(boolean includeFormdataInTaskEmail)
	{
		m_includeFormdataInTaskEmail = includeFormdataInTaskEmail;
	}

	/**
	 *
	 * @return a <code> boolean </code> whether to send Email with Reminder.
	 */
	@SinceLC("9.0.0")
	public boolean isSendReminderEmail()
	{
		return m_sendReminderEmail;
	}

	/**
	 *
	 * @param sendReminderEmail a <code> boolean </code> whether to send Email with Reminder.
	 */
	@SinceLC("9.0.0")
	public void setSendReminderEmail(boolean sendReminderEmail)
	{
		m_sendReminderEmail = sendReminderEmail;
	}

	/**
	 *
	 * @return a <code> boolean </code> whether to include form data in Email for reminders.
	 */
	@SinceLC("9.0.0")
	public boolean isIncludeFormdataInReminderEmail()
	{
		return m_includeFormdataInReminderEmail;
	}

	/**
	 *
	 * @param includeFormdataInReminderEmail a <code> boolean </code> whether to include form data in Email for reminders.
	 */
	@SinceLC("9.0.0")
	public void setIncludeFormdataInReminderEmail(boolean includeFormdataInReminderEmail)
	{
		m_includeFormdataInReminderEmail = includeFormdataInReminderEmail;
	}

	/**
	 *
	 * @return a <code> boolean </code> whether to send Email for deadline.
	 */
	@SinceLC("9.0.0")
	public boolean isSendDeadlineEmail()
	{
		return m_sendDeadlineEmail;
	}

	/**
	 *
	 * @param sendDeadlineEmail a <code> boolean </code> to send Email for deadline.
	 */
	@SinceLC("9.0.0")
	public void setSendDeadlineEmail(boolean sendDeadlineEmail)
	{
		m_sendDeadlineEmail = sendDeadlineEmail;
	}
}
