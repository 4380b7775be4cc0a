package com.adobe.livecycle.signatures.common;

import com.adobe.livecycle.signatures.pki.impl.PKIOperations;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.DSAParameterSpec;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper class to identify whether the algorithms supplied to sign a document are FIPS compliant.
 * 
 */
public final class FIPSCompliance {

    /*
     * This class is not directly instantiable and is used only as a static counterpart
     */
    private FIPSCompliance() {
    }

    /**
     * Identifies whether or not a specified digest algorithm is FIPS compliant.
     * 
     * Currently this method will identify the following cases as FIPS compliant
     * - SHA1
     * - SHA256
     * - SHA384
     * - SHA512
     * 
     * @param algName the algorithm that is being identified
     * @return true if the algorithm is FIPS compliant
     */
    public static boolean isDigestAlgoCompliant(String algName) {
        // Exact names only, ignoring case: "sha256" passes, while "SHA-256" and null do not.
        if("SHA1".equalsIgnoreCase(algName) || "SHA256".equalsIgnoreCase(algName) ||
           "SHA384".equalsIgnoreCase(algName) || "SHA512".equalsIgnoreCase(algName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Identifies whether or not a specified encryption algorithm with a given key is FIPS compliant.
     * The key is used to determine the key length that is checked against the algorithm's limits.
     * 
     * Currently this method will identify the following cases as FIPS compliant
     * - RSA with a minimum size of 1024-bits and a maximum size of 4096-bits in 512-bit steps
     * - DSA with a minimum size of 512-bits and a maximum size of 1024-bits in 64-bit steps
     * 
     * Note that the method will operate but may return false under any of the following conditions
     * - if the algorithm is not compliant 
     * - if either the algorithm or key is null
     * 
     * @param algName the algorithm that is being identified
     * @param key the key to check for compliance
     * 
     * @return true if the algorithm and associated key are FIPS compliant
     */ 
    public static boolean isEncryptAlgoCompliant(String algName, Key key) {
        return isEncryptAlgoCompliant(algName, key, null);
    }
    
    /**
     * Identifies whether or not a specified encryption algorithm with a given key is FIPS compliant.
     * The key is used to determine the key length that is checked against the algorithm's limits.
     * The param can also be supplied which can be of value if the encrypting algorithm is one of
     * those such as DSA where the generator and prime values are determined and stored separately
     * from the actual key rather than being a part of the key itself. Supplying these params allows
     * the prime to be correctly read rather than a potentially junk value.
     * 
     * Currently this method will identify the following cases as FIPS compliant
     * - RSA with a minimum size of 1024-bits and a maximum size of 4096-bits in 512-bit steps
     * - DSA with a minimum size of 512-bits and a maximum size of 1024-bits in 64-bit steps
     * 
     * Note that the method will operate but may return false under any of the following conditions
     * - if the algorithm is not compliant 
     * - if either the algorithm or key is null
     * 
     * @param algName the algorithm that is being identified
     * @param key the key to check for compliance
     * @param params the algorithm parameters to check for compliance
     * 
     * @return true if the algorithm and associated key are FIPS compliant
     */
    public static boolean isEncryptAlgoCompliant(String algName,
                                                 Key key,
                                                 AlgorithmParameters params) {
        if(algName != null && key != null) {
            int keyLength = getKeyLength(key, params);
            
            if(algName.equalsIgnoreCase("RSA")) {
                // Allowed RSA sizes are 1024, 1536, 2048, 2560, 3072, 3584 and 4096. The -1 from a
                // failed getKeyLength is rejected here.
                if(keyLength < 1024 || keyLength > 4096 || keyLength % 512 != 0) {
                    return false;
                }
                
                return true;
            } else if(algName.equalsIgnoreCase("DSA")) {
                // Allowed DSA sizes are 512, 576, 640, and so on up to 1024, nine sizes in all.
                if(keyLength < 512 || keyLength > 1024 || keyLength % 64 != 0) {
                    return false;
                }
                
                return true;
            }
        }
        
        // Any other algorithm name, such as EC, is reported non-compliant.
        return false;
    }
    
    /**
     * Obtains the key length of a given key. 
     * 
     * @param key the key to use to obtain the key length
     * @return the key length of the key or -1 if it is unable to be used to obtain the key length.
     */
    public static int getKeyLength(Key key) {
        return getKeyLength(key, null);
    }


    /**
     * Obtains the key length of a given key. 
     * 
     * @param key the key to use to obtain the key length
     * @param params the algorithm parameters holding the DSA prime, if any
     * @return the key length of the key or -1 if it is unable to be used to obtain the key length.
     */
    public static int getKeyLength(Key key, AlgorithmParameters params) {
        // A null key throws NullPointerException here, outside the try, which is why the
        // compliance checks test for null first.
        String algo = key.getAlgorithm();

        try {
            BigInteger modulus = null;
            // Any failure below, such as the provider having no KeyFactory for algo, yields -1
            // through the catch.
            KeyFactory keyFac = KeyFactory.getInstance(algo, PKIOperations.getFIPSProvider());
    
            if(key instanceof PrivateKey) {
                // The size measured is the RSA modulus or the DSA prime p via bitLength; a
                // 2048-bit modulus gives 2048.
                if(algo.equalsIgnoreCase("RSA")) {
                    RSAPrivateKeySpec priv = keyFac.getKeySpec(key, RSAPrivateKeySpec.class);
                    modulus = priv.getModulus();
                } else if(algo.equalsIgnoreCase("DSA")) {
                    DSAPrivateKeySpec priv = keyFac.getKeySpec(key, DSAPrivateKeySpec.class);
                    modulus = priv.getP();
                }
            } else if (key instanceof PublicKey) {
                if(algo.equalsIgnoreCase("RSA")) {
                    RSAPublicKeySpec pub = keyFac.getKeySpec(key, RSAPublicKeySpec.class);
                    modulus = pub.getModulus();
                } else if(algo.equalsIgnoreCase("DSA")) {
                    // For DSA public keys the prime from params wins; the key's own spec is read
                    // only when params are absent or give no prime. Private DSA keys ignore
                    // params.
                    if(params != null) {
                        DSAParameterSpec spec = params.getParameterSpec(DSAParameterSpec.class);
                        if(spec != null) {
                            modulus = spec.getP();
                        }
                    }
                    if(modulus == null) {
                        DSAPublicKeySpec pub = keyFac.getKeySpec(key, DSAPublicKeySpec.class);
                        modulus = pub.getP();
                    }
                }
            }
            
            // Keys that are neither private nor public, or use another algorithm, leave modulus
            // null.
            if(modulus == null) {
                return -1;
            } else {
                return modulus.bitLength();
            }
        } catch(Exception e) {
            return -1;
        }
    }
    
    /**
     * Breaks the signature algorithm into its logical pieces which traditionally
     * are the digest algorithm, the encryption algorithm and the padding.
     * 
     * @param alg the algorithm used for signing
     * @return a map containing the algorithm broken down. The components are keyed as
     *      "digest", "encrypt", "pad"
     */
    public static Map<String, String> parseSignatureAlgo(String alg) {
        // Slash form: "SHA256/RSA/PKCS1" gives digest SHA256, encrypt RSA, pad PKCS1. A null alg
        // throws NullPointerException here.
        String[] rsaAlgos = alg.split("/");
        int jceBreaker = alg.indexOf("with");
        
        Map<String, String> output = new HashMap<String, String>();
        if(rsaAlgos.length >= 2) {
            output.put("digest", rsaAlgos[0]);
            output.put("encrypt", rsaAlgos[1]);
            
            if(rsaAlgos.length >= 3) {            
                output.put("pad", rsaAlgos[2]);
            }
        }
        
        // JCE form with a case-sensitive "with": "SHA256withRSA" gives digest SHA256 and encrypt
        // RSA. Only a match past index 0 counts, and it replaces any slash-form digest and encrypt
        // while keeping pad.
        if(jceBreaker > 0) {
            output.put("digest", alg.substring(0, jceBreaker));
            // Everything after "with" is taken, so "SHA256withRSAandMGF1" yields encrypt
            // "RSAandMGF1", which no check accepts.
            output.put("encrypt", alg.substring(jceBreaker+4));
        }
        
        return output;
    }
    
    /**
     * Takes in the algorithms used for signing a document and runs through various 
     * checks to see if the algorithm is FIPS compliant.
     * 
     *  Note that this method will operate but will return false under any of the following conditions
     *  - if the signature algorithm is invalid
     *  - if the signature algorithm, encryption algorithm or key are null
     *
     * @param alg the signature algorithm used for signing
     * @param key the key used for signing
     * 
     * @return true if the algorithms are FIPS compliant, false if they aren't
     */
    public static boolean isSignatureAlgoFIPSCompliant(String alg, Key key) {
        return isSignatureAlgoFIPSCompliant(alg, key, null);
    }

    /**
     * Takes in the algorithms used for signing a document and runs through various 
     * checks to see if the algorithm is FIPS compliant.
     * 
     *  Note that this method will operate but will return false under any of the following conditions
     *  - if the signature algorithm is invalid
     *  - if the signature algorithm, encryption algorithm or key are null
     *
     * @param alg the signature algorithm used for signing
     * @param key the key used for signing
     * @param params the algorithm parameters of the key
     * 
     * @return true if the algorithms are FIPS compliant, false if they aren't
     */
    public static boolean isSignatureAlgoFIPSCompliant(String alg, Key key, AlgorithmParameters params) {
        if(alg != null && key != null) {
            Map<String, String> map = parseSignatureAlgo(alg);
            
            // Either form gives at least digest and encrypt; a bare name such as "RSA" yields an
            // empty map and false.
            if(map.size() >= 2) {
                return isDigestAlgoCompliant(map.get("digest")) && isEncryptAlgoCompliant(map.get("encrypt"), key, params);
            }
        }
        
        return false;
    }
}
