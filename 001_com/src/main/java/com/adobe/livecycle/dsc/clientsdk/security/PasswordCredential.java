package com.adobe.livecycle.dsc.clientsdk.security;

import java.util.HashMap;
import java.util.Map;

/**
 * The client SDK's credential: the invocation core's PasswordCredential built from a user
 * name and password, with named string attributes.
 */
public class PasswordCredential extends com.adobe.idp.dsc.authentication.PasswordCredential
{
    private static final long serialVersionUID = 7384526159214405631L;

    private Map<String, String> attributes = new HashMap<String, String>();

    public PasswordCredential(String username, String password)
    {
        setUserName(username);
        setPassword(password);
    }

    public String getUsername()
    {
        return getUserName();
    }

    public String getAttribute(String name)
    {
        return attributes.get(name);
    }

    public void setAttribute(String name, String value)
    {
        attributes.put(name, value);
    }
}
