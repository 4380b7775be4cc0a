package com.adobe.idp.common.errors;

/**
 * Logger for the IDP common classes, one per caller class, writing through java.util.logging
 * under the caller's class name.
 */
public class Logger
{
    /**
    * Underlying logger instance
    */
    private java.util.logging.Logger logger = null;

    private Logger(Class callerClass) {
        logger = java.util.logging.Logger.getLogger(callerClass.getName());
    }

    /**
     * get a new logger for the specified class
     * @param     callerClass Class Object Of the caller
     * @return    Logger
     */
    public static Logger getLogger(Class callerClass) {
        return new Logger(callerClass);
    }

    public void debug(String message){
        logger.fine(message);
    }

    public void warn(String message){
        logger.warning(message);
    }
}
