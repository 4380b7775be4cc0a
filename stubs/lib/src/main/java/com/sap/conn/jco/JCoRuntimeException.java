package com.sap.conn.jco;

/**
 * Stand-in for the JCo unchecked exception (e.g. a field that a record does not have).
 */
public class JCoRuntimeException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public static final int JCO_ERROR_CONVERSION = 122;
    public static final int JCO_ERROR_FIELD_NOT_FOUND = 127;

    private final int group;

    public JCoRuntimeException(int group, String message)
    {
        super(message);
        this.group = group;
    }

    public int getGroup()
    {
        return group;
    }
}
