package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.dsc.DSCError;

/**
 * Base implementation of exceptions in the area of ApplicationRegistry. 
 *  
 *
 */
public class ApplicationRegistryException extends ApplicationManagerException {
    /**
     * Serial Version ID
     */
    private static final long serialVersionUID = -1633839369103469540L;

    /**
     * Creates an exception with the given message.
     */
    public ApplicationRegistryException(String message) {
        // All three constructors only pass their argument on to ApplicationManagerException.
        super(message);
    }
    
    public ApplicationRegistryException(Throwable e) {
        super(e);
    }
    
    public ApplicationRegistryException(DSCError e) {
        super(e);
    }
}
