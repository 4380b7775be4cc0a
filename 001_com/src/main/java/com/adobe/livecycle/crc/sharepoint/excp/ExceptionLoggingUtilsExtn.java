package com.adobe.livecycle.crc.sharepoint.excp;

import com.adobe.livecycle.ecm.util.ObjectUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers for parameter checks, parameter logging, and building "ALC-SPC-" error codes and
 * messages.
 */
public class ExceptionLoggingUtilsExtn {
	
	/**
	 * The slash-separated bundle path is used only by the two-argument getErrorMessage. The other
	 * overload takes the bundle name from its caller.
	 */
	public static final String SHAREPOINT_ERROR_BUNDLE = "com/adobe/livecycle/crc/sharepoint/config/Messages";
	
	/**
     * Asserts if the parameter for an operation has non-null value.
     * 
     * @param aLogger Logger for the Current Class
     * @param aLevel Log Level
     * @param aClassName Class name calling this method
     * @param aMethodName Method name calling this method
     * @param aParamName Parameter Name
     * @param aParamValue Parameter value
     * @throws SharePointConnectorException if parameter has null value 
     */
    public static void assertNonNullParameter(Logger aLogger, Level aLevel, String aClassName, String aMethodName, String aParamName, Object aParamValue) throws SharePointConnectorException 
    {
        // If aParamValue is not null return
        // else throw SharePointConnectorException Exception
        if ( null == aParamValue ) {
            // Logs before throwing, so the failing parameter name appears in the log at the
            // caller's level. The name is also passed as the message argument for E_NULL_PARAM.
            String logMessage = "Parameter: '" + aParamName + "' should not have NULL value.";
            aLogger.logp ( aLevel, aClassName, aMethodName, logMessage );
            throw new SharePointConnectorException ( SharePointConnectorException.E_NULL_PARAM, new Object [] { aParamName } );
        }
    }
	
	public static void assertNonNullParameters ( Logger       aLogger, 
            Level        aLevel, 
            String       aClassName,
            String       aMethodName,
            String []    aInParamNames,
            Object []    aInParamValues,
            boolean []   aIsParamRequired ) throws SharePointConnectorException
			{
			 // Names, values and required flags are indexed in parallel. Values and flags must be
			 // at least as long as names, or an ArrayIndexOutOfBoundsException is thrown. The
			 // first missing required value stops the loop.
			 for (int i = 0; i < aInParamNames.length; i++ )
			 {
			     if ( aIsParamRequired[i] )
			     {
			         assertNonNullParameter ( aLogger, aLevel, aClassName, aMethodName, 
			                                  aInParamNames[i], aInParamValues[i] );
			     }
			 }
	}
	
	/**
     * Asserts if all the parameters for an operation have non-null values.
     * @param aLogger Logger for the Current Class
     * @param aLevel Log Level
     * @param aClassName Class name calling this method
     * @param aMethodName Method name calling this method
     * @param aParamNames Array of parameter names to be asserted
     * @param aParamValues Array of parameter values
     * @throws SharePointConnectorException if any parameter has NULL value 
     */
    public static void assertNonNullParameters ( Logger       aLogger,
                                                 Level        aLevel,
                                                 String       aClassName,
                                                 String       aMethodName,
                                                 String []    aParamNames,
                                                 Object []    aParamValues ) throws SharePointConnectorException
    {
        // loop through the list and assert for each parameter
        for ( int i = 0; i < aParamNames.length; i++ ) {
            // Every parameter is treated as required, and the first null value aborts with
            // E_NULL_PARAM.
            assertNonNullParameter ( aLogger, aLevel, aClassName, aMethodName, aParamNames[i], aParamValues[i] );
        }
    }
    
    public static void assertNonEmptyStringParams ( Logger       aLogger,
            Level        aLevel,
            String       aClassName,
            String       aMethodName,
            String []    aParamNames,
            String []    aParamValues ) throws SharePointConnectorException
{
// loop through the list and assert for each parameter
for ( int i = 0; i < aParamNames.length; i++ ) {
// Checks run in array order, and the first null or empty string aborts.
assertNonEmptyStringParam ( aLogger, aLevel, aClassName, aMethodName, aParamNames[i], aParamValues[i] );
}
}
    
