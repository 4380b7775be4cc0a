package com.adobe.logging;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Stand-in for the maker's logger: a java.util.logging Logger with message-object
 * (Msg0..Msg4) logging and a debug level mapped to FINE. The static factories return an
 * AdobeLogger registered with the JDK LogManager, so callers may cast the result.
 */
public class AdobeLogger extends Logger {

    protected AdobeLogger(String name, String resourceBundleName) {
        super(name, resourceBundleName);
    }

    public static AdobeLogger getAdobeLogger(Class cls) {
        return getAdobeLogger(cls.getName());
    }

    public static AdobeLogger getAdobeLogger(String name) {
        return getAdobeLogger(name, null);
    }

    static synchronized AdobeLogger getAdobeLogger(String name, String bundle) {
        LogManager lm = LogManager.getLogManager();
        Logger existing = lm.getLogger(name);
        if (existing instanceof AdobeLogger) {
            return (AdobeLogger) existing;
        }
        // The bundle argument is dropped here, so getLogger(name, bundle) returns a logger with no
        // resource bundle, unlike java.util.logging.Logger.getLogger(name, bundle), which attaches
        // the named bundle and throws when it cannot be found.
        AdobeLogger logger = new AdobeLogger(name, null);
        if (!lm.addLogger(logger)) {
            // another plain Logger holds the name: keep ours unregistered but parented to root
            logger.setParent(Logger.getLogger(""));
        }
        return logger;
    }

    public static Logger getLogger(String name) {
        return getAdobeLogger(name);
    }

    public static Logger getLogger(String name, String resourceBundleName) {
        return getAdobeLogger(name, resourceBundleName);
    }

    public void debug(String msg) {
        log(Level.FINE, msg);
    }

    public void debug(Throwable t, String msg) {
        log(Level.FINE, msg, t);
    }

    public void debug(String msg, Throwable t) {
        log(Level.FINE, msg, t);
    }

    public void debug(String msg, Object[] params, Throwable t) {
        log(Level.FINE, params == null ? msg : MessageFormat.format(msg, params), t);
    }

    public void trace(String msg) {
        log(Level.FINEST, msg);
    }

    public void log(Msg0 msg) {
        logMsg(null, msg, new Object[0]);
    }

    public void log(Msg1 msg, Object a1) {
        logMsg(null, msg, new Object[] {a1});
    }

    public void log(Msg2 msg, Object a1, Object a2) {
        logMsg(null, msg, new Object[] {a1, a2});
    }

    public void log(Msg3 msg, Object a1, Object a2, Object a3) {
        logMsg(null, msg, new Object[] {a1, a2, a3});
    }

    public void log(Msg4 msg, Object a1, Object a2, Object a3, Object a4) {
        logMsg(null, msg, new Object[] {a1, a2, a3, a4});
    }

    public void log(Throwable t, Msg0 msg) {
        logMsg(t, msg, new Object[0]);
    }

    public void log(Throwable t, Msg1 msg, Object a1) {
        logMsg(t, msg, new Object[] {a1});
    }

    public void log(Throwable t, Msg2 msg, Object a1, Object a2) {
        logMsg(t, msg, new Object[] {a1, a2});
    }

    public void log(Throwable t, Msg3 msg, Object a1, Object a2, Object a3) {
        logMsg(t, msg, new Object[] {a1, a2, a3});
    }

    private void logMsg(Throwable t, Msg msg, Object[] args) {
        if (!isLoggable(msg.getLevel())) {
            return;
        }
        LogRecord r = new LogRecord(msg.getLevel(), msg.getId() + " " + MessageFormat.format(msg.getMsgText(), args));
        r.setThrown(t);
        r.setLoggerName(getName());
        log(r);
    }
}
