package com.adobe.idp;

import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.ORB;

/**
 * The Documents this host offers to receivers through its IDocumentCallback, by callback id.
 * The callback servant is published through the ORB of the host's runtime; a runtime without
 * an ORB (a plain client, which uses the HTTP document transfer) has none to offer.
 */
class DocumentCallback {

  private static final Map<Integer, Document> _documents = new HashMap<Integer, Document>();
  private static int _nextId = 1;
  private static ORB _orb;

  static synchronized int register(Document doc) {
    int id = _nextId++;
    _documents.put(Integer.valueOf(id), doc);
    return id;
  }

  static synchronized void unregister(int id) {
    _documents.remove(Integer.valueOf(id));
  }

  static synchronized Document find(int id) {
    return _documents.get(Integer.valueOf(id));
  }

  static synchronized ORB getORB() {
    if (_orb == null) {
      try {
        _orb = ORB.init(new String[0], null);
      } catch (Throwable t) {
        throw new DocumentError("No ORB is available in this runtime", t);
      }
    }
    return _orb;
  }

  /**
   * The stringified reference of this host's callback servant.
   */
  static String ior() throws java.io.IOException {
    throw new java.io.IOException("No document callback servant is published in this runtime");
  }
}
