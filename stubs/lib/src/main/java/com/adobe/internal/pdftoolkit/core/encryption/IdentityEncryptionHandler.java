package com.adobe.internal.pdftoolkit.core.encryption;

import com.adobe.internal.pdftoolkit.core.securityframework.EncryptionHandler;

/**
 * Stand-in for the outside PDF library's Identity crypt filter: content passes unchanged.
 */
public class IdentityEncryptionHandler implements EncryptionHandler {

    public byte[] encrypt(byte[] content, int objectNumber, int generation) {
        return content;
    }

    public byte[] decrypt(byte[] content, int objectNumber, int generation) {
        return content;
    }
}
