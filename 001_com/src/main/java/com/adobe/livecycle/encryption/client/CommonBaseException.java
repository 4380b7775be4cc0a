/*
 * Builds an exception whose message and trace text are assembled during construction rather than
 * taken from Throwable. Each constructor turns an error id into errMsg through a shared Properties
 * table, copies its own frames and any chained exception's frames into the stackTrace buffer,
 * appends the chained messages, and finally logs both. getMessage and the printStackTrace
 * overloads then return or print only these prebuilt strings.
 */
package com.adobe.livecycle.encryption.client;

import com.adobe.logging.AdobeLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.logging.Level;

public class CommonBaseException extends Exception
{
  private static final long serialVersionUID = 4503448905962985075L;
  protected static AdobeLogger logger = AdobeLogger.getAdobeLogger("com.adobe.livecycle.encryption.client.CommonBaseException");

  protected String errMsg = "";

  protected String errId = null;

  protected StringBuffer stackTrace = new StringBuffer("");

  private static String defaultErrorMsg = "ALC-ENC-100-000  Default exception message";
  private static Level msgLogLevel = Level.SEVERE;
  private static Level traceLogLevel = Level.FINEST;
  /**
   * Starts as an empty table; when an id has no entry, setErrMsg falls back to defaultErrorMsg
   * followed by the id.
   */
  private static Properties props = new Properties();

  public CommonBaseException(String errorMsg)
  {
    this(errorMsg, (Object[])null);
  }

  /**
   * The id is the empty string, so the message is the default text plus the caller suffix,
   * followed by the chained messages.
   */
  public CommonBaseException(Throwable chainedException)
  {
    super("", null);

    fillStackTrace(this);
    fillStackTrace(chainedException);

    setErrMsg("", null);
    appendErrMsg(chainedException);

    logException();
  }

  public CommonBaseException(String errorMsg, Throwable chainedException)
  {
    this(errorMsg, null, chainedException);
  }

  /**
   * Own frames are copied while the buffer is still empty, so they appear without a Caused By
   * header.
   */
  public CommonBaseException(String errorMsg, Object[] params)
  {
    super("");
    fillStackTrace(this);
    setErrMsg(errorMsg, params);

    logException();
  }

  /**
   * Here the message is built before the traces, the reverse of the Throwable-only constructor;
   * both constructors end with logException, so the log sees the finished message and trace.
   */
  public CommonBaseException(String errorMsg, Object[] params, Throwable chainedException)
  {
    super("", null);

    setErrMsg(errorMsg, params);

    fillStackTrace(this);
    fillStackTrace(chainedException);
    appendErrMsg(chainedException);

    logException();
  }

  public String getMessage()
  {
    return this.errMsg;
  }

  public void printStackTrace()
  {
    System.err.print(getMessage() + "\n");

    System.err.print(this.stackTrace);
  }

  public void printStackTrace(PrintStream s)
  {
    s.print(getMessage() + "\n");

    s.print(this.stackTrace);
  }

  public void printStackTrace(PrintWriter w)
  {
    w.print(getMessage() + "\n");

    w.print(this.stackTrace);
  }

  /**
   * Loads message strings into the given table from a resource found relative to currentClass. A
   * missing resource or a read failure is logged as a warning and nothing is thrown. The stream is
   * closed whenever it was opened.
   */
  protected static void initProps(String fileName, Properties properties, Class currentClass)
  {
    InputStream is = null;
    is = currentClass.getResourceAsStream(fileName);
    try {
      if (is != null) {
        properties.load(is);
      }
      else
      {
        logger.log(Level.WARNING, "File containing Message Strings not initialised.");
      }
    }
    catch (IOException e) {
      logger.log(Level.WARNING, "File containing Message Strings not initialised.");
    }
    finally {
      if (is != null) {
        try {
          is.close();
        }
        catch (IOException e) {
        }
      }
    }
  }

