/*
 * Handles license and document revocation, license lookup and search, and license updates,
 * forwarding each call to the connection held by ManagerBase once its arguments pass. Lookups
 * receive LicenseSpec objects from the connection and convert them to License objects with
 * SpecHelperUtil. A conversion failure is reported as E_INVALID_LICENSE_XML with the PDRLException
 * attached. A null result from the connection is returned as null without conversion. A closed
 * manager reports E_INVALID_CONNECTION only once getConnection is reached, after the argument
 * checks.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.common.dto.LicenseSearchFilterSpec;
import com.adobe.edc.common.dto.LicenseSpec;
import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.sdk.impl.ExceptionHandler;
import com.adobe.idp.Document;
import com.adobe.livecycle.rightsmanagement.client.LicenseManager;
import com.adobe.livecycle.rightsmanagement.client.infomodel.License;
import com.adobe.livecycle.rightsmanagement.client.infomodel.LicenseSearchFilter;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.utils.SpecHelperUtil;

import java.net.URL;

/**
 * The implementation of LicenseManager.
 * 
 * Validates arguments (null, empty and length checks) before passing
 * the calls on to the connection.
 * 
 * @see com.adobe.livecycle.rightsmanagement.client.LicenseManager
 */
public class LicenseManagerImpl extends ManagerBase implements LicenseManager
{
    protected LicenseManagerImpl(SDKConnection connection)
    {
        super(connection);
    }
    
    
    public void revokeLicense( String licenseId, int reason, URL revocationURL )
        throws SDKException
    {
        // A null revocation URL is allowed here and forwarded as a null string. Otherwise its
        // toString form is measured, so a 256-character URL is rejected while one of exactly 255
        // characters passes.
        String url = null;
        if (revocationURL != null) {
            url = revocationURL.toString();
            if (url.length() > 255) {
                ExceptionHandler
                        .throwException(
                    "revocation URL cannot exceed 255 characters",
                    SDKException.E_INVALID_ARG );
            }
        }

        // The URL is checked before the license id, so when both are bad the URL message is the
        // one reported.
        if (isInvalidString(licenseId)) {
            ExceptionHandler.throwException(
                "licenseId may not be null or empty",
                SDKException.E_INVALID_ARG);
        }

        // valid revocation reasons are 1, 2 and 3
        if (reason != 1
            && reason != 2
            && reason != 3) {
            // Any other value, such as 0 or 4, is reported here before the connection is touched.
            ExceptionHandler.throwException(
                "invalid revocation reason",
                SDKException.E_INVALID_ARG );
        }
        
        getConnection().revokeLicense(licenseId, reason, url);
    }


    public void revokeDocument( Document document, int reason, URL revocationURL )
        throws SDKException
    {
        // Same URL rule as revokeLicense: null passes through and anything longer than 255
        // characters is rejected. The document is checked only afterwards.
        String url = null;
        if (revocationURL != null) {
            url = revocationURL.toString();
            if (url.length() > 255) {
                ExceptionHandler
                        .throwException(
                    "revocation URL cannot exceed 255 characters",
                    SDKException.E_INVALID_ARG);
            }
        }

        if (document == null) {
            ExceptionHandler.throwException( "document may not be null", SDKException.E_INVALID_ARG);
        }

        // valid revocation reasons are 1, 2 and 3
        if (reason != 1
            && reason != 2
            && reason != 3) {
            ExceptionHandler.throwException( "invalid revocation reason", SDKException.E_INVALID_ARG );
        }

        getConnection().revokeDocument(document, reason, url);
    }


    public void unrevokeLicense( String licenseId )
        throws SDKException
    {
        if (isInvalidString(licenseId)) {
            ExceptionHandler.throwException( "licenseId may not be null or empty", SDKException.E_INVALID_ARG );
        }

        getConnection().unrevokeLicense(licenseId);
    }


    public void unrevokeDocument( Document document )
        throws SDKException
    {
        if (document == null) {
            ExceptionHandler.throwException( "document may not be null", SDKException.E_INVALID_ARG );
        }

        getConnection().unrevokeDocument(document);
    }


    public License getLicense( String licenseId )
        throws SDKException
    {
        if (isInvalidString(licenseId)) {
            ExceptionHandler.throwException( "licenseId may not be null or empty", SDKException.E_INVALID_ARG );
        }

        // getConnection is reached only after the id check, so a closed manager given an empty id
        // reports E_INVALID_ARG rather than E_INVALID_CONNECTION.
        LicenseSpec dto = getConnection().getLicense(licenseId);
        // A null spec is returned as null, so callers must handle a null License.
        if (dto == null) {
            return null;
        }

        License license = null;
        try {
            // Conversion is the step that can raise PDRLException. The cause is passed on with
            // E_INVALID_LICENSE_XML, so the underlying parse error stays attached.
            license = SpecHelperUtil.makeLicense(dto);
        } catch (PDRLException e) {
            String message = "error parsing license";
            ExceptionHandler.throwException( message, SDKException.E_INVALID_LICENSE_XML, e );
        }

        return license;
    }


