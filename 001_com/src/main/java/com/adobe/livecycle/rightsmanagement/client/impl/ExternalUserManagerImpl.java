/*
 * Checks the arguments for inviting external users by email and for resetting an external user's
 * password, then passes each request to the connection held by ManagerBase. Once the manager has
 * been closed, getConnection reports E_INVALID_CONNECTION.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.sdk.impl.ExceptionHandler;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.rightsmanagement.client.ExternalUserManager;

import java.util.List;

public class ExternalUserManagerImpl extends ManagerBase
        implements ExternalUserManager
{
    
    protected ExternalUserManagerImpl(SDKConnection connection)
    {
        super(connection);
    }
    
    
    public User[] inviteExternalUsers(List emails)
        throws SDKException
    {
        // A null or empty list is reported as E_INVALID_ARG before any element is read.
        if (emails == null || emails.size() == 0) {
            ExceptionHandler
                    .throwException(
                "emails may not be null or empty",
                SDKException.E_INVALID_ARG);
        }

        String[] emailStrings = new String[emails.size()];
        for (int i = 0; i < emailStrings.length; i++) {
            // The List is raw, so each element is cast, and a non-String element raises
            // ClassCastException. An address made only of spaces, such as "  ", fails the trim
            // check, but accepted addresses are copied untrimmed.
            String current = (String)emails.get(i);
            if (current == null || current.trim().equals("")) {
                ExceptionHandler
                        .throwException(
                    "Invitation list can not contain a null or empty email address.",
                    SDKException.E_INVALID_ARG);
            }
            emailStrings[i] = current;
        }

        User[] users = getConnection().inviteExternalUsers(emailStrings);

        return users;
    }


    public boolean resetExternalUserPassword(User user, String pwd)
        throws SDKException
    {

        if (user == null) {
            ExceptionHandler
                    .throwException("user may not be null", SDKException.E_INVALID_ARG);
        }
        // Unlike the email check, no trim is applied here, so a password of spaces passes.
        if (pwd == null || pwd.equals("")) {
            ExceptionHandler
                    .throwException("pwd may not be null or empty", SDKException.E_INVALID_ARG);
        }

        return getConnection().resetExternalUserPassword(user, pwd);
    }
}
