/*
 * Static helpers that map a UMException's code to a localized message, pass a search operand
 * through unchanged and clone user, group or role objects.
 */
package com.adobe.idp.um.api;

import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.Role;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.impl.GroupImpl;
import com.adobe.idp.um.api.infomodel.impl.RoleImpl;
import com.adobe.idp.um.api.infomodel.impl.UserImpl;
import com.adobe.idp.um.util.UMLocaleUtil;

import java.util.Locale;

public class UMUtil
{
    private static final String eprefix = "error_code.ui.";

    private static final String eapp = ".msg";

    private static byte[] key =
    { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 };

    private static byte[] iv =
    { 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1 };

    public static String getLocalizedExceptionMessage(Locale loc,
            UMException e)
    {
        int ec = e.getErrCode();

        // The local key shadows the static byte array; code 0x4001, which is 16385, gives
        // error_code.ui.16385.msg.
        String key = eprefix + ec + eapp;

        return UMLocaleUtil.getLocalizedMessage(key, loc);

    }

    /**
     * Returns the operand unchanged, null included.
     */
    public static String parseWildCardCharacters(String operand)
    {
        return operand;
    }

    /**
     * Tests User, then Group, then Role and casts to the matching Impl class, so any other
     * implementation throws ClassCastException; other types and null give null.
     */
    public static Object getClone(Object originalObject)
    {
        Object clonedObject = null;

        if (originalObject instanceof User)
            clonedObject = ((UserImpl) originalObject)
                    .getClone((User) originalObject);
        else if (originalObject instanceof Group)
            clonedObject = ((GroupImpl) originalObject)
                    .getClone((Group) originalObject);
        else if (originalObject instanceof Role)
            clonedObject = ((RoleImpl) originalObject)
                    .getClone((Role) originalObject);
        return clonedObject;
    }
}
