package com.sap.security.api;

import java.security.Principal;

/**
 * Stand-in for a NetWeaver user management user.
 */
public interface IUser extends Principal
{
    boolean isMemberOfRole(String roleUniqueId, boolean recursive);

    boolean isMemberOfGroup(String groupUniqueId, boolean recursive);
}