    public static void assertNonEmptyStringParam( Logger aLogger, 
            Level aLevel, 
            String aClassName, 
            String aMethodName, 
            String aParamName, 
            String aParamValue ) throws SharePointConnectorException
{
// Null and empty both produce the same E_NULL_PARAM code as a plain null check.
if ( ObjectUtils.isEmptyString ( aParamValue ) ) {
String logMessage = "Parameter: '" + aParamName + "' should not have NULL or EMPTY value.";
aLogger.logp ( aLevel, aClassName, aMethodName, logMessage );
throw new SharePointConnectorException ( SharePointConnectorException.E_NULL_PARAM, new Object [] { aParamName } );
}
}
    
    public static void logParameters( Logger       aLogger,
            Level        aLevel,
            String       aClassName,
            String       aMethodName,
            String []    aParamNames,
            Object []    aParamValues )
    {

    // The header line is always logged. On a length mismatch only the two sizes are logged, never
    // the values.
    aLogger.logp ( aLevel, aClassName, aMethodName, "[Input Parameters]" );
    if ( aParamNames.length != aParamValues.length )
    {
    aLogger.logp ( aLevel, aClassName, aMethodName,
    ("Sizes of input arrays don't match: parameterNames.length=[" +
     aParamNames.length) +
     "]parameterValues.length=" +
     aParamValues.length +
     "]" );
    }
    else
    {
    for ( int i = 0; i < aParamNames.length; i++ )
    {
    aLogger.logp( aLevel, aClassName, aMethodName, aParamNames[i] + "=[" + aParamValues[i] + "]" );
    }
    }
    }

    /**
     * Logs and asserts whether the input parameters are non-null.
     *
     * @param aLogger Logger instance to perform logging
     * @param aLevel Logging level
     * @param aClassName Name of the class
     * @param aMethodName Name of the method being executed
     * @param aParamNames Array of parameter names to be logged and asserted
     * @param aParamValues Array of values for the corresponding parameters
     * @param aParamRequired boolean array of the corresponding parameters is required to be non null
     *
     * @throws SharePointConnectorException if any parameter has NULL value
     */
    public static void logAndAssertNonNullParameters( Logger       aLogger,
                                                     Level        aLevel,
                                                     String       aClassName,
                                                     String       aMethodName,
                                                     String []    aParamNames,
                                                     Object []    aParamValues,
                                                     boolean []   aParamRequired )
                                                     throws SharePointConnectorException
    {
        // Values are logged before the check, so they reach the log even when the assertion then
        // throws.
        logParameters( aLogger, aLevel, aClassName, aMethodName, aParamNames, aParamValues );

        assertNonNullParameters( aLogger, aLevel, aClassName, aMethodName,
                aParamNames, aParamValues, aParamRequired );
    }
    
    public static String getErrorMessage(int aErrorCode, Object [] aMessageFormatArgs  ){
        // Prepare the internationalized message.        
        int errorCode = aErrorCode;
        // The code here is not zero-padded: 103 gives "ALC-SPC-103-000", but 1 gives
        // "ALC-SPC-1-000". getErrorCode would give "ALC-SPC-001-000" for the same value.
        String errCodeString = "ALC-SPC-" + errorCode + "-000";
        StringBuffer errorMessage = new StringBuffer();
        errorMessage.append(errCodeString);
        errorMessage.append(": ");
        try
        {
            // The bundle key is the full code string itself.
            String unformatedMessage =
                    ResourceBundle.getBundle(SHAREPOINT_ERROR_BUNDLE).getString(errCodeString);
            if (aMessageFormatArgs != null)
            {
                String formatedMessage = MessageFormat.format(unformatedMessage, aMessageFormatArgs);
                errorMessage.append( formatedMessage );
            }
            else
            {
                errorMessage.append(unformatedMessage);
            }
            return errorMessage.toString();
        }
        catch(Throwable t)
        {
        }
        // Reached when the bundle, the key or the pattern fails. Only the bare code is returned,
        // without the ": " separator.
        return errCodeString;
    }
    
