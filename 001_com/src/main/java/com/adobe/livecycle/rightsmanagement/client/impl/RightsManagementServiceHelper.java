package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.server.util.Base64;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.internal.pdftoolkit.core.securityframework.SecurityKey;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;
import com.adobe.livecycle.encryption.framework.SecurityKeyAPS;
import com.adobe.livecycle.rightsmanagement.client.impl.scf.SCFConnection;

import java.security.Provider;
import java.util.HashMap;
import java.util.Map;

/**
 * Removes rights-management protection from a PDF by asking the server for the document key tied
 * to the license embedded in the file.
 */
class RightsManagementServiceHelper
{
    private SDKConnection _connection = null;

    /**
     * Initialize RightsManagementServiceHelper
     * 
     * @param serviceClientFactory
     * @param provider
     */

    RightsManagementServiceHelper(final ServiceClientFactory serviceClientFactory,
            final Provider provider)
    {
        // Only the factory is used; the provider argument is not kept. The key provider is
        // supplied per call to decryptRMProtectedDoc instead.
        _connection = new SCFConnection(
                serviceClientFactory);
    }

    /**
     * decryptRMProtectedDoc
     * 
     * @param pdfDoc
     *            the protected document
     * @param provider
     *            security provider
     * @return true if document is decrypted successfully
     * @throws Exception
     */
    boolean decryptRMProtectedDoc(PDFDocument pdfDoc, Provider provider)
            throws Exception
    {
        boolean returnValue = false;

        // The steps run in a fixed order: read the license id from the file, fetch the document
        // key for that id, then rebuild the security key from the file's own encryption
        // parameters.
        String licenseId = getLicenseIdFromAPSDocument(pdfDoc);

        if (licenseId == null
                || licenseId.isEmpty())
        {
            throw new SDKException("decryptRMProtectedDoc: license could not be retrieved", SDKException.E_ERR);
        }

        // attempt to get the document key to remove the security
        String docKey = getDocumentKeyToRemoveSecurity(licenseId);

        if (docKey == null
                || docKey.isEmpty())
        {
            throw new SDKException("decryptRMProtectedDoc: docKey could not be retrieved", SDKException.E_ERR);
        }

        // The server returns the key as Base64 text; it is decoded to raw bytes before building
        // the key.
        byte[] documentKey = Base64.decodeString(docKey);
        // Create a new SecurityKeyAPS using EncryptParams from document
        HashMap permissions = new HashMap();

        // The same provider is passed in both provider positions. An empty permissions map is
        // supplied.
        SecurityKey apsKey = SecurityKeyAPS.newInstance(pdfDoc.getEncryption()
                .getEncryptParameters(), documentKey, permissions,
                provider, provider);

        // Unlock PDFDocument using newly formed APS Key
        returnValue = pdfDoc.unlock(apsKey);

        return returnValue;
    }

    /**
     * Get the license XML that is stored in the PDF. The bytes stored in the PDF are Base64
     * encoded.
     * 
     * @param inPDFDoc
     * @return the string form of the license XML
     * 
     * @throws SDKException
     * 
     */
    String getLicenseXmlFromAPSDocument(PDFDocument inPDFDoc) throws SDKException

    {
        try
        {
            // The license is read from the "PDRLLic" entry of the encryption dictionary, stored as
            // Base64 bytes.
            Map encryptDictionary = inPDFDoc.getEncryption().getEncryptParameters();
            byte licenseBytesB64[] = (byte[]) encryptDictionary.get("PDRLLic");

            if (licenseBytesB64 != null
                    && licenseBytesB64.length > 0)
            {
                byte licenseXMLBytes[] = Base64.decode(licenseBytesB64);
                // Decodes with the platform default charset.
                String licenseXMLStr = new String(licenseXMLBytes);
                return licenseXMLStr;
            }
            else
            {
                throw new SDKException(SDKException.E_OPERATION_FAILED);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new SDKException(SDKException.E_OPERATION_FAILED);
        }
    }

    /**
     * Get the document key from the server that can be used to remove security from the protected
     * document.
     * 
     * @param licenseID
     * @return documentKey the document key
     * 
     * @throws SDKException
     * 
     */
    String getDocumentKeyToRemoveSecurity(String licenseID) throws SDKException
    {
        String docKey = _connection.getDocumentKeyToRemoveSecurity(licenseID);
        return docKey;
    }

    /**
     * Get the license ID used to protect the content
     * 
     * @return the license ID read from the license XML
     * @throws SDKException
     */
    private String getLicenseIdFromAPSDocument(PDFDocument inPDFDoc) throws SDKException
    {
        String licenseXMLStr = getLicenseXmlFromAPSDocument(inPDFDoc);

        // The offset 11 skips the 10 characters of "LicenseID=" plus the opening quote. For
        // LicenseID="L1", i points at 'L' and j at the closing quote, giving "L1".
        int i = licenseXMLStr.indexOf("LicenseID=") + 11;
        int j = licenseXMLStr.indexOf("\"", i);
        return licenseXMLStr.substring(i, j);
    }
}
