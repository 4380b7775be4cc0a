package com.adobe.livecycle.formsservice.logging;

import com.adobe.livecycle.formsservice.client.RenderOptionsSpec;
import com.adobe.logging.AdobeLogger;
import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.Msg2;
import com.adobe.logging.Msg3;
import com.adobe.service.logging.Level;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The class <code>FormsLogger</code> contains support functionality frequently
 * used for logging purposes.
 * <p>
 * This class hides external details about use of <code>AdobeLogger</code> and
 * localization processing.
 * </p>
 */
public class FormsLogger {
    /** Logging severity levels. */
    public static final int LOG_FATAL = 0;
    /**
     * Severities run from 0 (most severe) to 7 (debug). logMessage maps them through
     * Level.toLevel.
     */
    public static final int LOG_ALERT = 1;
    public static final int LOG_CRITICAL = 2;
    public static final int LOG_ERROR = 3;
    public static final int LOG_WARN = 4;
    public static final int LOG_NOTICE = 5;
    public static final int LOG_INFO = 6;
    public static final int LOG_DEBUG = 7;
    /**
     * This is an alias with the same value 5 as LOG_NOTICE, not a distinct level.
     */
    public static final int LOG_PERFORMANCE = LOG_NOTICE;

    /** END_OF_LINE_DELIMITER_ID */
    public static final String NEWLINE = System.getProperty("line.separator");

    /** Keywords for FRM and OUT Perf strings */
    public static final String FRM_PERF_KW = "ALC-FRM-PRF:";

    /**
     * The prefix is chosen per thread: OUT_PERF_KW for OutputService, FRM_PERF_KW otherwise. It is
     * always followed by PERF_KW.
     */
    public static final String OUT_PERF_KW = "ALC-OUT-PRF:";

    public static final String PERF_KW = " !PERFORMANCE! ";

    /** Name of the service logging on the current thread */
    private static ThreadLocal<String> serviceName = new ThreadLocal<String>();

    /** Thread notification to signal Performance log should be enabled */
    private static ThreadLocal<Boolean> bPerfLoggingEnabled = new ThreadLocal<Boolean>();

    /** ArrayList Threadlocal to be used as a buffer * */
    private static ThreadLocal<ArrayList<String>> oTLBuffer = new ThreadLocal<ArrayList<String>>();

    /** Form Query or UUID */
    private static ThreadLocal<String> formsKeys = new ThreadLocal<String>();

    /**
     * Bundle name for logging messages.
     * 
     * The default logging resource bundle name to be used.
     */
    public static final String DEF_FS_LOGGING_BUNDLE = "com.adobe.livecycle.formsservice.logging.FRM";

    /** Service names, compared ignoring case */
    public static final String SERVICE_FORMS = "FormsService";

    /**
     * Compared case-insensitively with the thread's service name. A match switches log IDs to OUT
     * form and perf lines to the OUT prefix.
     */
    public static final String SERVICE_OUTPUT = "OutputService";

    public static Boolean bIsDebugLevel = null;
    
    /*
     * Parts of the form key string stored for performance logs.
     */
    private final static String FORM_KEY = "Form Query or UUID : [";
    /**
     * These pieces form strings such as "Form Query or UUID : [abc],Content Root Uri : [/x]".
     */
    private final static String CONTENT_ROOT_URI= "Content Root Uri : [";
    private final static String NO_FORMS_KEY_SET = "No Form Key Set";
    private final static char CLOSE_PAREN = ']';
    

    /**
     * Gets a localized string from the bundle corresponding to the specified
     * resource ID.
     * 
     * @param bundle
     *            - resource bundle in which to search for entry
     * @param resourceID
     *            - id of string to look up
     * 
     * @return the string corresponding to the specified id.
     */
    public static String getResourceString(final ResourceBundle bundle, final String resourceID) {
        // Uses the JVM default locale, not one tied to the caller.
        return getResourceString(bundle, resourceID, Locale.getDefault());
    }

