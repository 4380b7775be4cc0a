package com.adobe.idp;

/**
 * Hands out the clients that passivate Documents whose content is named by a URI of a
 * scheme the factory serves.
 */
public interface DocumentPassivationClientFactory {

  DocumentPassivationClient getDocumentPassivationClient(String scheme, String uri);
}
