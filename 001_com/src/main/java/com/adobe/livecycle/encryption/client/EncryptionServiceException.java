/*
 * Checked exception that carries an integer error code and a message built from a message id,
 * optional MessageFormat parameters and the messages of the cause chain. It also keeps its own
 * text copy of the stack traces. Every constructor funnels into the four-argument one, which
 * builds the message through getErrMessage. It then records this exception's frames and each
 * cause's in stackTrace and logs the result at once. printStackTrace prints that stored text
 * instead of the standard Throwable layout, and initProps loads a class resource into a given
 * Properties table.
 */
package com.adobe.livecycle.encryption.client;

import com.adobe.logging.AdobeLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.logging.Level;

public class EncryptionServiceException extends Exception
{
    private static final long serialVersionUID = 4030787128846949310L;

    /**
     * Zero for every constructor that takes no code.
     */
    private int errorCode = 0;

    public static final int E_ERR = 1;
    public static final int E_OPERATION_FAILED = 259;
    public static final int E_TODO = 513;
    /**
     * From here on the codes are E_ERR plus an offset, so E_COMPAT is 769 and E_INSUFF_PRIV is
     * 782.
     */
    public static final int E_COMPAT = E_ERR + 768;
    public static final int E_ENC_OPT = E_ERR + 769;
    public static final int E_ENCRYPTED = E_ERR + 770;
    public static final int E_NOT_ENCRYPTED = E_ERR + 771;
    public static final int E_WRONG_PERMISSIONS = E_ERR + 771;
    public static final int E_BAD_PDF_ENCRYPTION = E_ERR + 772;
    public static final int E_ENCRYPTION_FAILED = E_ERR + 773;
    public static final int E_BAD_PERMNISSION = E_ERR + 774;
    public static final int E_SIGNATURE = E_ERR + 775;
    public static final int E_CERTIFICATE_NOT_PRESENT = E_ERR + 776;
    public static final int E_NOT_FIPS_COMPLIANT = E_ERR + 777;
    public static final int E_INCORRECT_CERTIFICATE = E_ERR + 778;
    public static final int E_INCORRECT_CREDENTIAL = E_ERR + 779;
    public static final int E_RE = E_ERR + 780;
    public static final int E_INSUFF_PRIV = E_ERR + 781;

    /**
     * Holds only the causes' trace text, without this exception's own frames.
     */
    private String initCauseStackTrace = null;

    protected static AdobeLogger logger = null;

    protected String errMsg = "";
    /**
     * Grows during construction: own frames first, then each cause's.
     */
    protected StringBuffer stackTrace = new StringBuffer("");

    /**
     * Message text is logged at SEVERE and the stored trace at FINEST; either is skipped when
     * null, OFF or not loggable.
     */
    private static Level msgLogLevel = Level.SEVERE;
    private static Level traceLogLevel = Level.FINEST;
    /**
     * Static, so one message table is shared by every instance; getErrMessage looks ids up here.
     */
    private static Properties props = null;

    /**
     * Runs once at class load, creating the logger and an empty message table.
     */
    static
    {
        logger = AdobeLogger.getAdobeLogger("com.adobe.livecycle.encryption.client.EncryptionServiceException");

        props = new Properties();

    }

    /**
     * Empty message id, which getErrMessage replaces with the default id.
     */
    public EncryptionServiceException(int errorCode)
    {
        this("", errorCode);
    }

    public EncryptionServiceException(String _msg, int errorCode)
    {
        this(_msg, errorCode, null);
    }

    /**
     * The text given here is treated as a message id, not as finished text.
     */
    public EncryptionServiceException(String _msg, int errorCode, Throwable cause)
    {
        this(_msg, null, errorCode, cause);
    }

    public EncryptionServiceException(String errorMsgId, Object[] params, int errorCode)
    {
        this(errorMsgId, params, errorCode, null);
    }

    public EncryptionServiceException(String errorMsgId, Object[] params, int errorCode, Throwable cause)
    {
        // The message has to be built by a static helper because it is needed in the super call,
        // before any field is set.
        super(getErrMessage(errorMsgId, params, cause));

        this.errorCode = errorCode;

        this.errMsg = super.getMessage();

        // The Throwable constructor has already filled in the frames, so these are the frames
        // where this exception was created.
        this.stackTrace.append(getStackTraceAsString(this));

        StringBuffer innerReason = new StringBuffer();

        // Walks the cause chain, stopping at null or at a cause that is its own cause.
        while (cause != null) {
            innerReason.append(getStackTraceAsString(cause));
            if (cause == cause.getCause()) {
                break;
            }
            cause = cause.getCause();
        }

        this.stackTrace.append(innerReason);
        setInitCauseStackTrace(innerReason.toString());

        // Logging happens on construction, so every instance is logged even if the caller later
        // catches it.
        logException();
    }

    public EncryptionServiceException(String _msg)
    {
        this(_msg, 0);
    }

    public EncryptionServiceException(String _msg, Throwable cause)
    {
        this(_msg, 0, cause);
    }

    public EncryptionServiceException(String errorMsgId, Object[] params)
    {
        this(errorMsgId, params, 0, null);
    }

    public EncryptionServiceException(String errorMsgId, Object[] params, Throwable cause)
    {
        this(errorMsgId, params, 0, cause);
    }

