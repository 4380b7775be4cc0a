package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.signatures.pki.client.types.common.HashAlgorithm;
import com.adobe.livecycle.signatures.pki.client.types.common.RevocationCheckStyle;

import java.io.Serializable;

/**
 * This bean describes the details of a TSP timestamp operation. 
 *
 */
public class  TSPOptionSpec implements Serializable {

	/**
	 * Changing this value stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = -3920827908241085518L;
	private String tspServerPassword;
	private String tspServerUsername;
	private String tspServerURL;
	private boolean tspSendNonce;
	private HashAlgorithm tspHashAlgorithm;
	private Integer tspSize;
	private RevocationCheckStyle tspRevocationCheckStyle;
	/**
	 * Defaults to true and is not a constructor argument, so only the setter changes it.
	 */
	private boolean useExpiredTimestamps=true;

	public static final Integer MIN_TSP_SIZE=new Integer(64);
	public static final Integer MAX_TSP_SIZE=new Integer(10240);
	public static final Integer DEFAULT_TSP_SIZE=new Integer(4096);
        
    public TSPOptionSpec(RevocationCheckStyle revCheckStyle, HashAlgorithm hashAlgo, Integer tspSize, boolean sendNonce, String serverURL, String username, String password) {
    		this.tspRevocationCheckStyle=revCheckStyle;
    		this.tspHashAlgorithm=hashAlgo;
    		this.tspSendNonce=sendNonce;
    		this.tspServerURL=serverURL;
    		this.tspServerPassword=password;
    		this.tspServerUsername=username;
                
            // Keeps tspSize only within the inclusive range 64..10240 and otherwise falls back to
            // 4096. For example, 64 and 10240 are kept, while 63 or 10241 become 4096. A null
            // tspSize makes Integer.compareTo throw NullPointerException.
            if (MIN_TSP_SIZE.compareTo(tspSize) <= 0 && MAX_TSP_SIZE.compareTo(tspSize) >= 0){
                this.tspSize = tspSize;
            }
            else {
                this.tspSize = DEFAULT_TSP_SIZE;
            }
    }

    public TSPOptionSpec() {
            // The server URL, username and password stay null until they are set.
            this(RevocationCheckStyle.BestEffort, HashAlgorithm.SHA1, DEFAULT_TSP_SIZE, true,
                                    null, null, null);
    }

    /**
	 * Accessor for Field tspSendNonce
	 */
	public boolean isTspSendNonce() {
		return tspSendNonce;
	}
	/**
	 * mutator for Field tspSendNonce
	 */
	public void setTspSendNonce(boolean sendNonce) {
		this.tspSendNonce = sendNonce;
	}
	/**
	 * Accessor for Field tspHashAlgorithm
	 */
	public HashAlgorithm getTspHashAlgorithm() {
		return tspHashAlgorithm;
	}
	/**
	 * mutator for Field tspHashAlgorithm
	 */
	public void setTspHashAlgorithm(HashAlgorithm tspHashAlgorithm) {
		this.tspHashAlgorithm = tspHashAlgorithm;
	}
	/**
	 * Accessor for Field tspServerPassword
	 */
	public String getTspServerPassword() {
		return tspServerPassword;
	}
	/**
	 * mutator for Field tspServerPassword
	 */
	public void setTspServerPassword(String tspServerPassword) {
		this.tspServerPassword = tspServerPassword;
	}
	/**
	 * Accessor for Field tspServerURL
	 */
	public String getTspServerURL() {
		return tspServerURL;
	}
	/**
	 * mutator for Field tspServerURL
	 */
	public void setTspServerURL(String tspServerURL) {
		this.tspServerURL = tspServerURL;
	}
	/**
	 * Accessor for Field tspServerUsername
	 */
	public String getTspServerUsername() {
		return tspServerUsername;
	}
	/**
	 * mutator for Field tspServerUsername
	 */
	public void setTspServerUsername(String tspServerUsername) {
		this.tspServerUsername = tspServerUsername;
	}
	/**
	 * Accessor for Field tspSize
	 */
	public Integer getTspSize() {
		return tspSize;
	}
	/**
	 * mutator for Field tspSize
	 */
	public void setTspSize(Integer tspSize) {
		// Unlike the constructor, this stores the value as given, with no range check or default,
		// so null or out-of-range sizes are kept.
		this.tspSize = tspSize;
	}
	/**
	 * Accessor for Field tspRevocationCheckStyle
	 */
	public RevocationCheckStyle getTspRevocationCheckStyle() {
		return tspRevocationCheckStyle;
	}
	/**
	 * mutator for Field tspRevocationCheckStyle
	 */
	public void setTspRevocationCheckStyle(
			RevocationCheckStyle revocationCheckStyle) {
		this.tspRevocationCheckStyle = revocationCheckStyle;
	}
	/**
	 * Accessor for Field useExpiredTimestamps
	 */
	public boolean isUseExpiredTimestamps() {
		return useExpiredTimestamps;
	}
	/**
	 * mutator for Field useExpiredTimestamps
	 */

	public void setUseExpiredTimestamps(boolean useExpiredTimestamps) {
		this.useExpiredTimestamps = useExpiredTimestamps;
	}
}
