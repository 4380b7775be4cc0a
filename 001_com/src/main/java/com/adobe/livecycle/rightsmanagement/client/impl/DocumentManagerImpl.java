/*
 * Guards each document-rights operation with argument checks, then passes the same arguments,
 * unchanged, to the matching method on the SDKConnection from ManagerBase. Checks run in parameter
 * order, so when several arguments are bad the caller sees the message for the first one tested.
 * The seven-argument protectDocument adds a false exact-match flag and reuses the eight-argument
 * one. The two createLicense overloads each call the connection directly, with their own checks.
 * No state is kept beyond the connection.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.sdk.impl.ExceptionHandler;
import com.adobe.idp.Document;
import com.adobe.livecycle.rightsmanagement.RMInspectResult;
import com.adobe.livecycle.rightsmanagement.RMLocale;
import com.adobe.livecycle.rightsmanagement.RMSecureDocumentResult;
import com.adobe.livecycle.rightsmanagement.client.DocumentManager;

public class DocumentManagerImpl extends ManagerBase implements DocumentManager {
    
    protected DocumentManagerImpl(SDKConnection connection) {
        super(connection);
    }

    /**
     * Only the document is checked. The license id string is whatever the connection returns.
     */
    public String getLicenseId(Document inPDFDoc) throws com.adobe.edc.sdk.SDKException {
        if (inPDFDoc == null) {
            ExceptionHandler.throwException("document may not be null",
                    SDKException.E_INVALID_ARG);
        }
        return getConnection().getLicenseId(inPDFDoc);
    }

    /**
     * documentName and policyName must be non-empty. policySetName, pubDomain and pubUsername are
     * not checked and may reach the connection as null or empty.
     */
    public Document applyPolicy(Document inPDFDoc, String documentName, String policySetName,
            String policyName, String pubDomain, String pubUsername) throws SDKException {

        if (inPDFDoc == null) {
            ExceptionHandler.throwException("document may not be null",
                    SDKException.E_INVALID_ARG);
        }

        if (isInvalidString(documentName)) { 
	        ExceptionHandler.throwException("documentName may not be null or empty",
        		SDKException.E_INVALID_ARG); 
        }

        if (isInvalidString(policyName)) { 
        	ExceptionHandler.throwException("policyName may not be null or empty",
        		SDKException.E_INVALID_ARG);
        }
        
        return getConnection().applyPolicy(inPDFDoc, documentName, policySetName, policyName,
                pubDomain, pubUsername);
    }

    /**
     * Same null-document guard as the other single-document operations. The returned document
     * comes straight from the connection.
     */
    public Document removeSecurity(Document inPDFDoc) throws SDKException {

        if (inPDFDoc == null) {
        	ExceptionHandler.throwException("document may not be null",
        		SDKException.E_INVALID_ARG);
        }

        return getConnection().removeSecurity(inPDFDoc);
    }

    /**
     * Only the input document is checked before delegating.
     */
    public Document extractProtectedDocument(Document inPDFDoc) throws SDKException {

        if (inPDFDoc == null) {
            ExceptionHandler.throwException("document may not be null",
                    SDKException.E_INVALID_ARG);
        }

        return getConnection().extractProtectedDocument(inPDFDoc);
    }

    /**
     * Only a null document is rejected. An empty or non-PDF document is left for the connection to
     * judge.
     */
    public Document unlockPDF(Document inPDFDoc) throws SDKException {

        if (inPDFDoc == null) {
            ExceptionHandler.throwException("document may not be null",
                    SDKException.E_INVALID_ARG);
        }
        return getConnection().unlockPDF(inPDFDoc);
    }
    
    /**
     * A private copy of the same null-or-exactly-empty test, so blank strings such as " " pass.
     */
    private static boolean isInvalidString(String s) {
    	if(s == null || s.equals("")) return true;
    	return false;
    }
    
	/**
	 * Same checks as applyPolicy. locale is not checked, and bExactMatchForNames is passed through
	 * unchanged.
	 */
	public RMSecureDocumentResult protectDocument(Document inDoc, String documentName,
			String policySetName, String policyName, String pubDomain, String pubUsername,
			RMLocale locale, boolean bExactMatchForNames) throws SDKException {

        if (inDoc == null) {
            ExceptionHandler.throwException("document may not be null",
                    SDKException.E_INVALID_ARG);
        }

        if (isInvalidString(documentName)) { 
            ExceptionHandler.throwException("documentName may not be null or empty",
                    SDKException.E_INVALID_ARG); 
        }

        if (isInvalidString(policyName)) { 
            ExceptionHandler.throwException("policyName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        
        return getConnection().protectDocument(inDoc, documentName, policySetName, policyName,
                pubDomain, pubUsername, locale, bExactMatchForNames);
	}

	/**
	 * Passes bExactMatchForNames as false to the eight-argument overload, so it gets the same
	 * checks.
	 */
	public RMSecureDocumentResult protectDocument(Document inDoc, String documentName,
			String policySetName, String policyName, String pubDomain, String pubUsername, RMLocale locale)
			throws SDKException {
		return protectDocument (inDoc, documentName, policySetName, policyName, pubDomain, pubUsername, locale, false);
	}

	public RMSecureDocumentResult protectDocumentWithCoverPage(Document inDoc, String documentName,
			String policySetName, String policyName, String pubDomain, String pubUsername,
			Document coverDoc, boolean bExactMatchForNames) throws SDKException {

        if (inDoc == null) {
            ExceptionHandler.throwException("document may not be null",
                    SDKException.E_INVALID_ARG);
        }

        if (isInvalidString(documentName)) { 
            ExceptionHandler.throwException("documentName may not be null or empty",
                    SDKException.E_INVALID_ARG); 
        }

        if (isInvalidString(policyName)) { 
            ExceptionHandler.throwException("policyName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        
        // coverDoc is checked last, after the policy name. Its message is the same as the one for
        // inDoc, so the two failures can only be told apart by which argument was null.
        if(coverDoc == null)
        {
            ExceptionHandler.throwException("document may not be null",
                    SDKException.E_INVALID_ARG);      	
        }
        
        return getConnection().protectDocumentWithCoverPage(inDoc, documentName, policySetName, policyName,
                pubDomain, pubUsername, coverDoc, bExactMatchForNames);
	}
	
	/**
	 * Only a null document is rejected before the connection inspects it.
	 */
	public RMInspectResult inspectDocument(Document inDoc) throws SDKException {
		if(inDoc == null)
		{
            ExceptionHandler.throwException("document may not be null",
                    SDKException.E_INVALID_ARG);      	
		}
		return getConnection().inspectDocument(inDoc);
	}

	public RMSecureDocumentResult protectDocument(Document inDoc, PublishLicenseDTO publishLicense)
			throws SDKException {
		
		// Check for inputs
		if(inDoc == null)
        {
            // This null check uses code 1281, like the other checks in this
            // class.
            ExceptionHandler.throwException("inDoc may not be null",
                    SDKException.E_INVALID_ARG);      	
        }
		else
		if(publishLicense == null)
        {
            ExceptionHandler.throwException("publishLicense may not be null",
                    SDKException.E_INVALID_ARG);
        }
		
		return getConnection().protectDocument(inDoc, publishLicense);
	}

	/**
	 * policyId, publishUserName and publishUserDomain must all be non-empty, tested in that order.
	 */
	public PublishLicenseDTO createLicense(String policyId, String publishUserName,
			String publishUserDomain) throws SDKException {
		
		
		if(isInvalidString(policyId))
        {
            ExceptionHandler.throwException("policyId may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        
		if(isInvalidString(publishUserName))
        {
            ExceptionHandler.throwException("publishUserName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        
		if(isInvalidString(publishUserDomain))
        {
            ExceptionHandler.throwException("publishUserDomain may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        
		return getConnection().createLicense(policyId, publishUserName, publishUserDomain);
	}

	/**
	 * Adds documentName to the required strings, tested last. logSecureDocEvent is passed as
	 * given.
	 */
	public PublishLicenseDTO createLicense(String policyId, String publishUserName,
			String publishUserDomain, String documentName, boolean logSecureDocEvent)
			throws SDKException {
		
		if(isInvalidString(policyId))
        {
            ExceptionHandler.throwException("policyId may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        
		if(isInvalidString(publishUserName))
        {
            ExceptionHandler.throwException("publishUserName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        
		if(isInvalidString(publishUserDomain))
        {
            ExceptionHandler.throwException("publishUserDomain may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        
		if(isInvalidString(documentName))
        {
            ExceptionHandler.throwException("documentName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        
		return getConnection().createLicense(policyId, publishUserName, publishUserDomain, documentName, logSecureDocEvent);
	}

	/**
	 * All four strings must be non-empty, tested in parameter order. The connection call returns
	 * nothing to the caller.
	 */
	public void associateUserWithLicenseAndPolicy(String domain, String userId, String licenseId,
			String policyId) throws SDKException {

		if(isInvalidString(domain))
        {
            ExceptionHandler.throwException("domain may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
		
		if(isInvalidString(userId))
        {
            ExceptionHandler.throwException("userId may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
		
        if(isInvalidString(licenseId))
        {
            ExceptionHandler.throwException("licenseId may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
		
        if(isInvalidString(policyId))
        {
            ExceptionHandler.throwException("policyId may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }

        getConnection().associateUserWithLicenseAndPolicy(domain, userId, licenseId, policyId);
	}

	/**
	 * Both domain and userId must be non-empty. The license object comes straight from the
	 * connection.
	 */
	public PublishLicenseDTO getPublishLicenseForUser(String domain, String userId)
			throws SDKException {
		
		if(isInvalidString(domain))
        {
            ExceptionHandler.throwException("domain may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
		
		if(isInvalidString(userId))
        {
            ExceptionHandler.throwException("userId may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
		
		return getConnection().getPublishLicenseForUser(domain, userId);
	}
}
