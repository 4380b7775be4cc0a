package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * This bean is used to describe the timestamp that has been applied to a 
 * digital signature. 
 *
 */@SinceLC("9.0.0")
public class Timestamp implements Serializable{
	private static final long serialVersionUID = 2365511393412709605L;
	private boolean isTimestamped=false;
	private boolean isValid=false;
	/**
	 * Starts as an empty object rather than null, so toString prints identity details even before
	 * a setter runs.
	 */
	private IdentityInformation timestampInformation=new IdentityInformation();
	private byte[] timestamp;
	
	/**
	 * Accessor for Field isTimestamped
	 * @return
	 */
	public boolean isTimestamped(){
		return isTimestamped;
	}
	/**
	 * Mutator for Field isTimestamped
	 * @param isTimestamped
	 */

	public void setTimestamped(boolean isTimestamped) {
		this.isTimestamped = isTimestamped;
	}
	/**
	 * Accessor for Field timestampInformation
	 * @return
	 */
	public IdentityInformation getTimestampInformation() {
		return timestampInformation;
	}
	/**
	 * Mutator for Field timestampInformation
	 * @param timestampInformation
	 */

	public void setTimestampInformation(IdentityInformation timestampInformation) {
		this.timestampInformation = timestampInformation;
	}
	/**
	 * Accessor for Field timestamp
	 * @return
	 */
	public byte[] getTimestamp() {
		return timestamp;
	}
	/**
	 * Mutator for Field timestamp
	 * @param timestamp
	 */

	public void setTimestamp(byte[] timestamp) {
		// Stores the caller's array reference, so later changes to that array show through
		// getTimestamp.
		this.timestamp = timestamp;
	}
	/**
	 * Accessor for Field isValid
	 * @return
	 */
	public boolean isValid() {
		return isValid;
	}
	/**
	 * Mutator for Field isValid
	 * @param isValid
	 */

	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}
	/**
	 * toString() implementation for this type
	 */
	public String toString(){
		StringBuffer sb=new StringBuffer();
		// Only the identity and validity appear here; the raw bytes and the isTimestamped flag are
		// left out.
		sb.append("TimestampIdentity:").append(timestampInformation).append(",");
		sb.append("Validity:").append(isValid);
		return sb.toString();
	}
}
