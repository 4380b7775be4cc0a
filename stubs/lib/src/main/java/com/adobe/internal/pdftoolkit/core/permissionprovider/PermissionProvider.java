package com.adobe.internal.pdftoolkit.core.permissionprovider;

/**
 * Stand-in for the outside PDF library's permission check of a security handler.
 */
public interface PermissionProvider {

    boolean isPermitted(ObjectOperations objOpr);
}
