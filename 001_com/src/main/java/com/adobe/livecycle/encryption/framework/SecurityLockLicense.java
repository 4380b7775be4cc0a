/*
 * Builds PDF security locks for license-based encryption. newInstance takes the document key and
 * the voucher permissions from the spec's publish license, asks a shared implementation object
 * loaded once by class name to make a lock, then stores on that lock a parameter map built by
 * buildEncryptParams. That map drives the APS crypt filter: filter names, revision and version,
 * AES settings chosen by encryption type and level, and the license data as bytes. A lock always
 * reports that it should encrypt.
 */
package com.adobe.livecycle.encryption.framework;

import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFSecurityConfigurationException;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFSecurityException;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFUnableToCompleteOperationException;
import com.adobe.internal.pdftoolkit.core.permissionprovider.PermissionProvider;
import com.adobe.internal.pdftoolkit.core.securityframework.SecurityLock;
import com.adobe.internal.pdftoolkit.core.types.ASName;
import com.adobe.livecycle.encryption.api.LicenseEncryptionSpec;
import com.adobe.livecycle.encryption.util.Permissions;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;
import java.util.Map;

/**
 * Security lock for license based encryption
 */
public abstract class SecurityLockLicense implements SecurityLock
{
	public static SecurityLockLicense newInstance(LicenseEncryptionSpec encryptSpec, Provider aesProvider,
			Provider sha1PRNGProvider) throws PDFSecurityException, PDFUnableToCompleteOperationException,
			NoSuchAlgorithmException
	{

		PublishLicenseDTO licenseDTO = encryptSpec.getPublishLicenseDTO();

		byte[] encryptKey = licenseDTO.getDocKey();
		// The voucher permissions travel through the security manager and handler to
		// APSPermissionProvider, which reads them by lowercased operation name.
		java.util.HashMap publisherPermissions = Permissions.getPermissionSetFromVoucher(licenseDTO.getVoucher());
		SecurityLockLicense lock = getSecurityLockImpl().makeSecurityLock(encryptKey, publisherPermissions, aesProvider,
				sha1PRNGProvider);
		java.util.Map encryptParams = buildEncryptParams(encryptSpec);
		lock.setEncryptParameters(encryptParams);

		return lock;
	}

	/**
	 * Build a Dictionary that defines the behavior of the APS crypt filter in
	 * terms of Keys and Values, including the license information.
	 *
	 * @param encryptSpec
	 *            LicenseEncryptionSpec that contains the policy and license
	 *            info.
	 * @return the encryption parameters
	 *
	 * @throws PDFUnableToCompleteOperationException
	 *
	 */
	protected static java.util.Map buildEncryptParams(LicenseEncryptionSpec encryptSpec)
			throws PDFUnableToCompleteOperationException
	{

		PublishLicenseDTO license = encryptSpec.getPublishLicenseDTO();

		String encryptionType = encryptSpec.getEncryptionType();

		// The defaults mean full AES-256 encryption: strings and streams use DefaultCryptFilter,
		// with Filter Adobe.APS, SubFilter adbe.pdrl.v0, R 65537 and V 5.
		String keyValueStrF = "DefaultCryptFilter";
		String keyValueStmF = "DefaultCryptFilter";
		String keyValueSubFilter = "adbe.pdrl.v0";
		String keyValueFilter = "Adobe.APS";
		Integer keyValueR = new Integer(65537);
		Integer keyValueV = new Integer(5); // = AES-256

		HashMap keyValueCF = null;
		String keyValueEDCData = null;
		String keyValuePDRLPol = null;
		String keyValuePDRLLic = null;

		String encLevel = encryptSpec.getEncryptionLevel();
		// A null level counts as full encryption, and any unrecognised level also ends up as full
		// encryption with metadata encrypted.
		if (encLevel == null)
		{
			encLevel = "EncryptionLevelFull";
		}

		boolean bEncryptOnlyAttachments = encLevel.equals("EncryptionLevelAttachmentOnly");
		boolean bEncryptMetaData = true;
		if (encLevel.equals("EncryptionLevelFullExceptMetadata"))
		{
			bEncryptMetaData = false;
		}

		// If we are only encrypting the attached files, then set the default
		// string and stream filters to "Identity".
		if (bEncryptOnlyAttachments)
		{
			keyValueStrF = "Identity";
			keyValueStmF = "Identity";
		}

		// get the license info.
		keyValueEDCData = license.getEdcData();
		keyValuePDRLPol = license.getPolicyXml();
		keyValuePDRLLic = license.getLicenseXml();

		// create the crypt filter dictionary
		ASName encryptionVersion = ASName.k_AESV3; // AESV3
		Integer encryptionKeyLength = new Integer(256);

		// Only AES128 and NoEncryption change the defaults; AES256 and any other type keep AESV3
		// with a 256-bit key. For example, type AES128 with a null level yields V 4 and CF
		// {DefaultCryptFilter: {CFM: AESV2, Length: 128}}, with both filters on
		// DefaultCryptFilter.
		if (encryptionType.equals(ENCRYPTION_TYPE_AES128))
		{
			encryptionVersion = ASName.k_AESV2; // AESV2
			encryptionKeyLength = new Integer(128);
			keyValueV = new Integer(4); // 4 = AES-128
		}
		else if (encryptionType.equals(ENCRYPTION_TYPE_NONE))
		{
			// Identity string and stream filters make APSSecurityHandler return its pass-through
			// handler when no explicit type is requested.
			keyValueStrF = "Identity";
			keyValueStmF = "Identity";
		}

		HashMap cfmDict = new HashMap(3); // start with space for three items.

		// For NoEncryption the DefaultCryptFilter entry stays an empty dictionary. For
		// attachment-only encryption the AuthEvent EFOpen entry is added as well.
		if (!encryptionType.equals(ENCRYPTION_TYPE_NONE))
		{
			cfmDict.put(ASName.k_CFM.asString(), encryptionVersion);
			cfmDict.put(ASName.k_Length.asString(), encryptionKeyLength);

			if (bEncryptOnlyAttachments)
			{
				cfmDict.put(ASName.k_AuthEvent.asString(), ASName.k_EFOpen);
			}
		}
		keyValueCF = new HashMap(1);
		keyValueCF.put("DefaultCryptFilter", cfmDict);

		// Construct the encryptParams
		HashMap encryptParams = new HashMap(12);
		encryptParams.put(ASName.k_StrF.asString(), keyValueStrF);
		encryptParams.put(ASName.k_StmF.asString(), keyValueStmF);
		encryptParams.put(ASName.k_SubFilter.asString(), keyValueSubFilter);
		encryptParams.put(ASName.k_Filter.asString(), keyValueFilter);
		encryptParams.put(ASName.k_R.asString(), keyValueR);
		encryptParams.put(ASName.k_V.asString(), keyValueV);
		encryptParams.put(ASName.k_CF.asString(), keyValueCF);

		if (bEncryptOnlyAttachments)
		{
			// EFF names the filter for embedded files, so attachments still go through
			// DefaultCryptFilter while strings and streams use Identity.
			encryptParams.put("EFF", "DefaultCryptFilter");
		}

		// The boolean is autoboxed into the map and is false only for
		// EncryptionLevelFullExceptMetadata.
		encryptParams.put(ASName.k_EncryptMetadata.asString(true), bEncryptMetaData);
		// String.getBytes uses the platform default charset, so the stored license bytes depend on
		// that charset.
		encryptParams.put(APSSecurityManager.EDC_DATA, keyValueEDCData.getBytes());
		encryptParams.put(APSSecurityManager.PDRL_POLICY, keyValuePDRLPol.getBytes());
		encryptParams.put(APSSecurityManager.PDRL_LICENSE, keyValuePDRLLic.getBytes());

		return encryptParams;

	}

