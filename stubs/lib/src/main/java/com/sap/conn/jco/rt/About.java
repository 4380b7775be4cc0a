package com.sap.conn.jco.rt;

/**
 * Stand-in for the JCo runtime information class. This local JCo needs no native layer.
 */
public final class About
{
    private About()
    {
    }

    public static boolean isNativeLayerAvailable()
    {
        return true;
    }

    public static String getAboutOutputAsString()
    {
        return "Local JCo stand-in: functions are read from a repository file, no native layer";
    }
}
