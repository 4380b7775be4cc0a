package com.adobe.livecycle.ecm.security;

import com.adobe.logging.AdobeLogger;
import com.rsa.jsafe.JSAFE_IVException;
import com.rsa.jsafe.JSAFE_InputException;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_PaddingException;
import com.rsa.jsafe.JSAFE_SecretKey;
import com.rsa.jsafe.JSAFE_SymmetricCipher;
import com.rsa.jsafe.JSAFE_UnimplementedException;
import com.rsa.jsafe.provider.JsafeJCE;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Arrays;
import java.util.logging.Level;

/**
 * Utility class for executing encryption/decryption algorithms required by ECM
 * Module.
 * 
 */
public class ECMSecurityUtils
{

    private static final AdobeLogger s_adobeLogger = AdobeLogger.getAdobeLogger(ECMSecurityUtils.class.getName());

    private static final String SYMMETRIC_ALG_FULL = "AES/CBC/PKCS5Padding";
    private static final String SECURITY_PROVIDER_NAME = "JsafeJCE";
    private static final String PRNG_ALG_NAME = "SHA1PRNG";
    private static final String DEVICE_NAME = "Java";

    public static final String SECURITY_KEY_PREF = "SecurityKey";
    public static final String SECURITY_IV_PREF = "SecurityInitVector";

    /**
     * Utility method to use JSAFE library to decrypt the passed encryptedData
     * with the given key and initVector.
     * 
     * @param key
     *            - The key to use for the decryption.
     * @param initVector
     *            - The IV vector to use for the decryption.
     * @param encryptedData
     *            - The data that needs decryption
     * @return data - returns a byte array containing the decrypted data
     * @throws JSAFE_UnimplementedException
     * @throws JSAFE_InvalidParameterException
     * @throws JSAFE_InvalidKeyException
     * @throws JSAFE_IVException
     * @throws JSAFE_InvalidUseException
     * @throws JSAFE_InputException
     * @throws JSAFE_PaddingException
     */
    public byte[] decryptData(byte[] key, byte[] initVector, byte[] encryptedData) throws JSAFE_UnimplementedException,
            JSAFE_InvalidParameterException, JSAFE_InvalidKeyException, JSAFE_IVException, JSAFE_InvalidUseException,
            JSAFE_InputException, JSAFE_PaddingException
    {

        JSAFE_SymmetricCipher decryptor = getSymmetricCipherInstance();
        JSAFE_SecretKey secretKey = decryptor.getBlankKey();
        secretKey.setSecretKeyData(key, 0, key.length); 

        decryptor.setIV(initVector, 0, initVector.length);

        decryptor.decryptInit(secretKey);
        byte[] decryptData = new byte[encryptedData.length]; 
        int result = decryptor.decryptUpdate(encryptedData, 0, encryptedData.length, decryptData, 0); 
        result += decryptor.decryptFinal(decryptData, result); 	

        byte[] resultData = Arrays.copyOf(decryptData, result); 

        return resultData;
    }


    /**
     * Utility method to use JSAFE to encrypt the passed plainData with the given
     * key and initVector.
     * 
     * @param key
     *            - The key to use for the encryption.
     * @param initVector
     *            - The IV vector to use for the encryption.
     * @param plainData
     *            - The data that needs encryption.
     * @return data - returns a byte array containing the cipher text
     * @throws JSAFE_UnimplementedException
     * @throws JSAFE_InvalidParameterException
     * @throws JSAFE_IVException
     * @throws JSAFE_InvalidKeyException
     * @throws JSAFE_InvalidUseException
     * @throws JSAFE_InputException
     * @throws JSAFE_PaddingException
     */
    public final byte[] encryptData(byte[] key, byte[] initVector, byte[] plainData)
            throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException, JSAFE_IVException,
            JSAFE_InvalidKeyException, JSAFE_InvalidUseException, JSAFE_InputException, JSAFE_PaddingException
    {
        if (s_adobeLogger.isLoggable(Level.FINEST))
            this.s_adobeLogger.log(Level.FINEST, "Entering encryptData.");

        byte[] ciphertext = null;

        JSAFE_SymmetricCipher encryptor = getSymmetricCipherInstance(); 
        encryptor.setIV(initVector, 0, initVector.length); 
        JSAFE_SecretKey secretKey = encryptor.getBlankKey(); 	 
        secretKey.setSecretKeyData(key, 0, key.length); 
        encryptor.encryptInit(secretKey); 	 
        ciphertext = new byte[encryptor.getOutputBufferSize(plainData.length)]; 
        int partSize = encryptor.encryptUpdate(plainData, 0, plainData.length, ciphertext, 0); 
        encryptor.encryptFinal(ciphertext, partSize); 

        if (s_adobeLogger.isLoggable(Level.FINEST))
            this.s_adobeLogger.log(Level.FINEST, "ciphertext: " + ((ciphertext != null) ? ciphertext.length : "NULL"));

        return ciphertext;

    }

