package com.adobe.idp;

/**
 * A client through which a Document's URI content is passivated on the server side; it is
 * bound to the factory that made it.
 */
public interface DocumentPassivationClient {
}
