package com.adobe.internal.pdftoolkit.core.securityframework;

/**
 * Stand-in for the outside PDF library's key that opens a secured document.
 */
public interface SecurityKey {

    SecurityManager getSecurityManager();
}
