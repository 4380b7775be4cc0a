package com.sap.tc.logging;

import java.util.logging.Level;

/**
 * Stand-in for the NetWeaver simple logger: traces a message at a severity (0 all, 100 debug,
 * 300 info, 400 warning, 500 error) to the location's java.util.logging logger.
 */
public final class SimpleLogger
{
    private SimpleLogger()
    {
    }

    public static void traceThrowable(int severity, Location location, String message, Throwable throwable)
    {
        Level level = severity >= 500 ? Level.SEVERE : severity >= 400 ? Level.WARNING : severity >= 300 ? Level.INFO : severity >= 100 ? Level.FINE : Level.ALL;
        location.getLogger().log(level, message, throwable);
    }
}
