package com.adobe.service.logging;

/**
 * Stand-in for the outside service-logging library's logger (no registry serves it):
 * a named logger handing on to java.util.logging. Members are added as callers need them.
 */
public class Logger {

    private final java.util.logging.Logger jdkLogger;

    private Logger(java.util.logging.Logger jdkLogger) {
        this.jdkLogger = jdkLogger;
    }

    /** A logger for the caller class within a category ("EDC" etc.). */
    public static Logger getLogger(Class<?> callerClass, String category) {
        return new Logger(java.util.logging.Logger.getLogger(category + "." + callerClass.getName()));
    }

    public java.util.logging.Logger getJdkLogger() {
        return jdkLogger;
    }
}
