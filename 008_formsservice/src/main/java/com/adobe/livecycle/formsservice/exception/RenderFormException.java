package com.adobe.livecycle.formsservice.exception;

/**
 * A general purpose Exception class used in ALC FormLib to indicate that error
 * has occurred during rendering of the form. It just extends FormServerException
 * without any new methods or constants.
 * 
 * @see com.adobe.livecycle.formsservice.exception.FormServerException
 */
public class RenderFormException extends FormServerException
{
	static final long serialVersionUID = -4110911491721878290L;

	public RenderFormException()
	{
		super();
	}

	public RenderFormException(String reason)
	{
		super(reason);
	}

	/**
	 * Constructor that allows us to track exception chaining
	 */
	public RenderFormException(String reason, Throwable e)
	{
		// Keeps the given reason as the message, unlike the Exception constructor, which uses the
		// cause's toString().
		super(reason, e);
	}

	public RenderFormException(Exception e)
	{
		super(e);
	}

	/**
	 * Constructor used to generate an exception and/or log a message
	 */
	public RenderFormException(String resourceID, int severity, boolean log)
	{
		// The superclass resolves resourceID to message text; logging happens only when log is
		// true.
		super(resourceID, severity, log);
	}

	public RenderFormException(String resourceID, String[] args, int severity, boolean log)
	{
		super(resourceID, args, severity, log);
	}
}