    public License getLicenseByAlternateId( String alternateId )
        throws SDKException
    {
        if (isInvalidString(alternateId)) {
            ExceptionHandler.throwException( "alternateId may not be null or empty", SDKException.E_INVALID_ARG );
        }

        // Same null and conversion handling as getLicense; only the lookup key differs.
        LicenseSpec dto = getConnection().getLicenseByAlternateId(alternateId);

        if (dto == null) {
            return null;
        }

        License license = null;
        try {
            license = SpecHelperUtil.makeLicense(dto);
        } catch (PDRLException e) {
            String message = "error parsing license";
            ExceptionHandler.throwException( message, SDKException.E_INVALID_LICENSE_XML, e );
        }

        return license;
    }


    public License[] getLicenses( LicenseSearchFilter filter, int maxResults )
        throws SDKException
    {
        if (filter == null) {
            ExceptionHandler.throwException( "filter may not be null", SDKException.E_INVALID_ARG );
        }

        // The accepted range is 1 to 49,999,999. A limit of 0 or -5 fails the first test, and
        // 50,000,000 fails the second.
        if (maxResults <= 0) {
            ExceptionHandler.throwException( "maxResults must be a positive integer", SDKException.E_INVALID_ARG );
        } else if (maxResults >= 50000000) {
            ExceptionHandler.throwException( "maxResults too large", SDKException.E_INVALID_ARG );
        }

        // The filter is converted to its spec form only after both checks pass. The connection
        // receives that spec and the unchanged limit.
        LicenseSearchFilterSpec fDTO = SpecHelperUtil.makeLicenseSearchFilterSpec(filter);
        LicenseSpec[] dtos = getConnection().getLicenses(fDTO, maxResults);

        // A null array is returned as null, not as an empty License array. A non-null array is
        // converted in one call, so a PDRLException from makeLicenses leaves no partial array.
        if (dtos == null) {
            return null;
        }

        License[] licenses = null;
        try {
            licenses = SpecHelperUtil.makeLicenses(dtos);
        } catch (PDRLException e) {
            String message = "error parsing license";
            ExceptionHandler.throwException( message, SDKException.E_INVALID_LICENSE_XML, e );
        }

        return licenses;
    }


    public void setLicenseAlternateId( String licenseId, String alternateId )
        throws SDKException
    {
        // Both ids must be non-null and non-empty. A string of spaces passes because
        // isInvalidString does not trim.
        if (isInvalidString(licenseId)) {
            ExceptionHandler.throwException( "licenseId may not be null or empty", SDKException.E_INVALID_ARG );
        }
        if (isInvalidString(alternateId)) {
            ExceptionHandler.throwException( "alternateId may not be null or empty", SDKException.E_INVALID_ARG );
        }

        getConnection().setLicenseAlternateId(licenseId, alternateId);
    }


    public void changeLicensePolicy( String licenseId, String newPolicySetName, String newPolicyName )
        throws SDKException
    {
        // Only licenseId and newPolicyName are checked; newPolicySetName is forwarded as given,
        // including null.
        if (isInvalidString(licenseId)) {
            ExceptionHandler.throwException( "licenseId may not be null or empty", SDKException.E_INVALID_ARG );
        }
        if (isInvalidString(newPolicyName)) {
            ExceptionHandler.throwException( "newPolicyName may not be null or empty", SDKException.E_INVALID_ARG );
        }

        getConnection().changeLicensePolicy(licenseId, newPolicySetName, newPolicyName);
    }


    public void updateLicenseRevocationUrl( String licenseId, URL newURL )
        throws SDKException
    {
        // Unlike revokeLicense, a null URL is rejected here, and it is checked before the license
        // id. The limit is again 255 characters of the toString form.
        String url = null;
        if (newURL != null) {
            url = newURL.toString();
            if (url.length() > 255) {
                ExceptionHandler.throwException( "revocation URL cannot exceed 255 characters", SDKException.E_INVALID_ARG );
            }
        } else {
            ExceptionHandler.throwException( "revocation URL cannot be null", SDKException.E_INVALID_ARG );
        }

        if (isInvalidString(licenseId)) {
            ExceptionHandler.throwException( "licenseId may not be null or empty", SDKException.E_INVALID_ARG );
        }

        // The connection method is overloaded: this form takes a license id, and
        // updateDocumentRevocationUrl uses the form taking a Document.
        getConnection().updateRevocationURL(licenseId,url);
    }
    
    
    public void updateDocumentRevocationUrl( Document document, URL newURL )
        throws SDKException
    {
        // Same URL rules as updateLicenseRevocationUrl, with the document check coming after them.
        String url = null;
        if (newURL != null) {
            url = newURL.toString();
            if (url.length() > 255) {
                ExceptionHandler.throwException( "revocation URL cannot exceed 255 characters", SDKException.E_INVALID_ARG);
            }
        } else {
            ExceptionHandler.throwException( "revocation URL cannot be null", SDKException.E_INVALID_ARG );
        }

        if (document == null) {
            ExceptionHandler.throwException( "document cannot be null", SDKException.E_INVALID_ARG );
        }

        getConnection().updateRevocationURL(document, url);
    }


    /**
     * Only null and the empty string count as invalid, so an id made of spaces reaches the
     * connection.
     */
    private static boolean isInvalidString(String s)
    {
        return (s == null || s.equals(""));
    }

}
