package com.adobe.internal.pdftoolkit.core.securityframework;

import java.util.Map;

/**
 * Stand-in for the outside PDF library's security manager: the security handlers of a
 * document by filter name.
 */
public interface SecurityManager {

    SecurityHandler getSecurityHandler(String filterName, Map encryptParams);

    Map getEncryptParameters();
}
