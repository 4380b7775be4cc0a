/*
 * A grant naming a permission, with refpermid, refprinid and resource id.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface PermissionGrant
{

    String getPermissionName();

    String getRefpermid();

    String getRefprinid();

    String getResourceid();
}
