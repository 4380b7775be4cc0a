/*
 * Supplies encryption handlers to the PDF toolkit's security framework from a document key, a
 * parameter map, a permission map and two JCE providers, all stored by setup. getEncryptionHandler
 * builds either a pass-through identity handler or an AES handler, and reuses it while the
 * document ID and the requested type stay the same. getPermissionProvider wraps the permission map
 * in an APSPermissionProvider. authenticate returns true for every input.
 */
package com.adobe.livecycle.encryption.framework;

import com.adobe.internal.pdftoolkit.core.encryption.IdentityEncryptionHandler;
import com.adobe.internal.pdftoolkit.core.encryption.JCEAESEncryptionHandler;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFSecurityConfigurationException;
import com.adobe.internal.pdftoolkit.core.permissionprovider.PermissionProvider;
import com.adobe.internal.pdftoolkit.core.securityframework.EncryptionHandler;
import com.adobe.internal.pdftoolkit.core.securityframework.SecurityHandler;
import com.adobe.internal.pdftoolkit.core.types.ASName;

import java.security.MessageDigest;
import java.security.Provider;
import java.util.HashMap;

public class APSSecurityHandler implements SecurityHandler
{

	/**
	 * Leaves the key, digest, providers and maps null; only setup fills them.
	 */
	public APSSecurityHandler()
	{
	}

	public APSSecurityHandler(java.util.Map encryptParams, byte[] encryptKey, HashMap permissions,
			Provider aesProvider, Provider sha1PRNGProvider) throws java.security.NoSuchAlgorithmException
	{
		this.setup(encryptParams, encryptKey, permissions, aesProvider, sha1PRNGProvider);
	}

	public static APSSecurityHandler newInstance(java.util.Map params, byte[] encryptKey, HashMap permissions,
			Provider aesProvider, Provider sha1PRNGProvider) throws java.security.NoSuchAlgorithmException
	{
		return new APSSecurityHandler(params, encryptKey, permissions, aesProvider, sha1PRNGProvider);
	}

	public EncryptionHandler getEncryptionHandler(String encryptType, java.util.Map encryptParams, byte[] documentID)
			throws PDFSecurityConfigurationException
	{

		// Arrays.equals treats two null document IDs as equal, so repeated calls without an ID
		// also reuse the cached handler.
		String cryptType = null;

		// if encryption handler has not been created or the document ID for
		// decrypting or the requested encryption type has changed, re-initialize
		// to reflect the new encryption type
		if (this.mainEncryption == null || !java.util.Arrays.equals(documentID, this.decryptDocID)
				|| !(encryptType == null ? this.requestedType == null : encryptType.equals(this.requestedType)))
		{
			// If the encryption type is not specified explicitly, use the
			// default types defined in dictionary params
			if (encryptType != null)
			{
				cryptType = encryptType;
			}
			else
			{
				// With no explicit type, the StrF entry of the given parameters picks the handler;
				// for example StrF "Identity" yields the identity handler.
				cryptType = (String) encryptParams.get(ASName.k_StrF.asString());
			}
			// If we are asked for the identity version, send back a do
			// nothing EncryptionHandler.
			// Otherwise, go create an APS based encryption handler.
			if (cryptType != null && cryptType.equalsIgnoreCase("Identity"))
			{
				this.mainEncryption = new IdentityEncryptionHandler();
			}
			else
			{
				this.mainEncryption = new JCEAESEncryptionHandler(this.mEncryptKey, md5Digest, this.aesProvider,
						this.sha1PRNGProvider, null);
			}
			// The cache key is the passed encryptType, not cryptType. So with a null type, calling
			// first with StrF "Identity" and then with StrF "DefaultCryptFilter" for the same ID
			// returns the identity handler again.
			this.decryptDocID = documentID;
			this.requestedType = encryptType;
		}
		return this.mainEncryption;
	}

	protected void setup(java.util.Map encryptParams, byte[] encryptKey, HashMap permissions, Provider aesProvider,
			Provider sha1PRNGProvider) throws java.security.NoSuchAlgorithmException
	{

		this.requestedEncryption = encryptParams;
		this.permissions = permissions;

		this.mEncryptKey = encryptKey;
		this.aesProvider = aesProvider;
		this.sha1PRNGProvider = sha1PRNGProvider;

		// getInstance throws NoSuchAlgorithmException when no provider offers MD5, and the
		// constructors pass it on; this digest is handed to every AES handler built later.
		this.md5Digest = java.security.MessageDigest.getInstance("MD5");
	}

	public java.util.Map getEncryptParameters()
	{
		return this.requestedEncryption;
	}

	public boolean authenticate(java.util.Map encryptParams, byte[] documentID)
	{
		return true;
	}

	public PermissionProvider getPermissionProvider()
	{
		// Each call makes a new provider, but all of them share this handler's permission map, so
		// later changes to that map show through.
		return new APSPermissionProvider(this.permissions);
	}

	protected EncryptionHandler mainEncryption;

	protected java.util.Map requestedEncryption;

	protected HashMap permissions;

	protected byte[] mEncryptKey;

	protected byte[] decryptDocID = null;

	private String requestedType = null;

	protected MessageDigest md5Digest = null;

	private Provider aesProvider = null;

	private Provider sha1PRNGProvider = null;
}
