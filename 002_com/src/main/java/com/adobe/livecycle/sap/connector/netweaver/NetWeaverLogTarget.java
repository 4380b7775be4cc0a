/*
 * Forwards Flex log events to the SAP logging API under one fixed location, turning each Flex
 * level into the numeric severity passed to SimpleLogger.traceThrowable along with the message and
 * any throwable.
 */
package com.adobe.livecycle.sap.connector.netweaver;

import com.sap.tc.logging.Location;
import com.sap.tc.logging.SimpleLogger;

import flex.messaging.log.AbstractTarget;
import flex.messaging.log.LogEvent;
import flex.messaging.log.Target;

public class NetWeaverLogTarget extends AbstractTarget implements Target
{
    /**
     * All events share this location, so SAP-side filtering cannot tell Flex log categories apart.
     */
    private static final Location DEFAULT_LOCATION = Location.getLocation("com.adobe.dataservices");

    /**
     * {@inheritDoc}
     */
    public void logEvent(LogEvent event)
    {
        switch (event.level)
        {
        // FATAL is written with the same severity as ERROR, so the two cannot be told apart in the
        // SAP log.
        case LogEvent.FATAL: // log ERROR
            SimpleLogger.traceThrowable(500, DEFAULT_LOCATION, event.message, event.throwable);
            break;
        case LogEvent.NONE: // Ignore log
            break;
        case LogEvent.ERROR: // log ERROR
            SimpleLogger.traceThrowable(500, DEFAULT_LOCATION, event.message, event.throwable);
            break;
        case LogEvent.INFO: // log INFO
            SimpleLogger.traceThrowable(300, DEFAULT_LOCATION, event.message, event.throwable);
            break;
        case LogEvent.WARN: // log WARNING
            SimpleLogger.traceThrowable(400, DEFAULT_LOCATION, event.message, event.throwable);
            break;
        case LogEvent.DEBUG: // log DEBUG
            SimpleLogger.traceThrowable(100, DEFAULT_LOCATION, event.message, event.throwable);
            break;
        case LogEvent.ALL: // log ALL
            SimpleLogger.traceThrowable(0, DEFAULT_LOCATION, event.message, event.throwable);
            break;
        // Any level not listed above is written at the INFO severity rather than dropped.
        default: // log INFO
            SimpleLogger.traceThrowable(300, DEFAULT_LOCATION, event.message, event.throwable);
            break;
        }

    }
}
