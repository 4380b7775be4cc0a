package com.sap.engine.services.security;

import com.sap.engine.services.security.login.SecurityContext;

/**
 * Stand-in for the NetWeaver engine's security frame. Outside the engine there is no security
 * context, so this plain stand-in hands out none.
 */
public final class SecurityServerFrame
{
    private SecurityServerFrame()
    {
    }

    public static SecurityContext getCurrentSecurityContextObject()
    {
        return null;
    }
}
