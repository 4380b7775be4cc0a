package com.adobe.livecycle.assembler.client;

/**
 * A DDX invocation failed; the message says which result or source.
 */
public class OperationException extends Exception
{
  private static final long serialVersionUID = 1L;

  public OperationException(String message)
  {
    super(message);
  }

  public OperationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
