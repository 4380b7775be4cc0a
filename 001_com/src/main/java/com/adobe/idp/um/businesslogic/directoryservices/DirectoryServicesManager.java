package com.adobe.idp.um.businesslogic.directoryservices;

import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.User;

/**
 * Directory lookups made on the server during authentication.
 */
public interface DirectoryServicesManager
{
    /**
     * Finds the user with the login name in the domain, with its group memberships expanded to
     * the given depth.
     *
     * @throws UMException with code E_NO_SUCH_ENTITY if the domain has no such user
     */
    public User getExpandedAuthenticatedUser(String domainName, String userId, int depth) throws UMException;
}
