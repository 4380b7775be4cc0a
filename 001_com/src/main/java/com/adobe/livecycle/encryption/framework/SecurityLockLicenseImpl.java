/*
 * Default SecurityLockLicense, loaded by class name; its no-argument instance only acts as a
 * factory. makeSecurityLock returns a new lock whose constructor creates an APSSecurityManager
 * from the key, the permissions, the providers and the lock's current parameters.
 * getSecurityManager returns that manager.
 */
package com.adobe.livecycle.encryption.framework;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFSecurityConfigurationException;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;

public class SecurityLockLicenseImpl extends SecurityLockLicense
{
	public SecurityLockLicenseImpl()
	{
	}

	protected SecurityLockLicenseImpl(byte[] encryptKey, HashMap publisherPermissions, Provider aesProvider,
			Provider sha1PRNGProvider) throws PDFSecurityConfigurationException, NoSuchAlgorithmException
	{
		// Reads the field as it stands during construction; newInstance sets the lock's parameters
		// only after this constructor returns.
		java.util.Map encryptParams = getEncryptParameters();
		this.mSecurityMgr = APSSecurityManager.newInstance(encryptParams, encryptKey, publisherPermissions,
				aesProvider, sha1PRNGProvider);
	}

	public SecurityLockLicense makeSecurityLock(byte[] encryptKey, HashMap publisherPermissions, Provider aesProvider,
			Provider sha1PRNGProvider) throws PDFSecurityConfigurationException, NoSuchAlgorithmException
	{
		return new SecurityLockLicenseImpl(encryptKey, publisherPermissions, aesProvider, sha1PRNGProvider);
	}

	public com.adobe.internal.pdftoolkit.core.securityframework.SecurityManager getSecurityManager()
	{
		return this.mSecurityMgr;
	}
}
