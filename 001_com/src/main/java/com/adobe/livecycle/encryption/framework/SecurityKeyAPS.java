package com.adobe.livecycle.encryption.framework;

import com.adobe.internal.pdftoolkit.core.securityframework.SecurityKey;

import java.lang.reflect.InvocationTargetException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;

/**
 * newInstance delegates to one shared SecurityKeyAPSImpl instance, which serves only as a factory.
 */
public abstract class SecurityKeyAPS implements SecurityKey {
	public abstract SecurityKeyAPS makeSecurityKey(java.util.Map encryptParams,
			byte[] encryptKey, HashMap permissions, Provider aesProvider,
			Provider sha1PRNGProvider) throws NoSuchAlgorithmException;

	protected com.adobe.internal.pdftoolkit.core.securityframework.SecurityManager mSecurityMgr;
	protected byte[] mEncryptKey = null;

	/**
	 * Create a new SecurityKeyAPS Object.
	 * 
	 * @param encryptParams
	 *            the encryption parameters
	 * @return the new SecurityKeyAPS
	 * @throws IllegalAccessException
	 * @throws NoSuchMethodException
	 * @throws ClassNotFoundException
	 * @throws InvocationTargetException
	 * @throws InstantiationException
	 * @throws NoSuchAlgorithmException
	 */
	public static SecurityKeyAPS newInstance(java.util.Map encryptParams,
			byte[] documentKey, HashMap permissions, Provider aesProvider,
			Provider sha1PRNGProvider) throws InvocationTargetException,
			NoSuchMethodException, InstantiationException,
			IllegalAccessException, ClassNotFoundException,
			NoSuchAlgorithmException {

		// Each call returns a new key with its own security manager. The shared instance keeps no
		// parameters.
		SecurityKeyAPS key = getSecurityKeyImpl().makeSecurityKey(encryptParams,
				documentKey, permissions, aesProvider, sha1PRNGProvider);

		return key;
	}

	/**
	 * Gets a SecurityKeyAPS object to be used to create new instances. On
	 * first use an object of
	 * {@link com.adobe.livecycle.encryption.framework.SecurityKeyAPSImpl} is
	 * loaded by class name and kept for later calls.
	 * 
	 * @return a SecurityKeyAPS
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 */
	private static SecurityKeyAPS getSecurityKeyImpl()
			throws InvocationTargetException, NoSuchMethodException,
			InstantiationException, IllegalAccessException,
			ClassNotFoundException {

		// The implementation is loaded by name once and then reused. Reflection failures surface
		// as the declared checked exceptions.
		if (mSecurityKeyHandle == null) {
			mSecurityKeyHandle = (SecurityKeyAPS) Class.forName(
					SECURITY_KEY_IMPL).getConstructor().newInstance();
		}
		return mSecurityKeyHandle;
	}

	private static SecurityKeyAPS mSecurityKeyHandle = null;

	private static final String SECURITY_KEY_IMPL = "com.adobe.livecycle.encryption.framework.SecurityKeyAPSImpl";
}
