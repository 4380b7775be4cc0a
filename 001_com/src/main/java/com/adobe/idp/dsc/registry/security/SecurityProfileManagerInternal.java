package com.adobe.idp.dsc.registry.security;

import com.adobe.idp.Context;

/**
 * Variant of the permission checks that takes the Context as an argument rather than reading it
 * from the current invocation.
 */
public interface SecurityProfileManagerInternal extends SecurityProfileManager{

    /**
     * Determines if the Principal has been granted permission
     * for the specific Service in a given Context
     * @param ctx The Context.
     * @param aPriId The Principal ID.
     * @param aServiceUuid The Service uuid.
     * @param aPermName The permission name.
     * @return True if the permission was granted, false otherwise.
     */
    public boolean contextHasPermission(Context ctx, String aPriId, String aServiceUuid, String aPermName);

    /**
     * Determines if the Principal has been granted a system level permission
     * in a given Context
     * @param ctx The Context.
     * @param aPriId The Principal ID.
     * @param aPermName The system permission name.
     * @return True if the permission was granted, false otherwise.
     */
    public boolean contextHasSystemPermission(Context ctx, String aPriId, String aPermName);

}
