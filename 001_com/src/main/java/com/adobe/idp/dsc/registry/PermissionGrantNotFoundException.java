/*
 * Reports a missing permission grant as a RegistryException whose message names the permission.
 */
package com.adobe.idp.dsc.registry;

/**
 * The permission named is not granted.
 */
public class PermissionGrantNotFoundException extends RegistryException
{
    static final long serialVersionUID = 4511290871836920543L;

    public PermissionGrantNotFoundException(String aPermissionName)
    {
        super("permission grant " + aPermissionName);
    }
}
