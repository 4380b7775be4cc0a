package com.adobe.idp;

/**
 * A cached object of a Document and the writer that turns it into content.
 */
class DocumentCacheData {
  DocumentWriter docWriter;
  Object cachedObj;
}
