package com.adobe.idp.common.errors.exception;

import javax.ejb.EJBException;

/** <p> IDP System Exception - is a wrapper for IDP Exception. It's thrown by
 * methods of session beans when an IDPException occurs.
 *  
 */

public class IDPSystemException extends EJBException {

	private static final long serialVersionUID = -8464532377013521635L;

	private IDPException origin = null;

	public IDPSystemException() {
		super();
	}

	public IDPSystemException(IDPException e) {
		// No message or cause is given to EJBException, so the wrapped exception can be reached
		// only through getOrigin and toString.
		super();
		this.origin = e;
	}

	/** @return the origin */
	public IDPException getOrigin() {
		return this.origin;
	}

	/** @param origin
	 *            the origin to set */
	public void setOrigin(IDPException origin) {
		this.origin = origin;
	}

	/** @see java.lang.Object#toString() */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// The origin text follows the superclass text with no separator, and reads "null" when no
		// origin is set.
		sb.append(super.toString() + "origin: " + getOrigin());
		return sb.toString();
	}
}
