package com.adobe.idp;

/**
 * The sending host no longer holds the Document a callback asked for.
 */
public final class NoSuchDocument extends org.omg.CORBA.UserException {

  public String message;

  public NoSuchDocument(String message) {
    super(message);
    this.message = message;
  }
}
