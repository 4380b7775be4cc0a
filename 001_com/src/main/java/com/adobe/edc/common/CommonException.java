package com.adobe.edc.common;

/**
 * Checked exception raised by the policy, license and map business objects when their
 * XML form cannot be built, read or changed.
 */
public class CommonException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CommonException(String message)
	{
		super(message);
	}

	public CommonException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
