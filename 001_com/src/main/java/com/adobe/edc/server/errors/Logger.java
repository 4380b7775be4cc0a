package com.adobe.edc.server.errors;

/**
 * This class provides more facility to
 * integrate with new error handling frame.
 * The logging methods currently do nothing.
 * TODO: need integration with error handling framework
 */
public class Logger
{
    /***************
     *severity codes
     ***************/
    public static final int FATAL = 0;
    /**
     * The codes run from 0 (most severe) to 7 (least severe), following the syslog level order
     * with FATAL in the place of emergency.
     */
    public static final int ALERT = 1;
    public static final int CRITICAL = 2;
    public static final int ERROR = 3;
    public static final int WARN = 4;
    public static final int NOTICE = 5;
    public static final int INFO = 6;
    public static final int DEBUG = 7;
    /**
    * Underlying logger instance
    */
    private com.adobe.service.logging.Logger logger = null;
    /**
    * Private constructor; instances are obtained through getLogger.
    */
    private Logger(Class callerClass) {
        // Every instance uses the same "EDC" category, with the caller class as the source.
        logger = com.adobe.service.logging.Logger.getLogger(callerClass, "EDC");
    }

    /**
     * get a new logger for the specified class
     * @param     callerClass Class Object Of the caller
     * @return    Logger
     */
    public static Logger getLogger(Class callerClass) {
        // A new wrapper is built on each call; nothing is cached or shared between callers.
        return new Logger(callerClass);
    }

    /**
     * This returns a fresh, empty buffer on every call.
     */
    private StringBuffer getThreadDetail() {
        return new StringBuffer();
    }

    public void debug(String templateKey){
    }

    public void debug(String templateKey, String[] params){
    }

    public void info(String templateKey){
    }

    public void info(String templateKey, String[] params){
    }
    
    public void notice(String templateKey){
    }

    public void notice(String templateKey, String[] params){
    }

    public void warn(String templateKey){
    }

    public void warn(String templateKey, String[] params){
    }

    public void error(String templateKey){
    }

    public void error(String templateKey, String[] params){
    }
    
    public void critical(String templateKey){
    }

    public void critical(String templateKey, String[] params){
    }

    public void alert(String templateKey){
    }

    public void alert(String templateKey, String[] params){
    }
    
    public void fatal(String templateKey){
    }

    public void fatal(String templateKey, String[] params){
    }

    /**
     * @return an empty String
     */
    public String process(StringBuffer template, String[] params){
        // The result is empty whatever the template and params are, including null.
        return new String();
    }
    
    /**
     * severity is expected to be one of FATAL to DEBUG (0 to 7). The body does not check it.
     */
    public void log(int severity, String templateKey, String[] params){
    }

}
