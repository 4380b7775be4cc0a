package com.adobe.idp.um.api;

import com.rsa.jsafe.JSAFE_SecretKey;
import com.rsa.jsafe.JSAFE_SymmetricCipher;

public class UMEncryptionUtil
{
    private static final String eprefix = "error_code.ui.";

    private static final String eapp = ".msg";

    private static final String SYMMETRIC_ALG_FULL = "AES/CBC/PKCS5Padding";

    private static byte[] key =
    { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 };

    private static byte[] iv =
    { 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1 };

    public static byte[] encryptData(String id) throws Exception
    {
        byte[] ciphertext = null;
        byte[] textToEncrypt = id.getBytes();
        JSAFE_SymmetricCipher encryptor = JSAFE_SymmetricCipher
                .getInstance(SYMMETRIC_ALG_FULL, "Java");
        encryptor.setIV(iv, 0, iv.length);

        JSAFE_SecretKey secretKey = encryptor.getBlankKey();
        // set the secret key
        secretKey.setSecretKeyData(key, 0, key.length);

        // initialize the cipher to encrypt for the secret key.
        encryptor.encryptInit(secretKey);

        // Get the size of the input and then get the output buffer of the
        // needed size.
        ciphertext = new byte[encryptor.getOutputBufferSize(textToEncrypt.length)];

        // Do the bulk of encryption in the update call.
        int partSize = encryptor.encryptUpdate(textToEncrypt, 0,
                textToEncrypt.length, ciphertext, 0);

        // Do the final call, to get the last piece of the ciphertext
        encryptor.encryptFinal(ciphertext, partSize);

        return ciphertext;

    }

    public static byte[] decryptData(byte[] dataToDecrypt) throws Exception
    {
        JSAFE_SymmetricCipher decryptor = JSAFE_SymmetricCipher
                .getInstance(SYMMETRIC_ALG_FULL, "Java");
        decryptor.setIV(iv, 0, iv.length);
        JSAFE_SecretKey secretKeyD = decryptor.getBlankKey();
        byte[][] keyData = new byte[1][];
        keyData[0] = key;
        secretKeyD.setKeyData(keyData);
        decryptor.decryptInit(secretKeyD);
        // the plaintext is never longer than the ciphertext
        int outputsize = dataToDecrypt.length;
        byte[] recoveredText = new byte[outputsize];
        int outLength = decryptor.decryptUpdate(dataToDecrypt, 0,
                dataToDecrypt.length, recoveredText, 0);
        outLength += decryptor.decryptFinal(recoveredText, outLength);
        byte[] out = new byte[outLength];
        System.arraycopy(recoveredText, 0, out, 0, outLength);
        decryptor.clearSensitiveData();
        return out;
    }

}
