/*
 * Reports an unusable application archive, built either from a message or by wrapping the
 * underlying cause.
 */
package com.adobe.idp.applicationmanager.application;

import java.io.Serializable;

public class InvalidApplicationArchiveException extends ApplicationManagerException implements Serializable {

	static final long serialVersionUID = -7272427147477179837L;

	public InvalidApplicationArchiveException(Throwable throwable) {
		super(throwable);
	}
	
	public InvalidApplicationArchiveException(String msg)
	{
		super(msg);
	}

}
