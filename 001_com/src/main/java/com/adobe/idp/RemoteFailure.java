package com.adobe.idp;

/**
 * A remote document call failed on the remote host.
 */
public final class RemoteFailure extends org.omg.CORBA.UserException {

  public String message;

  public RemoteFailure(String message) {
    super(message);
    this.message = message;
  }
}