    /**
     * Example: id "X" with no table entry and a cause "disk full" whose own cause says "io" yields
     * "X\n Caused By: disk full\n Caused By: io".
     */
    private static String getErrMessage(String errorMsgId, Object[] params, Throwable cause)
    {

        String message = "";

        Properties currentProps = props;
        // A null or blank id falls back to "ALC-ENC-100-014".
        if (errorMsgId == null || (errorMsgId.trim().length() == 0)) {
            errorMsgId = "ALC-ENC-100-014";
        }

        if (currentProps == null) {
            message = errorMsgId;
        }
        else {
            String rawMsg = currentProps.getProperty(errorMsgId);
            String formatedMsg = "";

            if (rawMsg != null) {
                // A table entry is filled with params and appended after the id; without an entry
                // the id alone is the message.
                formatedMsg = MessageFormat.format(rawMsg, params);
                message = errorMsgId + " " + formatedMsg;
            }
            else {
                message = errorMsgId;
            }
        }

        while (cause != null) {
            String causeMsg = cause.getMessage();
            message = message + "\n Caused By: " + causeMsg;
            if (cause == cause.getCause()) {
                break;
            }
            cause = cause.getCause();
        }

        return message;
    }

    /**
     * Example: m "bad" and code 259 give "bad -- (error code bin: 259, hex: 0x103)".
     */
    public static String makeErrorMessage(String m, int errorCode)
    {
        String hexErrorCode = Integer.toHexString(errorCode);
        String errorString = "(error code bin: " + errorCode + ", hex: 0x" + hexErrorCode + ")";

        // Null, empty or the literal text "null" count as no message, so only the code part is
        // returned.
        if ((m == null) || (m.equals("")) || (m.equals("null"))) {
            return errorString;
        }

        return m + " -- " + errorString;
    }

    @Override
    public void printStackTrace()
    {
        printStackTrace(System.err);
    }

    @Override
    public void printStackTrace(PrintStream s)
    {
        // Prints the message and the stored text; the standard Throwable printout is never
        // produced.
        s.print(getMessage() + "\n");
        s.print(this.stackTrace);
    }

    @Override
    public void printStackTrace(PrintWriter w)
    {
        w.print(getMessage() + "\n");
        w.print(this.stackTrace);
    }

    /**
     * A missing resource or a read failure only logs a warning and leaves properties as it was;
     * the stream is closed in finally either way.
     */
    protected static void initProps(String fileName, Properties properties, Class currentClass)
    {
        InputStream is = currentClass.getResourceAsStream(fileName);
        try {
            if (is != null)
                properties.load(is);
            else
                EncryptionServiceException.logger.log(Level.WARNING, "File containing Message Strings not initialised.");
        }
        catch (IOException e) {
            EncryptionServiceException.logger.log(Level.WARNING, "File containing Message Strings not initialised.");
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException e) {
                    // ignore close failure
                }
            }
        }
    }

    /**
     * Three cases: this exception gives its bare frames; a nested EncryptionServiceException gives
     * its stored text under a "Caused By" header; any other throwable gives a header and its
     * frames.
     */
    private String getStackTraceAsString(Throwable e)
    {
        StringBuffer sbTemp = new StringBuffer();

        if (e != null)
            if (e == this) {
                StackTraceElement[] st = e.getStackTrace();
                if (st != null) {
                    for (int i = 0; i < st.length; i++) {
                        sbTemp.append(" " + st[i].toString() + "\n");
                    }
                }
            }
            else if (e instanceof EncryptionServiceException) {
                String msg = ((EncryptionServiceException) e).stackTrace.toString();
                // Puts a space after every newline, so " at A\n at B\n" becomes " at A\n  at B\n "
                // and the nested trace is indented.
                msg = msg.replaceAll("\\n", "\\\n ");
                if (!"".equals(msg)) {
                    sbTemp.append(" Caused By: " + e.getClass().getName() + " \n");
                    sbTemp.append(msg);
                }
            }
            else if (e != null) {
                StackTraceElement[] st = e.getStackTrace();
                if (st != null) {
                    sbTemp.append(" Caused By: " + e.getClass().getName() + " \n");
                    for (int i = 0; i < st.length; i++)
                        sbTemp.append(" " + st[i].toString() + "\n");
                }
            }
        return sbTemp.toString();
    }

    private void logException()
    {
        // Both checks are made at every construction, so changing the static levels changes what
        // later exceptions log.
        if ((msgLogLevel != null) && (!Level.OFF.equals(msgLogLevel)) && (logger.isLoggable(msgLogLevel))) {
            logger.log(msgLogLevel, getMessage());
        }
        if ((traceLogLevel != null) && (!Level.OFF.equals(traceLogLevel)) && (logger.isLoggable(traceLogLevel))) {
            logger.log(traceLogLevel, "\n" + this.stackTrace.toString());
        }
    }

    public int getErrorCode()
    {
        return this.errorCode;
    }

    public String getInitCauseStackTrace()
    {
        return this.initCauseStackTrace;
    }

    public void setInitCauseStackTrace(String initCauseStackTrace)
    {
        this.initCauseStackTrace = initCauseStackTrace;
    }
}
