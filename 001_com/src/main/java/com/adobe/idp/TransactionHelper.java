package com.adobe.idp;

/**
 * Binds Documents to the transaction they were made in, so that a transaction-bound Document
 * is disposed, and a cached object dropped, when the transaction ends. Only a server's
 * transaction manager has transactions to bind to; in a client, which has none, a Document
 * lives until it is disposed as usual and registering binds nothing.
 */
class TransactionHelper {

  static void registerCachedDocumentSync(Document doc) {
  }

  static void registerTransactionBoundDocumentSync(Document doc) {
  }
}
