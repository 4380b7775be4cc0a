/*
 * Holds one process-wide set of Documents and stamps each added one with an expiration in whole
 * seconds: now plus its disposal timeout. Expired Documents are swept only when add runs, so
 * nothing is disposed while no Document is added. update renews the deadline only for Documents
 * still in the set.
 */
package com.adobe.idp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The Documents that are disposed once their disposal timeout has passed. A Document added
 * gets its expiration time; expired ones are disposed whenever the queue is used.
 */
class DocumentQueue {

  private static final DocumentQueue _instance = new DocumentQueue();

  private final Set<Document> _documents = new HashSet<Document>();

  static DocumentQueue instance() {
    return _instance;
  }

  static long currentTimeInSeconds() {
    // Integer division drops the milliseconds; for example, 1234999 ms gives 1234.
    return System.currentTimeMillis() / 1000;
  }

  void add(Document doc) {
    synchronized (_documents) {
      doc._expirationTime = Long.valueOf(currentTimeInSeconds() + doc.getDisposalTimeout());
      _documents.add(doc);
    }
    disposeExpired();
  }

  void update(Document doc) {
    synchronized (_documents) {
      if (_documents.contains(doc)) {
        doc._expirationTime = Long.valueOf(currentTimeInSeconds() + doc.getDisposalTimeout());
      }
    }
  }

  void remove(Document doc) {
    synchronized (_documents) {
      _documents.remove(doc);
    }
  }

  private void disposeExpired() {
    List<Document> expired = new ArrayList<Document>();
    long now = currentTimeInSeconds();
    synchronized (_documents) {
      for (Iterator<Document> i = _documents.iterator(); i.hasNext();) {
        Document doc = i.next();
        // The comparison is strict: a Document due at second 100 survives a sweep at second 100
        // and goes at 101.
        if (doc._expirationTime != null && doc._expirationTime.longValue() < now) {
          expired.add(doc);
          i.remove();
        }
      }
    }
    // The expired Documents left the set under the lock, and dispose runs after the lock is
    // released, so the set is not held while disposing.
    for (Document doc : expired) {
      doc._expirationTime = null;
      doc.dispose();
    }
  }
}
