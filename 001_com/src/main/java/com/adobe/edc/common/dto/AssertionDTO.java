package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * This is the data transfer object having the information about the assertion.
 */
public class AssertionDTO implements Serializable {
	
	private static final long serialVersionUID = -4068410556823924029L;
	
	private static final Logger logger = Logger.getLogger(AssertionDTO.class);
	
	/**
	 * Package-private, so classes in this package can set it directly, bypassing the setter and
	 * its log. It stays null until set.
	 */
	String assertion;
	
	/**
	 *	Returns the assertion string
	 *
	 */
	
	public String getAssertion() {
		logger.debug("Entering Function :\t AssertionDTO::getAssertion");
		return assertion;
	}
	
	/**
	 *	Sets the assertion string
	 *
	 */
	
	public void setAssertion(String assertion) {
		logger.debug("Entering Function :\t AssertionDTO::setAssertion");
		this.assertion=assertion;
	}

}
