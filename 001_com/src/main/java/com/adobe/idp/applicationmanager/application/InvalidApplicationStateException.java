package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.dsc.DSCError;

/**
 * 
 * <p> Thrown when the application is in a state in which the operation is illegal. </p>
 */
public class InvalidApplicationStateException extends ApplicationRegistryException
{

	/**
	 * Keep fixed; a different value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 4843287281447964339L;
	
	public InvalidApplicationStateException(DSCError error)
	{
		super(error);
	}
	
	public InvalidApplicationStateException(String message)
	{
		super(message);
	}

}
