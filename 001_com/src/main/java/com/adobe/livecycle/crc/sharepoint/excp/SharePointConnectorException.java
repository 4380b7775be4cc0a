/*
 * Connector exception whose text comes from a resource bundle keyed by a code of the form
 * ALC-SPC-module-local, formatted with optional message arguments. getErrorCode and getMessage
 * both compute lazily and cache, and setMessageArgs triggers that computation, so the order of
 * steps in a constructor decides which arguments end up in the text. The cause is kept in a
 * transient field alongside serializable copies of its text and stack. The printStackTrace
 * overrides print those copies once the live cause is gone after deserialization.
 */
package com.adobe.livecycle.crc.sharepoint.excp;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Exception class for SharePoint connector errors.
 * 
 */
public class SharePointConnectorException extends Exception implements Serializable
{
    private static final long serialVersionUID = 244109238432409321L;
   /**
    * Cached text. While it is null, getMessage rebuilds it from the bundle on each call until a
    * lookup succeeds.
    */
   private String       message;
   /**
    * Returned by getMessage when the bundle lookup or the formatting fails; the two code-based
    * constructors store a successfully built text here.
    */
   private String       defaultMessage     = "";
   /**
    * Built once by getErrorCode; later calls to setModuleCode or setLocalCode do not change it.
    */
   private String       errorCode;
   private Object []    messageFormatArgs  = null;
   private int          moduleCode;
   private int          localCode          = 0;
   
   /**
    * Transient, so it is null after deserialization; the three fields below survive it and keep
    * the cause's message, its toString text and its frames.
    */
   private transient Throwable         cause = null;
   private           String            causeMessage = null;
   private           String            causeClassName = null;
   private           StackTraceElement []   causeStack   = null;
   
   // Configurable constants
   private static final int      CODE_PADDING      = 3;
   private static final String   ERROR_BUNDLE      = "com.adobe.livecycle.crc.sharepoint.config.Messages";
   private static final String   PREFIX            = "ALC-SPC-";
   private static final String   MESSAGE_SEPARATOR = ": ";
   private static final String   CODE_SEPARATOR    = "-";

   // Error types
   public static final int E_NULL_PARAM = 1;
 
   public static final int E_EXCEPTION = 103;
   
   private void setCause( Throwable cause )
   {
      this.cause = cause;
      if ( this.cause != null )
      {
         this.causeMessage = cause.getMessage( );
         this.causeClassName = cause.toString();
         this.causeStack = cause.getStackTrace();
      }
   }

   public SharePointConnectorException(int aModuleCode, String aDefaultMessage)
   {
      this.message       = aDefaultMessage;
      this.moduleCode    = aModuleCode;
   }
   
   public SharePointConnectorException(int aModuleCode, String aDefaultMessage, Throwable aCause)
   {
      this.setCause(aCause);
      this.message       = aDefaultMessage;
      this.moduleCode    = aModuleCode;
   }
  
   /**
    * Builds the text now to keep it as the fallback, then clears message so that a later
    * getMessage rebuilds it, for instance after setMessageArgs.
    */
   public SharePointConnectorException(int aModuleCode)
   {
      this.moduleCode    = aModuleCode;
      defaultMessage     = getMessage();
      this.message       = null;
   }

   public SharePointConnectorException(int aModuleCode, Object [] aMessageFormatArgs){
      
      this.moduleCode    = aModuleCode;
      this.setMessageArgs(aMessageFormatArgs);
      defaultMessage     = getMessage();
      this.message       = null;
   }

   /**
    * Borrows the arguments of a wrapped connector exception so that both format alike; any other
    * cause becomes the single argument {0} through its toString. message stays null, so the first
    * getMessage builds the text.
    */
   public SharePointConnectorException(int aModuleCode, Throwable aCause){
       this.setCause(aCause);
       this.moduleCode = aModuleCode;
       if (aCause instanceof SharePointConnectorException)
       {
           messageFormatArgs = ((SharePointConnectorException) aCause).messageFormatArgs;
       }
       else if (aCause != null)
       {
           messageFormatArgs = new Object [] { aCause.toString() };
       }
   }

   /**
    * The explicit arguments replace those taken from the cause, and setMessageArgs caches the text
    * built with them.
    */
   public SharePointConnectorException(int aModuleCode, Throwable aCause, Object [] aMessageFormatArgs)
   {
      this(aModuleCode, aCause);
      this.setMessageArgs(aMessageFormatArgs);
   }

