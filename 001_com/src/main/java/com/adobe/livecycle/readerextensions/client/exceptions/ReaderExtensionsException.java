/*
 * Client-side exception subclass that adds a constructor able to record a cause.
 */
package com.adobe.livecycle.readerextensions.client.exceptions;

import java.io.Serializable;

public class ReaderExtensionsException extends ClientException implements Serializable
{
  /*
  * Java object serialization
  */
  private static final long serialVersionUID = 1L;

  /*
  * Constructors
  */
  public ReaderExtensionsException()
  {
    super();
  }

  protected ReaderExtensionsException(String message)
  {
    super(message);
  }

  public ReaderExtensionsException(String message, Throwable cause)
  {
    super(message);
    // A cause is kept only when it is the ReaderExtensionsException from the client package; any
    // other cause is dropped, and getCause then returns null.
    if(cause != null && cause instanceof com.adobe.livecycle.readerextensions.client.ReaderExtensionsException)
       this.initCause(cause);
  }
}
