package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * Represents any checked exceptions that needs to be thrown back to the caller
 *
 */
@SinceLC(value = "8.2.1")
public class EmailSettingsException extends Exception
{
    /**
     * Ctor
     * 
     * @param aException
     */
    public EmailSettingsException(Exception aException)
    {
        // Keeps the exception as the cause, so its stack trace is carried along.
        super(aException);
    }

    /**
     * Ctor
     * 
     * @param aMessage
     */
    public EmailSettingsException(String aMessage)
    {
        // Used where there is no underlying exception to wrap.
        super(aMessage);
    }

}