	/**
	 * Creates a new Security Lock Object
	 *
	 * @param encryptKey
	 *            encryption key
	 * @param publisherPermissions
	 *            permissions granted by the publisher
	 * @return SecurityLockLicense
	 */
	public abstract SecurityLockLicense makeSecurityLock(byte[] encryptKey, HashMap publisherPermissions,
			Provider aesProvider, Provider sha1PRNGProvider) throws PDFSecurityConfigurationException,
			NoSuchAlgorithmException;

	public abstract com.adobe.internal.pdftoolkit.core.securityframework.SecurityManager getSecurityManager();

	public java.util.Map getEncryptParameters()
	{
		return this.mEncryptParams;
	}

	public void setEncryptParameters(java.util.Map encryptParams)
	{
		this.mEncryptParams = encryptParams;
	}

	/**
	 * Returns null for every lock, whatever was passed to setPermissions.
	 */
	public PermissionProvider getPermissions()
	{
		return null;
	}

	public void setPermissions(PermissionProvider perms) throws PDFUnableToCompleteOperationException
	{
		if (this.mEncryptParams != null)
		{
			// Maps P to null instead of removing the key, and does not read the passed provider.
			// Before parameters are set, the call does nothing.
			this.mEncryptParams.put(ASName.k_P.asString(), null);
		}
	}

	public boolean shouldEncrypt()
	{
		return true;
	}

	/**
	 * Gets a SecurityLockLicense object to be used to create new instances. On
	 * first use an object of
	 * {@link com.adobe.livecycle.encryption.framework.SecurityLockLicenseImpl}
	 * is loaded by class name and kept for later calls.
	 *
	 * @return a SecurityLockLicense
	 * @throws PDFSecurityException
	 */
	private static SecurityLockLicense getSecurityLockImpl() throws PDFSecurityException
	{

		// The loaded object is kept in a static field and used only as a factory through
		// makeSecurityLock. Any reflection failure, such as a missing class or constructor,
		// becomes a PDFSecurityException.
		if (mSecurityLockHandle == null)
		{
			try
			{
				mSecurityLockHandle = (SecurityLockLicense) Class.forName(SECURITY_LOCK_IMPL).getConstructor()
						.newInstance();
			}
			catch (Exception exp)
			{
				throw new PDFSecurityException("Failed to get a Security Lock", exp);
			}
		}
		return mSecurityLockHandle;
	}

	private static SecurityLockLicense mSecurityLockHandle = null;

	private static final String SECURITY_LOCK_IMPL = "com.adobe.livecycle.encryption.framework.SecurityLockLicenseImpl";

	private static final String ENCRYPTION_TYPE_AES128 = "AES128";

	private static final String ENCRYPTION_TYPE_AES256 = "AES256";

	private static final String ENCRYPTION_TYPE_NONE = "NoEncryption";

	/**
	 * Set by newInstance after the lock is made; getEncryptParameters and setPermissions both act
	 * on this same map object.
	 */
	protected Map mEncryptParams = null;

	protected byte[] mEncryptKey = null;

	protected com.adobe.internal.pdftoolkit.core.securityframework.SecurityManager mSecurityMgr;

}
