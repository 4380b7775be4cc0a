package com.sap.conn.jco;

/**
 * Stand-in for the JCo checked exception (no registry serves JCo): carries an error group and key.
 */
public class JCoException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Only five of JCo's error groups are defined here, while the library's class has many more.
     */
    public static final int JCO_ERROR_CONFIGURATION = 101;
    public static final int JCO_ERROR_COMMUNICATION = 102;
    public static final int JCO_ERROR_LOGON_FAILURE = 103;
    public static final int JCO_ERROR_APPLICATION_EXCEPTION = 105;
    public static final int JCO_ERROR_FUNCTION_NOT_FOUND = 123;

    private final int group;
    private final String key;

    public JCoException(int group, String key, String message)
    {
        super(message);
        this.group = group;
        this.key = key;
    }

    public JCoException(int group, String message)
    {
        this(group, null, message);
    }

    public int getGroup()
    {
        return group;
    }

    public String getKey()
    {
        return key;
    }

    @Override
    public String toString()
    {
        return getClass().getName() + ": (" + group + ") " + (key == null ? "" : key + ": ") + getMessage();
    }
}
