package com.rsa.jsafe;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the outside crypto library's symmetric cipher (no registry serves it):
 * the same algorithm names ("AES/CBC/PKCS5Padding" ...) handed on to javax.crypto.Cipher,
 * so it gives the same bytes. The device name is accepted and not used.
 */
public class JSAFE_SymmetricCipher {

    private final String transformation;
    private final String keyAlgorithm;
    private final Cipher cipher;
    private byte[] iv;

    private JSAFE_SymmetricCipher(String transformation, Cipher cipher) {
        this.transformation = transformation;
        this.keyAlgorithm = transformation.split("/")[0];
        this.cipher = cipher;
    }

    public static JSAFE_SymmetricCipher getInstance(String transformation, String device)
            throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
        if (transformation == null) {
            throw new JSAFE_InvalidParameterException("no algorithm");
        }
        try {
            // Unlike the library, which runs its own cipher code, this stub takes the cipher from
            // whichever installed JCE provider first offers the transformation.
            return new JSAFE_SymmetricCipher(transformation, Cipher.getInstance(transformation));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new JSAFE_UnimplementedException(e);
        }
    }

    public String getAlgorithm() {
        return transformation;
    }

    public JSAFE_SecretKey getBlankKey() {
        return new JSAFE_SecretKey(keyAlgorithm);
    }

    public void setIV(byte[] data, int offset, int length) throws JSAFE_IVException {
        if (data == null || offset < 0 || length <= 0 || offset + length > data.length) {
            throw new JSAFE_IVException("no initialization vector");
        }
        iv = new byte[length];
        System.arraycopy(data, offset, iv, 0, length);
    }

    public byte[] getIV() {
        return iv == null ? null : iv.clone();
    }

    public void encryptInit(JSAFE_SecretKey key) throws JSAFE_InvalidKeyException, JSAFE_InvalidUseException {
        init(Cipher.ENCRYPT_MODE, key);
    }

    public void decryptInit(JSAFE_SecretKey key) throws JSAFE_InvalidKeyException, JSAFE_InvalidUseException {
        init(Cipher.DECRYPT_MODE, key);
    }

    private void init(int mode, JSAFE_SecretKey key) throws JSAFE_InvalidKeyException, JSAFE_InvalidUseException {
        if (key == null || key.keyBytes() == null) {
            throw new JSAFE_InvalidKeyException("key has no data");
        }
        try {
            SecretKeySpec spec = new SecretKeySpec(key.keyBytes(), keyAlgorithm);
            if (iv != null) {
                cipher.init(mode, spec, new IvParameterSpec(iv));
            } else {
                cipher.init(mode, spec);
            }
        } catch (InvalidKeyException e) {
            throw new JSAFE_InvalidKeyException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new JSAFE_InvalidUseException(e);
        }
    }

    /** The buffer size that holds the output of the whole input of this length. */
    public int getOutputBufferSize(int inputLength) {
        return cipher.getOutputSize(inputLength);
    }

    public int encryptUpdate(byte[] in, int inOffset, int inLength, byte[] out, int outOffset)
            throws JSAFE_InputException {
        return update(in, inOffset, inLength, out, outOffset);
    }

    public int encryptFinal(byte[] out, int outOffset) throws JSAFE_InputException, JSAFE_PaddingException {
        return doFinal(out, outOffset);
    }

    public int decryptUpdate(byte[] in, int inOffset, int inLength, byte[] out, int outOffset)
            throws JSAFE_InputException {
        return update(in, inOffset, inLength, out, outOffset);
    }

    public int decryptFinal(byte[] out, int outOffset) throws JSAFE_InputException, JSAFE_PaddingException {
        return doFinal(out, outOffset);
    }

    private int update(byte[] in, int inOffset, int inLength, byte[] out, int outOffset) throws JSAFE_InputException {
        try {
            return cipher.update(in, inOffset, inLength, out, outOffset);
        } catch (ShortBufferException | IllegalStateException e) {
            throw new JSAFE_InputException(e);
        }
    }

    private int doFinal(byte[] out, int outOffset) throws JSAFE_InputException, JSAFE_PaddingException {
        try {
            return cipher.doFinal(out, outOffset);
        } catch (BadPaddingException e) {
            throw new JSAFE_PaddingException(e);
        } catch (IllegalBlockSizeException | ShortBufferException | IllegalStateException e) {
            throw new JSAFE_InputException(e);
        }
    }

    public void clearSensitiveData() {
        if (iv != null) {
            java.util.Arrays.fill(iv, (byte) 0);
        }
        iv = null;
    }
}
