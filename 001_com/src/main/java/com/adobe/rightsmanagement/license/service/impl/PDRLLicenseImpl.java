/*
 * Models a rights-management license whose document data lives in the PDRL license tree inherited
 * from AbstractPDRLLicense, with revocation details, a document key and a publisher ID held as
 * plain fields beside it. The resource getters and setters go through getResource(), which wraps
 * the license's resource element and attaches an empty one when none exists, so each resource
 * setter writes straight into that element. Publisher access converts between PrincipalBO and the
 * PDRL principal stored on the resource.
 */
package com.adobe.rightsmanagement.license.service.impl;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.businessobject.PrincipalBO;
import com.adobe.edc.server.errors.Logger;
import com.adobe.rightsmanagement.license.RMLicense;
import com.adobe.rightsmanagement.pdrl.AbstractPDRLLicense;
import com.adobe.rightsmanagement.pdrl.PDRLPrincipal;

import java.io.Serializable;
import java.util.Calendar;

public class PDRLLicenseImpl extends AbstractPDRLLicense implements RMLicense,Serializable {
	
	 /**
	  * Static, so it is not part of the serialized state; each accessor logs its entry at debug
	  * level through it.
	  */
	 private static final Logger  logger = Logger.getLogger(PDRLLicenseImpl.class);    	
     
     /* *  @serial */
	private static final long serialVersionUID = 2748736865539411015L;

	/**
	 * The revocation fields, documentKey and publisherId are ordinary fields outside the license
	 * tree, so they do not appear in the XML returned by getLicenseXML.
	 */
	private boolean isRevoked = false;
	private String revokeUrl = null;
	private String revokeId = null;
	/**
	 * Stays 0 until setRevokeReason is called; getRevocationReason returns it.
	 */
	private int    revokeReason;
	private String documentKey=null;
	
	private String publisherId=null;
	/**
	 * Also 0 until set; this class stores it without checking its range.
	 */
	private int revokeStatus;
	
	
	
	public String getDocumentKey() {
		logger.debug("Entering Function :\t PDRLLicenseImpl::getDocumentKey");
		return documentKey;
	}

	public void setDocumentKey(String documentKey) {
		logger.debug("Entering Function :\t PDRLLicenseImpl::setDocumentKey");
		this.documentKey = documentKey;
	}

	/**
	 * Starts from an empty license tree with no resource, no policy reference and no cached XML.
	 */
	public PDRLLicenseImpl() throws CommonException {
		super();
	}

	/**
	 * The superclass parses these bytes and keeps them, so getLicenseXML returns them unchanged
	 * until an inherited setter changes the tree; a parse failure surfaces as CommonException.
	 */
	public PDRLLicenseImpl( byte [] licenseXml ) throws CommonException
    {
        super( licenseXml );
    }
	/**
	 * Returns the Id of the license revoked
	 * @return
	 */
	public String getRevokeId()
	{
		logger.debug("Entering Function :\t PDRLLicenseImpl::getRevokeId");
		return revokeId;
	}
	/**
	 * Set the Id of the license revoked.
	 * @param id- Id
	 */
	public void setRevokeId( String id )
	{
		logger.debug("Entering Function :\t PDRLLicenseImpl::setRevokeId");
		revokeId = id;
	}

	public int getRevokeStatus(){
		logger.debug("Entering Function :\t PDRLLicenseImpl::getRevokeStatus");
		return revokeStatus;
	}
	/**
	 * @param revokeStatus The revokeStatus to set.
	 */
	
	public void setRevokeStatus(int revokeStatus) {
		logger.debug("Entering Function :\t PDRLLicenseImpl::setRevokeStatus");
		this.revokeStatus = revokeStatus;
	}

		/** Returns the resource identifier for this license.  It is the
     * resource that the license applies to. */
    public String getResourceID() { 
    	logger.debug("Entering Function :\t PDRLLicenseImpl::getResourceID");
    	// On a license with no resource, getResource() first attaches an empty one, so a new
    	// license returns that empty resource's ID, null.
    	return getResource().getDocumentID(); 
    }

    /** Returns a URL at which the resource may be obtained. */
    public String getResourceLocation () {
    	logger.debug("Entering Function :\t PDRLLicenseImpl::getResourceLocation");
    	return getResource().getDocumentLocation(); 
    }

    /** Friendly name for the resource, probably only useful for human
     * viewing. */
    public String getResourceName () {
    	logger.debug("Entering Function :\t PDRLLicenseImpl::getResourceName");
    	return getResource().getDocumentName(); 
    }
    
