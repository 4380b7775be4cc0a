/*
 * Checked exception base that carries a text trace, which callers build through appendStackTrace.
 * Every printStackTrace overload prints that text in place of the usual Java stack trace.
 */
package com.adobe.livecycle.readerextensions.client.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

public class ClientException extends Exception implements Serializable
{
  /*
  * Java object serialization
  */
  private static final long serialVersionUID = 1L;

  /*
   * Exception message
  */
  protected String exceptionMessage;

  /*
   * Stacktrace of the exception as a string
  */
  protected StringBuffer stackTrace = new StringBuffer("");

  /*
   * Constructors
  */
  public ClientException()
  {
    super();
  }

  protected ClientException(String message)
  {
    super(message);
  }

  /*
   * Get/Set methods
  */
  public void setExceptionMessage(String exceptionMsg)
  {
    exceptionMessage = exceptionMsg;
  }

  /*
   * Stack trace modification methods
  */
  public void appendStackTrace(String text)
  {
    // Text is appended as given with no separator, so callers must supply their own newlines.
    stackTrace.append(text);
  }

  public String getStackTraceString()
  {
    return stackTrace.toString();
  }
  /*
   * Method overriding from the java.lang.Throwable class
  */
  @Override
  public void printStackTrace()
  {
    // Prints the message passed to the constructor, which is null after the no-argument
    // constructor, and then the accumulated text, which stays empty until appendStackTrace is
    // called.
    System.err.print(getMessage()+"\n");
    System.err.print(stackTrace);
  }

  @Override
  public void printStackTrace(PrintStream s)
  {
    s.print(getMessage()+"\n");
    s.print(stackTrace);
  }

  @Override
  public void printStackTrace(PrintWriter w)
  {
    w.print(getMessage()+"\n");
    w.print(stackTrace);
  }
}
