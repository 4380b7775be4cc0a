/*
 * Common base for application manager errors. Each constructor passes its cause, message or
 * DSCError straight to DSCException, and the registry and asset exceptions extend this class.
 */
package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;

import java.io.Serializable;

/**
 * Base Exception class for application manager. 
 *  
 *
 */
public class ApplicationManagerException extends DSCException implements Serializable {
    static final long serialVersionUID  = 8220823282996835014L;
    public ApplicationManagerException(Throwable throwable) {
        super(throwable);
    }

    public ApplicationManagerException(String msg) {
        super(msg);
    }
    
    public ApplicationManagerException(DSCError e) {
        super(e);
    }
}
