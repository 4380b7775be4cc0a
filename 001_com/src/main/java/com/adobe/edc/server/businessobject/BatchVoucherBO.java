/*
 * Mutable holder for the results of one batch: a list of RMLicense objects and six string-keyed
 * maps for policies, document permissions, errors, documents, offline keys and revocations. Each
 * setter stores the reference it is given and each getter returns that same reference, so callers
 * share the collections and their changes are visible to one another. Nothing is copied or
 * checked, and every field stays null until its setter is called.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.rightsmanagement.license.RMLicense;

import java.util.ArrayList;
import java.util.HashMap;

public class BatchVoucherBO
{

    private static final com.adobe.edc.server.errors.Logger logger = Logger.getLogger(BatchVoucherBO.class);
	/**
	 * The fields have package access, so classes in this package can bypass the accessors and
	 * their debug logging.
	 */
	ArrayList<RMLicense> documentList;
	/**
	 * The map values are typed as Object, so readers must cast them to whatever the writer put in.
	 */
	HashMap<String, Object> policyMap;
	HashMap<String, Object> docPermissions;
	HashMap<String, Object> errorMap;
	HashMap<String, Object> documentMap;
	HashMap<String, Object> offlineKeyMap;
	HashMap<String, Object> revokeMap;
	
	/**
	 * Returns the stored map itself, or null if setRevokeMap was never called.
	 */
	public HashMap<String, Object> getRevokeMap()
	{
		logger.debug("Entering Function :\t BatchVoucherBO::getRevokeMap");
		
		return revokeMap;
	}
	/**
	 * Keeps the caller's map; later changes to it show through getRevokeMap.
	 */
	public void setRevokeMap(HashMap<String, Object> revokeMap)
	{
		logger.debug("Entering Function :\t BatchVoucherBO::setRevokeMap");
		
		this.revokeMap = revokeMap;
	}
	public HashMap<String, Object> getOfflineKeyMap()
	{
		logger.debug("Entering Function :\t BatchVoucherBO::getOfflineKeyMap");
		
		return offlineKeyMap;
	}
	public void setOfflineKeyMap(HashMap<String, Object> offlineKeyMap)
	{
		logger.debug("Entering Function :\t BatchVoucherBO::setOfflineKeyMap");
		
		this.offlineKeyMap = offlineKeyMap;
	}
	public HashMap<String, Object> getDocumentMap()
	{
		logger.debug("Entering Function :\t BatchVoucherBO::getDocumentMap");
		
		return documentMap;
	}
	public void setDocumentMap(HashMap<String, Object> documentMap)
	{
		logger.debug("Entering Function :\t BatchVoucherBO::setDocumentMap");
		
		this.documentMap = documentMap;
	}
	public HashMap<String, Object> getErrorMap()
	{
		logger.debug("Entering Function :\t BatchVoucherBO::getErrorMap");
		
		return errorMap;
	}
	public void setErrorMap(HashMap<String, Object> errorMap)
	{
		logger.debug("Entering Function :\t BatchVoucherBO::setErrorMap");
		
		this.errorMap = errorMap;
	}
	/**
	 * The list is returned as is, so callers can add or remove licenses directly.
	 */
	public ArrayList<RMLicense> getDocumentList()
	{
		logger.debug("Entering Function :\t BatchVoucherBO::getDocumentList");
		
		return documentList;
	}
	public void setDocumentList(ArrayList<RMLicense> documentList)
	{
		logger.debug("Entering Function :\t BatchVoucherBO::setDocumentList");
		
		this.documentList = documentList;
	}
	public HashMap<String, Object> getPolicyMap()
	{
		logger.debug("Entering Function :\t BatchVoucherBO::getPolicyMap");
		
		return policyMap;
	}
	public void setPolicyMap(HashMap<String, Object> policyMap)
	{
		logger.debug("Entering Function :\t BatchVoucherBO::setPolicyMap");
		
		this.policyMap = policyMap;
	}
	public HashMap<String, Object> getDocPermissions()
	{
		logger.debug("Entering Function :\t BatchVoucherBO::getDocPermissions");
		
		return docPermissions;
	}
	public void setDocPermissions(HashMap<String, Object> docPermissions)
	{
		logger.debug("Entering Function :\t BatchVoucherBO::setDocPermissions");
		
		this.docPermissions = docPermissions;
	}
		
	
}
