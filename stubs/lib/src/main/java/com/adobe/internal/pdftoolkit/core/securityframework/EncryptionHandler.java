package com.adobe.internal.pdftoolkit.core.securityframework;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFSecurityException;

/**
 * Stand-in for the outside PDF library's encryption handler: encrypts and decrypts the
 * strings and streams of one indirect object (object and generation number).
 */
public interface EncryptionHandler {

    byte[] encrypt(byte[] content, int objectNumber, int generation) throws PDFSecurityException;

    byte[] decrypt(byte[] content, int objectNumber, int generation) throws PDFSecurityException;
}
