package com.adobe.idp;

import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.User;

import java.io.Serializable;
import java.util.Date;

/**
 * The security context of a caller: the authenticated user, and the user assertion the
 * server issued for that user with the time it expires. A client passes it instead of a user
 * name and password.
 */
public class Context implements Serializable
{
    static final long serialVersionUID = 3961581470893283497L;

    private User m_authenticatedUser;
    private String m_userAssertion;
    private Date m_expirationHint;

    public Context()
    {
    }

    /**
     * Takes the user, assertion and expiration of a completed authentication.
     */
    public void initPrincipal(AuthResult aAuthResult)
    {
        m_authenticatedUser = aAuthResult.getAuthenticatedUser();
        m_userAssertion = aAuthResult.getAssertion();
        m_expirationHint = aAuthResult.getExpirationHint();
    }

    public User getAuthenticatedUser()
    {
        return m_authenticatedUser;
    }

    public String getUserAssertion()
    {
        return m_userAssertion;
    }

    public void setUserAssertion(String aUserAssertion)
    {
        m_userAssertion = aUserAssertion;
    }

    /**
     * When the assertion expires, or null when unknown.
     */
    public Date getExpirationHint()
    {
        return m_expirationHint;
    }
}
