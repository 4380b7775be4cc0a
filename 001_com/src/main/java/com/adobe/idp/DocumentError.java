package com.adobe.idp;

/**
 * A failure of the document layer: passivation, storage or transfer of Document content.
 */
public class DocumentError extends RuntimeException {

  static final long serialVersionUID = -1693541234896522419L;

  public DocumentError(String message) {
    super(message);
  }

  public DocumentError(Throwable cause) {
    super(cause);
  }

  public DocumentError(String message, Throwable cause) {
    super(message, cause);
  }
}
