package com.adobe.idp.dsc.authentication;

import java.io.Serializable;

/**
 * A user name and password sent with an invocation request (request property DSC_CREDENTIAL).
 */
public class PasswordCredential implements Serializable
{
    static final long serialVersionUID = -2187734226521355934L;

    private String m_userName;
    private String m_password;

    public String getUserName()
    {
        return m_userName;
    }

    public void setUserName(String aUserName)
    {
        m_userName = aUserName;
    }

    public String getPassword()
    {
        return m_password;
    }

    public void setPassword(String aPassword)
    {
        m_password = aPassword;
    }

    /**
     * The password is left out.
     */
    public String toString()
    {
        return "PasswordCredential[" + m_userName + "]";
    }
}
