package com.adobe.livecycle.content.query.exception;

import com.adobe.livecycle.content.ContentException;

/**
 * Thrown when an error occurs while querying the repository.
 */
public class QueryException extends ContentException
{

	private static final long serialVersionUID = 4476863177417115164L;

	 /**
     * Creates an instance of QueryException with the specified cause.
     *
     * @param cause an Exception
     */
	public QueryException(Exception cause)
	{
		// Only the cause is passed on; no error code or message is supplied here.
		super(cause);
	}

    /**
     * Creates an instance of the QueryException with the specified error code and message.
     *
     * @param code the error code
     * @param message a text description
     */
    public QueryException(String code, String message)
    {
        // Use this form when there is no underlying exception; code and message go to
        // ContentException unchanged.
        super(code, message);
    }
    /**
     * Creates an instance of the QueryException with the specified error code, message and cause.
     *
     * @param code the error code
     * @param message a text description
     * @param ex the cause
     */
    public QueryException(String code, String message,Exception ex)
    {
        super(code, message,ex);
    }

}
