package com.adobe.idp.common.errors.exception;

import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * This is the base class for all checked exceptions in IDP. It carries the
 * initial class name which threw the exception, the code for the exception, the
 * exception message, and a list of chained exceptions.
 */
public class IDPException extends Exception {
	/** The serialVersionUID to use */
	private static final long serialVersionUID = -4801508085951021412L;
	
	/** Cache for retrieving chained exception messages */
	private String exceptionMessages = null;
	
	/**
	 * Attributes attached to this exception. The map is transient and is not
	 * serialized with the exception.
	 */
	private transient Map attributes = new HashMap();
	
	/** The error code for this issue */
	protected int errCode;
	
	/** The error message associated to this exception. */
	protected String message;
	
	/** The set of exceptions chained to this IDP exception */
	protected List chainedExceptions;
	
	/** The name of the IDP class which threw this IDP exception. */
	protected String initialClass;

	/**
	 * Returns the chained exceptions as plain text, with any null characters
	 * replaced by spaces
	 * 
	 * @return the chained exceptions as text
	 */
	private String getExceptionMessages(List exps) {
		// A null list yields an empty string, so toString can always append the result.
		if (exps == null) {
			return "";
		}
		Iterator i = exps.iterator();
		StringBuffer lm = new StringBuffer();
		while (i.hasNext()) {
			// Null entries are skipped. The single-exception constructors put their argument in
			// the list even when it is null.
			Exception exp = (Exception) i.next();
			if (exp != null) {
				// A chained IDPException contributes only its toString, which already includes its
				// own chain. Any other exception adds its message and its full stack trace.
				if (exp instanceof IDPException) {
					lm.append(exp.toString());
				} else {
					lm.append(" chainedException:").append(exp.toString());
					lm.append("chainedExceptionMessage:").append(
							exp.getMessage());
					StringWriter sw = new StringWriter();
					exp.printStackTrace(new PrintWriter(sw));
					lm.append(" chainedException trace:" + sw.getBuffer().toString());
				}
			}
		}
		// Null characters are replaced only after all entries are joined, so nested text and stack
		// traces are covered alike.
		return replaceNullChars(lm.toString());
	}

	private String replaceNullChars(String s) {
		if (s != null) {
			return s.replace('\0', ' ');
		} else {
			return s;
		}
	}

	/**
	 * Returns a string representation of this exception.
	 * 
	 * @return a string representation of this exception.
	 */
	public String toString() {
		StringBuffer lm = new StringBuffer();
		lm.append(getClass().getName());
		lm.append("| [").append(initialClass).append("]");
		lm.append(" errorCode:").append(errCode);
		// Integer.toHexString gives lowercase digits with no padding, e.g. 12550 becomes "3106"
		// and -1 becomes "ffffffff".
		lm.append(" errorCodeHEX:0x").append(Integer.toHexString(errCode));
		lm.append(" message:").append(message);
		// The live list takes precedence, and the cache is used once writeReplace has cleared the
		// list. After the protected no-arg constructor both are null, and nothing is appended.
		if (chainedExceptions != null) {
			lm.append(getExceptionMessages(chainedExceptions));
		} else if (exceptionMessages != null) {
			lm.append(exceptionMessages);
		}
		return lm.toString();
	}

	/** For use by IDPLoggedException sub-class only */
	protected IDPException() {

	}

	/**
	 * Replaces this exception on serialization. Because the chained
	 * exceptions may contain non-serializable objects, they are removed from
	 * the exception; their text remains in the cached messages.
	 */
	private Object writeReplace() throws ObjectStreamException {
		// This clears the field on this very instance. After serialization getChainedExceptions
		// returns null here too, and toString falls back to the cache.
		chainedExceptions = null;
		return this;
	}

	/**
	 * Constructs a new IDPException
	 * 
	 * @param this_classname
	 *            the name of the class throwing this exception
	 * @param errorCode
	 *            the error code for this exception, use the ErrorCodeConstants
	 * @param details
	 *            details regarding this exception
	 */
	public IDPException(String this_classname, int errorCode, String details) {
		constructor(this_classname, errorCode, details, null);
	}

	/**
	 * Constructs a new IDPException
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
	public IDPException(String this_classname, int errorCode, String details,
			Exception e) {
		List exps = new ArrayList();
		exps.add(e);
		constructor(this_classname, errorCode, details, exps);
	}

	/**
	 * Constructs a new IDPException
	 * 
	 * @param this_classname
	 *            the name of the class throwing this exception
	 * @param errorCode
	 *            the error code for this exception, use the ErrorCodeConstants
	 * @param details
	 *            details regarding this exception
	 * @param exps
	 *            the list of exceptions associated with this IDPException
	 */
	public IDPException(String this_classname, int errorCode, String details,
			List exps) {
		constructor(this_classname, errorCode, details, exps);
	}

	/**
	 * Used by the various constructors to set internal state
	 */
	protected void constructor(String this_classname, int errorCode,
			String details, List exps) {
		this.errCode = errorCode;
		this.message = details;
		// A null list becomes the immutable empty list, so getChainedExceptions returns null only
		// after serialization or after the no-arg constructor. A list passed in is kept as is, not
		// copied.
		this.chainedExceptions = exps != null ? exps : Collections.EMPTY_LIST;
		this.initialClass = this_classname;
		// This must run after chainedExceptions is set, because the cache is built from that
		// field.
		this.exceptionMessages = getExceptionMessages(chainedExceptions);
	}

	/**
	 * Returns the error code for this IDPException
	 * 
	 * @return the error code for this IDPException
	 */
	public int getErrCode() {
		return errCode;
	}

	/**
	 * Returns the detail message for this IDPException
	 * 
	 * @return the detail message for this IDPException
	 */
	public String getMessage() {
		return this.message;
	}

	/**
	 * Returns the list of chained exceptions to this
	 * 
	 * @return the list of chained exceptions to this
	 */
	public List getChainedExceptions() {
		return chainedExceptions;
	}

	/**
	 * Returns the map of attributes attached to this exception. The map is
	 * not serialized with the exception.
	 * @return the Map containing attributes and values.
	 */
	public Map getAttributes(){
		// After deserialization this returns null, because the field is transient and its
		// initializer does not run again.
		return this.attributes;
	}
	

	/**
	 * Sets the attributes of this IDPException.
	 * @param attributes the map of attributes to set
	 */
	public void setAttributes(Map attributes){
		this.attributes = attributes;
	}

}
