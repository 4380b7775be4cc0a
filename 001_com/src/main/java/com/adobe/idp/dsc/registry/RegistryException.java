/*
 * Base registry failure; each constructor hands its message, cause or DSCError straight to
 * DSCException, and RegistryServiceCall rethrows it unwrapped when a service sends it back.
 */
package com.adobe.idp.dsc.registry;

import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;

/**
 * A failure of the service registry.
 */
public class RegistryException extends DSCException
{
    static final long serialVersionUID = -2035813472190498345L;

    public RegistryException(String aMessage)
    {
        super(aMessage);
    }

    public RegistryException(Throwable aCause)
    {
        super(aCause);
    }

    public RegistryException(DSCError aError)
    {
        super(aError);
    }
}
