package com.adobe.idp;

/**
 * Backend attributes given as a disposal timeout (seconds from now) rather than an
 * expiration time, so that they can travel between hosts whose clocks differ.
 */
public class DocumentP2PAttributes extends DocumentBackendAttributes {

  static final long serialVersionUID = -8146672730461150211L;

  long _timeoutInSeconds;

  public DocumentP2PAttributes(long timeoutInSeconds) {
    super(0L);
    _timeoutInSeconds = timeoutInSeconds;
  }

  public DocumentP2PAttributes(String sessionId) {
    super(sessionId);
  }

  /**
   * The expiration of the timeout counted from now.
   */
  public long getExpiration() {
    return DocumentQueue.currentTimeInSeconds() + _timeoutInSeconds;
  }

  DocumentBackendAttributes toBackendAttributes() {
    if (_sessionId != null) {
      return new DocumentBackendAttributes(_sessionId);
    }
    return new DocumentBackendAttributes(getExpiration());
  }

  public String toString() {
    return "[timeout=" + _timeoutInSeconds + " sessionId=" + _sessionId + "]";
  }
}