    public static String getErrorMessage(int aErrorCode, Object [] aMessageFormatArgs, String bundleName  )
    {
        // Padded code whose local part is always 000, e.g. 1 becomes "ALC-SPC-001-000".
        String errCodeString = getErrorCode(aErrorCode);
        StringBuffer errorMessage = new StringBuffer();
        errorMessage.append(errCodeString);
        errorMessage.append(": ");
        try
        {
            String unformatedMessage =
                    ResourceBundle.getBundle(bundleName).getString(errCodeString);
            if (aMessageFormatArgs != null)
            {
                String formatedMessage = MessageFormat.format(unformatedMessage, aMessageFormatArgs);
                errorMessage.append( formatedMessage );
            }
            else
            {
                errorMessage.append(unformatedMessage);
            }
            return errorMessage.toString();
        }
        catch(Throwable t)
        {
        }
        // Any lookup or formatting failure falls back to the bare code, without ": ".
        return errCodeString;
    }
    
    public static String getErrorCode(int aModuleCode)
	   {
	      StringBuffer errorCodeSb = new StringBuffer();
	      // Append the PREFIX ALC-SPC-
	      String PREFIX = "ALC-SPC-";
	      errorCodeSb.append(PREFIX);
	      // moduleCode will atleast be 1 digit but we want to display 3 digits
	      String moduleCodeString = Integer.toString( aModuleCode );
	      int CODE_PADDING = 3;
	      // Pads to at least three digits: 1 becomes "001" and 103 stays "103". Longer codes are
	      // kept whole, so 1234 gives "ALC-SPC-1234-000".
	      for ( int i = moduleCodeString.length(); i < CODE_PADDING; i++)
	      {
	         errorCodeSb.append("0");
	      }
	      errorCodeSb.append( moduleCodeString );
	      // Append a '-';
	      String CODE_SEPARATOR = "-";
	      errorCodeSb.append( CODE_SEPARATOR );
	      // localcode will atleast be 1 digit but we want to display 3 digits
	      int localCode=0;
	      String localCodeString = Integer.toString( localCode );
	      for ( int j = localCodeString.length(); j < CODE_PADDING; j++)
	      {
	         errorCodeSb.append("0");
	      }
	      errorCodeSb.append( localCodeString );
	      // Finally, return the full resulting string.
	      return( errorCodeSb.toString() );
	   }
    
   public static SharePointConnectorException getSharepointException ( int aErrorCode, Object [] aMessageFormatArgs, String bundleName, Throwable th )
    {
    	String message = getErrorMessage(aErrorCode, aMessageFormatArgs, bundleName);
    	String stackTrace = getStackTrace(th);
    	// The exception text is the formatted message, four spaces, then the cause's full stack
    	// trace. With a null throwable only the message and the spaces remain.
    	SharePointConnectorException repExp = new SharePointConnectorException(aErrorCode, message + "    " + stackTrace );
    	System.out.println("error code = " + repExp.getErrorCode());
    	if (repExp != null)
        {
            // The message was already given to the constructor, so setting the arguments does not
            // change the text. It keeps them for any wrapping exception to inherit.
            repExp.setMessageArgs(aMessageFormatArgs);
        }
    	return repExp;
    	
    }
   
   public static final String getStackTrace( Throwable t )
   {
           // Returns an empty string for a null throwable, so callers can concatenate the result
           // without a check.
           if ( t != null )
           {
               StringWriter stringWritter = new StringWriter();
               PrintWriter printWritter = new PrintWriter(stringWritter,true);
               t.printStackTrace(printWritter);
               printWritter.flush();
               stringWritter.flush();
               return stringWritter.toString();
           }
           return "";
   }
   
   public static String getLogString( String methodName, String className )
   {
	   // Format is "method: class; ", e.g. "search: Client; ".
	   return methodName + ": " + className +"; ";
   }
}
