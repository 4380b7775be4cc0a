package com.adobe.livecycle.signatures.pki.impl;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.Provider;

/**
 * PKIOperations - the cryptographic provider the signature component's key and algorithm checks
 * run under
 * 
 */
public class PKIOperations {

    private static Provider fipsProvider;

    private PKIOperations() {
    }

    /**
     * The provider is made once and shared; it offers the RSA and DSA key factories the FIPS
     * key-length checks read.
     */
    public static synchronized Provider getFIPSProvider() {
        if (fipsProvider == null) {
            fipsProvider = new BouncyCastleProvider();
        }
        return fipsProvider;
    }
}