   public Throwable getCause( )
   {
      return this.cause;
   }
   
   public int getModuleCode()
   {
      return this.moduleCode;
   }
   
   public void setModuleCode( int aModuleCode )
   {
      this.moduleCode = aModuleCode;
   }
   
   public void setLocalCode( int aLocalCode )
   {
      this.localCode = aLocalCode;
   }

   public int getLocalCode()
   {
      return this.localCode;
   }

   /**
    * Calling getMessage caches a text built with these arguments only while message is null; a
    * text already cached, or one passed to a constructor, is left unchanged.
    */
   public void setMessageArgs( Object [] aMessageFormatArgs )
   {
      this.messageFormatArgs = aMessageFormatArgs;
      this.getMessage();
   }
   
   /**
    * Pads each code to at least three digits: moduleCode 1 with localCode 0 gives ALC-SPC-001-000,
    * and 103 gives ALC-SPC-103-000; longer codes are not cut.
    */
   public String getErrorCode()
   {
      if (this.errorCode == null)
      {
         StringBuffer errorCodeSb = new StringBuffer();
         // Append the PREFIX ALC-SPC-
         errorCodeSb.append(PREFIX);
         // moduleCode will atleast be 1 digit but we want to display 3 digits
         String moduleCodeString = Integer.toString( this.moduleCode );
         for ( int i = moduleCodeString.length(); i < CODE_PADDING; i++)
         {
            errorCodeSb.append("0");
         }
         errorCodeSb.append( moduleCodeString );
         // Append a '-';
         errorCodeSb.append( CODE_SEPARATOR );
         // localcode will atleast be 1 digit but we want to display 3 digits
         String localCodeString = Integer.toString( this.localCode );
         for ( int j = localCodeString.length(); j < CODE_PADDING; j++)
         {
            errorCodeSb.append("0");
         }
         errorCodeSb.append( localCodeString );
         // Finally, set it.
         this.errorCode = errorCodeSb.toString();

      }
      return errorCode;
   }
   
   public String getMessage()
   {
      if ( this.message == null )
      {
         // Prepare the internationalized message.
         StringBuffer errorMessage = new StringBuffer();
         // Get the error code, e.g. ALC-SPC-103-000
         String errCode = getErrorCode();
         errorMessage.append(errCode);
         errorMessage.append(MESSAGE_SEPARATOR);
         // Any failure, such as a missing bundle or key or a bad pattern, returns defaultMessage
         // without caching, so the next call tries again.
         try
         {
            String unformatedMessage = 
               ResourceBundle.getBundle(ERROR_BUNDLE).getString(errCode);
            if (messageFormatArgs != null)
            {
               String formatedMessage = MessageFormat.format(unformatedMessage, messageFormatArgs);
               errorMessage.append( formatedMessage );
            }
            else
            {
               errorMessage.append(unformatedMessage);
            }
            this.message=errorMessage.toString();
         }
         catch(Throwable t)
         {
            return defaultMessage;
         }
      }
      return message;
   }

   public void printStackTrace( PrintStream printStream )
   {
      super.printStackTrace(printStream);
      try
      {
         // This block runs only when the cause is gone but its saved frames remain, which is the
         // deserialized case; with a live cause the superclass prints it through getCause.
         if ( this.causeStack != null && this.cause == null )
         {
            StringBuffer buf = new StringBuffer();
            buf.append("Caused by: ").append(this.causeClassName);
            printStream.println(buf.toString());
            // Each frame is written on its own line, and any stream error is ignored.
            for ( int element = 0; element < this.causeStack.length; element++ )
               printStream.println( "\tat " + this.causeStack[element].toString() );
         }
      } catch( Exception e) {}
   }
   
   public void printStackTrace( PrintWriter printWriter )
   {
      super.printStackTrace(printWriter);
      if ( this.causeStack != null && this.cause == null )
      {
         StringBuffer buf = new StringBuffer();
         buf.append("Caused by: ").append(this.causeClassName);
         printWriter.println(buf.toString());
         for ( int element = 0; element < this.causeStack.length; element++ )
            printWriter.println( "\tat " + this.causeStack[element].toString() );
      }
   }
}