    /**
     * Gets a localized string from the specified bundle name.
     * 
     * 
     * @param bundle
     *            - resource bundle in which to search for entry
     * @param resourceID
     *            - id of string to look up
     * @param locale
     *            - the locale for which to retrieive resource.
     * 
     * @return the string corresponding to the specified id.
     * 
     */
    public static String getResourceString(ResourceBundle bundle, final String resourceID, final Locale locale) {
        // Fall back to the default bundle
        if (bundle == null) {
            // A null bundle means the default bundle for the given locale. getBundle throws if
            // that bundle is absent. getObject throws MissingResourceException for an unknown key
            // and the cast fails if the value is not a String.
            bundle = ResourceBundle.getBundle(DEF_FS_LOGGING_BUNDLE, locale);
        }

        // Retrieving localized resource string
        return (String) bundle.getObject(resourceID);

    }

    /**
     * Gets a localized string from the default bundle.
     * 
     * @param resourceID
     *            - id of resource to return.
     * 
     * @return the string specified by the resourceID in the default locale.
     */
    public static String getResourceString(final String resourceID) {
        return getResourceString(null, resourceID);
    }

    /**
     * Gets a localized string from the default bundle.
     * 
     * 
     * @param resourceID
     *            - id of resource to return.
     * @param locale
     *            - the Locale to retrive resource for
     * 
     * @return the string specified by the resourceID in the current locale.
     * 
     */
    public static String getResourceString(final String resourceID, final Locale locale) {
        return getResourceString(null, resourceID, locale);
    }

    /**
     * Gets a localized string from the specified bundle name and substitutes
     * any occurences of {x} with corresponding index into the args array.
     * 
     * 
     * @param bundle
     *            - resource bundle from which resources should be retrieved
     * @param resourceID
     *            - id of string to look up
     * @param args
     *            - array of parameter strings to substitute.
     * 
     * @return Localized and parameter substituted verson of string specified by
     *         the resourceID.
     * 
     */
    public static String getResourceString(final ResourceBundle bundle, final String resourceID, final String[] args) {
        return getResourceString(bundle, resourceID, Locale.getDefault(), args);
    }

    /**
     * Gets a localized string from the specified bundle name and substitutes
     * the first occurence of each {x} with corresponding index into the args array.
     * 
     * 
     * @param b
     *            - resource bundle from which resources should be retrieved
     * @param resourceID
     *            - id of string to look up
     * @param l
     *            - Locale for retrieved resource.
     * @param args
     *            - array of parameter strings to substitute.
     * 
     * @return Localized and parameter substituted verson of string specified by
     *         the resourceID
     */
    public static String getResourceString(final ResourceBundle b, final String resourceID, final Locale l, final String[] args) {
        // This does plain token replacement, not MessageFormat. Quotes and format types like
        // {0,number} are not interpreted.
        String res = null;
        ResourceBundle bundle = b;
        // Fall back to the default bundle
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(DEF_FS_LOGGING_BUNDLE, l);
        }

