package com.adobe.livecycle.formsservice.exception;

import com.adobe.livecycle.formsservice.logging.FormsLogger;

/**
 * The exception thrown when an error occurs.
 * <p>
 * The FormServerException class has a constructor to create an exception from a
 * resource id that has an entry in the String table and a constructor to create
 * an exception from a resource id and an array of strings used to substitute
 * keys in the body of an entry in the String table. Both can optionally log the
 * message with a given severity.
 * </p>
 */
public class FormServerException extends java.lang.Exception {
    /**
     * Serialized instances stay compatible only while this value is unchanged.
     */
    static final long serialVersionUID = 8099645365886491781L;

	/**
     * Constructor
     */
    public FormServerException() {
        super();
    }

    /**
     * Constructor
     * 
     * @param aReason
     *            java.lang.String
     */
    public FormServerException(final String aReason) {
        super(aReason);
    }

    /**
     * Constructor
     * 
     * @param anException
     *            java.lang.Exception
     */
    public FormServerException(final Exception anException) {
        super(anException);
    }

    /**
     * Contruct from a <code>String</code> and a <code>Throwable</code>.
     * 
     * @param message
     * @param e
     */
    public FormServerException(final String message, final Throwable e) {
        super(message, e);
    }

    /**
     * Construct an error message from a resourceID that has an entry in the
     * string table.
     * 
     * @param resourceID
     * @param severity
     * @param log
     */
    public FormServerException(final String resourceID, final int severity, final boolean log) {
        // The message is the ID, a colon and the localized text, e.g. "ALC-FRM-001-046: <text>".
        // The lookup runs before logging, so an unknown ID throws MissingResourceException from
        // the bundle and nothing is logged.
        this(resourceID + ": " + FormsLogger.getResourceString(resourceID));
        if (log) {
            // Uses this.getClass(), so a subclass logs under its own class.
            FormsLogger.logMessage(this.getClass(), severity, resourceID);
        }
    }

    /**
     * Construct an error message from a resourceID that has an entry in the
     * string table and an array of strings to be used for substitution in the
     * body of the string table entry.
     * 
     * @param resourceID
     * @param args
     * @param severity
     * @param log
     */
    public FormServerException(final String resourceID, final String[] args, final int severity, final boolean log) {
        // The args fill the {0}, {1}, ... placeholders in the exception text. They are also passed
        // separately to the logger.
        this(resourceID + ": " + FormsLogger.getResourceString(resourceID, args));
        if (log) {
            FormsLogger.logMessage(this.getClass(), severity, resourceID, args);
        }
    }
}
