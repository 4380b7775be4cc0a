package com.adobe.idp;

/**
 * Writes a cached object into a Document's content when the Document is passivated.
 */
public interface DocumentWriter {

  void write(DocumentInit init, Object cachedObj);
}
