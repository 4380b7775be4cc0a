package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * The APSEncryptionSpec class is used to store the encryption information for a
 * document. The encryption information used to encrypt consists of the policy
 * ID and the publish user.
 * <p>
 * The API consumer creates an instance of this class and uses this object for
 * document encryption operations.
 * <p>
 * Note that the set methods of this class should be used carefully. Incorrect
 * use might cause exceptions or unexpected results.
 * 
 */

public class APSEncryptionSpec extends BaseAPSEncryptionSpec implements Serializable{
	
	
	/**
	 * Static, so it is not serialized with the spec.
	 */
	private static final Logger logger = Logger.getLogger(APSEncryptionSpec.class);
    /**
     * Each Serializable class in the hierarchy keeps its own ID, so this one is independent of the
     * ID in BaseAPSEncryptionSpec.
     */
    private static final long serialVersionUID = -7773066420656194051L;

	/**
	 * Sets the document name
	 * 
	 * @param name
	 *            Name of the document
	 */
	@Override
	public void setDocumentName(String name)
	{
		logger.debug("Entering Function :\t APSEncryptionSpec::setDocumentName");

		// Overriding makes the protected base setter public for API consumers. Only the superclass
		// stores the value; this override adds nothing but the debug line.
		super.setDocumentName(name);
	}
	  /**
     * Set the policy ID. The policy ID represents one of the policies under the
     * policy set.
     * 
     * @param policyID
     *            policy ID
     */
    @Override
    public void setPolicyID(String policyID) {
    	logger.debug("Entering Function :\t APSEncryptionSpec::setPolicyID");
        super.setPolicyID(policyID);
        }


    /**
     * Set the user ID to be used for publishing the document.
     * 
     * @param publishUserName
     *            name of the user to be used for document publishing
     */
    @Override
    public void setPublishUserName(String publishUserName) {
    	logger.debug("Entering Function :\t APSEncryptionSpec::setPublishUserName");
        super.setPublishUserName(publishUserName);
    }

    /**
     * Set the domain name of the user to be used for document publishing.
     * 
     * @param publishUserDomain
     *            domain name of the user to be used for document publishing
     */
    @Override
    public void setPublishUserDomain(String publishUserDomain) {
    	logger.debug("Entering Function :\t APSEncryptionSpec::setPublishUserDomain");
        super.setPublishUserDomain(publishUserDomain);
    }



}
