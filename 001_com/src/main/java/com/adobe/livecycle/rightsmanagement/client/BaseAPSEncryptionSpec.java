package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * The BaseAPSEncryptionSpec class is used by other class to  store the encryption information for a
 * document. The encryption information used to encrypt consists of the policy
 * ID and the publish user.
 <p>
 * This class is one of the base classes of APSEncryptionSpec.

 */

public class BaseAPSEncryptionSpec implements Serializable{
	
	/**
	 * Static, so it is not part of the serialized state of either class.
	 */
	private static final Logger logger = Logger.getLogger(BaseAPSEncryptionSpec.class);
	/**
	 * Kept fixed so that serialized specs stay readable. Change it only when the field layout
	 * changes incompatibly.
	 */
	private static final long serialVersionUID = 7689738905997542250L;
	/**
	 * The document name: the original document name without the extension or
	 * the security extension
	 */
	private String documentName = null;
	/**
	 * The policy ID represents one of the policies under the policy set.
	 */
	private String policyID = null;
	/**
	 * The publish user/user ID of the publisher used for encrypting the
	 * document. The documents are always published by a publish user, which
	 * might or might not correspond to the actual author.
	 */
	private String publishUserName = null;
	/**
	 * The domain name of the user that corresponds to the publish user ID.
	 */
	private String publishUserDomain = null;

    /**
     * Get document name
     * 
     */
    public String getDocumentName(){
    	// The getters log their entry at debug level and the protected setters do not.
    	logger.debug("Entering Function :\t BaseAPSEncryptionSpec::getDocumentName");	
        return documentName;
    }
    /**
     * Sets the document name
     * 
     * @param name
     *            name of the document
     */
    protected void setDocumentName(String name) {
        // Protected, so only subclasses and classes in this package can set the field.
        // APSEncryptionSpec makes these setters public.
        documentName = name;
    }

   

    /**
     * Get the policy ID.
     * 
     * @return the policyID representing one of the policies under the policy set
     */
    public String getPolicyID() {
    	logger.debug("Entering Function :\t BaseAPSEncryptionSpec::setDocumentName");
        return policyID;
    }

    /**
     * Set the policy ID. The policy ID represents one of the policies under the
     * policy set.
     * 
     * @param policyID
     *            policy ID
     */
    protected void setPolicyID(String policyID) {
        // Stored as given, with no check for null or empty input.
        this.policyID = policyID;
    }

    /**
     * Get the publish user name.
     * 
     * @return User ID used to create security
     */
    public String getPublishUserName() {
    	logger.debug("Entering Function :\t BaseAPSEncryptionSpec::setPolicyID");
        return publishUserName;
    }

    /**
     * Set the user ID to be used for publishing the document.
     * 
     * @param publishUserName
     *            name of the user to be used for document publishing
     */
    protected void setPublishUserName(String publishUserName) {
        // Stored as given. The publish user does not have to be the document's actual author.
        this.publishUserName = publishUserName;
    }

    /**
     * Get the domain name of the user to be used for document publishing.
     * 
     * @return Domain name
     */
    public String getPublishUserDomain() {
    	logger.debug("Entering Function :\t BaseAPSEncryptionSpec::setPublishUserName");
        return publishUserDomain;
    }

    /**
     * Set the domain name of the user to be used for document publishing.
     * 
     * @param publishUserDomain
     *            domain name of the user to be used for document publishing
     */
    protected void setPublishUserDomain(String publishUserDomain) {
        // Stored as given. No check ties this domain to the user name set beside it.
        this.publishUserDomain = publishUserDomain;
    }

}
