/*
 * Mutable holder for one notification email template: subject, body, recipient address, flags and
 * character encoding, tied to a NotificationType.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings.impl;

import com.adobe.idp.taskmanager.dsc.client.emailsettings.NotificationType;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.TaskNotificationMessage;
import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public class TaskNotificationMessageImpl implements TaskNotificationMessage {
	
	private String m_messageBody, m_subject, m_emailAddress;

	private NotificationType m_type;

	private boolean m_enabled, m_includeFormData, m_html;

	private static final long serialVersionUID = -2649099813449363406L;

	/**
	 * Defaults to UTF-8; setCurrentEncoding replaces it with any string, including null, without
	 * checking that the encoding exists.
	 */
	private String m_currentEncoding = "UTF-8";
	
	/**
	 * Stores the type as given, so null is accepted here even though setType rejects it. The flags
	 * start false, which leaves a new message disabled, plain text and without form data.
	 */
	public TaskNotificationMessageImpl(NotificationType aType)
	{
		this.m_type = aType;
	}
	
	public boolean isHtml() {
		return m_html;
	}

	public void setHtml(boolean html) {
		this.m_html = html;
	}

	public String getMessageBody() {
		return m_messageBody;
	}

	public void setMessageBody(String messageBody) {
		this.m_messageBody = messageBody;
	}

	public String getSubject() {
		return m_subject;
	}

	public void setSubject(String subject) {
		this.m_subject = subject;
	}

	public NotificationType getType() {
		return m_type;
	}

	/**
	 * Throws an unchecked RuntimeException on null and leaves the previous type in place.
	 */
	public void setType(NotificationType type) {
		if(type == null)
			throw new RuntimeException("Task Notification Type cannot be null");
		this.m_type = type;
	}

	public boolean isEnabled() {
		return m_enabled;
	}

	public void setEnabled(boolean enabled) {
		this.m_enabled = enabled;
	}

	public boolean isFormDataIncluded() {
		return m_includeFormData;
	}

	public void setFormDataIncluded(boolean included) {
		this.m_includeFormData = included;
	}
	
	public void setEmailAddress(String address)
	{
		m_emailAddress = address;
	}
	
	public String getEmailAddress()
	{
		return m_emailAddress;
	}

	@Override
	public void setCurrentEncoding(String encoding) {
		m_currentEncoding = encoding;
	}

	@Override
	public String getCurrentEncoding() {
		return m_currentEncoding;
	}
	
}
