/*
 * Default SecurityKeyAPS implementation, loaded by class name through its public no-argument
 * constructor. That instance only acts as a factory: makeSecurityKey returns a fresh instance
 * whose constructor builds an APSSecurityManager from the given parameters, key, permissions and
 * providers. getSecurityManager returns that manager.
 */
package com.adobe.livecycle.encryption.framework;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;

/**
 * The simple default implementation of the SecurityKeyAPS
 *
 * @see com.adobe.livecycle.encryption.framework.SecurityKeyAPS
 */
public class SecurityKeyAPSImpl extends SecurityKeyAPS
{

	/**
	 * Leaves mSecurityMgr unset, so getSecurityManager on this factory instance returns null.
	 */
	public SecurityKeyAPSImpl()
	{
	}

	protected SecurityKeyAPSImpl(java.util.Map encryptParams, byte[] encryptKey, HashMap permissions,
			Provider aesProvider, Provider sha1PRNGProvider) throws NoSuchAlgorithmException
	{
		this.mSecurityMgr = APSSecurityManager.newInstance(encryptParams, encryptKey, permissions, aesProvider,
				sha1PRNGProvider);
	}

	public SecurityKeyAPS makeSecurityKey(java.util.Map encryptParams, byte[] encryptKey, HashMap permissions,
			Provider aesProvider, Provider sha1PRNGProvider) throws NoSuchAlgorithmException
	{
		return new SecurityKeyAPSImpl(encryptParams, encryptKey, permissions, aesProvider, sha1PRNGProvider);
	}

	public com.adobe.internal.pdftoolkit.core.securityframework.SecurityManager getSecurityManager()
	{
		return this.mSecurityMgr;
	}
}
