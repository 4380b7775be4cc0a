/*
 * Checked exception whose message comes from the DSSExceptionMsgs resource bundle. A static
 * initializer copies every bundle entry into a shared Properties table before any constructor
 * runs. The CommonBaseException constructors then call getProps to look up and format the id, and
 * log through the two level getters.
 */
package com.adobe.livecycle.signatures.client.types.exceptions;

import com.adobe.livecycle.signatures.common.CommonBaseException;
import com.adobe.logging.AdobeLogger;

import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * Base class for DSS Authoring Service exceptions.
 * 
 */
public class SignaturesBaseException extends CommonBaseException implements ExceptionMsgIds
{
    private static final long serialVersionUID = -3920827908241085518L;

    /**
     * Prefix used when the id is not a key in props, and it already ends in a space. For an
     * unknown id "X" thrown in method m, the message becomes this prefix, a second space, then "X
     * (in the operation : m)".
     */
    protected static String defaultErrMsg = "ALC-DSS-300-000 Generic SignaturesBaseException ";

    /**
     * Contains the error messages specific to the DSS Service.
     */
    private static Properties props;
    
    // Static block for setting up the logger and initialising the property file.
    static
    {
        // Logger to be used for logging SignaturesBaseException exceptions.
        logger = AdobeLogger.getAdobeLogger("com.adobe.livecycle.signatures.client.types.exceptions.SignaturesBaseException");

        // Initialise the property object contain API error messages.
        props = new Properties();

        String propFileName = "com.adobe.livecycle.signatures.client.types.exceptions.DSSExceptionMsgs";

        // getBundle throws MissingResourceException when no bundle has this name, and the class
        // then fails to initialize.
        ResourceBundle rb = ResourceBundle.getBundle(propFileName);

        Enumeration en = rb.getKeys();

        while (en.hasMoreElements())
        {
            String k = (String) en.nextElement();
            props.put(k, rb.getString(k));
        }
    }

    public SignaturesBaseException(String errorMsgId)
    {
        super(errorMsgId);
    }

    public SignaturesBaseException(Throwable chainedException)
    {
        super(chainedException);
    }

    public SignaturesBaseException(String errorMsgId, Throwable chainedException)
    {
        super(errorMsgId, chainedException);
    }

    public SignaturesBaseException(String errorMsg, Object[] params)
    {
        super(errorMsg, params);
    }

    public SignaturesBaseException(String errorMsg, Object[] params, Throwable chainedException)
    {
        super(errorMsg, params, chainedException);
    }

    protected String getDefaultErrMsg()
    {
        return defaultErrMsg;
    }

    protected Properties getProps()
    {
        return props;
    }

    protected Level getMsgLogLevel()
    {
        // Each construction logs the resolved message at this level; returning null or Level.OFF
        // would skip it.
        return Level.SEVERE;
    }

    protected Level getTraceLogLevel()
    {
        return Level.FINEST;
    }

}
