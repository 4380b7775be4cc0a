/*
 * Looks up output-service message text in a resource bundle, writes it through AdobeLogger, and
 * collects per-thread performance timings. getResourceString fetches the raw text and can fill
 * numbered placeholders. The logMessage overloads all funnel into one method that logs the ID,
 * level and raw text with up to three arguments. The performance path needs two per-thread
 * settings first, setPerformanceLogEnabled(true) and setBuffer with a list, after which
 * logPerformance appends formatted lines to that list rather than to the logger.
 */
package com.adobe.livecycle.output.logging;

import com.adobe.logging.AdobeLogger;
import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.Msg2;
import com.adobe.logging.Msg3;

import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class OutputLogger {
	/**
	 * Integer severities handed to the int overload of logMessage, which converts them through
	 * com.adobe.service.logging.Level.toLevel.
	 */
	public static final int LOG_INFO = 6;
	public static final int LOG_DEBUG = 7;
	public static final String FRM_PERF_KW = "ALC-FRM-PRF:";
	public static final String OUT_PERF_KW = "ALC-OUT-PRF:";
	public static final String PERF_KW = " !PERFORMANCE! ";
	/**
	 * Not final, so assigning it changes the bundle for every later lookup that passes a null
	 * bundle.
	 */
	public static String OUTPUT_LOGGING_BUNDLE = "com.adobe.livecycle.output.logging.OUT";
	/**
	 * Per-thread state: each thread starts with null in both, which reads as performance logging
	 * off and no buffer.
	 */
	private static ThreadLocal<Boolean> bPerfLoggingEnabled = new ThreadLocal();
	private static ThreadLocal<ArrayList<String>> oTLOutputBuffer = new ThreadLocal();

	public static String getResourceString(ResourceBundle bundle,
			String resourceID) {
		if (bundle == null)
			bundle = ResourceBundle.getBundle(OUTPUT_LOGGING_BUNDLE);

		// getObject throws MissingResourceException when the key is absent, and the cast fails
		// when the entry is not a String.
		return (String) bundle.getObject(resourceID);
	}

	public static String getResourceString(String resourceID) {
		return getResourceString((ResourceBundle) null, resourceID);
	}

	public static String getResourceString(String resourceID, String value) {
		return getResourceString(resourceID, new String[] { value });
	}

	public static String getResourceString(ResourceBundle bundle,
			String resourceID, String[] args) {
		if (bundle == null)
			bundle = ResourceBundle.getBundle(OUTPUT_LOGGING_BUNDLE);
		String res = (String) bundle.getObject(resourceID);

		// Replace the first occurrence of each {i} placeholder with args[i]
		if (args != null) {
			// For example, the text "Value {0} of {1}" with args a and b gives "Value a of b". A
			// second {0} is left as is, and an arg that contains a later token such as {1} is
			// itself replaced on the next pass.
			for (int i = 0; i < args.length; i++) {
				String tok = "{" + i + "}";
				int j = res.indexOf(tok);
				if (j >= 0) {
					res = res.substring(0, j) + args[i]
							+ res.substring(j + tok.length());
				}
			}
		}
		return res;
	}

	public static String getResourceString(String resourceID, String[] args) {
		return getResourceString(null, resourceID, args);
	}

	public static void logMessage(Class oClass, Level level,
			ResourceBundle bundle, String resourceID) {
		logMessage(oClass, level, bundle, resourceID, null);
	}

	public static void logMessage(Class oClass, Level level, String resourceID) {
		logMessage(oClass, level, (ResourceBundle) null, resourceID);
	}

	public static void logMessage(Class oClass, Level level, String resourceID,
			String value) {
		logMessage(oClass, level, resourceID, new String[] { value });
	}

	public static void logMessage(Class oClass, Level level, String resourceID,
			String[] args) {
		logMessage(oClass, level, null, resourceID, args);
	}

	public static void logMessage(Class oClass, Level level,
			ResourceBundle bundle, String resourceID, String[] args) {
		try {
			String sLogString;
			try {
				// The raw text is fetched without args; the args go to the Msg objects instead of
				// being substituted here.
				sLogString = getResourceString(bundle, resourceID);
			} catch (MissingResourceException mre) {
				sLogString = null;
			}

			if ((sLogString == null) || (sLogString.length() == 0))
				sLogString = "** this msg not found in resources **";

			AdobeLogger logger = AdobeLogger.getAdobeLogger(oClass);

			// An empty args array matches no branch and logs nothing, and any args past the third
			// are dropped.
			if (args == null)
				logger.log(new Msg0(resourceID, level, sLogString));
			else if (args.length == 1)
				logger.log(new Msg1(resourceID, level, sLogString), args[0]);
			else if (args.length == 2)
				logger.log(new Msg2(resourceID, level, sLogString), args[0],
						args[1]);
			else if (args.length >= 3)
				logger.log(new Msg3(resourceID, level, sLogString), args[0],
						args[1], args[2]);
		} catch (Exception e) {
			// A logging failure is not rethrown; it is printed to standard output only when args
			// were given. A missing resource logs the fallback text instead.
			String err = e.getMessage();

			if (err == null) {
				err = e.getClass().getName();
			}
			if (args != null) {
				System.out.print("[Print] logMessage error: " + e
						+ " args passed: ");
				for (int i = 0; i < args.length; i++) {
					System.out.print(args[i]);
				}
				System.out.println("");
			}
		}
	}

	

	/**
	 * Builds the exception's message, or its class name when the message is null, then adds the
	 * cause's message in the same way, e.g. "bad input, cause: java.io.IOException". The result is
	 * logged on the caller's class logger and returned.
	 */
	public static String dumpLog(Object caller, Exception e, Level level) {
		StringBuffer err = new StringBuffer();

		if (e.getMessage() != null) {
			err.append(e.getMessage());
		} else {
			err.append(e.getClass().getName());
		}

		

		if (e.getCause() != null) {
			err.append(", cause: ");
			String msg = e.getCause().getMessage();
			if (msg == null)
				msg = e.getCause().getClass().getName();
			err.append(msg);
		}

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

	// Without diff, logs the text and returns the current nano time as a start
	// stamp; with diff, logs the nanoseconds elapsed since timeStamp.
	public static long logPerformance(boolean diff, long timeStamp, String text) {
		// When disabled this returns -1 and the diff path returns 0, so only a non-diff call
		// yields a usable start stamp. E.g. start = logPerformance(false, 0, "render"), then
		// logPerformance(true, start, "render") 1500 ns later adds "ALC-OUT-PRF: !PERFORMANCE!
		// render :1500ns" to the buffer.
		if (!getPerformanceLogEnabled()) {
			return -1L;
		}
		long difference = 0L;
		if (!diff) {
			logPMessage(new String[] { text });
			return System.nanoTime();
		}
		difference = System.nanoTime() - timeStamp;
		logPMessage(new String[] { text, difference + "" });
		return 0L;
	}

	private static void logPMessage(String[] args) {
		ArrayList oThreadLocalBuffer = getBuffer();
		// If no list was set for this thread, the message is dropped even when performance logging
		// is on.
		if (oThreadLocalBuffer != null) {
			StringBuffer oMsg = new StringBuffer();

			oMsg.append(OUT_PERF_KW).append(PERF_KW);
			if (args.length == 1) {
				oMsg.append(args[0]);
			} else if (args.length == 2) {
				oMsg.append(args[0]).append(" :").append(args[1]).append("ns");
			}

			oThreadLocalBuffer.add(oMsg.toString());
		}
	}

	public static ArrayList<String> getBuffer() {
		return oTLOutputBuffer.get();
	}

	public static void setBuffer(ArrayList<String> oList) {
		oTLOutputBuffer.set(oList);
	}

	public static boolean getPerformanceLogEnabled() {
		// Null, meaning the flag was never set on this thread, counts as disabled.
		return (bPerfLoggingEnabled.get() == null)
				|| (!bPerfLoggingEnabled.get().booleanValue()) ? false
				: true;
	}

	public static void setPerformanceLogEnabled(boolean bEnable) {
		bPerfLoggingEnabled.set(Boolean.valueOf(bEnable));
	}

	public static void logInfo(Class oClass, String text) {
		// The text is passed as the single argument.
		logMessage(oClass, LOG_INFO, OutputLogMessages.LOG_MESSAGE, new String[] { text });
	}

	/**
	 * Same as logInfo but at LOG_DEBUG severity, under the same LOG_MESSAGE ID.
	 */
	public static void logDebug(Class oClass, String text) {
		logMessage(oClass, LOG_DEBUG, OutputLogMessages.LOG_MESSAGE, new String[] { text });
	}

	

	

	

	public static void logMessage(Class oClass, int severity, String resourceID,
			String[] args) {
		// Passes a null bundle, so the text comes from OUTPUT_LOGGING_BUNDLE.
		logMessage(oClass, com.adobe.service.logging.Level.toLevel(severity).jdkLevel(), null,
				resourceID, args);
	}
}
