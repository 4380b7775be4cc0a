package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.dsc.DSCError;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;

/**
 * Error whose message reads ALC-PDG-<module>-<code>-<text>. The text comes from
 * ErrorCodeConversion by code, optionally formatted with params, and followed by the cause's
 * message.
 */
public class PDFGError extends DSCError {
	private static final long serialVersionUID = 98763679809891L;
	private static final String GenericExceptionMessage = "An Exception Occured";
	protected static String m_componentUID = "PDG";
    private int errorCode;
    private Object[] params = null;
    private String causingExceptionMessage = null;
    private String errorMessage = null;
    private PDFGBaseException fallbackConverterException = null;
    
    /**
     * Message codes for the headings placed above the primary and fallback messages once a
     * fallback exception is set.
     */
    private int CODE_PRIMARYCONVERTER_MSG = 80028;
    private int CODE_FALLBACKCONVERTER_MSG = 80029;

    // Define property bag for load error messages
    private static Properties errorMsgs = new Properties();

    // Load error messages from the property file
    static {
	    // If the resource is absent or unreadable, the exception is printed and caught, so class
	    // initialisation still succeeds with an empty property set.
	    try {
	        InputStream is = PDFGError.class.getResourceAsStream("PDGErrorMsgs.properties"); 
	        errorMsgs.load(is);
	        is.close();       
		    }
		    catch(Exception e) {
	        e.printStackTrace();
	    }
    }
    
    /**
	 * This constructor is used to initialize a PDFError instance with the errorCode
	 * and the message of the cause Throwable
	 * 
	 * @param errorCode	
	 * @param cause
	 */
	public PDFGError(int errorCode, Throwable cause) {
		super(errorCode);
		this.errorCode = errorCode;
		// A missing cause or message becomes "" rather than null. The formatted text then always
		// ends with a newline.
		if (cause != null) {
			String msg = cause.getLocalizedMessage();
			if (msg != null) {
				this.causingExceptionMessage = cause.getLocalizedMessage();
			} else {
				this.causingExceptionMessage = "";
			}
		} else {
			this.causingExceptionMessage = "";
		}
	}
	
    /**
     * This constructor is used to initialize a PDFError instance with error code
     * 
     * @param errorCode
     */
    public PDFGError(int errorCode) {
		super(errorCode);
		this.errorCode = errorCode;
	}

    /**
     * This constructor is used to initialize a PDFError instance with the errorCode,
     * and a parameter for formating the error message
     * 
     * @param errorCode	
     * @param message
     */
    public PDFGError(int errorCode, Object message) {
		super(errorCode, message);
		this.errorCode = errorCode;
		this.params = new Object[]{message};
	}
   

    /**
     * This constructor is used to initialize a PDFError instance with the errorCode,
     * and parameters for formating the error message
     * 
     * @param errorCode	
     * @param arg1
     * @param arg2
     */
    public PDFGError(int errorCode, Object arg1, Object arg2) {
		super(errorCode, arg1, arg2);
		this.errorCode = errorCode;
		this.params = new Object[]{arg1, arg2};
	}
    
    /**
     * The array is kept as passed, not copied. Later changes by the caller show up in the message.
     */
    public PDFGError(int errorCode, Object[] params) {
		super(errorCode, params);
		this.params = params;
		this.errorCode = errorCode;
	}
    
    public void setFallbackConverterException(PDFGBaseException fallbackConverterException){
    	this.fallbackConverterException = fallbackConverterException;
    }
    
    /**
     * Returns a unique component ID of the component that has thrown the exception object.  
     */
    @Override
    public String getComponentUID() {
		return m_componentUID;
	}

    /**
     * Returns the formatted error message of this error by processing the message string together with any substitution parameters
     */
    @Override
    public String getLocalizedMessage() {	
    	return getLocalizedMessage(Locale.getDefault());
    }
    
    /**
     * Returns the formatted error message of this error by processing the message string together with any substitution parameters
     * @param locale locale
     */
    public String getLocalizedMessage(Locale locale) {	
    	return getLocalizedMessage(locale.toString());
    }
    
    /**
     * Returns the formatted error message of this error by processing the message string together with any substitution parameters
     * @param localeName locale name
     */
    public String getLocalizedMessage(String localeName) {
    	if(fallbackConverterException == null){
    		return getLocalizedMessageInternal(localeName);
    	}
    	String mainMsg = getLocalizedMessageInternal(localeName);
    	String fallbackMsg = fallbackConverterException.getLocalizedMessage();
    	String primaryStr = ErrorCodeConversion.getErrorString(CODE_PRIMARYCONVERTER_MSG, localeName);
    	String fallbackStr = ErrorCodeConversion.getErrorString(CODE_FALLBACKCONVERTER_MSG, localeName);
    	// Example layout: blank line, primary heading, primary message, blank line, fallback
    	// heading, fallback message.
    	return ("\n\n" + primaryStr + "\n" + mainMsg + "\n\n" + fallbackStr + "\n" + fallbackMsg);
    }

    /*
     * Internal method for getLocalizedMessage(String locale)
     */
    private String getLocalizedMessageInternal(String localeName) {
    	String errorMsg = null;

		// First see if Converter lib resource had message for this error key
		if (errorMsg == null) {
			// errorMsg is always null at this point, so the lookup by code always runs.
			errorMsg = ErrorCodeConversion.getErrorString(this.errorCode, localeName);
		}

		if (this.params != null && this.params.length > 0) {
			// Without a message for the code, the first parameter is used as the message
			if (errorMsg == null) {
				if (this.params[0] != null) {
					errorMsg = this.params[0].toString();
				}
			}
			
			// If errorMsg is still null or the pattern is malformed, format throws. The exception
			// is swallowed and errorMsg keeps its prior value, falling back to code 1000 below
			// when null.
			try {
				// Substitute the parameters into the message
				errorMsg = MessageFormat.format(errorMsg, params);
			}
			catch (Exception e) {
			}
		}

		if (errorMsg == null) {
			// Truly not found
			errorMsg = ErrorCodeConversion.getErrorString(1000, localeName);
		}

		if (this.causingExceptionMessage != null) {
			errorMsg = errorMsg + "\n" + this.causingExceptionMessage;
		}

		// Example with 80028: "00080028" keeps its last three, giving "028". "000080028" (length
		// 9) gives substring(3,6) = "080", producing ALC-PDG-080-028.
		String errorCodeStr = "000" + this.errorCode + "";
		String moduleCodeStr = "0000" + this.errorCode + "";
		errorCodeStr = errorCodeStr.substring(errorCodeStr.length() - 3);

		// Module code is the three digits before the last three
		int moduleCodeStrLen = moduleCodeStr.length();
		// A single-digit code yields a five-character string, which is kept whole as the module
		// part.
		if (moduleCodeStrLen >= 6) {
			moduleCodeStr = moduleCodeStr.substring(moduleCodeStrLen - 6, moduleCodeStrLen - 3);
		}

		return "ALC-PDG-" + moduleCodeStr + "-" + errorCodeStr + "-" + errorMsg;
	}

    /**
     * Returns detail message string of this Throwable
     */
    @Override
    public String getMessage() {
    	// The message is rebuilt on every call in the default locale.
    	return getLocalizedMessage();
    }
    
    /**
     * Returns detail message string and exception name of this Throwable
     */
    @Override
    public String toString() {
    	return super.toString();
    }
}
