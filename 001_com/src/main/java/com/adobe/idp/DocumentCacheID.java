/*
 * Keeps a static, synchronized map from ids to DocumentCacheData. Each id pairs a random per-JVM
 * string with a counter value, so an id read back in another JVM does not match any entry there.
 * Entries stay in the map until unregister removes them.
 */
package com.adobe.idp;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Identifies a cached object of a Document in this JVM. The id travels with a serialized
 * Document; only the JVM that registered it finds the object.
 */
class DocumentCacheID implements Serializable {

  static final long serialVersionUID = -7415330123409221871L;

  private static final AtomicLong _counter = new AtomicLong();
  private static final Map<DocumentCacheID, DocumentCacheData> _cache = new HashMap<DocumentCacheID, DocumentCacheData>();
  /**
   * Drawn once when the class loads, so two JVMs whose counters reach the same value still produce
   * ids that are not equal.
   */
  private static final String _jvmId = java.util.UUID.randomUUID().toString();

  private final String _jvm;
  private final long _id;

  private DocumentCacheID() {
    _jvm = _jvmId;
    _id = _counter.incrementAndGet();
  }

  static DocumentCacheID register(DocumentCacheData data) {
    DocumentCacheID id = new DocumentCacheID();
    synchronized (_cache) {
      _cache.put(id, data);
    }
    return id;
  }

  static DocumentCacheData find(DocumentCacheID id) {
    synchronized (_cache) {
      return _cache.get(id);
    }
  }

  static void unregister(DocumentCacheID id) {
    synchronized (_cache) {
      _cache.remove(id);
    }
  }

  public boolean equals(Object o) {
    // Compares by value, so an id deserialized in the registering JVM still finds its entry.
    return (o instanceof DocumentCacheID) && ((DocumentCacheID) o)._id == _id && ((DocumentCacheID) o)._jvm.equals(_jvm);
  }

  public int hashCode() {
    // Uses only the counter (truncated to int); ids from different JVMs with the same counter
    // share a hash, and equals tells them apart.
    return (int) _id;
  }

  public String toString() {
    return "<cacheId id=\"" + _id + "\"/>";
  }
}
