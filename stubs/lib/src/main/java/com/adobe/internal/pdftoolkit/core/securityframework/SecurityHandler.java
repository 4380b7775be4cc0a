package com.adobe.internal.pdftoolkit.core.securityframework;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFSecurityConfigurationException;
import com.adobe.internal.pdftoolkit.core.permissionprovider.PermissionProvider;

import java.util.Map;

/**
 * Stand-in for the outside PDF library's security handler: the plug-in that authenticates
 * against a document's encryption dictionary and hands out its encryption handler and
 * permissions.
 */
public interface SecurityHandler {

    EncryptionHandler getEncryptionHandler(String encryptType, Map encryptParams, byte[] documentID)
            throws PDFSecurityConfigurationException;

    Map getEncryptParameters();

    boolean authenticate(Map encryptParams, byte[] documentID);

    PermissionProvider getPermissionProvider();
}
