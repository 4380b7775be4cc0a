package com.adobe.idp;

import java.io.InputStream;
import java.io.Serializable;

/**
 * Identifies Document content stored in a backend. The backend itself is not serialized: the
 * receiver attaches its own.
 */
public abstract class DocumentBackendID implements Serializable {

  static final long serialVersionUID = -2437611237761284532L;

  transient DocumentBackendProvider _backend;

  public DocumentBackendProvider getBackend() {
    return _backend;
  }

  public void setBackend(DocumentBackendProvider backend) {
    _backend = backend;
  }

  public abstract long length();

  public InputStream read() {
    return getBackend().read(this);
  }

  public void remove() {
    getBackend().remove(this);
  }
}
