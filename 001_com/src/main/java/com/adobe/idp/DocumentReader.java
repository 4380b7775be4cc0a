package com.adobe.idp;

/**
 * Reads an object from a Document's content, unless the Document still holds a cached object
 * the reader supports.
 */
public interface DocumentReader {

  boolean isSupported(Object cachedObj);

  Object read(DocumentAccess access);
}
