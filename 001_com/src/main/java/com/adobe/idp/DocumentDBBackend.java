/*
 * Forwards every DocumentBackendProvider call to one static delegate that the whole JVM shares,
 * reached through a single static instance. setDelegate must run before any storage call. Until it
 * does, every write, copy, read or remove fails with a DocumentError instead of storing nothing.
 * Each method passes its arguments through unchanged and returns whatever the delegate returns.
 */
package com.adobe.idp;

import com.adobe.util.FileUtil;

import java.io.File;
import java.io.InputStream;

/**
 * The backend that keeps Document content in the database. It hands each call on to the
 * provider the server installs (setDelegate); without one it stores nothing.
 */
class DocumentDBBackend implements DocumentBackendProvider {

  private static final DocumentDBBackend _instance = new DocumentDBBackend();
  /**
   * Shared by every caller of getInstance; it is null until setDelegate runs, and
   * setDelegate(null) puts the backend back in the unconfigured state.
   */
  private static DocumentBackendProvider _delegate;

  static DocumentDBBackend getInstance() {
    return _instance;
  }

  static DocumentBackendProvider getDelegate() {
    return _delegate;
  }

  static void setDelegate(DocumentBackendProvider delegate) {
    _delegate = delegate;
  }

  /**
   * File names of database-stored content are marked by their form (see FileUtil).
   */
  static boolean isDBFilename(String path) {
    return FileUtil.isDBFilename(path);
  }

  /**
   * Every provider method goes through this check, so a missing delegate surfaces as an exception
   * at the call site rather than as a null id or stream.
   */
  private DocumentBackendProvider delegate() {
    if (_delegate == null) {
      throw new DocumentError("The database document storage is not configured.");
    }
    return _delegate;
  }

  public DocumentBackendID write(InputStream is, long length, DocumentBackendAttributes attr) {
    return delegate().write(is, length, attr);
  }

  public DocumentBackendID copy(DocumentBackendID id, DocumentBackendAttributes attr) {
    return delegate().copy(id, attr);
  }

  public DocumentBackendID linkFromFile(File file, DocumentBackendAttributes attr) {
    return delegate().linkFromFile(file, attr);
  }

  public DocumentBackendID copyFromFile(File file, DocumentBackendAttributes attr) {
    return delegate().copyFromFile(file, attr);
  }

  public DocumentBackendID moveFromFile(File file, DocumentBackendAttributes attr) {
    return delegate().moveFromFile(file, attr);
  }

  public DocumentBackendID adoptFromFile(File file, DocumentBackendAttributes attr) {
    return delegate().adoptFromFile(file, attr);
  }

  public InputStream read(DocumentBackendID id) {
    return delegate().read(id);
  }

  public void remove(DocumentBackendID id) {
    delegate().remove(id);
  }

  /**
   * Removal of a whole session is left entirely to the delegate; this class keeps no record of
   * what each session stored.
   */
  public void removeAll(String sessionId) {
    delegate().removeAll(sessionId);
  }
}