  /**
   * The first call, made while the buffer is empty, writes the frames of e as plain indented
   * lines, and every later call adds a Caused By header. A nested CommonBaseException contributes
   * its prebuilt trace text instead of raw frames, and only when that text is non-empty. A null e
   * adds nothing.
   */
  private void fillStackTrace(Throwable e)
  {
    String msg = "";
    if (!"".equals(this.stackTrace.toString())) {
      if ((e instanceof CommonBaseException))
      {
        msg = ((CommonBaseException)e).getStringStackTrace();

        // indent every continuation line of the nested trace
        msg = msg.replaceAll("\\n", "\\\n ");

        if ((msg != null) && (!"".equals(msg)))
        {
          this.stackTrace.append(" Caused By: " + e.getClass().getName() + " \n");

          this.stackTrace.append(msg);
        }
      }
      else if (e != null)
      {
        StackTraceElement[] st = e.getStackTrace();
        if (st != null)
        {
          this.stackTrace.append(" Caused By: " + e.getClass().getName() + " \n");

          for (int i = 0; i < st.length; i++)
          {
            this.stackTrace.append(" " + st[i].toString() + "\n");
          }
        }
      }
    }
    else if (e != null)
    {
      StackTraceElement[] st = e.getStackTrace();
      if (st != null)
      {
        for (int i = 0; i < st.length; i++)
        {
          this.stackTrace.append(" " + st[i].toString() + "\n");
        }
      }
    }
  }

  private void setErrMsg(String errorMsgId, Object[] params)
  {
    this.errId = errorMsgId;
    Properties currentProps = props;
    if (currentProps == null)
    {
      this.errMsg = (defaultErrorMsg + " " + errorMsgId);
    }
    else
    {
      String rawMsg = currentProps.getProperty(errorMsgId);
      String formatedMsg = "";

      if (rawMsg != null)
      {
        // MessageFormat fills placeholders from params, so a raw text "Bad {0}" with params
        // {"alias"} becomes "Bad alias".
        formatedMsg = MessageFormat.format(rawMsg, params);

        this.errMsg = formatedMsg;
      }
      else
      {
        this.errMsg = (defaultErrorMsg + " " + errorMsgId);
      }
    }

    // Every message, including the default one, ends with the caller suffix.
    this.errMsg += getCallerInformation();
  }

  private void appendErrMsg(Throwable e)
  {
    if (e != null)
    {
      // A CommonBaseException's message already includes its own chain, so only that message is
      // appended and its causes are not walked again.
      if ((e instanceof CommonBaseException))
      {
        String em = e.getMessage();

        if ((em != null) && (!"".equals(em)))
        {
          em = em.replaceAll("\\n", "\\\n ");

          this.errMsg = this.errMsg + "\n Caused By: " + em;
        }
      }
      else
      {
        // For other throwables the whole cause chain is walked. Each message is appended together
        // with the file name and line number of its top frame, joined with no separator, e.g. "\n
        // Caused By: disk full(Foo.java42)".
        Throwable c = e;
        do
        {
          String em = c.getMessage();

          if ((em != null) && (!"".equals(em)))
          {
            em = em.replaceAll("\\n", "\\\n ");
          }
          this.errMsg = (this.errMsg + "\n Caused By: " + em);

          if (c.getStackTrace().length > 0 && null != c.getStackTrace()[0]) {
            this.errMsg = (this.errMsg + "(" + c.getStackTrace()[0].getFileName() + c.getStackTrace()[0].getLineNumber() + ")");
          }

          c = c.getCause();
        }while (c != null);
      }
    }
  }

  /**
   * Reports the method name of the first frame in this exception's recorded stack as " (in the
   * operation : name)"; an empty stack gives an empty suffix.
   */
  private String getCallerInformation()
  {
    StringBuffer buffer = new StringBuffer("");
    StackTraceElement[] stack = getStackTrace();

    if (stack.length > 0)
    {
      buffer.append(" (in the operation : ").append(stack[0].getMethodName()).append(")");
    }
    return buffer.toString();
  }

  private String getStringStackTrace()
  {
    return this.stackTrace.toString();
  }

  /**
   * Message and trace go to separate levels, SEVERE and FINEST, and each is logged only when the
   * logger accepts that level.
   */
  private void logException()
  {
    if ((msgLogLevel != null) && (!Level.OFF.equals(msgLogLevel)) && (logger.isLoggable(msgLogLevel)))
    {
      logger.log(msgLogLevel, getMessage());
    }
    if ((traceLogLevel != null) && (!Level.OFF.equals(traceLogLevel)) && (logger.isLoggable(traceLogLevel)))
    {
      logger.log(traceLogLevel, "\n" + getStringStackTrace());
    }
  }

  public String getErrId()
  {
    return this.errId;
  }
}
