/*
 * Checks that UMEncryptionUtil encrypts a string's UTF-8 bytes with AES in CBC mode with PKCS5
 * padding under a fixed key and IV. It encrypts the same text with a cipher built here and
 * compares the bytes, and it checks that decryption reverses encryption, including for an empty
 * string and for truncated input.
 */
package com.adobe.idp.um.api;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

class UMEncryptionUtilTest {

    @Test
    void encryptsAsAesCbcWithItsKeyAndDecryptsBack() throws Exception {
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        // The loop fills the key and IV with the values the util is expected to use; the byte
        // comparison below fails if either one differs.
        for (int i = 0; i < 16; i++) {
            key[i] = (byte) (i + 1);
            iv[i] = (byte) (16 - i);
        }
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        String id = "user-1234567890-abcdef";

        byte[] encrypted = UMEncryptionUtil.encryptData(id);

        assertArrayEquals(aes.doFinal(id.getBytes(StandardCharsets.UTF_8)), encrypted);
        assertEquals(id, new String(UMEncryptionUtil.decryptData(encrypted), StandardCharsets.UTF_8));
        // An empty string round-trips to an empty string; with PKCS5 padding its ciphertext is one
        // full 16-byte block.
        assertEquals("", new String(UMEncryptionUtil.decryptData(UMEncryptionUtil.encryptData(""))));
    }

    @Test
    void tamperedDataDoesNotDecrypt() throws Exception {
        byte[] encrypted = UMEncryptionUtil.encryptData("secret");
        // Dropping the last byte leaves a length that is not a multiple of the 16-byte block, so
        // decryption must throw.
        byte[] truncated = new byte[encrypted.length - 1];
        System.arraycopy(encrypted, 0, truncated, 0, truncated.length);
        assertThrows(Exception.class, () -> UMEncryptionUtil.decryptData(truncated));
    }
}
