package com.adobe.livecycle.processmanagement.client.outofoffice;

import java.io.Serializable;

/**
 * Client-side counterpart of the queue manager UserDef: the user named as an out of office
 * designate.
 */
public class UserDef implements Serializable
{

	private static final long	serialVersionUID	= 4021938857703482106L;
	String						id;
	String						uid;
	String						commonName;
	String						email;

	public UserDef()
	{

	}

	/**
	 * The argument must not be null, as its fields are read without a check.
	 */
	public UserDef(com.adobe.idp.taskmanager.dsc.client.queuemanager.UserDef user)
	{
		id = user.getId();
		uid = user.getUid();
		commonName = user.getCommonName();
		email = user.getEmail();
	}

	public String getId()
	{
		return id;
	}

	public String getUid()
	{
		return uid;
	}

	public String getCommonName()
	{
		return commonName;
	}

	public String getEmail()
	{
		return email;
	}

}
