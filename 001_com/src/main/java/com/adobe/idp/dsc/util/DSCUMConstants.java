package com.adobe.idp.dsc.util;

import com.adobe.idp.um.api.UMConstants;

/**
 * User-management names the service container uses.
 */
public class DSCUMConstants
{
    /**
     * The system permissions (of the "DSC" resource type) that the container checks.
     */
    public static final String[] SYSTEM_PERM_NAMES = new String[] {
        "Service Delegate",
        UMConstants.FGACConstants.PERM_SERVICE_LIST,
        UMConstants.FGACConstants.PERM_SERVICE_INVOKE };
}
