package com.adobe.livecycle.rightsmanagement.client.infomodel;

import com.adobe.idp.um.api.infomodel.Principal;

import java.util.Date;

/**
 * 
 * License interface for the pkeys that are received after supplying the correct
 * credentials to protectedDoc for getKey method.
 * 
 * 
 */

public interface License extends Cloneable {

	/**
	 * Interface fields are implicitly public static final, so these are fixed shared values 1, 2
	 * and 3, not state of a license.
	 */
	public final int DOCUMENT_REVISED = 1;

	public final int DOCUMENT_TERMINATED = 2;

	public final int GENERAL_MESSAGE = 3;

	/**
	 * Returns the schema version
	 * 
	 * 
	 * @return the schema version of the object instance
	 */
	public String getSchemaVersion();

	/**
	 * Returns the object version
	 * 
	 * 
	 * @return the version of the object instance
	 */
	public int getInstanceVersion();

	/**
	 * Returns the id of the policy from which the user got the key in the
	 * license
	 */
	public String getPolicyId();

	/**
	 * Returns the name of the issuing authority. The issuing authority is the
	 * name of the publisher by default, but in a delegated setup, users can
	 * set-up an alternate name for the publisher.
	 * 
	 * 
	 * @return the name of the issuing authority.
	 */
	public String getIssuingAuthority();

	/**
	 * Returns the object id
	 */
	public String getId();

	/**
	 * Returns the date and time stamp when the object instance was created.
	 * 
	 * 
	 * @return the date of the object instance
	 */
	public Date getIssueDate();

	/**
	 * Returns the publisher of the license as a Principal.
	 */
	public Principal getPublisher();

	/**
	 * XML form of the license; InfomodelObjectFactory.createLicense(byte[]) builds a License from
	 * this form.
	 */
	public byte[] toXml() throws PDRLException;

	/**
	 * 
	 * @return the document name
	 */
	public String getDocumentName();

	/**
	 * An indication whether this device-authentication has been revoked. In
	 * this case the appropriate action is to re-accquire the key.
	 */
	public boolean isRevoked();

	/**
	 * Provides the reason a document was revoked.
	 */
	public int getRevocationReason();

	/**
	 * Provides the URL where a new document can be acquired.
	 */
	public String getRevocationUrl();

	/**
	 * Returns the alternate id of the policy from which the user got the key
	 * in the license
	 * 
	 * @return the alternate id
	 */
	public String getAlternateId();
}
