package com.adobe.framework;

import java.util.Arrays;

/**
 * Stand-in for the outside admin UI framework's component base (no registry serves it): only
 * the key that identifies a logged-in user of an admin application.
 */
public class UIComponent {

    /**
     * The key of a user: the remote host together with the user's security context. Keys made
     * from equal hosts and equal contexts are equal.
     */
    public static Object createKey(String remoteHost, Object context) {
        return Arrays.asList(remoteHost, context);
    }
}
