package com.adobe.idp;

/**
 * Resolves Documents whose content is named by a "repository:" URI; the implementation is
 * loaded by name (server or client side).
 */
interface RepositoryHelper {

  DocumentPassivationClientFactory createPassivationClientFactory(DocumentPassivationClientFactory factory);

  void callPassivate(Document doc, boolean isGlobal, DocumentBackendAttributes attr, String scheme, String uri);
}
