package com.adobe.edc.server.errors.exception;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An EDCServerException that is written to the log when it is raised.
 */
public class EDCServerLoggedException
    extends EDCServerException
{
    private static final Logger logger = Logger.getLogger(EDCServerLoggedException.class.getName());

    public EDCServerLoggedException(String classname, int errorCode, 
    			int severity, String details)
    {
        super(classname, errorCode, severity, details);
        logger.log(Level.WARNING, classname + ": error " + errorCode + ", severity " + severity + ": " + details);
    }
}
