package com.adobe.livecycle.readerextensions.client;

import com.adobe.logging.AdobeLogger;
import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.Msg2;
import com.adobe.logging.Msg3;
import com.adobe.logging.Msg4;
import com.adobe.logging.MsgSet;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * The {@code RESMsgSet} class provides a set of logging messages for the
 * ReaderExtensions Service.
 * 
 */
public class RESMsgSet extends MsgSet 
{
    /**
     * Declared before the message constants because static fields are set in textual order.
     * getMsgString may log while those constants are being built.
     */
    private static final AdobeLogger LOGGER = AdobeLogger.getAdobeLogger(RESMsgSet.class);
    
    /**
     * Each thread has its own locale. A thread that never called setCurrentLocale gets the JVM
     * default locale. The value is never removed, so a pooled thread
     * keeps whatever locale it was last given.
     */
    private static ThreadLocal<Locale> currentLocale = new ThreadLocal<Locale>() {
        @Override
        protected Locale initialValue() {
            return Locale.getDefault();
        }
    };

    /**
     * Added in front of every message id when the message is built, and stripped again before the
     * bundle lookup.
     */
    public static final String PREFIX = "ALC-";

    /**
     * These constants are built during class initialization using the JVM default locale, so their
     * stored text is fixed at that point. getMsg looks the text up again in the thread's locale.
     */
    public static final Msg1 RES_001_002_MISSING_CREDENTIAL = 
        newMsg1("RES-001-002",
                Level.SEVERE,"No credential found with alias [{0}].");
    public static final Msg1 RES_001_004_UNSUPPORTED_CREDENTIAL_FORMAT = 
    	newMsg1("RES-001-004",
                Level.SEVERE,"The format of the credential specified with alias [{0}] is not supported.");
    
    public static final Msg0 RES_001_005_CREATE_DSC_FAILED = 
		newMsg0("RES-001-005",
				Level.SEVERE, "Unable to create a local instance of a Document Service Factory.");
    public static final Msg0 RES_001_006_CREDENTIAL_SERVICE_FAILED = 
		newMsg0("RES-001-006",
				Level.SEVERE, "Unable to create or access the Credential Service.");
    public static final Msg1 RES_001_007_CREDENTIAL_MISSING = 
		newMsg1("RES-001-007",
				Level.SEVERE, "The Credential Service did not find the requested credential, [{0}].");
    public static final Msg0 RES_001_008_APPLY_RIGHTS_FAILED = 
		newMsg0("RES-001-008",
				Level.SEVERE,"Unable to apply the requested usage rights to the given document.");
    public static final Msg0 RES_001_009_GET_RIGHTS_FAILED = 
		newMsg0("RES-001-009",
				Level.SEVERE, "An error occurred while trying to access the usage rights of the document.");
    public static final Msg0 RES_001_010_REMOVE_RIGHTS_FAILED = 
		newMsg0("RES-001-010",
				Level.SEVERE, "An error occurred while trying to remove the usage rights of the document.");    
    public static final Msg0 RES_001_011_SHARED_PDF_FAILED = 
		newMsg0("RES-001-011",
				Level.SEVERE, "An error occurred while trying to access a shared PDF document.");

    public static final Msg0 RES_001_014_GET_RIGHTS_FAILED = 
		newMsg0("RES-001-014",
				Level.SEVERE, "An error occurred while trying to access the usage rights of the document.");

    public static final Msg2 RES_001_015_RIGHT_NOT_ALLOWED = 
		newMsg2("RES-001-015",
				Level.SEVERE, "The requested usage right, [{0}], is not allowed by the credential, [{1}].");

    public static final Msg0 RES_001_017_PERMISSION_CONFLICT =
		newMsg0("RES-001-017",
					Level.SEVERE, "The permissions of the document do not allow usage rights to be applied.");

    public static final Msg0 RES_001_018_ACCESS_PERMISSIONS_FAILED =
			newMsg0("RES-001-018",
					Level.SEVERE, "An error occurred while trying to access the permissions allowed by the document.");
    
