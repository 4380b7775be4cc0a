/*
 * Maps severities 0 to 7 to fixed Level constants, each paired with a java.util.logging level;
 * toLevel finds them by array index.
 */
package com.adobe.service.logging;

/**
 * Stand-in for the maker's service log level: severities 0 (fatal) to 7 (debug) and the
 * java.util.logging level each maps to.
 */
public class Level {
    public static final Level FATAL = new Level(0, java.util.logging.Level.SEVERE);
    public static final Level ALERT = new Level(1, java.util.logging.Level.SEVERE);
    public static final Level CRITICAL = new Level(2, java.util.logging.Level.SEVERE);
    public static final Level ERROR = new Level(3, java.util.logging.Level.SEVERE);
    public static final Level WARN = new Level(4, java.util.logging.Level.WARNING);
    public static final Level NOTICE = new Level(5, java.util.logging.Level.INFO);
    public static final Level INFO = new Level(6, java.util.logging.Level.INFO);
    public static final Level DEBUG = new Level(7, java.util.logging.Level.FINE);

    private static final Level[] LEVELS = {FATAL, ALERT, CRITICAL, ERROR, WARN, NOTICE, INFO, DEBUG};

    private final int m_severity;
    private final java.util.logging.Level m_jdkLevel;

    private Level(int severity, java.util.logging.Level jdkLevel) {
        m_severity = severity;
        m_jdkLevel = jdkLevel;
    }

    /** Severities outside 0..7 map to DEBUG. */
    public static Level toLevel(int severity) {
        if (severity < 0 || severity >= LEVELS.length) {
            return DEBUG;
        }
        return LEVELS[severity];
    }

    public int getSeverity() {
        return m_severity;
    }

    public java.util.logging.Level jdkLevel() {
        return m_jdkLevel;
    }
}
