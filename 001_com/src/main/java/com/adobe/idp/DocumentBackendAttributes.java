package com.adobe.idp;

import java.io.Serializable;

/**
 * How long backend content lives: until an expiration time (seconds since the epoch), or for
 * the lifetime of a session when a session id is set.
 */
public class DocumentBackendAttributes implements Serializable {

  static final long serialVersionUID = 5371189462531520932L;

  long _expiration;
  String _sessionId;

  public DocumentBackendAttributes(long expirationInSeconds) {
    _expiration = expirationInSeconds;
  }

  public DocumentBackendAttributes(String sessionId) {
    _sessionId = sessionId;
  }

  public long getExpiration() {
    return _expiration;
  }

  public String getSessionId() {
    return _sessionId;
  }

  public String toString() {
    return "[expiration=" + _expiration + " sessionId=" + _sessionId + "]";
  }
}