        res = (String) bundle.getObject(resourceID);
        // go thru and replace the replacement strings
        if (args != null) {
            // For each index only the first "{i}" is replaced, so "{0} of {0}" with ["a"] gives "a
            // of {0}". Placeholders without an arg stay literal, extra args are ignored, and a
            // null arg becomes "null". Replacement goes in index order, so an arg[0] of "{1}" is
            // itself replaced by arg[1] on the next pass.
            for (int i = 0; i < args.length; i++) {
                String tok = "{" + i + "}";
                int j = res.indexOf(tok);
                if (j >= 0) {
                    res = res.substring(0, j) + args[i] + res.substring(j + tok.length());
                }
            }
        }
        return res;

    }

    /**
     * Gets a localized string from the default bundle and substitutes any
     * occurences of {x} with corresponding index into the args array.
     * 
     * 
     * @param resourceID
     *            - Id to look up.
     * @param args
     *            - Array of parameter strings to substitute.
     * 
     * @return localized and parameter substituted verson of string specified by
     *         the resourceID
     */
    public static String getResourceString(final String resourceID, final String[] args) {
        return getResourceString(null, resourceID, args);
    }

    /**
     * Gets a localized string from the default bundle and substitutes any
     * occurences of {x} with corresponding index into the args array.
     * 
     * 
     * @param resourceID
     *            - Id to look up.
     * @param locale
     *            - Locale for which to retrieve resource.
     * @param args
     *            - Array of parameter strings to substitute.
     * 
     * @return localized and parameter substituted verson of string specified by
     *         the resourceID in the specified locale.
     */
    public static String getResourceString(final String resourceID, final Locale locale, final String[] args) {
        return getResourceString(null, resourceID, locale, args);
    }

    /**
     * Logs a message with the specified severity, looking it up in the
     * specified resource bundle.
     * 
     * 
     * @param oClass
     *            - class requesting log message
     * @param severity
     *            - message severity.
     * @param bundle
     *            - message bundle in which the resource is located
     * @param resourceID
     *            - ID of message to log
     * 
     */
    public static void logMessage(final Class oClass, final int severity, final ResourceBundle bundle,
            final String resourceID) {
        // Passing null args selects the Msg0 branch, so the message is logged without parameters.
        logMessage(oClass, severity, bundle, resourceID, null);
    }

    /**
     * Logs a message with the specified severity, looking it up in the
     * default bundle.
     * 
     * 
     * @param oClass
     *            - class requesting log message
     * @param severity
     *            - severity of message to log
     * @param resourceID
     *            - id of message to log
     */
    public static void logMessage(final Class oClass, final int severity, final String resourceID) {
        logMessage(oClass, severity, null, resourceID);
    }

    /**
     * Logs a message with the specified severity, looking it up in the
     * default bundle and passing the specified arguments to the logger.
     * 
     * 
     * @param oClass
     *            - class requesting log message
     * @param severity
     *            - severity of message to log
     * @param resourceID
     *            - id of message to log
     * @param args
     *            - array of strings to substitute
     */
    public static void logMessage(final Class oClass, final int severity, final String resourceID, final String[] args) {
        logMessage(oClass, severity, null, resourceID, args);
    }

    /**
     * Logs a message with the specified severity, looking it up in the
     * specified bundle and passing up to three of the specified arguments to
     * the logger. For the output service the message id is rewritten to an
     * OUT id.
     * 
     * 
     * @param oClass
     *            - class requesting the message be logged
     * @param severity
     *            - severity of message
     * @param bundle
     *            - message bundle in which resource is located
     * @param resourceID
     *            - id of the message to log
     * @param args
     *            - array of strings to replace with parameter usages in string.
     */
    public static void logMessage(final Class oClass, final int severity, final ResourceBundle bundle,
            String resourceID, final String[] args) {
        // Every failure is caught below and printed to stdout, so logging never throws into the
        // caller. This covers a short ID.
        try {
            // The text is looked up without args. Substitution is left to the Msg classes. A
            // missing key or bundle, like an empty entry, logs the fallback below.
            String sLogString;
            try {
                sLogString = getResourceString(bundle, resourceID);
            } catch (MissingResourceException mre) {
                sLogString = null;
            }
            if (sLogString == null || sLogString.length() == 0) {
                sLogString = "** this msg not found in resources **";
            }

            AdobeLogger logger = AdobeLogger.getAdobeLogger(oClass);
            Level adobeLevel = Level.toLevel(severity);

            if (serviceName.get() != null && serviceName.get().equalsIgnoreCase(SERVICE_OUTPUT)) {
            	// The ID must be at least 15 characters in the form "ALC-FRM-001-NNN". For example
            	// "ALC-FRM-001-046" becomes "ALC-OUT-002-046". A shorter ID, such as the
            	// 14-character "cal.today.text", throws and is caught below. The text was already
            	// fetched under the FRM ID.
            	String sLogResourceID = resourceID.substring(0,3) + "-OUT-002-" + resourceID.substring(12, 15) ;
            	resourceID = sLogResourceID;
            }
            // Args choose Msg0 to Msg3. Only the first three args are passed. An empty array
            // matches no branch, so nothing is logged.
            if (args == null) {
                logger.log(new Msg0(resourceID, adobeLevel.jdkLevel(), sLogString));
            } else if (args.length == 1) {
                logger.log((new Msg1(resourceID, adobeLevel.jdkLevel(), sLogString)), args[0]);
            } else if (args.length == 2) {
                logger.log((new Msg2(resourceID, adobeLevel.jdkLevel(), sLogString)), args[0], args[1]);
            } else if (args.length >= 3) {
                logger.log((new Msg3(resourceID, adobeLevel.jdkLevel(), sLogString)), args[0], args[1], args[2]);
            }
        } catch (Exception e) {
            String err = e.getMessage();
            if (err == null) {
                err = e.getClass().getName();
            }
            // args are printed back to back with no separator.
            System.out.print("[FormServer] logMessage error: " + e + " args passed: ");
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    System.out.print(args[i]);
                }
            }
            System.out.println("");
        }
    }

    /**
     * Convenience utility to log non resource strings as info
     * (ALC-FRM-001-501) messages.
     * 
     * @param oClass
     *            - class requesting the message be logged
     * @param text
     *            - non-resource string to log - will substitute for arguments.
     * 
     */
    public static void logInfo(final Class oClass, final String text) {
        // The text fills the argument slot of the generic message, so it is never looked up as a
        // resource.
        logMessage(oClass, LOG_INFO, FormsLogMessages.GENERIC_FORMS_SERVICE_MSG, new String[] { text });
    }

    /**
     * Convenience utility to log non resource strings as debug
     * (ALC-FRM-001-501) messages.
     * 
     * @param oClass
     *            - class requesting the message be logged
     * @param text
     *            - non-resource string to log - will substitute for arguments.
     */
    public static void logDebug(final Class oClass, final String text) {
        logMessage(oClass, LOG_DEBUG, FormsLogMessages.GENERIC_FORMS_SERVICE_MSG, new String[] { text });
    }

    /**
     * Utility to provide support for performanace data.
     * 
     * @param bDiff
     *            boolean to indicate if difference required
     * @param lTimeStamp
     *            the first timestamp value to use in difference calculation
     * @param sProcessName
     *            the process name for the current instance
     * @return -1 if performance logging is disabled, the current nano time
     *         when no difference is required, otherwise 0
     */
    public static long logPerformance(boolean bDiff, long lTimeStamp, String sProcessName) {
        // don't log or buffer if performance logging is disabled
        if (!getPerformanceLogEnabled()) {
            // -1 marks disabled logging. Callers must not use it as a start time.
            return -1;
        }
        // A first call with bDiff false buffers the name and returns a start time in nanoseconds.
        // A later call with that time buffers the elapsed time and returns 0.
        if (!bDiff) {
            String sMsgFmt[] = { sProcessName };
            logPMessage(sMsgFmt);
            return System.nanoTime();
        } else {
            // Despite its name, millidiff is in nanoseconds. For example, start 1000 and now 4500
            // give 3500, logged as "name :3500ns".
            long millidiff = (System.nanoTime() - lTimeStamp);

            String sMsgFmt[] = { sProcessName, "" + millidiff };
            logPMessage(sMsgFmt);
            return 0;
        }
    }

    /**
     * Use for Performance log messages. This method will put the message in a
     * threadlocal buffer instead of writing it directly to the service log. The
     * messages in the buffer will be written by the caller.
     * 
     * @param sArgs
     */
    private static void logPMessage(String[] sArgs) {
        // Messages go only into this thread's buffer, and the caller writes them out. Without an
        // earlier setBuffer on this thread the message is silently dropped.
        ArrayList<String> oThreadLocalBuffer = FormsLogger.getBuffer();
        if (oThreadLocalBuffer != null) {
            StringBuffer oMsg = new StringBuffer();
            if (serviceName.get() != null && serviceName.get().equalsIgnoreCase(SERVICE_OUTPUT)) {
                oMsg.append(OUT_PERF_KW);
            } else {
                oMsg.append(FRM_PERF_KW);
            }
            oMsg.append(PERF_KW);
            // One arg gives "ALC-FRM-PRF: !PERFORMANCE! name". Two give "... name :3500ns". Any
            // other length adds only the prefixes.
            if (sArgs.length == 1) {
                oMsg.append(sArgs[0]);
            } else if (sArgs.length == 2) {
                oMsg.append(sArgs[0]).append(" :").append(sArgs[1]).append("ns");
            }
            oThreadLocalBuffer.add(oMsg.toString());
        }
    }

    /**
     * Utility method to log the parameters of a form render request
     * 
     * @param oClass
     *            - class requesting the message be logged
     */
    public static void logFormRenderRequestInfo(final Class oClass, String sFormQuery, String sFormPreference,
            RenderOptionsSpec cOptionsBean, String sUserAgent, String sApplicationWebRoot, String sTargetURL,
            String sContentRootURI, String sBaseURL) {

        // cOptionsBean must be non-null. Null strings are appended as "null". The string is built
        // even when debug output is off, because the level check happens in the logger.
        StringBuffer logBuffer = new StringBuffer();
        logBuffer.append("FormName: ").append(sFormQuery).append(", FormPreference: ").append(sFormPreference)
                .append(", Debug: ").append(cOptionsBean.isDebugEnabled()).append(", PDFVersion: ")
                .append(cOptionsBean.getPDFVersion()).append(", Content Root: ").append(sContentRootURI)
                .append(", Base URL: ").append(sBaseURL).append(", App Root: ").append(sApplicationWebRoot)
                .append(", User Agent: ").append(sUserAgent);

        logMessage(oClass, LOG_DEBUG, FormsLogMessages.GENERIC_FORMS_SERVICE_MSG,
                new String[] { logBuffer.toString() });
    }

    /**
     * Performance class support method to get array list for storing
     * performance messages.
     * 
     * @return the ArrayList instance to stuff perf messages into, or null if
     *         none has been set.
     */
    public static ArrayList<String> getBuffer() {
        // Returns the buffer bound to the current thread. On pooled threads a value stays until it
        // is replaced.
        return oTLBuffer.get();
    }

    /**
     * Performance class support method to store array list for storing
     * performance messages.
     * 
     * @param oList
     *            ArrayList instance to stuff perf messages into.
     */
    public static void setBuffer(ArrayList<String> oList) {
        oTLBuffer.set(oList);
    }

    /**
     * Performance class support method to get performance logging status
     * 
     * @return true if perf logging enabled, false otherwise.
     */
    public static boolean getPerformanceLogEnabled() {
        // An unset (null) flag counts as disabled.
        return ((bPerfLoggingEnabled.get() != null) && (bPerfLoggingEnabled.get().booleanValue()));
    }

    /**
     * Performance class support method to store performance logging status
     * 
     * @param bEnable
     *            boolean to store in threadlocal
     */
    public static void setPerformanceLogEnabled(boolean bEnable) {
        bPerfLoggingEnabled.set(bEnable);
    }

    /**
     * Stores the service name for the current thread
     * 
     * @param sName
     *            service name to store
     */
    public static void setServiceName(String sName) {
        serviceName.set(sName);
    }

    /**
     * Performance class support method to store Form Key Strings for perf logs
     * 
     * @param sFormKey
     *            form query or uuid string
     * @param sContentRootUri
     *            content root uri
     */
    public static void setFormKey(final String sFormKey, final String sContentRootUri) {
        // The key is stored only while perf logging is enabled. Otherwise a key set earlier on the
        // same thread is left in place and getFormKey returns it.
        if (getPerformanceLogEnabled()) {
            StringBuffer strBuffer = new StringBuffer(100);
            if (sFormKey != null && sFormKey.length() > 0) {
                strBuffer.append(FORM_KEY + sFormKey).append(CLOSE_PAREN);
            } else {
                strBuffer.append(NO_FORMS_KEY_SET);
            }
            if(sContentRootUri != null && sContentRootUri.length() > 0) {
            	strBuffer.append(',').append(CONTENT_ROOT_URI).append(sContentRootUri).append(CLOSE_PAREN);
            }
            formsKeys.set(strBuffer.toString());
        }
    }

    /**
     * Performance class support method to get the Form Key String for perf logs
     * 
     * @return string or null
     */
    public static String getFormKey() {
        // Returns null if no key was ever stored on this thread.
        return formsKeys.get();
    }
    
    /**
     * Checks whether debug logging is enabled for the class
     */
    public static boolean isDebugLevel(Class oClass) {
        AdobeLogger oLogger = AdobeLogger.getAdobeLogger(oClass);
        // A missing logger is treated as debug disabled rather than an error.
        if (oLogger==null) return false;
        return (oLogger.isLoggable(Level.DEBUG.jdkLevel()));
    }  
}
