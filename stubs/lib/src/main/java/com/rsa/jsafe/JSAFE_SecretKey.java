package com.rsa.jsafe;

import java.security.SecureRandom;

/**
 * Stand-in for the outside crypto library's secret key: raw key bytes for a
 * {@link JSAFE_SymmetricCipher}, set by the caller or generated from a random source.
 */
public class JSAFE_SecretKey {

    private final String algorithm;
    private byte[] keyData;
    private int generateBits;
    private SecureRandom random;

    JSAFE_SecretKey(String algorithm) {
        this.algorithm = algorithm;
    }

    String getAlgorithm() {
        return algorithm;
    }

    public void setSecretKeyData(byte[] data, int offset, int length) throws JSAFE_InvalidKeyException {
        if (data == null || offset < 0 || length <= 0 || offset + length > data.length) {
            throw new JSAFE_InvalidKeyException("no key data");
        }
        keyData = new byte[length];
        System.arraycopy(data, offset, keyData, 0, length);
    }

    /** The key bytes in the first element, as the library's key-data form has it. */
    public void setKeyData(byte[][] data) throws JSAFE_InvalidKeyException {
        if (data == null || data.length == 0 || data[0] == null) {
            throw new JSAFE_InvalidKeyException("no key data");
        }
        setSecretKeyData(data[0], 0, data[0].length);
    }

    /** Prepares generation of a key of params[0] bits. */
    public void generateInit(int[] params, SecureRandom random) throws JSAFE_InvalidParameterException {
        if (params == null || params.length == 0 || params[0] <= 0 || params[0] % 8 != 0) {
            throw new JSAFE_InvalidParameterException("key size in bits expected");
        }
        this.generateBits = params[0];
        this.random = random != null ? random : new SecureRandom();
    }

    public void generate() throws JSAFE_InvalidUseException {
        if (generateBits == 0) {
            throw new JSAFE_InvalidUseException("generateInit was not called");
        }
        keyData = new byte[generateBits / 8];
        random.nextBytes(keyData);
    }

    public byte[] getSecretKeyData() {
        return keyData == null ? null : keyData.clone();
    }

    byte[] keyBytes() {
        return keyData;
    }

    public void clearSensitiveData() {
        if (keyData != null) {
            java.util.Arrays.fill(keyData, (byte) 0);
        }
        keyData = null;
    }
}
