package com.adobe.livecycle.signatures.common;

import com.adobe.logging.AdobeLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.logging.Level;

/**
 * Unchecked counterpart of CommonBaseException with the same message, trace and logging rules.
 */
public abstract class CommonBaseRuntimeException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /** 
     * Logger to be used for logging exceptions. 
     */
    protected static AdobeLogger logger;

    /** 
     * Message corresponding to the fully resolved error message from the 
     * corresponding property . 
     * 
     */
    protected String errMsg = "";

    /** 
     * Variable to hold the stack trace of the exception. 
     */    
    protected StringBuffer stackTrace = new StringBuffer("");
    
    /**
     * Called from the constructors, before any subclass instance field is set. A null result makes
     * every message fall back to getDefaultErrMsg.
     */
    protected abstract Properties getProps();

    protected abstract String getDefaultErrMsg();

    /**
     * Returning null or Level.OFF from either level method suppresses that log entry.
     */
    protected abstract Level getMsgLogLevel();

    protected abstract Level getTraceLogLevel();

    /**
     * Constructor of CommonBaseRuntimeException class which generates an empty 
     * exception having empty string as associated error message. 
     * 
     */
    public CommonBaseRuntimeException()
    {
        // The errMsg and stackTrace initialisers run after super("") returns and before this body,
        // so stackTrace is empty here as fillStackTrace requires.
        super("");
        
        setErrMsg("", null);
        
        // Copy the stack trace elements corresponding to
        // this exception into stackTrace.
        fillStackTrace(this);
        
        logException();
    }
    
    /**
     * Constructor of CommonBaseRuntimeException class which generates an exception 
     * with the corresponding error message ID inputted for the lookup in the 
     * property file for getting the error message. The param errorMsg can 
     * correspond to a plain text message too which will be displayed as the error string.
     * 
     * @param errorMsg Identifier/plain text for the error message.
     * 
     */    
    public CommonBaseRuntimeException(String errorMsg)
    {
        super("");

        // Own frames must be copied first; a later fillStackTrace call sees a non-empty buffer and
        // adds a "Caused By:" section.
        fillStackTrace(this);
        
        setErrMsg(errorMsg, null);
        
        logException();
    }
    
    /**
     * This constructor accepts a throwable that is to be chained with this exception. 
     * This constructor generates an empty exception having a empty string as associated 
     * error message.
     * 
     * @param chainedException The Throwable/Exception to be chained with.
     */
    public CommonBaseRuntimeException(Throwable chainedException)
    {
        // A null cause makes getCause() return null and makes a later initCause fail. The chained
        // exception lives on only as text.
        super("", null);

        // Copy the stack trace elements corresponding to
        // this exception into stackTrace.
        fillStackTrace(this);
        
        // Copy the stack trace elements corresponding to
        // chained exception into stackTrace.
        fillStackTrace(chainedException);
        
        setErrMsg("", null);
        
        // Must follow setErrMsg, which overwrites errMsg.
        appendErrMsg(chainedException);
        
        logException();
    }
    
    /**
     * This constructor accepts a throwable that is to be chained with this exception. 
     * This constructor generates an exception with the corresponding error message 
     * ID inputted for the lookup in the property file for getting the error message. 
     * The param errorMsg can correspond to a plain text message too which will be
     * displayed as the error string.
     *  
     * @param errorMsg Identifier/plain text for the error message.
     * 
     * @param chainedException The Throwable/Exception to be chained with.
     */
    public CommonBaseRuntimeException(String errorMsg, Throwable chainedException)
    {
        super("", null);

        // setErrMsg reads getStackTrace(), not stackTrace, so it may run before or after the
        // frames are copied.
        setErrMsg(errorMsg, null);

        // Copy the stack trace elements corresponding to
        // this exception into stackTrace.
        fillStackTrace(this);
        
        // Copy the stack trace elements corresponding to
        // chained exception into stackTrace.
        fillStackTrace(chainedException);
        
        appendErrMsg(chainedException);
        
        logException();
    }
    
    /**
     * Constructor of CommonBaseRuntimeException class which generates an exception 
     * with the corresponding error message ID inputted for the lookup in the 
     * property file for getting the error message. The param errorMsg can 
     * correspond to a plain text message too which will be displayed as the error string.
     *  
     * This constructor also accepts parameters which have to be used for the 
     * values which are supposed to be replaced in the format strings 
     * picked up from the property file.
     * 
     * @param errorMsg Identifier/plain text for the error message.
     * 
     * @param params  Parameters to be used for the replacing the format strings
     *                in the error message picked from the property file.
     *                
     */
    public CommonBaseRuntimeException(String errorMsg, Object[] params)
    {
        super("");
        
        fillStackTrace(this);
        
        setErrMsg(errorMsg, params);

        logException();
    }
    
    /**
     * This constructor accepts a throwable that is to be chained with this exception. 
     * This constructor generates an exception with the corresponding error message 
     * ID inputted for the lookup in the property file for getting the error message. 
     * The param errorMsg can correspond to a plain text message too which will 
     * be displayed as the error string.
     * 
     * The constructor also accepts parameters which have to be used for the 
     * values which are supposed to be replaced in the format strings 
     * picked up from the property file.
     * 
     * @param errorMsg Identifier/plain text for the error message.
     * 
     * @param params  Parameters to be used for the replacing the format strings
     *                in the error message picked from the property file.
     *                
     * @param chainedException The Throwable/Exception to be chained with.
     * 
     */    
    public CommonBaseRuntimeException(String errorMsg, Object[] params, Throwable chainedException)
    {
        super("", null);
        
        setErrMsg(errorMsg, params);
        
        // Copy the stack trace elements corresponding to
        // this exception into stackTrace.
        fillStackTrace(this);
        
        // Copy the stack trace elements corresponding to
        // chained exception into stackTrace.
        fillStackTrace(chainedException);
        
        appendErrMsg(chainedException);
        
        logException();
    }
    
    /**
     * Returns the String corresponding to the error message
     * from the property file for this exception.
     * 
     */
    public String getMessage()
    {
        // Throwable's own message was set to "", so this is the only source of the text.
        return errMsg;
    }

    /**
     * Prints the stack trace information of the exception on the System err.
     * 
     */
    public void printStackTrace()
    {
        System.err.print(this.getMessage()+"\n");
        // The cause is not printed separately; its frames are already inside stackTrace.
        System.err.print(this.stackTrace);
    }

    /**
     * Prints the stack trace information of the exception on a specified print stream.
     * 
     */
    public void printStackTrace(PrintStream s)
    {
        s.print(this.getMessage() + "\n");
        s.print(this.stackTrace);
    }

    /**
     * Prints the stack trace information of the exception on a printwriter.
     * 
     */
    public void printStackTrace(PrintWriter w)
    {
        w.print(this.getMessage() + "\n");
        w.print(this.stackTrace);
    }

   /**
    * Initialises the property file to a properties object. 
    * 
    * @param fileName String containing the name of the property file
    * @param properties Properties object to be initialised from the file
    * @param currentClass Class whose classloader is to be used for loading the file as a resource.
    * 
    */
   protected static void initProps(String fileName, Properties properties, Class currentClass)
   {
       // A name without a leading '/' resolves against currentClass's package. A missing resource
       // or read failure only logs a warning, leaving properties unchanged or partly loaded.
       InputStream is = currentClass.getResourceAsStream(fileName);
       
       try
       {
           if (is!=null)
           {
               properties.load(is);
           }
           else
           {
               logger.log(Level.WARNING, "File containing Message Strings not initialised.");
           }
       }
       catch(IOException e)
       {
           logger.log(Level.WARNING, "File containing Message Strings not initialised.");
       }
       finally
       {
           if (is != null)
           {
               try
               {
                   is.close();
               }
               catch(IOException e)
               {
                   // Nothing more to do once the properties are read.
               }
           }
       }
   }
    
   
    /**
     * Copies stack trace error messages of the throwable.
     * 
     * @param e The root Throwable/Exception.
     * 
     */
    private void fillStackTrace(Throwable e)
    {
        // If the exception is the root exception.
        // Then just copy the stack trace.
        if ("".equals(this.stackTrace.toString()))
        {
            // An empty buffer means this is the call for the exception itself, so frames are
            // copied without a header. A null Throwable adds nothing.
            if (e != null)
            {
                StackTraceElement[] st =  e.getStackTrace();
                if (st != null)
                {
                    for (int i = 0; i < st.length; i++)
                    {
                        this.stackTrace.append(" " + st[i].toString() + "\n");
                    }
                }       
            }
        }
        // If the exception has a root exception.
        else 
        {
            // If the chained exception is of type 
            // CommonBaseRuntimeException, then it took care of copying its
            // own stack trace. So just append its Stack Trace.
            if (e instanceof CommonBaseRuntimeException)
            {
                // Get the CommonBaseRuntimeException's stack trace.
                String msg = ((CommonBaseRuntimeException) e).getStringStackTrace();
                // Each line break gains a one-space indent: " at X\n at Y\n" becomes " at X\n  at
                // Y\n ".
                msg = msg.replaceAll("\\n", "\\\n "); // Indent the lines following each newline.

                // If the CommonBaseRuntimeException's stack trace is not empty, 
                // append it to the current exception's stack trace. 
                if (msg != null && !"".equals(msg))
                {
                    // Such a cause already holds its own and its causes' frames, so its text is
                    // reused.
                    this.stackTrace.append(" Caused By: " + e.getClass().getName() + " \n");
                    this.stackTrace.append(msg);
                }
            }
            // Otherwise, just copy the stack trace from the 
            // non-CommonBaseRuntimeException instance.
            else if (e != null)
            {
                // Any other Throwable, CommonBaseException included, contributes only its own
                // frames, not those of its causes.
                StackTraceElement[] st =  e.getStackTrace();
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
    }

    /**
     * Generate error message from the given error message ID. 
     * The errorMsgId is initially looked for in the properties file after
     * which it is formatted using the params array values in MessageFormat.
     * If however the errorMsgId cannot be found in the properties, then
     * concatenate this errorMsgId to the default error string and display.
     * 
     * 
     * @param errorMsgId Identifier to pick up the message template from properties file.
     * @param params     Parameters to format the message.
     *         
     */
    private void setErrMsg(String errorMsgId, Object[] params)
    {
        Properties currentProps = getProps();
        
        // If the property file is not loaded/not 
        // initialised, use the generic error message and append
        // the errorMsgId to it.
        if (currentProps == null)
        {
            // The id is appended raw, so a plain-text message shows after the default text.
            errMsg = (this.getDefaultErrMsg() + " ");
            errMsg = errMsg + errorMsgId;
        }
        else
        {
            // A null errorMsgId makes this lookup throw NullPointerException. Plain text that is
            // not a key falls through to the default prefix.
            String rawMsg = currentProps.getProperty(errorMsgId);
            String formatedMsg = "";

            // If the raw message corresponding to the input
            // errorMsgId can be found in the properties object,
            // format it using the inputted parameters and concatenate it to 
            // the errorMsgId string.
            if (rawMsg != null)
            {
                // MessageFormat rules apply: a literal apostrophe must be written twice, and with
                // null params each {n} is left as written.
                formatedMsg = MessageFormat.format(rawMsg,params);
                errMsg = errorMsgId + " " + formatedMsg;
            }
            // Otherwise, use the generic error message 
            // and concatenate the errorMsgId to it.
            else
            {
                errMsg = (this.getDefaultErrMsg()+ " ");
                errMsg = errMsg + errorMsgId;
            }
        }
        
        // Append the caller information in the exception's 
        // stack trace to the error message.
        errMsg = errMsg + getCallerInformation();
    }
    
    /**
     * Generates an error message for a chained exception. 
     * If the chained exception itself is CommonBaseException, 
     * it also appends its error message, otherwise goes on recursively
     * appending all exception error messages until a null is obtained
     * from getCause().
     * 
     * @param e  Root Throwable/Exception
     * 
     */
    private void appendErrMsg(Throwable e)
    {
        if (e != null)
        {
            // If the Chained exception is a CommonBaseException
            // then just append its message to the current exception's 
            // error message.
            if (e instanceof CommonBaseException)
            {
                // The check here is for CommonBaseException: such a cause adds only its own
                // message, while a CommonBaseRuntimeException cause is walked like any other
                // Throwable.
                String em = e.getMessage();
                if (em != null && !"".equals(em))
                {
                    em = em.replaceAll("\\n", "\\\n ");
                    this.errMsg = this.errMsg + "\n Caused By: "+ em;
                }
            }
            // Otherwise we have to go on recussively appnding
            // all the chained exceptions' messages.
            else
            {
                Throwable c = e;

                do 
                {
                    String em = c.getMessage();
                    if (em != null && !"".equals(em))
                    {    
                         em = em.replaceAll("\\n", "\\\n ");
                    }

                    // A null message is appended as the text "null".
                    this.errMsg = this.errMsg + "\n Caused By: "+ em;
                    
                    // Add the origin of the error to the message.
                    if (c.getStackTrace().length > 0 && null != c.getStackTrace()[0])
                    {
                        // File name and line number are joined with no separator: Foo.java and 42
                        // give "(Foo.java42)".
                        this.errMsg = this.errMsg + "(" + c.getStackTrace()[0].getFileName() + c.getStackTrace()[0].getLineNumber() + ")";
                    }

                    c = c.getCause();
                } while (c != null);
            }
        }
    }    

    /**
     * Get the caller information from the exception's stack trace.
     * 
     */
    private String getCallerInformation()
    {
        StringBuffer buffer = new StringBuffer("");
        
        // Get the top of the stack i.e. where the exception was generated.
        StackTraceElement []  stack = this.getStackTrace();
        
        if ( stack.length > 0 )
        {
        // stack[0] is the top frame recorded by Throwable's constructor, giving e.g. " (in the
        // operation : sign)".
        buffer.append(" (in the operation : ")
              .append( stack[ 0 ].getMethodName() )
              .append( ")" );
        }
        
        return buffer.toString();
    }
    
    /**
     * Returns the exception stack trace as a string.
     * 
     */
    private String getStringStackTrace()
    {
        return this.stackTrace.toString();
    }

    /**
     * Logs the error message based on the message log level set by the concrete
     * implementation classes and also logs the trace information corresponding
     * to the trace level.
     * 
     */
    private void logException()
    {
        // Runs inside every constructor, so the static logger must already be set by a subclass
        // static block.
        if (getMsgLogLevel() != null)
        {
            if (!Level.OFF.equals(getMsgLogLevel()))
            {
                logger.log(getMsgLogLevel(), this.getMessage());
            }        
        }
        if (getTraceLogLevel() != null)
        {
            if (!Level.OFF.equals(getTraceLogLevel()))
            {
                logger.log(getTraceLogLevel(),  "\n" + this.getStringStackTrace());
            }        
        }

    }

}
