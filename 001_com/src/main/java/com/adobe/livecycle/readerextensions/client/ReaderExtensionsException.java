/*
 * Wraps Reader Extensions client failures in a checked exception whose cause chain is rebuilt from
 * ClientException copies, each keeping the original class name, message and stack trace.
 */
package com.adobe.livecycle.readerextensions.client;

import java.io.Serializable;

public class ReaderExtensionsException
    extends com.adobe.livecycle.readerextensions.client.exceptions.ReaderExtensionsException
    implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
     * Creates an exception without a message.
     */
    protected ReaderExtensionsException()
    {
    }

    protected ReaderExtensionsException(String message)
    {
        super(message);
    }

    protected ReaderExtensionsException(String message, Throwable cause)
    {
        super(message);
        // The cause is not passed to super; only its ClientException copy becomes the cause, and a
        // null cause leaves none set.
        if (cause != null)
            initCause(new ClientException(cause));
    }
    
    protected ReaderExtensionsException(Throwable cause)
    {
        if (cause != null)
            initCause(new ClientException(cause));
    }
    
    protected class ClientException extends java.lang.Exception
    {
    	private static final long serialVersionUID = 1L;
    	
    	private String className = null;
    	
		/**
		 * Recursion copies the whole cause chain, one ClientException per link, stopping at the
		 * first link with no cause.
		 */
		public ClientException(Throwable e1) {
			super(e1.getLocalizedMessage());
			this.className = e1.getClass().getName();
			setStackTrace(e1.getStackTrace());
			if(e1.getCause()!=null)
				initCause(new ClientException(e1.getCause()));
		}
		
		@Override
		public String toString() {
			String message = getLocalizedMessage();
			// Prints the copied class name, then ": " and the message, or the class name alone
			// when the message is null.
			return (message!=null)?className+": "+message:className;
		}
    }
}
