package com.adobe.edc.server.businessobject;

import java.util.Date;

/**
 * One more level higher of PolicyMetaDataBO.
 * Allows setters to the PolicyMetaDataBO.
 */
public interface PolicyMetadataExtendedBO extends PolicyMetaDataBO
{
    /**
     * Changes the version for the policy instance.
     * @param instanceVersion <code>int</code> This value represents the version
     * of the current instance after it has potentially been updated.
     */
    public void setPolicyInstanceVersion(int instanceVersion);
 
	/**
	 * Sets policy activation status.
	 * @param activated <code>boolean</code> Whether or not the policy is activated.
	 */
	public void setPolicyActivated(boolean activated);
	
	/**
	 * Sets whether the policy is hidden or not.
	 * @param hidden <code>boolean</code> Whether or not the policy is hidden.
	 */
	public void setPolicyHidden(boolean hidden);
	
	/**
	 * Sets the policy unique identifier.
	 * @param id <code>String</code> Policy id
	 */
	public void setPolicyId(String id);
	
	/**
	 * Sets the change date of the policy.
	 * @param changeDate <code>java.util.Date</code> Policy change date
	 */
	public void setPolicyChangeDate(Date changeDate);
	
	/**
	 * Sets the modification sequence number of the policy.
	 * @param policyEntitySeqNum <code>long</code> The modification sequence
	 * 			number.
	 */
	public void setPolicyEntitySeqNum(long policyEntitySeqNum);

    /**
     * Sets whether Encryption and Decryption should happen to the attachments only
     */
	public void setPolicyEncryptAttachmentOnly(boolean b);

}//PolicyMetadataExtendedBO
