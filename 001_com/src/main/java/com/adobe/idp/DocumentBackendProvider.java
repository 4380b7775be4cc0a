package com.adobe.idp;

import java.io.File;
import java.io.InputStream;

/**
 * A store of Document content: each operation returns the identifier of the stored content,
 * which lives as long as the given attributes say.
 */
public interface DocumentBackendProvider {

  DocumentBackendID write(InputStream is, long length, DocumentBackendAttributes attr);

  DocumentBackendID copy(DocumentBackendID id, DocumentBackendAttributes attr);

  DocumentBackendID linkFromFile(File file, DocumentBackendAttributes attr);

  DocumentBackendID copyFromFile(File file, DocumentBackendAttributes attr);

  DocumentBackendID moveFromFile(File file, DocumentBackendAttributes attr);

  DocumentBackendID adoptFromFile(File file, DocumentBackendAttributes attr);

  InputStream read(DocumentBackendID id);

  void remove(DocumentBackendID id);

  void removeAll(String sessionId);

  /**
   * True when the content of the id can be reached from this host.
   */
  default boolean isLocal(DocumentBackendID id) {
    return true;
  }
}
