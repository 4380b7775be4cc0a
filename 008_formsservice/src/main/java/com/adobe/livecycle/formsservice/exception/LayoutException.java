package com.adobe.livecycle.formsservice.exception;

/**
 * Exception for layout errors.
 * 
 * @see com.adobe.livecycle.formsservice.exception.RenderFormException
 * @see com.adobe.livecycle.formsservice.exception.FormServerException
 */
public class LayoutException extends FormServerException
{
	public LayoutException()
	{
		super();
	}

	public LayoutException(String reason)
	{
		super(reason);
	}

	/**
	 * Constructor that allows us to track exception chaining
	 */
	public LayoutException(String reason, Throwable e)
	{
		super(reason, e);
	}

	public LayoutException(Exception e)
	{
		super(e);
	}

	/**
	 * Constructor used to generate an exception and/or log a message
	 */
	public LayoutException(String resourceID, int severity, boolean log)
	{
		// Passes the resource ID, not message text; the superclass resolves the text and logs
		// under LayoutException when log is true.
		super(resourceID, severity, log);
	}

	public LayoutException(String resourceID, String[] args, int severity, boolean log)
	{
		super(resourceID, args, severity, log);
	}
}
