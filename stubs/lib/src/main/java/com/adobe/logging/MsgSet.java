package com.adobe.logging;

import java.util.logging.Level;

/**
 * Stand-in for the maker's message set base class: the levels message sets declare their
 * messages with.
 */
public class MsgSet {
    public static final Level SEVERE = Level.SEVERE;
    public static final Level WARNING = Level.WARNING;
    public static final Level INFO = Level.INFO;
    public static final Level CONFIG = Level.CONFIG;
    public static final Level FINE = Level.FINE;
    public static final Level FINER = Level.FINER;
    public static final Level FINEST = Level.FINEST;
}
