package com.sap.security.api;

/**
 * Stand-in for a NetWeaver user management role.
 */
public interface IRole
{
    String getUniqueName();

    String getUniqueID();
}
