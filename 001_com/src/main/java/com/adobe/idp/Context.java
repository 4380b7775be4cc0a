package com.adobe.idp;

import java.io.Serializable;

/**
 * The security context of a caller: the user assertion the server issued for the
 * authenticated user. A client passes it instead of a user name and password.
 */
public class Context implements Serializable
{
    static final long serialVersionUID = 3961581470893283497L;

    private String m_userAssertion;

    public Context()
    {
    }

    public String getUserAssertion()
    {
        return m_userAssertion;
    }

    public void setUserAssertion(String aUserAssertion)
    {
        m_userAssertion = aUserAssertion;
    }
}
