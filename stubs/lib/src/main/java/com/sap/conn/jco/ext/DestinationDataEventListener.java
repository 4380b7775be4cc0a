package com.sap.conn.jco.ext;

/**
 * Stand-in for the listener told when a destination's properties change.
 */
public interface DestinationDataEventListener
{
    void updated(String destinationName);

    void deleted(String destinationName);
}
