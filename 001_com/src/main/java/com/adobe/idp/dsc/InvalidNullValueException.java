package com.adobe.idp.dsc;

/**
 * A required value (of the named type, or the named field) was null.
 */
public class InvalidNullValueException extends DSCRuntimeException
{
    static final long serialVersionUID = -4309283493824982851L;

    public InvalidNullValueException(String aName)
    {
        super(aName);
    }

    public InvalidNullValueException(String aName, String aMessage)
    {
        super(aName + ": " + aMessage);
    }
}
