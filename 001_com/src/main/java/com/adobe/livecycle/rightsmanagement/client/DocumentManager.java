package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.Document;
import com.adobe.livecycle.rightsmanagement.RMInspectResult;
import com.adobe.livecycle.rightsmanagement.RMLocale;
import com.adobe.livecycle.rightsmanagement.RMSecureDocumentResult;

/**
 * The DocumentManager interface provides methods to apply or remove security,
 * and extract protected document. It also provides methods for creation and
 * association of licenses to users.
 * 
 */

public interface DocumentManager {

	/**
	 * Gets a license ID for the given document
	 * 
	 * @param protectedDocument
	 *            protected document
	 * @return license ID
	 * @throws SDKException
	 *             If there is an error in getting the license ID
	 */
	String getLicenseId(Document protectedDocument) throws SDKException;

	/**
	 * Get information about a protected document
	 * 
	 * @param protectedDocument
	 *            protected document
	 * @return information about a protected document
	 * @throws SDKException
	 *             If there is an error in getting document information
	 */
	RMInspectResult inspectDocument(Document protectedDocument)
			throws SDKException;

	/**
	 * Secure a document using the specified security parameters
	 * 
	 * @param docToBeSecured
	 *            document to be secured
	 * @param policyId
	 *            policy ID
	 * @param domain
	 *            domain
	 * @param userId
	 *            end user
	 * @return protected document
	 * @throws SDKException
	 *             If there is an error in securing the document
	 */

	Document applyPolicy(Document docToBeSecured, String policyId,
			String domain, String userId, String publisher,
			String publisherDomain) throws SDKException;

	/**
	 * Secure a document using the specified security parameters
	 * 
	 * @param docToBeSecured
	 *            document to be secured
	 * @param policyId
	 *            policy ID
	 * @param domain
	 *            domain
	 * @param userId
	 *            end user
	 * @param locale
	 *            locale
	 * @return {@code RMSecureDocumentResult} protected document
	 * @throws SDKException
	 *             If there is an error in securing the document
	 */

	RMSecureDocumentResult protectDocument(Document docToBeSecured,
			String policyId, String domain, String userId, String publisher,
			String publisherDomain, RMLocale locale) throws SDKException;

	/**
	 * Secure a document using the specified security parameters
	 * 
	 * @param docToBeSecured
	 *            document to be secured
	 * @param policyId
	 *            ID of the policy
	 * @param domain
	 *            domain
	 * @param userId
	 *            end user
	 * @param locale
	 *            locale
	 * @param updatePolicyAndLicenseForUser
	 *            If policy and license information for the user must be updated
	 *            in user cache
	 * @return {@code RMSecureDocumentResult} protected document
	 * @throws SDKException
	 *             If there is an error in securing the document
	 */

	RMSecureDocumentResult protectDocument(Document docToBeSecured,
			String policyId, String domain, String userId, String publisher,
			String publisherDomain, RMLocale locale,
			boolean updatePolicyAndLicenseForUser) throws SDKException;

	/**
	 * Secure a document using the specified security parameters
	 * 
	 * @param docToBeSecured
	 *            document to be secured
	 * @param policyId
	 *            ID of the policy
	 * @param domain
	 *            domain
	 * @param userId
	 *            end user
	 * @param coverPageFile
	 *            cover page to be applied on the secured document. This is not
	 *            supported if the protected document is EPUB.
	 * @param updatePolicyAndLicenseForUser
	 *            If policy and license information for the user must be updated
	 *            in user cache
	 * @return {@code RMSecureDocumentResult} protected document
	 * @throws SDKException
	 *             If there is an error in securing the document
	 */
	RMSecureDocumentResult protectDocumentWithCoverPage(Document docToBeSecured,
			String policyId, String domain, String userId, String publisher,
			String publisherDomain, Document coverPageFile,
			boolean updatePolicyAndLicenseForUser) throws SDKException;

	/**
	 * Secure a document using the specified security parameters
	 * 
	 * @param docToBeSecured
	 *            document to be secured
	 * @param publishLicense
	 *            publish license for the user
	 * @return {@code RMSecureDocumentResult} protected document
	 * @throws SDKException
	 *             If there is an error in securing the document
	 */

	RMSecureDocumentResult protectDocument(
			Document docToBeSecured, PublishLicenseDTO publishLicense)
			throws SDKException;

	/**
	 * Removes the security from an already secured document. The user must be
	 * the author or an unrestricted owner to remove the security.
	 * 
	 * @param protectedDocument
	 *            The protected document from which security must be removed
	 * @return document with the security removed
	 * @throws SDKException
	 *             if there is an error removing the security
	 * 
	 * 
	 */

	Document removeSecurity(Document protectedDocument) throws SDKException;

	/**
	 * Has the same shape as removeSecurity: a protected Document goes in, a Document comes out,
	 * and failures are reported as SDKException.
	 */
	Document unlockPDF(Document protectedDocument) throws SDKException;

	/**
	 * Extracts the original document from a protected document
	 * 
	 * @param protectedFile
	 *            protected document
	 * @return original document
	 * @throws SDKException
	 *             If there is an error in extracting the original document
	 */

	Document extractProtectedDocument(Document protectedFile)
			throws SDKException;

	/**
	 * Create a new publish license for the given user.
	 * 
	 * @param publishUserName
	 * @param publishUserDomain
	 * @param policyId
	 * @return publish license
	 * @throws SDKException
	 */
	PublishLicenseDTO createLicense(String publishUserName,
			String publishUserDomain, String policyId) throws SDKException;

	/**
	 * Create a new publish license for the given user.
	 * 
	 * @param publishUserName
	 *            Publish user name
	 * @param publishUserDomain
	 *            Publish user domain
	 * @param policyId
	 *            Policy Id
	 * @param updateLicenseAndPolicy
	 *            If policy and license information for the user must be updated
	 *            in user cache
	 * @param licenseName
	 *            alternate id for the license
	 * @return publishLicense
	 * @throws SDKException
	 */
	PublishLicenseDTO createLicense(String publishUserName,
			String publishUserDomain, String policyId,
			String licenseName, boolean updateLicenseAndPolicy)
			throws SDKException;

	/**
	 * Associate a user with an existing license and policy
	 * 
	 * @param licenseId
	 *            license ID
	 * @param policyId
	 *            policy ID
	 * @param username
	 *            Username
	 * @param domain
	 *            Domain
	 */
	void associateUserWithLicenseAndPolicy(String licenseId,
			String policyId, String username, String domain)
			throws SDKException;

	/**
	 * Get Publish License associated with the user.
	 * 
	 * @param publishUserName
	 *            Publish user name
	 * @param licenseId
	 *            License Id
	 * @return Publish license
	 * @throws SDKException
	 *             if error occurs while getting Publish License
	 */
	PublishLicenseDTO getPublishLicenseForUser(String publishUserName,
			String licenseId) throws SDKException;
}
