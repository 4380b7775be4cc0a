package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl;

import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings;

import java.io.Serializable;

/**
 * Represents information needed to log in to a repository.
 */
public class LoginSettings implements ILoginSettings, Serializable
{
    /**
     * Fixed version ID for serialization. Changing it breaks deserialization of settings written
     * before the change.
     */
    private static final long serialVersionUID = -6444887477906741747L;
    
    /**The log in mode.*/
    protected LoginMode m_loginMode;
    
    /**The user name.*/
    protected String m_userName;
    
    /**The password for the user.*/
    protected String m_secureIdentifier;
    
    /**The ticket.*/
    protected String m_ticket;
    
    /**
     * Creates a login settings object indicating the log in as an Invocation context.
     */
    public LoginSettings()
    {
        // The default is Invocation Context mode with the user name, password and ticket all null.
        // Nothing checks that the credentials match the mode, here or in the other constructor.
        this(LoginMode.INVOCATION_CONTEXT,null,null,null);
    }
    
    /**
     * Creates the login settings with the given values, a user name, ticket, and a password.
     * 
     * @param aLoginMode Specifies whether to log in as an Invocation context user, as a username and password,
     *        or as a ticket.
     * @param aUserName The user name.
     * @param aSecureIdentifier The password associated with the user.
     * @param aTicket The ticket.
     */
    public LoginSettings(LoginMode aLoginMode,String aUserName,String aSecureIdentifier,String aTicket)
    {
        // Stores the values as given. The password goes into m_secureIdentifier, which
        // getPassword() and setPassword() read and write.
        m_loginMode = aLoginMode;
        m_userName = aUserName;
        m_secureIdentifier = aSecureIdentifier;
        m_ticket = aTicket;
    }
    
    /* (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings#getLoginMode()
     */
    public LoginMode getLoginMode()
    {
    	return m_loginMode;
    }
    
    /* (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings#setLoginMode(com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings.LoginMode)
     */
    public void setLoginMode(LoginMode aLoginMode)
    {
        m_loginMode = aLoginMode;
    }
    
    /* (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings#getUserName()
     */
    public String getUserName()
    {
        return m_userName;
    }
    
    /* (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings#setUserName(java.lang.String)
     */
    public void setUserName(String aUserName)
    {
        m_userName = aUserName;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings#getPassword()
     */
    public String getPassword()
    {
        // Returns the value stored by setPassword() or by the constructor's aSecureIdentifier
        // argument.
        return m_secureIdentifier;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings#setPassword(java.lang.String)
     */
    public void setPassword(String aSecureIdentifier)
    {
        m_secureIdentifier = aSecureIdentifier;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings#getTicket()
     */
    public String getTicket()
    {
        return m_ticket;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings#setTicket(java.lang.String)
     */
    public void setTicket(String aTicket)
    {
        m_ticket = aTicket;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        StringBuilder lSettings = new StringBuilder();
        lSettings.append("[");
        // The mode prints through LoginMode.toString(), for example "loginMode=User Credentials".
        lSettings.append("loginMode=").append(m_loginMode).append(",");
        lSettings.append("userName=").append(m_userName).append(",");
        // Always prints seven asterisks, whether the password is set, null or empty, so neither
        // its value nor its length appears in the output.
        lSettings.append("password=").append("*******").append(",");
        lSettings.append("ticket=").append(m_ticket).append("]");
        
        return lSettings.toString();
    }
}
