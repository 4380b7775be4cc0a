/*
 * Checks that the context's authenticated user holds each named UM permission, throwing
 * UMException at the first one missing. The permission names in allUMPermissions are resolved to
 * oids through the AuthorizationManager when the cached map is still null, and later checks reuse
 * that map.
 */
package com.adobe.idp.um.api;

import com.adobe.idp.Context;
import com.adobe.idp.common.errors.Logger;
import com.adobe.idp.um.api.infomodel.Permission;
import com.adobe.idp.um.api.infomodel.PermissionSearchFilter;

import java.util.HashMap;

/**
 * This is a facility class which makes the invocation of <code>AuthorizationManager</code> very easy.
 * It has the permission oids for looking up the permissions defined in the UM component.
 * These will be simple to use as constants.
 *
 *
 */
public class UMAuthorizationUtil
{

    private final static String loggerCategory = UMAuthorizationUtil.class.getName();

    private final static Logger logger = Logger.getLogger(UMAuthorizationUtil.class);

    public static final String [] allUMPermissions = new String[] {"Admin Console Login",
        "Core Settings Control",
        "Domain Control",
        "Principal Control",
        "Role Control",
        "Identity Impersonation Control",
        "Renew assertion"

    };

    private static volatile HashMap allUMPermissionsOids=null;

    /**
     * Searches each name under the fixed resource type id and keeps the oid of the first match, so
     * every name must return at least one permission.
     */
    private static void getAllUmPermissionOIds(Context ctx,AuthorizationManager am) throws UMException
    {
        HashMap oids = new HashMap();
        PermissionSearchFilter psf = new PermissionSearchFilter();
        String thisPerm = null;
        Permission thisPermObj = null;
        for(int i=0;i<allUMPermissions.length;i++)
        {
            thisPerm = allUMPermissions[i];
            psf.setSpecificPermissionName(thisPerm);
            psf.setSpecificResTypeId("00000000-0000-0000-0000-000000000032");
            thisPermObj = (Permission)am.getPermissions(psf).get(0);
            oids.put(thisPerm, thisPermObj.getOid());
        }
        // The map is filled locally and then published with one assignment to the volatile field,
        // so readers never see it half built.
        allUMPermissionsOids = oids;
    }



    public static void checkForUMPermissions(Context ctx,
            String [] umPermsToBeCheckedForList) throws UMException
            {
        AuthorizationManager am = UMFactory.getInstance().getAuthorizationManager(ctx);
        if(allUMPermissionsOids==null)
        {
            //populate hashmap with permission oids;
            getAllUmPermissionOIds(ctx,am);
        }
        // The context must carry an authenticated user, because its oid is the principal tested
        // for every permission.
        String principalOid = ctx.getAuthenticatedUser().getOid();

        String permOid = null;
        for(int i=0;i<umPermsToBeCheckedForList.length;i++)
        {
            String perm = umPermsToBeCheckedForList[i];
            // A name that is not in allUMPermissions yields a null oid here, which is passed to
            // hasPermission unchanged.
            permOid= (String)allUMPermissionsOids.get(perm);
            if(!am.hasPermission(principalOid,"00000000-0000-0000-0000-000000000032", permOid).hasPermission())
            {
                throw new UMException(loggerCategory,16386,
                        "Context not authorized with permission : "+perm);
            }
        }
            }




}