    /**
     * Utility method to use JSAFE to generate IV vector using SHA1PRNG.
     * 
     * @return data - returns a byte array containing the IV vector
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     */
    public byte[] generateIV() throws NoSuchAlgorithmException, NoSuchProviderException
    {

        byte[] initVector = new byte[16];

        SecureRandom secureRandom = getSecureRandomInstance();

        if (s_adobeLogger.isLoggable(Level.FINEST))
            s_adobeLogger.log(Level.FINEST, "Obtained SecureRandom successfully.");

        secureRandom.nextBytes(initVector);

        if (s_adobeLogger.isLoggable(Level.FINEST))
            s_adobeLogger.log(Level.FINEST, "initVector generated successfully. initVector Size: "
                    + ((initVector != null) ? initVector.length : "NULL"));

        return initVector;
    }

    /**
     * Utility method to use JSAFE to generate key using SHA1PRNG.
     * 
     * @return data - returns a byte array containing the key
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     * @throws JSAFE_UnimplementedException
     * @throws JSAFE_InvalidParameterException
     * @throws JSAFE_InvalidUseException
     */
    public byte[] generateKey() throws NoSuchAlgorithmException, NoSuchProviderException, JSAFE_UnimplementedException,
            JSAFE_InvalidParameterException, JSAFE_InvalidUseException
    {

        byte[] key = null;

        SecureRandom secureRandom = getSecureRandomInstance();

        if (s_adobeLogger.isLoggable(Level.FINEST))
            s_adobeLogger.log(Level.FINEST, "Obtained SecureRandom successfully.");

        JSAFE_SymmetricCipher encryptor = getSymmetricCipherInstance();

        if (s_adobeLogger.isLoggable(Level.FINEST))
            s_adobeLogger.log(Level.FINEST, "Obtained JSAFE_SymmetricCipher successfully.");

        JSAFE_SecretKey secretKey = encryptor.getBlankKey(); 
        int[] keyParameters = { 128 };

        secretKey.generateInit(keyParameters, secureRandom); 
        secretKey.generate(); 

        key = secretKey.getSecretKeyData();

        if (s_adobeLogger.isLoggable(Level.FINEST))
            s_adobeLogger.log(Level.FINEST, "Key generated successfully. Key Size: "
                    + ((key != null) ? key.length : "NULL"));

        return key;
    }

    /**
     * Returns JSAFE symmetric encryption instance which uses AES/CBC algorithm.
     * 
     * @throws JSAFE_InvalidParameterException
     * @throws JSAFE_UnimplementedException
     */
    private JSAFE_SymmetricCipher getSymmetricCipherInstance() throws JSAFE_UnimplementedException,
            JSAFE_InvalidParameterException
    {
        // Create instance of JSAFE_SymmetricCipher class using SYMMETRIC_ALG_FULL
        JSAFE_SymmetricCipher cipher = JSAFE_SymmetricCipher.getInstance(SYMMETRIC_ALG_FULL, DEVICE_NAME);
        return cipher;
    }

    /**
     * Returns a SecureRandom instance using the SHA1PRNG algorithm.
     * 
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     */
    private SecureRandom getSecureRandomInstance() throws NoSuchAlgorithmException, NoSuchProviderException
    {
        if (Security.getProvider(SECURITY_PROVIDER_NAME) == null)
        {
            Security.addProvider(new JsafeJCE());
        }
        SecureRandom secureRandom = SecureRandom.getInstance(PRNG_ALG_NAME, SECURITY_PROVIDER_NAME);

        return secureRandom;
    }

}
