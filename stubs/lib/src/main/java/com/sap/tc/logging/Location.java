package com.sap.tc.logging;

import java.util.logging.Logger;

/**
 * Stand-in for a NetWeaver logging location, over a java.util.logging logger of the same name.
 */
public final class Location
{
    private final Logger logger;

    private Location(String name)
    {
        logger = Logger.getLogger(name);
    }

    public static Location getLocation(String name)
    {
        return new Location(name);
    }

    public Logger getLogger()
    {
        return logger;
    }
}
