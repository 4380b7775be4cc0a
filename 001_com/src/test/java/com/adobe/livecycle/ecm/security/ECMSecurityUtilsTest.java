/*
 * Tests the utility's key and IV generation and its encrypt and decrypt pair: a round trip with
 * generated 16-byte values, a byte-for-byte match with the JCE's AES/CBC/PKCS5Padding on fixed
 * inputs, and JSAFE_Exception for damaged cipher text or a bad key.
 */
package com.adobe.livecycle.ecm.security;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.rsa.jsafe.JSAFE_Exception;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

class ECMSecurityUtilsTest {

    private final ECMSecurityUtils utils = new ECMSecurityUtils();

    @Test
    void generatedKeyAndIVEncryptAndDecrypt() throws Exception {
        byte[] key = utils.generateKey();
        byte[] iv = utils.generateIV();
        assertEquals(16, key.length);
        assertEquals(16, iv.length);
        byte[] plain = "repository password".getBytes(StandardCharsets.UTF_8);

        byte[] cipherText = utils.encryptData(key, iv, plain);
        // Checks only that the output differs from the input; the next line checks that decryption
        // restores the input.
        assertFalse(Arrays.equals(plain, cipherText));
        assertArrayEquals(plain, utils.decryptData(key, iv, cipherText));
    }

    @Test
    void cipherTextIsStandardAesCbcWithPkcs5Padding() throws Exception {
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        Arrays.fill(key, (byte) 7);
        Arrays.fill(iv, (byte) 9);
        // Exactly one 16-byte block; PKCS5 padding then adds a whole block of padding, so the
        // cipher text is 32 bytes.
        byte[] plain = "exactly sixteen!".getBytes(StandardCharsets.US_ASCII);

        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // Reference output from the JCE with the same key and IV, so a match shows the utility
        // uses plain AES/CBC/PKCS5Padding.
        byte[] expected = aes.doFinal(plain);

        byte[] cipherText = utils.encryptData(key, iv, plain);
        assertEquals(32, cipherText.length);
        assertArrayEquals(expected, cipherText);
    }

    @Test
    void damagedCipherTextOrBadKeyIsRejected() throws Exception {
        byte[] key = utils.generateKey();
        byte[] iv = utils.generateIV();
        // Five plain bytes pad to one 16-byte block, so the cipher text is 16 bytes long.
        byte[] cipherText = utils.encryptData(key, iv, new byte[5]);
        // 15 bytes is not a multiple of the 16-byte block size, so decryption must fail.
        assertThrows(JSAFE_Exception.class, () -> utils.decryptData(key, iv, Arrays.copyOf(cipherText, 15)));
        // A 5-byte key fits none of the AES key lengths (16, 24 or 32 bytes), so encryption is
        // refused.
        assertThrows(JSAFE_Exception.class, () -> utils.encryptData(new byte[5], iv, new byte[5]));
    }
}
