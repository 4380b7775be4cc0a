/*
 * Checks how NetWeaverLogTarget maps Flex log levels onto java.util.logging levels. A capturing
 * handler is attached to the "com.adobe.dataservices" logger, five events are logged, and the
 * captured lines are compared in order. FATAL is expected as SEVERE, WARN as WARNING, INFO as INFO
 * and DEBUG as FINE, and a NONE event is expected to leave no record.
 */
package com.adobe.livecycle.sap.connector.netweaver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import flex.messaging.log.LogEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.jupiter.api.Test;

class NetWeaverLogTargetTest
{
    @Test
    void flexLevelsBecomeNetWeaverSeverities()
    {
        final List<String> records = new ArrayList<String>();
        Logger logger = Logger.getLogger("com.adobe.dataservices");
        // Level.ALL lets FINE records through; at the inherited default level the DEBUG event
        // would be filtered out before it reached the handler.
        logger.setLevel(Level.ALL);
        Handler handler = new Handler()
        {
            public void publish(LogRecord record)
            {
                // Each record is flattened to "LEVEL message", with " !" added when a throwable is
                // attached, so the expected string also proves that the FATAL event's exception
                // reached the record.
                records.add(record.getLevel() + " " + record.getMessage() + (record.getThrown() != null ? " !" : ""));
            }

            public void flush()
            {
            }

            public void close()
            {
            }
        };
        logger.addHandler(handler);
        // Parent handlers are switched off so the records are not also printed by the root logger.
        // The finally block restores both the handler and this flag because the named logger is
        // shared across the JVM.
        logger.setUseParentHandlers(false);
        try
        {
            NetWeaverLogTarget target = new NetWeaverLogTarget();
            target.logEvent(new LogEvent(null, "broken", LogEvent.FATAL, new RuntimeException()));
            target.logEvent(new LogEvent(null, "careful", LogEvent.WARN, null));
            target.logEvent(new LogEvent(null, "hello", LogEvent.INFO, null));
            target.logEvent(new LogEvent(null, "detail", LogEvent.DEBUG, null));
            target.logEvent(new LogEvent(null, "silent", LogEvent.NONE, null));
        }
        finally
        {
            logger.removeHandler(handler);
            logger.setUseParentHandlers(true);
        }
        assertEquals("[SEVERE broken !, WARNING careful, INFO hello, FINE detail]", records.toString());
    }
}
