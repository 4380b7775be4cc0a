/*
 * Looks up message text by ID in a resource bundle and writes log entries through AdobeLogger.
 * getResourceString uses the FDI bundle when none is given and can fill positional {i}
 * placeholders. logMessage turns an ID and up to three arguments into a Msg0 to Msg3 entry for the
 * caller's class. dumpLog and dumpErrorLog log a free message or an exception summary without any
 * bundle.
 */
package com.adobe.livecycle.formdataintegration.logging;

import com.adobe.logging.AdobeLogger;
import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.Msg2;
import com.adobe.logging.Msg3;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class FormDataIntegrationLogger {
    public static String FDI_LOGGING_BUNDLE = "com.adobe.livecycle.formdataintegration.logging.FDI";
    
    public static String getResourceString(ResourceBundle bundle, String msgID) {
        // A null bundle is loaded again by name on each call, and getObject throws
        // MissingResourceException for an unknown ID.
        if (bundle == null) bundle = ResourceBundle.getBundle(FDI_LOGGING_BUNDLE);
        return (String)bundle.getObject(msgID);
    }    

    public static String getResourceString(String msgID) {
        return getResourceString((ResourceBundle)null, msgID);
    }    

    public static String getResourceString(ResourceBundle bundle, String msgID, String[] subpars) {
        if (bundle == null) bundle = ResourceBundle.getBundle(FDI_LOGGING_BUNDLE);
        String res = (String)bundle.getObject(msgID);
        // Only the first occurrence of each {i} is replaced, in index order, so "{0} and {0}" with
        // ["x"] gives "x and {0}". Inserted text is searched again, so an argument containing
        // "{1}" can itself be replaced when i is 1.
        if (subpars != null)
            for (int i=0; i<subpars.length; i++) {
                String tok = "{"+i+"}";
                int j = res.indexOf(tok);
                if (j>=0) res = res.substring(0,j)+subpars[i]+res.substring(j+tok.length());
            }
        return res;
    }    

    public static String getResourceString(String msgID, String[] subpars) {
        return getResourceString(null, msgID, subpars);
    }    
    
    public static void logMessage(Class oClass, Level level, ResourceBundle bundle, String msgID) {
        logMessage(oClass, level, bundle, msgID, null);
    }    

    public static void logMessage(Class oClass, Level level, String msgID) {
        logMessage(oClass, level, null, msgID);
    }    

    public static void logMessage(Class oClass, Level level, String msgID, String[] args) {
        logMessage(oClass, level, null, msgID, args);
    }    

    /**
     * Never throws: a lookup miss becomes placeholder text, and any other failure is caught and
     * printed to standard output.
     */
    public static void logMessage(Class oClass, Level level, ResourceBundle bundle, String msgID, String[] args) {
        try {
            //retrieve the corresponding message text for msgID
            String sLogString;
            try {
                sLogString = getResourceString(bundle, msgID);
            } catch (MissingResourceException mre) {
                sLogString = null;
            }
            // Missing or empty bundle text is replaced so that an empty message is never logged.
            if (sLogString==null || sLogString.length()==0) sLogString = "** this msg not found in resources **";
                    
            // get the AdobeLogger corresponding to oClass
            AdobeLogger logger = AdobeLogger.getAdobeLogger(oClass);
                    
            // The argument count picks the Msg class. Beyond three arguments only the first three
            // are logged, and an empty array matches no branch, so nothing is logged.
            if (args == null) 
            {
                //if there are no parameters, can use Msg0 object directly
                Msg0 msg = new Msg0(msgID, level, sLogString);              
                logger.log(msg);
            }
            else if (args.length == 1) 
            {
                Msg1 msg = new Msg1(msgID, level, sLogString);              
                logger.log(msg,args[0]);        
            } 
            else if (args.length == 2)
            {
                Msg2 msg = new Msg2(msgID, level, sLogString);              
                logger.log(msg,args[0],args[1]);        
            } 
            else if (args.length >= 3) 
            {
                Msg3 msg = new Msg3(msgID, level, sLogString);              
                logger.log(msg,args[0],args[1],args[2]);        
            }
        } 
        catch (Exception e) 
        {
            String err = null;
            err = e.getMessage();
            if (err == null) err = e.getClass().getName();
            // This fallback prints the exception and then the arguments run together with no
            // separator.
            System.out.print("[Print] logMessage error: "+e+" args passed: ");
            if (args != null)
                for(int i=0;i<args.length;i++)
                    System.out.print(args[i]);
            System.out.println("");
        }
    }

    /**
     * Logs and returns the exception's message, or its class name when the message is null, plus
     * the cause's. For example, "read failed" caused by a NullPointerException with no message
     * gives "read failed, cause: java.lang.NullPointerException".
     */
    public static String dumpLog(Object caller, Exception e, Level level) {
        StringBuffer err = new StringBuffer();
        if (e.getMessage() != null) 
            err.append(e.getMessage());
        else 
            err.append(e.getClass().getName());
        if (null != e.getCause()) {
            err.append(", cause: ");
            String msg = e.getCause().getMessage();
            if (msg == null) 
                msg = e.getCause().getClass().getName();
            err.append(msg);
        }
        // Entries go under the caller object's runtime class, not under this logger class.
        AdobeLogger lgr = AdobeLogger.getAdobeLogger(caller.getClass());
        lgr.log(level, err.toString());
        return err.toString();
    }

    public static String dumpLog(Object caller, Exception e) {
        return dumpLog(caller, e, Level.SEVERE);
    }

    public static void dumpLog(Object caller, String msg, Level level) {
        AdobeLogger lgr = AdobeLogger.getAdobeLogger(caller.getClass());
        lgr.log(level, msg);
    }

    /**
     * Attaches the throwable itself to a SEVERE entry, and the entry text is its message, which
     * may be null.
     */
    public static void dumpErrorLog(Object caller, Throwable t) {
        AdobeLogger lgr = AdobeLogger.getAdobeLogger(caller.getClass());
        lgr.log(Level.SEVERE, t.getMessage(), t);
    }
}