    public void setResourceID( String resourceID ) {
    	logger.debug("Entering Function :\t PDRLLicenseImpl::setResourceID");
    	// The wrapper from getResource() shares the license's resource element, so setting the ID
    	// here changes the license tree itself without a separate setResource call.
    	getResource().setDocumentID( resourceID );    	
    }
    
    
    public void setResourceLocation (String resourceLocation) {
    	logger.debug("Entering Function :\t PDRLLicenseImpl::setResourceLocation");
    	getResource().setDocumentLocation( resourceLocation );    	
    }
    public void setResourceName (String resourceName) {
    	logger.debug("Entering Function :\t PDRLLicenseImpl::setResourceName");
    	getResource().setDocumentName( resourceName );    	
    }
    
    /** Returns the URL that you would go to to check and see if this
     * license has been revoked. */
    public String getRevocationUrl () {
    	logger.debug("Entering Function :\t PDRLLicenseImpl::getRevocationUrl");
    	return revokeUrl; 
    }
    /** Sets the revocation URL. */
    public void setRevocationUrl (String url) {
    	logger.debug("Entering Function :\t PDRLLicenseImpl::setRevocationUrl");
    	revokeUrl = url; 
    }



    /**
     * @return Returns the revoke reason
     */
    public int getRevocationReason ()
    {
        logger.debug("Entering Function :\t PDRLLicenseImpl::getRevocationReason");
    	// Paired with setRevokeReason below; the getter and setter use different names.
    	return revokeReason;
    }

    /**
     * Sets the revocation reason
     */
    public void setRevokeReason (int reason)
    {
        logger.debug("Entering Function :\t PDRLLicenseImpl::setRevokeReason");
    	revokeReason = reason;
    }


    /**
     * Sets the Is Revoked status.
     */
    public void setIsRevoked (boolean flag)
    {
        logger.debug("Entering Function :\t PDRLLicenseImpl::setIsRevoked");
    	isRevoked = flag;
    }
    
    /**
     * Returns the Is Revoked status.
     */
    public boolean isRevoked()
    {
        logger.debug("Entering Function :\t PDRLLicenseImpl::isRevoked");
    	// Reflects only what setIsRevoked stored; nothing here consults revokeUrl or revokeStatus.
    	return isRevoked;
    }
    
    public String getPublisherId() {
    	logger.debug("Entering Function :\t PDRLLicenseImpl::getPublisherId");
		return publisherId;
	}

	public void setPublisherId(String publisherId) {
		logger.debug("Entering Function :\t PDRLLicenseImpl::setPublisherId");
		this.publisherId = publisherId;
	}
	
	

	public void setPublisher(PrincipalBO principal) {
		logger.debug("Entering Function :\t PDRLLicenseImpl::setPublisher");
		try {
			// The resource copies domain, name and name type into a new principal element and does
			// nothing for null; a CommonException from it is printed here and not passed to the
			// caller.
			getResource().setPublisher(principal);
		} catch (CommonException e) {
			e.printStackTrace();
		}
	}
	
	
	
	public com.adobe.edc.server.businessobject.PrincipalBO getPublisher() 
	{
		logger.debug("Entering Function :\t PDRLLicenseImpl::getPublisher");
		try {
			// Null covers both a resource with no publisher and a CommonException while reading
			// it.
			PDRLPrincipal pdrlPrincipal = getResource().getPublisher();
			if (pdrlPrincipal == null) {
				return null;
			}
			// Copies the three principal fields into a new business object, so later changes to it
			// do not reach the license.
			PrincipalBO principalBO = new PrincipalBO();
			
			principalBO.setDomain(pdrlPrincipal.getDomain());
			principalBO.setType(pdrlPrincipal.getType());
			principalBO.setName(pdrlPrincipal.getName());
			
			return principalBO;
		} catch (CommonException e) {
			return null;
		}
	}



	public Calendar getPublishTime() {
		logger.debug("Entering Function :\t PDRLLicenseImpl::getPublishTime");
		// The publish time is stored on the resource element, not on the license root, and is
		// marshalled with the rest of the tree.
		return getResource().getPublishTime();
	}

	public void setPublishTime(Calendar date) {
		logger.debug("Entering Function :\t PDRLLicenseImpl::setPublishTime");
		getResource().setPublishTime(date);
		
	}
	
	

}
