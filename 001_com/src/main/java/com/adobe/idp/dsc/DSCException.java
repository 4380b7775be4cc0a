package com.adobe.idp.dsc;

/**
 * Checked exception of the service-invocation core. It carries a DSCError, whose message it
 * reports, or a plain message or cause.
 */
public class DSCException extends Exception
{
    static final long serialVersionUID = -5296420434093418735L;

    private DSCError m_error;

    public DSCException()
    {
        super();
    }

    public DSCException(String aMessage)
    {
        super(aMessage);
    }

    public DSCException(Throwable aCause)
    {
        super(aCause);
    }

    public DSCException(String aMessage, Throwable aCause)
    {
        super(aMessage, aCause);
    }

    public DSCException(Throwable aCause, String aMessage)
    {
        super(aMessage, aCause);
    }

    public DSCException(DSCError aError)
    {
        super();
        m_error = aError;
    }

    public DSCException(DSCError aError, Throwable aCause)
    {
        super(aCause);
        m_error = aError;
    }

    public DSCError getError()
    {
        return m_error;
    }

    /**
     * Gives the cause (a plain one when there is none yet) the stack trace of the failure
     * that led to this exception.
     */
    public void setCauseStackTrace(StackTraceElement[] aStackTrace)
    {
        Throwable _cause = getCause();
        if (_cause == null)
        {
            _cause = new Throwable("cause");
            initCause(_cause);
        }
        _cause.setStackTrace(aStackTrace);
    }

    /**
     * The cause of this exception.
     */
    public Throwable getNestedThrowable()
    {
        return getCause();
    }

    public String getMessage()
    {
        if (m_error != null)
            return m_error.getMessage();
        return super.getMessage();
    }
}
