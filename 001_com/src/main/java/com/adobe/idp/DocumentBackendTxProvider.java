package com.adobe.idp;

/**
 * A backend whose session removal must run in a transaction of its own.
 */
public interface DocumentBackendTxProvider extends DocumentBackendProvider {

  void removeAllInRequiredTx(String sessionId);
}
