/*
 * Declares a serializable contract for outbound SMTP and inbound POP3 mail settings: server names,
 * logins and passwords, the sender address, the enable flags for sending and for mailbox reading,
 * and the POP3 read interval. Each value is a paired getter and setter, so an implementation holds
 * the state and callers read it, change it and hand it back.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Represents the different server properties for sending/receiving emails
 *
 */
@SinceLC(value = "8.2.1")
public interface EmailServerSettings extends Serializable
{
    public String getSmtpServer();

    public void setSmtpServer(String aServer);

    /**
     * The port accessors carry a later SinceLC version than the rest of the interface.
     */
    @SinceLC(value = "9.0.0.1")
    public int getSmtpServerPort();

    @SinceLC(value = "9.0.0.1")
    public void setSmtpServerPort(int aPort);

    public String getServerEmailAddress();

    public void setServerEmailAddress(String aAddress);

    public String getSmtpLogin();

    public void setSmtpLogin(String aLogin);

    public String getSmtpPassword();

    public void setSmtpPassword(String aPassword);

    public String getPop3Server();

    public void setPop3Server(String aServer);

    public String getPop3Login();

    public void setPop3Login(String aLogin);

    public String getPop3Password();

    public void setPop3Password(String aPassword);

    public boolean isReadPop3MailboxEnabled();

    public void setReadPop3MailboxEnabled(boolean aEnabled);

    public boolean isSendingEmailEnabled();

    public void setSendingEmailEnabled(boolean aEnabled);

    public long getPop3ReadInterval();

    public void setPop3ReadInterval(long aInterval);
}
