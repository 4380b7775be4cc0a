package com.adobe.livecycle.readerextensions.client;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;

/**
 * The result of an operation that returns usage rights for a document.
 */
public class GetUsageRightsResult implements Serializable
{
	/**
	 * Fixed so that serialized results stay readable while the field layout is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Creates a new result.
	 * 
	 * @param ur The usage rights of the document.
	 * @param notBefore The not-before date of the credential.
	 * @param notAfter The not-after date of the credential.
	 * @param evaluation - true if the credential is for evaluation use, false if it is a regular credential
	 */
	public GetUsageRightsResult(UsageRights ur, Date notBefore, Date notAfter, boolean evaluation)
	{
		// profile is left null, message null, useCount 0, and intendedUse "". These starting
		// values decide what toString prints until the setters are called.
		this.rights = ur;
		this.notAfter = notAfter;
		this.notBefore = notBefore;
		this.message = null;
		this.useCount = 0;
		// Because this is "" and not null, toString prints an empty intended-use notice instead of
		// "not specified". The notice only reads "not specified" after setIntendedUse(null).
		this.intendedUse = "";
		this.evaluation = evaluation;
	}

	/**
	 * Get the date and time when the usage rights expire.
	 * 
	 * @return The <code>java.util.Date</code> and time when the credential expires.
	 */
	public Date getNotAfter() {
		return notAfter;
	}

	/**
	 * Set the date and time when the usage rights expire.
	 * 
	 * @param notAfter The <code>java.util.Date</code> when the credential expires.
	 */
	public void setNotAfter(Date notAfter) {
		this.notAfter = notAfter;
	}

	/**
	 * Get the date and time when the usage rights go into effect.
	 * 
	 * @return The <code>java.util.Date</code>  and time when the credential starts functioning. 
	 */
	public Date getNotBefore() {
		return notBefore;
	}

	/**
	 * Set the date and time when the usage rights go into effect.
	 * 
	 * @param notBefore The date when the credential starts functioning. 
	 */
	public void setNotBefore(Date notBefore) {
		this.notBefore = notBefore;
	}

	/**
	 * Return the usage rights of this credential.
	 * 
	 * @return A {@link UsageRights} object that specifies the usage rights.
	 */
	public UsageRights getRights() {
		return rights;
	}

	/**
	 * Set the usage rights of this credential.
	 * 
	 * @param rights The {@link UsageRights} object that specifies the usage rights.
	 */
	public void setRights(UsageRights rights) {
		this.rights = rights;
	}
	
	/**
	 * Return the use count of the credential.
	 * 
	 * @return The number of times the credential can be used. 
	 */
	public int getUseCount() {
		return this.useCount;
	}
	
	/**
	 * Set the use count of the credential.
	 * 
	 * @param useCount The number of times the credential can be used. 
	 */
	public void setUseCount(int useCount) {
		this.useCount = useCount;
	}
	
	/**
	 * Get the message associated with the rights.
	 * 
	 * @return The message string of this credential.
	 */
	public String getMessage() {
		return this.message;
	}
	
	/**
	 * Set the message associated with the rights.
	 * 
	 * @param message The message string of this credential.
	 */
	public void setMessage(String message) {
		this.message = message;
	}
	
	/**
	 * Get the profile that specifies this credential. 
	 * 
	 * @return String representing the profile.
	 */
	public String getProfile() {
		return this.profile;
	}
	
	/**
	 * Set the profile that specifies this credential. 
	 * 
	 * @param profile String representing the profile.
	 */
	public void setProfile(String profile) {
		this.profile = profile;
	}
	
	@Override
	public String toString() {
		// Each nullable field falls back to "not specified". useCount and evaluation are
		// primitives, so they are always printed as they are. With the constructor defaults the
		// output reads "Use Count: 0".
		String snb = "not specified";
		String sna = "not specified";
		String smessage  = "not specified";
		String suseCount = Integer.toString(useCount);
		String sprofile = "not specified";
		String sintendedUse = "not specified";

		// Date.toString formats in the JVM default time zone, so the same instant can print
		// differently on different hosts.
		if (notBefore != null) 
			snb = notBefore.toString();
		if (notAfter != null)
			sna = notAfter.toString();
		if (message != null)
			smessage = message;
		if (profile != null)
			sprofile = profile;
		if (intendedUse != null)
			sintendedUse = intendedUse;

		// Line order is fixed. Null rights print "none" after "Right Enabled:", otherwise the
		// output of rights.toString() follows.
		return "UsageRightsInfo:" +
		"\nNot Before: " + snb +
		"\nNot After: " + sna +
		"\nProfile: " + sprofile +
		"\nIntended Use Notice: " + sintendedUse + 
		"\nUse Count: " + suseCount +
		"\nEval: " + this.evaluation +
		"\n" +
		"\nReader Message: " + smessage +
		"\nRight Enabled:\n" +
		(rights != null ? rights.toString() : "none");
	}
	
	/**
	 * Returns the intended use notice.  
	 * 
	 * @return The intended use notice.
	 */
	public String getIntendedUse() {
		return intendedUse;
	}

	/**
	 * Set the intended use notice string.
	 * 
	 * @param intendedUse The intended use notice string.
	 */
	public void setIntendedUse(String intendedUse) {
		this.intendedUse = intendedUse;
	}
	
	/**
	 * Returns true if the document is marked as evaluation.    
	 * 
	 * @return true if the document is marked as evaluation, false otherwise.
	 */
	@SinceLC("8.2.1")
	public boolean isEvaluation() {
		return evaluation;
	}

	/**
	 * Set the evaluation flag.
	 * 
	 * @param evaluation the evaluation status of the document.
	 */
	public void setEvaluation(boolean evaluation) {
		this.evaluation = evaluation;
	}

	private UsageRights rights;
	private String message;
	private Date notBefore;
	private Date notAfter;
	private int useCount;
	private String profile;
	private String intendedUse;
	private boolean evaluation;
}
