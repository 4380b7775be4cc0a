package com.adobe.idp.dsc;

/**
 * A serializable copy of a throwable for the receiver of an exception: its description
 * (class and message) and stack trace, with its causes copied the same way, so that it
 * travels where the throwable's own classes are unknown.
 */
public class ExceptionStackTrace extends Exception
{
    static final long serialVersionUID = 1L;

    public ExceptionStackTrace(Throwable aThrowable)
    {
        super(aThrowable.toString());
        setStackTrace(aThrowable.getStackTrace());
        Throwable _cause = aThrowable.getCause();
        if (_cause != null && _cause != aThrowable)
            initCause(new ExceptionStackTrace(_cause));
    }
}
