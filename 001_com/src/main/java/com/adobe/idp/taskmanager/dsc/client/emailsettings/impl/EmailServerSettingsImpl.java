/*
 * Holds SMTP and POP3 mail server configuration as a plain mutable bean: each setter stores its
 * argument unchanged and the matching getter returns it, with no validation and no defaults beyond
 * Java's field defaults.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings.impl;

import com.adobe.idp.taskmanager.dsc.client.emailsettings.EmailServerSettings;
import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public class EmailServerSettingsImpl implements EmailServerSettings
{
	/**
	 * Fixed serialization identity; changing it makes previously serialized settings unreadable by
	 * this class.
	 */
	private static final long serialVersionUID = -2477480033144138197L;

	/**
	 * All string settings start as null and are stored as given, including null or empty values.
	 */
	private String m_smtpServer, m_serverEmailAddress, m_smtpLogin, m_smtpPassword, m_pop3Server, m_pop3Login, m_pop3Password;
	
	/**
	 * Starts at 0 until setSmtpServerPort is called; no range check is applied, so negative or
	 * out-of-range ports are stored as they are.
	 */
	private int m_smtpServerPort;

	/**
	 * Both flags default to false, so a fresh instance neither reads the POP3 mailbox nor sends
	 * email until they are enabled.
	 */
	private boolean m_readPop3Mailbox, m_sendingEnabled;
	
	/**
	 * Stored without any unit conversion or check, and defaults to 0.
	 */
	private long m_pop3ReadInterval;

	public String getSmtpServer() {
		return m_smtpServer;
	}

	public void setSmtpServer(String smtpServer) {
		this.m_smtpServer = smtpServer;
	}
	
	public String getServerEmailAddress() {
		return m_serverEmailAddress;
	}

	public void setServerEmailAddress(String serverEmailAddress) {
		this.m_serverEmailAddress = serverEmailAddress;
	}

	public String getSmtpLogin() {
		return m_smtpLogin;
	}

	public void setSmtpLogin(String smtpLogin) {
		this.m_smtpLogin = smtpLogin;
	}

	public String getSmtpPassword() {
		return m_smtpPassword;
	}

	public void setSmtpPassword(String smtpPassword) {
		this.m_smtpPassword = smtpPassword;
	}

	public String getPop3Server() {
		return m_pop3Server;
	}

	public void setPop3Server(String pop3Server) {
		this.m_pop3Server = pop3Server;
	}

	public String getPop3Login() {
		return m_pop3Login;
	}

	public void setPop3Login(String pop3Login) {
		this.m_pop3Login = pop3Login;
	}

	public String getPop3Password() {
		return m_pop3Password;
	}

	public void setPop3Password(String pop3Password) {
		this.m_pop3Password = pop3Password;
	}

	public boolean isReadPop3MailboxEnabled() {
		return m_readPop3Mailbox;
	}

	public void setReadPop3MailboxEnabled(boolean readPop3Mailbox) {
		this.m_readPop3Mailbox = readPop3Mailbox;
	}

	public boolean isSendingEmailEnabled() {
		return m_sendingEnabled;
	}

	public void setSendingEmailEnabled(boolean sendTaskEmail) {
		this.m_sendingEnabled = sendTaskEmail;
	}

	public long getPop3ReadInterval() {
		return m_pop3ReadInterval;
	}

	public void setPop3ReadInterval(long pop3ReadInterval) {
		this.m_pop3ReadInterval = pop3ReadInterval;
	}

	@Override
	@SinceLC("9.0.0.1")
	public int getSmtpServerPort()
	{
		return m_smtpServerPort;
	}

	@Override
	@SinceLC("9.0.0.1")
	public void setSmtpServerPort(int smtpServerPort)
	{
		m_smtpServerPort = smtpServerPort;
	}

	
}
