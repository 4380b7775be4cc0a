package com.adobe.livecycle.sap.annotations.validation;

import com.adobe.livecycle.sap.fiber.FiberModelHelper;
import com.sap.conn.jco.ext.Environment;

import fiber.core.api.service.Service;

/**
 * 
 * <p>
 * This validator validates additional annotations against server side logic. Currently the following validations are performed:
 * <ul>
 * <li>A service must not use the None authentication style when a session reference provider is registered
 * </ul>
 * </p>
 * 
 * 
 */
public class SapAnnotationServerSideValidator extends SapAnnotationValidator
{
    /**
     * The unique identifier for this validator.
     */
    public static final String ID = "SAP_ANNOTATION_SERVERSIDE_VALIDATOR";

    /**
     * Constructor
     */
    public SapAnnotationServerSideValidator()
    {
    }

    /**
     * This method returns the ID of the validator
     * @return String ID
     */
    @Override
    public String getId()
    {
        return ID;
    }

    /**
     * This method validates a service.
     * 
     * @param service the service to validate
     * @return {@code true} if the service is valid, {@code false} otherwise
     */
    @Override
    public boolean visitService(Service service)
    {
        // The base validator's checks run first; if they fail, the server environment is never
        // consulted and false is returned.
        boolean valid = super.visitService(service);
        if(valid)
        {
            // Rejects the service only when a session reference provider is registered and the
            // "SAP" group's authenticationStyle equals None's string form. A missing annotation
            // (null) never equals it, so it passes here.
            return !Environment.isSessionReferenceProviderRegistered() || !FiberModelHelper.AuthenticationStyle.None.toString().equals(service.getAnnotationItem("SAP", "authenticationStyle"));
        }
        return false;
    }
}
