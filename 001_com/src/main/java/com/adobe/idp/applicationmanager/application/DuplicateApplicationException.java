/*
 * A DSCException subtype built from either a message string or a Throwable, each handed unchanged
 * to the matching superclass constructor.
 */
package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.dsc.DSCException;

import java.io.Serializable;

public class DuplicateApplicationException extends DSCException implements
		Serializable {
	static final long serialVersionUID = -577828587794357269L;

	public DuplicateApplicationException(Throwable msg) {

		super(msg);
	}

	public DuplicateApplicationException(String msg) {

		super(msg);
	}

}
