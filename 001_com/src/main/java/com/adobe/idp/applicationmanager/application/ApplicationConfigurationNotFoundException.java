package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.dsc.DSCError;

/**
 * Thrown if an application configuration was not found <br>
 *  
 */
public class ApplicationConfigurationNotFoundException extends ApplicationRegistryException {

    /** Serial Version ID */
    private static final long serialVersionUID = -7067270635893246178L;

    /**
     * Carries a structured DSCError; there is no constructor taking a Throwable cause.
     */
    public ApplicationConfigurationNotFoundException(DSCError e) {
        super(e);
    }

    /**
     * Being an ApplicationRegistryException, this is also caught by handlers for that type.
     */
    public ApplicationConfigurationNotFoundException(String e) {
        super(e);
    }

}
