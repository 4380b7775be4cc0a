package com.adobe.idp.common.errors.exception;

import com.adobe.idp.common.errors.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This exception is thrown whenever an error in the IDP service is encountered
 * and the developer wants to provide debug output to a log sink. The exception
 * is logged on construction, at warn level if requested and at debug level
 * otherwise.
 * </p>
 */
public class IDPLoggedException extends IDPException {

	private static final long serialVersionUID = 4229456958498884818L;

	/** The logger category, the name of this class. */
	private static final String loggerCategory = IDPLoggedException.class
			.getName();

	/** The logger for this class */
	private static final Logger logger = Logger
			.getLogger(IDPLoggedException.class);

	/**
	 * Constructs a new IDPLoggedException. The exception will be logged at warn
	 * level.
	 * 
	 * @param this_classname
	 *            the name of the class throwing this exception
	 * @param errorCode
	 *            the error code for this exception, use the ErrorCodeConstants
	 * @param details
	 *            details regarding this exception
	 */
	public IDPLoggedException(String this_classname, int errorCode,
			String details) {
		// Each constructor implicitly runs the protected no-arg IDPException constructor, then
		// sets state and logs through the private constructor below.
		constructor(this_classname, errorCode, details, null, true);
	}

	/**
	 * Constructs a new IDPLoggedException. The exception will be logged at warn
	 * level.
	 * 
	 * @param this_classname
	 *            the name of the class throwing this exception
	 * @param errorCode
	 *            the error code for this exception, use the ErrorCodeConstants
	 * @param details
	 *            details regarding this exception
	 * @param e
	 *            the chained exception
	 */
	public IDPLoggedException(String this_classname, int errorCode,
			String details, Exception e) {
		List exprs = new ArrayList();
		exprs.add(e);
		constructor(this_classname, errorCode, details, exprs, true);
	}

	public IDPException constructIDPException() {
		// The result shares this exception's chained list and attributes map. It is not logged,
		// because IDPException constructors never log, and its message cache is rebuilt from the
		// shared list.
		IDPException ret = new IDPException(this.initialClass, this.errCode,
				this.message, this.chainedExceptions);
		ret.setAttributes(this.getAttributes());
		return ret;
	}
	
	/**
	 * Used by the various constructors to set internal state
	 */
	private void constructor(String this_classname, int errorCode,
			String details, List exps, boolean logCreation) {
		// State must be set before logging, since the logged text is this exception's toString,
		// including the chained messages.
		super.constructor(this_classname, errorCode, details, exps);
		logCreation(logCreation);
	}

	/**
	 * Constructs a new IDPLoggedException.
	 * 
	 * @param this_classname
	 *            the name of the class throwing this exception
	 * @param errorCode
	 *            the error code for this exception, use the ErrorCodeConstants
	 * @param details
	 *            details regarding this exception
	 * @param logException
	 *            should this exception be logged
	 */
	public IDPLoggedException(String this_classname, int errorCode,
			String details, boolean logException) {
		// Passing false does not suppress logging; it only lowers the level to debug.
		constructor(this_classname, errorCode, details, null, logException);
	}

	/**
	 * Constructs a new IDPLoggedException.
	 * 
	 * @param this_classname
	 *            the name of the class throwing this exception
	 * @param errorCode
	 *            the error code for this exception, use the ErrorCodeConstants
	 * @param details
	 *            details regarding this exception
	 * @param e
	 *            the chained exception
	 * @param logException
	 *            should this exception be logged
	 */
	public IDPLoggedException(String this_classname, int errorCode,
			String details, Exception e, boolean logException) {
		List exprs = new ArrayList();
		exprs.add(e);
		constructor(this_classname, errorCode, details, exprs, logException);
	}

	/**
	 * Constructs a new IDPLoggedException
	 * 
	 * @param this_classname
	 *            the name of the class throwing this exception
	 * @param errorCode
	 *            the error code for this exception, use the ErrorCodeConstants
	 * @param details
	 *            details regarding this exception
	 * @param exps
	 *            the list of exceptions associated with this IDPException
	 * @param logException
	 *            should this exception be logged
	 */
	public IDPLoggedException(String this_classname, int errorCode,
			String details, List exps, boolean logException) {
		constructor(this_classname, errorCode, details, exps, logException);
	}

	/**
	 * Logs this exception on construction: at warn level if shouldLog is
	 * set, otherwise at debug level.
	 */
	private void logCreation(boolean shouldLog) {
		String lm = this.toString();
		// The flag chooses the level only, and the exception is logged in every case.
		if (shouldLog)
			logger.warn(lm);
		else
			logger.debug(lm);
	}
}
