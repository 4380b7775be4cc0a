package com.adobe.internal.pdftoolkit.core.encryption;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFSecurityException;
import com.adobe.internal.pdftoolkit.core.securityframework.EncryptionHandler;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the outside PDF library's AES crypt filter over javax.crypto, as the PDF
 * format defines it: AES-CBC with PKCS#5 padding, a random 16-byte IV in front of the
 * cipher text. A 32-byte key (AESV3) is used as it is; a shorter one (AESV2) gives each
 * object its key from MD5(key, object number, generation, "sAlT"). A provider that offers
 * no AES (or no SHA1PRNG) leaves the choice to the JDK.
 */
public class JCEAESEncryptionHandler implements EncryptionHandler {

    private static final byte[] SALT = {0x73, 0x41, 0x6C, 0x54};

    private final byte[] key;
    private final MessageDigest md5;
    private final Provider aesProvider;
    private final Provider randomProvider;

    /** cryptFilterParams: the crypt filter dictionary entries, or null. */
    public JCEAESEncryptionHandler(byte[] key, MessageDigest md5, Provider aesProvider, Provider randomProvider,
            Map cryptFilterParams) {
        this.key = key;
        this.md5 = md5;
        this.aesProvider = aesProvider;
        this.randomProvider = randomProvider;
    }

    public byte[] encrypt(byte[] content, int objectNumber, int generation) throws PDFSecurityException {
        try {
            byte[] iv = new byte[16];
            random().nextBytes(iv);
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, objectNumber, generation, iv);
            byte[] body = cipher.doFinal(content);
            byte[] out = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new PDFSecurityException("AES encryption failed", e);
        }
    }

    public byte[] decrypt(byte[] content, int objectNumber, int generation) throws PDFSecurityException {
        if (content == null || content.length < 16) {
            throw new PDFSecurityException("encrypted content too short");
        }
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, objectNumber, generation, Arrays.copyOf(content, 16));
            return cipher.doFinal(content, 16, content.length - 16);
        } catch (GeneralSecurityException e) {
            throw new PDFSecurityException("AES decryption failed", e);
        }
    }

    private Cipher cipher(int mode, int objectNumber, int generation, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = aesProvider != null && aesProvider.getService("Cipher", "AES") != null
                ? Cipher.getInstance("AES/CBC/PKCS5Padding", aesProvider)
                : Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(objectKey(objectNumber, generation), "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private byte[] objectKey(int objectNumber, int generation) {
        if (key.length == 32) {
            return key;
        }
        synchronized (md5) {
            md5.reset();
            md5.update(key);
            md5.update(new byte[] {(byte) objectNumber, (byte) (objectNumber >> 8), (byte) (objectNumber >> 16),
                    (byte) generation, (byte) (generation >> 8)});
            md5.update(SALT);
            return Arrays.copyOf(md5.digest(), Math.min(key.length + 5, 16));
        }
    }

    private SecureRandom random() throws GeneralSecurityException {
        return randomProvider != null && randomProvider.getService("SecureRandom", "SHA1PRNG") != null
                ? SecureRandom.getInstance("SHA1PRNG", randomProvider) : new SecureRandom();
    }
}
