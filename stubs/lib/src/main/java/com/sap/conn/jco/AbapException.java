package com.sap.conn.jco;

/**
 * Stand-in for the JCo exception an ABAP function module raises.
 */
public class AbapException extends JCoException
{
    private static final long serialVersionUID = 1L;

    public AbapException(String key, String message)
    {
        super(JCO_ERROR_APPLICATION_EXCEPTION, key, message);
    }
}
