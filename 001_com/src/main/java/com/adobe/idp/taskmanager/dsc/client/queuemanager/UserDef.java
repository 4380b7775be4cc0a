package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Serializable value object for one user as seen by the queue manager. Every setter stores its
 * argument as given with no checks, so any string field may be null.
 */
@SinceLC("8.2.1")
public class UserDef implements Serializable
{
	/**
	 * Single-letter type codes. Compare them with equals rather than ==, because a deserialized
	 * instance carries its own String objects.
	 */
	public static String TYPE_NORMAL = "N";
	public static String TYPE_SYSTEM = "S";

	/**
	 * m_Id and m_UID are separate values: setId and getId use m_Id, while setUid and getUid use
	 * m_UID.
	 */
	protected String m_Id;
	protected String m_UID;
	protected String m_given_name;
	protected String m_family_name;
	protected String m_email;
	protected String m_phone;
	/**
	 * Stays 0 until setStatus is called. No range is enforced on the value.
	 */
	protected short m_status;
	protected String m_commonname;
	/**
	 * Defaults to false, so a new instance counts as in the office until setOutOfOffice(true) is
	 * called.
	 */
	protected boolean m_isOutOfOffice;

	/**
	 * Changing this value stops streams written with the current value from being deserialized.
	 */
	private static final long serialVersionUID = -3192940323402329212L;

	/**
	 * Returns the user id.
	 * 
	 * @return a <code>String</code> Specifies the user ID of the user for
	 * which the information is needed.
	 */
	public String getId()
	{
		return m_Id;
	}

	/**
	 * Sets the user id.
	 *
	 * @param userId Specifies the user ID of the user for
	 * which the information is needed.
	 */
	public void setId(String userId)
	{
		m_Id = userId;
	}

	/**
	 * Sets the user uid.
	 * 
	 * @param aLogin Specifies the login id (LDAP uid attibute) of the user for
	 * which the information is needed.
	 */
	public void setUid(String aLogin)
	{
		m_UID = aLogin;
	}

	/**
	 * Returns the user uid.
	 * 
	 * @return a <code>String</code> Specifies the login id (LDAP uid attibute) of the user for
	 * which the information is needed.
	 */
	public String getUid()
	{
		return m_UID;
	}

	/**
	 * Sets the given name.
	 * 
	 * @param aGivenName Specifies the given name (first name) of the user.
	 */
	public void setGivenname(String aGivenName)
	{
		m_given_name = aGivenName;
	}

	/**
	 * Returns the given name.
	 * 
	 * @return a <code>String</code> Specifies the given name (first name) of the user.
	 */
	public String getGivenname()
	{
		return m_given_name;
	}

	/**
	 * Same as getCommonname.
	 *
	 * @return Returns the common name.
	 */
	public String getCommonName ()
	{
		// All four common-name accessors share m_commonname, so a value set through either setter
		// spelling is returned by either getter spelling.
		return m_commonname;
	}

	/**
	 * Sets the common name. See also getCommonname
	 * 
	 * @param aCommonname Specifies the common name of the user.
	 */
	public void setCommonname (String aCommonname) 
	{
		m_commonname = aCommonname;
	}
	/**
	 * Sets the common name. Same as setCommonname.
	 *
	 * @param aCommonname Specifies the common name of the user.
	 */
	public void setCommonName (String aCommonname) 
	{
		m_commonname = aCommonname;
	}

	/**
	 * @return Returns the common name.
	 */
	public String getCommonname () 
	{
		return m_commonname;
	}

	/**
	 * Sets the family name.
	 * 
	 * @param aFamilyName Specifies the family name (surname) of the user.
	 */
	public void setFamilyname(String aFamilyName)
	{
		m_family_name = aFamilyName;
	}

	/**
	 * Returns the family name.
	 * 
	 * @return a <code>String</code> Specifies the family name (surname) of the user.
	 */
	public String getFamilyname()
	{
		return m_family_name;
	}

	/**
	 * Sets the email.
	 * 
	 * @param aEmail Specifies the preferred e-mail address of the user.
	 */
	public void setEmail(String aEmail)
	{
		m_email = aEmail;
	}

	/**
	 * Returns the email.
	 * 
	 * @return a <code>String</code> Specifies the preferred e-mail address of the user.
	 */
	public String getEmail()
	{
		return m_email;
	}

	/**
	 * Sets the phone number.
	 * 
	 * @param aPhone Specifies the preferred phone number of the user.
	 */
	public void setPhone(String aPhone)
	{
		m_phone = aPhone;
	}

	/**
	 * Returns the phone number.
	 * 
	 * @return a <code>String</code> Specifies the preferred phone number of the user.
	 */
	public String getPhone()
	{
		return m_phone;
	}

	public void setStatus (short aStatus)
	{
		m_status = aStatus;
	}

	public short getStatus () 
	{
		return m_status;
	}

	/**
	 * Sets the user out-of-office flag.
	 * 
	 */
	public void setOutOfOffice (boolean aIsOutOfOffice)
	{
		m_isOutOfOffice = aIsOutOfOffice;
	}

	/**
	 * Gets the user outOfOffice flag.
	 * 
	 * @return a <code>Boolean</code> user out of office flag.
	 */
	public boolean isOutOfOffice ()
	{
		return m_isOutOfOffice;
	}
}
