package com.adobe.livecycle.formsservice.exception;

/**
 * A general purpose Exception class used in ALC FormLib to indicate that error
 * has occurred during the processing of the form submission. It just extends
 * FormServerException class without any new methods or constants.
 * 
 * @see com.adobe.livecycle.formsservice.exception.FormServerException
 */
public class ProcessFormSubmissionException extends FormServerException
{
	static final long serialVersionUID = -2661482609121645995L;

	public ProcessFormSubmissionException()
	{
		super();
	}

	public ProcessFormSubmissionException(String reason)
	{
		super(reason);
	}

	/**
	 * There is no (reason, cause) constructor here; this one takes its message from the cause's
	 * toString().
	 */
	public ProcessFormSubmissionException(Exception e)
	{
		super(e);
	}

	/**
	 * Constructor used to generate an exception and/or log a message
	 */
	public ProcessFormSubmissionException(String resourceID, int severity, boolean log)
	{
		// The superclass looks resourceID up as message text and logs only if log is true.
		super(resourceID, severity, log);
	}

	public ProcessFormSubmissionException(String resourceID, String[] args, int severity, boolean log)
	{
		super(resourceID, args, severity, log);
	}
}
