package com.adobe.service.logging;

import com.adobe.logging.AdobeLogger;

/**
 * Stand-in for the maker's service logger: a category logger handing on to AdobeLogger.
 */
public class Logger {
    private final AdobeLogger m_logger;

    private Logger(AdobeLogger logger) {
        m_logger = logger;
    }

    public static Logger getLogger(Class cls, String category) {
        return new Logger(AdobeLogger.getAdobeLogger(category + "." + cls.getName()));
    }

    public boolean isLoggable(Level level) {
        return m_logger.isLoggable(level.jdkLevel());
    }

    public void log(Level level, String msg) {
        m_logger.log(level.jdkLevel(), msg);
    }

    public void log(Level level, String msg, Throwable t) {
        m_logger.log(level.jdkLevel(), msg, t);
    }
}
