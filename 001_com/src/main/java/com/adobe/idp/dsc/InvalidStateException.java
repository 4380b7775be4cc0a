package com.adobe.idp.dsc;

/**
 * An object is not in the state an operation needs.
 */
public class InvalidStateException extends DSCRuntimeException
{
    static final long serialVersionUID = 5520139582719938217L;

    public InvalidStateException(String aMessage)
    {
        super(aMessage);
    }
}
