/*
 * Exception for an invalid descriptor, derived directly from DSCException. Its four constructors
 * pass a DSCError, an error with its cause, a bare cause, or a message straight to the base.
 */
package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;

public class InvalidDescriptorException extends DSCException {

    private static final long serialVersionUID = 3994762049645417917L;

    public InvalidDescriptorException(DSCError error) {
        super(error);
    }

    public InvalidDescriptorException(DSCError error, Throwable e) {
        super(error, e);
    }

    public InvalidDescriptorException(Throwable e) {
        super(e);
    }

    public InvalidDescriptorException(String message) {
        super(message);
    }
}
