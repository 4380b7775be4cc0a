/*
 * Checked exception for the DocConverter client whose constructors replace any cause with a
 * ClientException copy that keeps the original class name, message and stack trace.
 */
package com.adobe.livecycle.docconverter.client;

/**
 * Exception class for DocConverter service
 */
public class DocConverterException extends Exception
{

	private static final long serialVersionUID = 1L;

	public DocConverterException()
	{
		super();
	}

	public DocConverterException(String message, Throwable cause)
	{
		super(message);
		if (cause != null)
			initCause(new ClientException(cause));
	}

	public DocConverterException(Throwable cause)
	{
		super();
		if (cause != null)
			initCause(new ClientException(cause));
	}

	public DocConverterException(String message)
	{
		super(message);
	}


	// Copy of a cause that keeps its class name, message and stack trace
	protected class ClientException extends Exception
	{

		private static final long serialVersionUID = 1L;
		private String className = null;

		/**
		 * Copies the whole cause chain recursively, one ClientException per link, stopping where
		 * getCause returns null.
		 */
		public ClientException(Throwable e)
		{
			super(e.getLocalizedMessage());
			className = e.getClass().getName();

			this.setStackTrace(e.getStackTrace());
			if(e.getCause() != null)
				initCause(new ClientException(e.getCause()));
		}

		/**
		 * Mirrors Throwable.toString but uses the original class name, such as
		 * "java.io.IOException: disk full", or gives just the name when there is no message.
		 */
		public String toString()
		{
			String message = getLocalizedMessage();
			return (message != null) ? (className + ": " + message) : className;
		}
	}
}