    public static final Msg0 RES_001_019_INVALID_DOCUMENT =
			 newMsg0("RES-001-019",
					 Level.SEVERE, "The input document is not a valid document type for this operation.");
    
    public static final Msg0 RES_001_020_INVALID_OPTIONS =
		 newMsg0("RES-001-020",
				 Level.SEVERE, "The ReaderExtensionsOptions is not correctly specified.");
    
    public static final Msg0 RES_001_021_MISSING_USAGE_RIGHTS =
		 newMsg0("RES-001-021",
				 Level.SEVERE, "The UsageRights are not specified.");
    
    public static final Msg0 RES_001_022_ENCRYPTED_PDF =
		 newMsg0("RES-001-022",
				 Level.SEVERE, "The input PDF document is encrypted and needs to be unlocked for this operation.");

    public static final Msg0 RES_001_023_MISSING_ALIAS =
		 newMsg0("RES-001-023",
				 Level.SEVERE, "The credential alias is not specified.");
    
    public static final Msg0 RES_001_024_MISSING_PDF =
		 newMsg0("RES-001-024",
				 Level.SEVERE, "The input PDF document is not specified.");
    
    public static final Msg0 RES_001_025_NOT_RE_CREDENTIAL =
		 newMsg0("RES-001-025",
				 Level.SEVERE, "The credential specified is not a valid Reader Extensions credential.");
    
    public static final Msg0 RES_001_026_CREDENTIAL_ERROR =
		 newMsg0("RES-001-026",
				 Level.SEVERE, "The Reader Extensions credential specified caused an exception while accessing it.");
    
    public static final Msg2 RES_001_027_EXPIRED_CREDENTIAL =
 		 newMsg2("RES-001-027",
 				 Level.SEVERE, "Unable to apply the requested usage rights because the credential specified, [{0}], expired on [{1}].");
    
    public static final Msg1 RES_001_028_USAGE_COUNT_ERROR =
 		 newMsg1("RES-001-028",
 				 Level.SEVERE, "Unable to access the use count of the credential specified, [{0}].");

    public static final Msg1 RES_001_029_INCREMENTAL_COUNT_FAILED =
    		newMsg1("RES-001-029", 
    				Level.WARNING, "Usage for credential {0} could not be incremented.");
    
    public static final Msg1 RES_001_030_CREDENTIAL_USAGE_RIGHTS_ERROR =
    		newMsg1("RES-001-030", 
    				Level.SEVERE, "Unable to access the usage rights credential specified, [{0}].");
    
    /**
     * getBundle sits outside the try, so a missing bundle throws MissingResourceException to the
     * caller. Only a missing key falls back to defaultMsg, and that is logged at FINER.
     */
    private static String getMsgString( String id, String defaultMsg, Locale locale )
    {
       ResourceBundle resources = ResourceBundle.getBundle(RESMsgSet.class.getName(), locale);
       String s = defaultMsg;
       // For example, "ALC-RES-001-002" and "RES-001-002" both look up the key "RES-001-002", so
       // built ids and raw ids resolve alike.
       String resId = id.startsWith(PREFIX) ? id.substring(PREFIX.length()) : id;
       try
       {
          s = resources.getString(resId);
       }
       catch (MissingResourceException e)
       {
          LOGGER.finer("MissingResource for "+id);
       }
       return s;
    }

    private static Msg0 newMsg0(String id, Level level, String defaultMsg)
    {
       String s = getMsgString(id, defaultMsg, Locale.getDefault());
       // The stored id carries the prefix, and getMsg passes it back through the strip in
       // getMsgString.
       return new Msg0(PREFIX+id, level, s);
    }

    private static Msg1 newMsg1(String id, Level level, String defaultMsg)
    {
       String s = getMsgString(id, defaultMsg, Locale.getDefault());
       return new Msg1(PREFIX+id, level, s);
    }

    private static Msg2 newMsg2(String id, Level level, String defaultMsg)
    {
       String s = getMsgString(id, defaultMsg, Locale.getDefault());
       return new Msg2(PREFIX+id, level, s);
    }

