package com.adobe.internal.pdftoolkit.core.securityframework;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFUnableToCompleteOperationException;
import com.adobe.internal.pdftoolkit.core.permissionprovider.PermissionProvider;

import java.util.Map;

/**
 * Stand-in for the outside PDF library's lock that secures a document: its encryption
 * dictionary and the security manager that encrypts.
 */
public interface SecurityLock {

    SecurityManager getSecurityManager();

    Map getEncryptParameters();

    PermissionProvider getPermissions();

    void setPermissions(PermissionProvider perms) throws PDFUnableToCompleteOperationException;

    boolean shouldEncrypt();
}
