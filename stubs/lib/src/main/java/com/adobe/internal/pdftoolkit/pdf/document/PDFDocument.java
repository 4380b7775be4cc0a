package com.adobe.internal.pdftoolkit.pdf.document;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFSecurityException;
import com.adobe.internal.pdftoolkit.core.permissionprovider.PermissionProvider;
import com.adobe.internal.pdftoolkit.core.securityframework.SecurityHandler;
import com.adobe.internal.pdftoolkit.core.securityframework.SecurityKey;
import com.adobe.internal.pdftoolkit.core.securityframework.SecurityLock;
import com.adobe.internal.pdftoolkit.core.securityframework.SecurityManager;

import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

/**
 * Plain stand-in for the outside PDF library's document (no registry serves the library; a PDF
 * parser and writer is not rebuilt). A document is a set of numbered objects whose content is
 * kept encrypted once the document is secured. It does the library's part towards a security
 * plug-in: a lock's security handler encrypts the objects, a key's security handler
 * authenticates and decrypts them and gives the permissions.
 */
public class PDFDocument {

    private final Map<Integer, byte[]> objects;
    private final byte[] documentID;
    private PDFEncryption encryption;
    private SecurityHandler openHandler;

    public PDFDocument(Map<Integer, byte[]> objects) {
        this.objects = new TreeMap<Integer, byte[]>(objects);
        this.documentID = new byte[16];
        new SecureRandom().nextBytes(documentID);
    }

    /** The encryption dictionary, or null when the document is not secured. */
    public PDFEncryption getEncryption() {
        return encryption;
    }

    /** Encrypts every object with the handler of the lock's filter; the lock's dictionary is stored. */
    public void secure(SecurityLock lock) throws PDFSecurityException {
        Map params = lock.getEncryptParameters();
        SecurityHandler handler = handler(lock.getSecurityManager(), params);
        if (lock.shouldEncrypt()) {
            for (Map.Entry<Integer, byte[]> e : objects.entrySet()) {
                e.setValue(handler.getEncryptionHandler(null, params, documentID).encrypt(e.getValue(), e.getKey(), 0));
            }
        }
        encryption = new PDFEncryption(params);
        openHandler = null;
    }

    /** True when the key's handler for the document's filter accepts the document. */
    public boolean unlock(SecurityKey key) throws PDFSecurityException {
        if (encryption == null) {
            return true;
        }
        SecurityHandler handler = handler(key.getSecurityManager(), encryption.getEncryptParameters());
        if (!handler.authenticate(encryption.getEncryptParameters(), documentID)) {
            return false;
        }
        openHandler = handler;
        return true;
    }

    /** The plain content of an object; a secured document must be unlocked first. */
    public byte[] getObjectContent(int objectNumber) throws PDFSecurityException {
        byte[] stored = objects.get(objectNumber);
        if (encryption == null || stored == null) {
            return stored;
        }
        if (openHandler == null) {
            throw new PDFSecurityException("document is locked");
        }
        return openHandler.getEncryptionHandler(null, encryption.getEncryptParameters(), documentID)
                .decrypt(stored, objectNumber, 0);
    }

    /** The stored (possibly encrypted) bytes of an object. */
    public byte[] getRawObjectContent(int objectNumber) {
        return objects.get(objectNumber);
    }

    /** The permissions of the unlocked document, or null. */
    public PermissionProvider getPermissions() {
        return openHandler == null ? null : openHandler.getPermissionProvider();
    }

    private static SecurityHandler handler(SecurityManager manager, Map params) throws PDFSecurityException {
        SecurityHandler handler = manager == null ? null : manager.getSecurityHandler(null, params);
        if (handler == null) {
            throw new PDFSecurityException("no security handler for filter " + (params == null ? null : params.get("Filter")));
        }
        return handler;
    }
}
