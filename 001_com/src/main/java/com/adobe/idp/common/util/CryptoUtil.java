package com.adobe.idp.common.util;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

/**
 * <p>
 * CryptoUtil is a utility class for getting generic crypto pre-requisites from.
 * </p>
 * <p>
 * The shared random number generator is created lazily on first use and its
 * creation is not synchronized.
 * </p>
 */
public class CryptoUtil {
	/** The generator for creating random numbers */
	private static SecureRandom rand = null;
	
	private static final int SEED_SIZE_BYTES = 40;

	/**
	 * This function returns true if it is probable that the IBM JCE provider is
	 * installed. This is done by searching the list of crypto providers and
	 * returning <b>true</b> if any of them have "IBM" in their name.
	 */
	private static final boolean isIBM() {
		Provider[] prvs = Security.getProviders();
		boolean ibm = false;
		for (int i = 0; i < prvs.length; i++) {
			String name = prvs[i].getName();
			// Any provider whose name contains "IBM" selects IBMSecureRandom, even when SHA1PRNG
			// is also available.
			if (name.indexOf("IBM") >= 0) {
				ibm = true;
				break;
			}
		}
		return ibm;
	}

	/**
	 * Gets a random long value. IBMSecureRandom is used when an IBM provider
	 * is installed, SHA1PRNG otherwise.
	 * @exception Exception thrown if the underlying random number generator
	 * cannot be instantiated properly.
	 */
	public static final long grdb() throws Exception {
		try {
			// Both grdb methods share one lazily created generator, and whichever is called first
			// creates it.
			if (rand == null) {
				if (isIBM()) {
					rand = SecureRandom.getInstance("IBMSecureRandom");
				} else {
					rand = SecureRandom.getInstance("SHA1PRNG");
				}
			}
			return rand.nextLong();
		} catch (NoSuchAlgorithmException e) {
			// Only a missing algorithm is converted, and its cause is not attached. Other
			// exceptions propagate unchanged.
			throw new Exception("getRandomBytes - no such algorithm supported");
		}
	}

	/**
	 * Gets a set of <b>n</b> random bytes specified by the parameter, from
	 * the same generator as grdb().
	 * @param n the number of random bytes to generate
	 * @exception Exception if an error occurs.
	 */
	public static final byte[] grdb(int n) throws Exception {
		byte[] bytes = null;
		try {
			if (rand == null) {
				if (isIBM()) {
					rand = SecureRandom.getInstance("IBMSecureRandom");
				} else {
					rand = SecureRandom.getInstance("SHA1PRNG");
				}
			}
			// An n of zero gives an empty array. A negative n throws NegativeArraySizeException,
			// which is not converted.
			bytes = new byte[n];
			rand.nextBytes(bytes);
			return bytes;
		} catch (NoSuchAlgorithmException e) {
			throw new Exception("getRandomBytes - no such algorithm supported");
		}
	}

}
