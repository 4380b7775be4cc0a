package com.adobe.livecycle.usermanager.crx;

/**
 * The user attributes copied from User Management onto a content repository user, each stored
 * under its own property name.
 */
public enum LCUserAttributes
{
    Userid, FamilyName, GivenName, CanonicalName, CommonName, DomainName, Oid, Email;

    /**
     * The name of the repository property that holds this attribute.
     */
    public String getCrxName()
    {
        return "lc." + name().toLowerCase();
    }
}
