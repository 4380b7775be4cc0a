/*
 * Checked exception whose constructors hand the message and cause straight to Exception, so
 * callers must catch or declare it.
 */
package com.adobe.fd.jsonrpc;

/** 
 * JsonRpcUtils Exception class
 */
@SuppressWarnings("serial")
public class JsonRpcUtilsException extends Exception
{
    public JsonRpcUtilsException()
    {
        super();
    }

    /**
     * Keeps the underlying failure, such as a malformed URL, available through getCause().
     */
    public JsonRpcUtilsException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public JsonRpcUtilsException(String message)
    {
        super(message);
    }

    public JsonRpcUtilsException(Throwable cause)
    {
        super(cause);
    }
    
}
