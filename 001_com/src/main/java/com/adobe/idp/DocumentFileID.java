package com.adobe.idp;

import com.adobe.util.FileUtil;

/**
 * Identifies Document content held in a file of a DocumentFileBackend, by its path relative
 * to the backend root ("docm<time>/<name>"), with the suffix of its lifetime marker.
 */
public class DocumentFileID extends DocumentBackendID {

  static final long serialVersionUID = 2915384740051297316L;

  String _relativePath;
  String _sessionId;
  String _markerSuffix;

  public DocumentFileID(DocumentFileBackend backend, String relativePath, DocumentBackendAttributes attr) {
    _backend = backend;
    _relativePath = relativePath;
    _sessionId = attr.getSessionId();
    if (_sessionId != null) {
      _markerSuffix = FileUtil.SESSION_FILE_MARKER + _sessionId;
    } else {
      _markerSuffix = FileUtil.timeToExpPostfix(backend.toEpocTime(attr.getExpiration()));
    }
  }

  public String getRelativePath() {
    return _relativePath;
  }

  public String getSessionID() {
    return _sessionId;
  }

  String getMarkerSuffix() {
    return _markerSuffix;
  }

  public long length() {
    DocumentFileBackend backend = (DocumentFileBackend) getBackend();
    if (backend == null) {
      backend = Document.getLocalBackend();
    }
    return backend.getFile(this).length();
  }

  /**
   * Attaches the receiving host's backend to an id read from a stream: the global or the
   * local file backend. A host that cannot reach the storage (a client) leaves it unattached.
   */
  static void setBackendByFile(DocumentBackendID id, boolean global) {
    if (!(id instanceof DocumentFileID) || !Document.isLocalizable()) {
      return;
    }
    id.setBackend(global ? Document.getGlobalBackend() : Document.getLocalBackend());
  }

  /**
   * The directory that groups the files of the given attributes: the session directory, or
   * the directory of the current time.
   */
  static String getPrefixDir(DocumentFileBackend backend, DocumentBackendAttributes attr) {
    if (attr.getSessionId() != null) {
      return FileUtil.sessionToDirName(attr.getSessionId());
    }
    return FileUtil.timeToDirName(backend.toEpocTime(attr.getExpiration()));
  }

  /**
   * The last two segments of a '/' separated path: "dir/name".
   */
  static String getRelativePath(String path) {
    int i = path.lastIndexOf('/');
    int j = (i > 0) ? path.lastIndexOf('/', i - 1) : -1;
    return path.substring(j + 1);
  }

  public boolean equals(Object o) {
    return (o instanceof DocumentFileID) && ((DocumentFileID) o)._relativePath.equals(_relativePath);
  }

  public int hashCode() {
    return _relativePath.hashCode();
  }

  public String toString() {
    return "<fileId path=\"" + _relativePath + "\" marker=\"" + _markerSuffix + "\"/>";
  }
}