    /**
     * Get the <code>String</code> containing the message for parameter <code>msg</code>.
     * 
     * @param msg - the <code>Msg0</code> for which to retrieve the message.
     * @return a <code>String</code> containing the localized message.
     */
    public static String getMsg(Msg0 msg)
    {
       // Msg0 text does not go through MessageFormat, so quotes and braces print as written. In
       // Msg1 to Msg4 a single quote starts a quoted section, so "can't" would lose its
       // apostrophe.
       String s = getMsgString(msg.getId(), msg.getMsgText(), currentLocale.get());
       return msg.getId()+": "+s;
    }

    /**
     * Get the <code>String</code> containing the message for parameter <code>msg</code>.
     * 
     * @param msg - the <code>Msg1</code> for which to retrieve the message.
     * @param arg0 - parameter to be inserted in the message.
     * @return a <code>String</code> containing the localized message.
     */
    public static String getMsg(Msg1 msg, Object arg0)
    {
       String s = getMsgString(msg.getId(), msg.getMsgText(), currentLocale.get());
       // The id is part of the pattern. With the default text,
       // getMsg(RES_001_002_MISSING_CREDENTIAL, "x") gives "ALC-RES-001-002: No credential found
       // with alias [x]."
       return MessageFormat.format(msg.getId()+": "+s, arg0);
    }

    /**
     * Get the <code>String</code> containing the message for parameter <code>msg</code>.
     * 
     * @param msg - the <code>Msg2</code> for which to retrieve the message.
     * @param arg0 - first parameter to be inserted in the message.
     * @param arg1 - second parameter to be inserted in the message.
     * @return a <code>String</code> containing the localized message.
     */
    public static String getMsg(Msg2 msg, Object arg0, Object arg1)
    {
       String s = getMsgString(msg.getId(), msg.getMsgText(), currentLocale.get());
       return MessageFormat.format(msg.getId()+": "+s, arg0, arg1);
    }

    /**
     * Get the <code>String</code> containing the message for parameter <code>msg</code>.
     * 
     * @param msg - the <code>Msg3</code> for which to retrieve the message.
     * @param arg0 - first parameter to be inserted in the message.
     * @param arg1 - second parameter to be inserted in the message.
     * @param arg2 - third parameter to be inserted in the message.
     * @return a <code>String</code> containing the localized message.
     */
    public static String getMsg(Msg3 msg, Object arg0, Object arg1, Object arg2)
    {
       String s = getMsgString(msg.getId(), msg.getMsgText(), currentLocale.get());
       return MessageFormat.format(msg.getId()+": "+s, arg0, arg1, arg2);
    }

    /**
     * Get the <code>String</code> containing the message for parameter <code>msg</code>.
     * 
     * @param msg - the <code>Msg4</code> for which to retrieve the message.
     * @param arg0 - first parameter to be inserted in the message.
     * @param arg1 - second parameter to be inserted in the message.
     * @param arg2 - third parameter to be inserted in the message.
     * @param arg3 - fourth parameter to be inserted in the message.
     * @return a <code>String</code> containing the localized message.
     */
    public static String getMsg(Msg4 msg, Object arg0, Object arg1, Object arg2, Object arg3)
    {
       String s = getMsgString(msg.getId(), msg.getMsgText(), currentLocale.get());
       return MessageFormat.format(msg.getId()+": "+s, arg0, arg1, arg2, arg3);
    }
    
    /**
     * Gets the <code>Locale</code> specific to this component
     * @return Locale - the <code>Locale</code> specific to this component
     */
    public static Locale getCurrentLocale() {
	// Returns the JVM default locale on any thread that has not set a locale.
	return currentLocale.get();
    }

    /**
     * Set the <code>Locale</code> for this component
     * @param currentLocale - the <code>Locale</code> for this component
     */
    public static void setCurrentLocale(Locale currentLocale) {
	// The locale applies only to the calling thread. Setting null makes later getMsg calls on that
	// thread throw NullPointerException.
	RESMsgSet.currentLocale.set(currentLocale);
    }

}
