package com.adobe.idp.dsc;

/**
 * Unchecked exception of the service-invocation core. It carries a DSCError, whose message it
 * reports, or a plain message or cause.
 */
public class DSCRuntimeException extends RuntimeException
{
    static final long serialVersionUID = 2630129426592838317L;

    private DSCError m_error;

    public DSCRuntimeException(String aMessage)
    {
        super(aMessage);
    }

    public DSCRuntimeException(Throwable aCause)
    {
        super(aCause);
    }

    public DSCRuntimeException(Throwable aCause, String aMessage)
    {
        super(aMessage, aCause);
    }

    public DSCRuntimeException(DSCError aError)
    {
        super();
        m_error = aError;
    }

    public DSCRuntimeException(DSCError aError, Throwable aCause)
    {
        super(aCause);
        m_error = aError;
    }

    public DSCError getError()
    {
        return m_error;
    }

    public String getMessage()
    {
        if (m_error != null)
            return m_error.getMessage();
        return super.getMessage();
    }
}
