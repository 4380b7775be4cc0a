package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.edc.sdk.SDKException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.License;
import com.adobe.livecycle.rightsmanagement.client.infomodel.LicenseSearchFilter;

import java.net.URL;

/**
 * The LicenseManager interface provides methods for management of licenses.
 * 
 */

public interface LicenseManager {

	/**
	 * Revokes a license that is available with LiveCycle Rights Management ES
	 * server
	 * 
	 * @param licenseId
	 *            license ID
	 * @param statusCode
	 *            status code representing the revocation reason
	 * @param url
	 *            revocation URL
	 * @throws SDKException
	 *             If there is an error in revoking the license
	 */

	void revokeLicense(String licenseId, int statusCode, URL url)
			throws SDKException;

	/**
	 * Unrevokes a revoked a license
	 * 
	 * @param licenseId
	 *            license ID
	 * @throws SDKException
	 *             If there is an error in unrevoking the license
	 */

	void unrevokeLicense(String licenseId) throws SDKException;

	/**
	 * Gets a license for the given ID
	 * 
	 * @param licenseId
	 *            ID of the license
	 * @return license
	 * @throws SDKException
	 *             If there is an error in getting the license object
	 */
	License getLicense(String licenseId)
			throws SDKException;

	/**
	 * Gets licenses for the given parameter(s)
	 * 
	 * @param filter
	 *            search filter
	 * @param maxResults
	 *            max. number of license objects to be returned in the array.
	 *            This value cannot be zero. If you use -1, it will be
	 *            interpreted as all the matching instances.
	 * @return array of matching licenses
	 * @throws SDKException
	 *             If there is an error in getting the license objects
	 */
	License[] getLicenses(LicenseSearchFilter filter,
			int maxResults) throws SDKException;

	/**
	 * The return type is written fully qualified but is the same License class that is imported
	 * above. The lookup is by alternate ID, not by license ID.
	 */
	com.adobe.livecycle.rightsmanagement.client.infomodel.License getLicenseByAlternateId(String licenseAlternateId) throws SDKException;
	
	/**
	 * The alternate ID is attached to an existing license, which is then found through
	 * getLicenseByAlternateId.
	 */
	void setLicenseAlternateId(String licenseId, String licenseAlternateId) throws SDKException;
	
	/**
	 * The new policy ID and its policy set ID are passed separately.
	 */
	void changeLicensePolicy(String licenseID, String newPolicyID, String newPolicySetID)
			throws SDKException;
	
	
	/**
	 * Changes only the revocation URL. Unlike revokeLicense, it takes no status code.
	 */
	void updateLicenseRevocationUrl(String licenseId, URL revocationUrl) throws SDKException;

}
