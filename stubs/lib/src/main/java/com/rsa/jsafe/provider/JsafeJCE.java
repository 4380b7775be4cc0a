package com.rsa.jsafe.provider;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;

/**
 * Stand-in for the outside crypto library's JCE provider (no registry serves it): a provider
 * named "JsafeJCE" whose SHA1PRNG random source hands on to the JDK's SHA1PRNG.
 */
public final class JsafeJCE extends Provider {

    private static final long serialVersionUID = 1L;

    public JsafeJCE() {
        super("JsafeJCE", "1.0", "Stand-in provider handing on to the JDK");
        put("SecureRandom.SHA1PRNG", SHA1PRNG.class.getName());
    }

    /** SHA1PRNG through the JDK's implementation. */
    public static final class SHA1PRNG extends SecureRandomSpi {

        private static final long serialVersionUID = 1L;

        private final SecureRandom delegate;

        public SHA1PRNG() throws NoSuchAlgorithmException {
            try {
                delegate = SecureRandom.getInstance("SHA1PRNG", "SUN");
            } catch (NoSuchProviderException e) {
                throw new NoSuchAlgorithmException(e);
            }
        }

        @Override
        protected void engineSetSeed(byte[] seed) {
            delegate.setSeed(seed);
        }

        @Override
        protected void engineNextBytes(byte[] bytes) {
            delegate.nextBytes(bytes);
        }

        @Override
        protected byte[] engineGenerateSeed(int numBytes) {
            return delegate.generateSeed(numBytes);
        }
    }
}
