package com.adobe.repository;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * RepositoryException is the base class for all exceptions thrown.  All
 * exceptions thrown are instances of this class or a subclass.  The exception 
 * can contain information about an error.
 *
 */
public class RepositoryException extends Exception
{
    /** If passing up an exception that does not derive from RepositoryException,
        keep a reference so that we can pass up the cause.  This is NULL in most 
        cases. */
    private transient Throwable cause     = null;

    /** Cause message. */
    private String              causeMessage   = null;

    /** Cause class name. */
    private String              causeClassName = null;

    /** Cause stack trace. */
    private StackTraceElement[] causeStack = null;

    /** A version ID for serialization. */
    private static final long serialVersionUID = 7592244123049966690L;

    
    /**
     * Minimum digits for each code part. Shorter codes are left-padded with zeros; longer ones are
     * kept whole, so 1000 stays "1000".
     */
    private static final int CODE_PADDING = 3;
    /**
     * Full code layout is PREFIX, padded module code, CODE_SEPARATOR, padded local code. Module 5
     * with local 12 gives "ALC-REP-005-012".
     */
    private static final String PREFIX = "ALC-REP-";
    private static final String MESSAGE_SEPARATOR = ": ";
    private static final String CODE_SEPARATOR = "-";
    
	/** Error codes of null elements. */
    public static final int E_NULL_PARAM          = 1;
	public static final int E_NULL_ELEMENT        = 2;

    /**
     * E_RESERVED_VALUE indicates that a reserved value (such as "version" or
     * "metadata") was used incorrectly, for example as a node name.
     */
    public static final int E_RESERVED_VALUE       = 12;

    /**
     * E_INVALID_VALUE indicates that an invalid value was specified for an
     * argument, for example an empty lock token for unlock().
     */
    public static final int E_INVALID_VALUE        = 13;

    /** Error codes for locking errors as defined in the Webdav protocol */
   	public static final int E_RESOURCE_EXISTS		 		= 15;
	public static final int E_LOCKED_BY_OTHER				= 16;
	public static final int E_NO_LOCK_TOKEN					= 17;
	public static final int E_FILE_NOT_FOUND_OR_NO_ACCESS 	= 18;

    /** Raised when a value was supplied for an immutable CMS attribute. */
    public static final int E_IMMUTABLE_ATTRIBUTE  = 19;

    /**
     * Raised from a resource delete if the version matches the major version
     * of a live (current or working) version of a resource.
     */
    public static final int E_MAJORVER_IN_USE      = 20;

    /**
     * Raised from a history delete if the version matches the minor version of
     * the latest version of a resource. (Similar to E_MAJORVER_IN_USE.)
     */
    public static final int E_MINORVER_IN_USE      = 21;
    
    /** Raised for repository project-Application structure violation.  */
    public static final int E_NOT_AN_APPLICATION   = 23;

    /** Raised if a container is deleted while in use. */
    public static final int E_BAD_CALL_MEMBER_OF   = 24;
    
    /** Raised if Major Version matches but not Minor Version, when "latest"
     * constraint used. */
    public static final int E_BAD_MAJOR_MINOR_COMBO = 28;

    /** Raised if the supplied parameter was not a valid path. */
    public static final int E_NOT_A_PATH            = 29;
  
    /** Error code for reserved value range error as defined by the Webdav protocol */
	public static final int E_RESERVED_VALUE_RANGE			= 30;
	
	/** Error codes for invalid lock scope as defined in the Webdav protocol */
	public static final int E_INVALID_LOCK_SCOPE 			= 31;
	
	/** Error code for lock depth as defined in the Webdav protocol */
	public static final int E_INVALID_LOCK_DEPTH 			= 32;

	/** Error code for when a token given that does not reference a valid lock 
	 * object on the system.
	 */
	public static final int E_LOCK_NOT_FOUND				= 33;
	
	/** Initialization error code. */
    protected static final int E_INITIALIZATION_ERROR      = 35;

    /**
     * A status can't transition from "latest" to "updated" when a status has
     * been specified.
     */
    public static final int E_BAD_STATUS_LATEST_TO_UPDATED = 36;

    /** Similar to E_BAD_STATUS_LATEST_TO_UPDATED */
    public static final int E_BAD_STATUS_OTHERLATEST_TO_UPDATED = 37;

    /**
     * A status, if supplied, must be "latest", when a status has been set to
     * "updated".
     */
    public static final int E_BAD_STATUS_UPDATED_TO_LATEST = 38;

    /** Similar to E_BAD_STATUS_UPDATED_TO_LATEST */
    public static final int E_BAD_STATUS_OTHERUPDATED_TO_LATEST = 39;
    
	/** Error code for querying a relation that does not exist */
	public static final int E_RELATION_NOT_FOUND			= 40;

    /** Error code for attempting to lock a shared locked resource. */
    public static final int E_SHARED_LOCK_EXISTS          = 42;

    /** Error code for attempting to lock a write locked resource. */
    public static final int E_EXCLUSIVE_LOCK_EXISTS       = 43;

    /** Error code for attempting to save a resource and one of its versions
     * exists. */
    public static final int E_RESOURCE_IS_A_VERSION       = 44;

    /** Raised when an invalid resource name is supplied. */
    public static final int E_BAD_RESOURCE_NAME           = 47;

    /** Raised when a value was supplied for an immutable CMS property. */
    public static final int E_IMMUTABLE_PROPERTY          = 48;

    /** Raised if a non-nullable property has no value. */
    public static final int E_PROPERTY_NOT_NULLABLE       = 49;

    /** Raised if the supplied parameter was not a valid path. (Same as
        E_NOT_A_PATH, but used as a distinct message). */
    public static final int E_MUST_BE_A_PATH              = 50;
    
    /**
     * Error code when deleting a system path that should be protected. 
     */
    public static final int E_SYSTEM_PATH_MAY_NOT_BE_DELETED   = 51;
    
    /**
     * Error code when trying to use a resevered namespace, e.g. 'gem:'.
     */
    public static final int E_RESERVED_NAMESPACE                = 52;    

    /** Raised if there are certain problems when doing a WebDAV copy/move/delete operations. */
    public static final int E_NOT_A_RESOURCE_OR_RESOURCE_COLLECTION = 53;
    
    /** Raised for invalid depth in Webdav copy/delete operations. */
    public static final int E_INVALID_DEPTH = 54;

	/** Raised for performing a depth 1 Webdav PROPFIND on non-collection resource. */
	public static final int E_NOT_A_RESOURCE_COLLECTION = 55;    
    
    /**
     * Error code when updating a system path that should be protected. 
     */
    public static final int E_SYSTEM_PATH_MAY_NOT_BE_UPDATED   = 56;
    
    /** Raised for type mismatch error while setting value for a head property. */
    public static final int E_TYPE_MISMATCH = 57;
    /** ResourceManagerService exception error code. Permission service exception for resources */
    public static final int E_PERM_EXCEPTION = 58;
    
    /** Tells that Access to the requested resources is not allowed */
    public static final int E_NO_ACCESS = 59;

    /** Incorrect Version Format error code. */
    public static final int E_INCORRECT_VERSION_FORMAT = 60;
    
    public static final int E_FAILED_TO_DESRIALIZE_USER_CONTEXT = 61;
    
	/** Error code for error when a resource gets overwritten by a system path **/
	public static final int E_RESOURCE_IS_A_SYSTEM_PATH = 62;
	
	/** Error code for error when a version is not part of the versions associated with the resource based on which /version() is called */
	public static final int E_NOT_A_VERION_OF_THIS_RESOURCE = 63;
	
	/** Error code when the XML NCName is not proper: " This error happens mostly when you are trying to create a head property." */
	public static final int E_INVALID_XML_NCNAME = 64;
	
	/** Error code when the given contact ID does not exist in the system. */
	public static final int E_CONTACT_ID_DOES_NOT_EXIST = 65;
	    
    /** wraps com.adobe.poflex.PofException. Includes PofSerializationExceptions.  */
    public static final int E_POF_EXCEPTION			 = 100;
  
    /** wraps com.adobe.um.UMException */
    public static final int E_UM_EXCEPTION			 = 101;

    /** wraps com.adobe.idp.RemoteException */
    public static final int E_REMOTE_EXCEPTION		 = 102;

    /** wraps com.adobe.idp.Exception */
    public static final int E_EXCEPTION				 = 103;

    /** wraps com.adobe.livecycle.resourcemanager.exceptions.ResourceManagerException */
    public static final int E_RESOURCE_MANAGER_EXCEPTION = 104;
    
    /** wraps a java.io.IOException */
    public static final int E_IO_EXCEPTION = 105;
    
    /** wraps DSC exceptions */
    public static final int E_DSC_EXCEPTION = 106;
    
    /** wraps cache exceptions */
    public static final int E_CACHE_EXCEPTION = 107;
    
    /** Error code when no metadata extractor for a given format has been registered. */
    public static final int E_NO_METADATA_EXTRACTOR_REGISTERED = 200;
    
    /** Error code when an error instantiating plugin for a given format. */
    public static final int E_COULD_NOT_INSTANTIATE_METADATA_EXTRACTOR = 201;
    
    /** Error code when an error occurred extracting metadata. */
    public static final int E_COULD_NOT_EXTRACT_METADATA = 202;
    
    /** Error code when an error occurred parsing the file. */
    public static final int E_UNABLE_TO_PARSE_FILE = 203;

    /** Sets the cause of the exception */
    private void setCause(Throwable cause)
    {
        // The cause field is transient and is lost when the exception is serialized. Its message,
        // toString() text and stack are copied into plain fields that travel with the exception. A
        // null cause leaves those fields null.
        this.cause = cause;
        if(cause != null)
        {
            causeMessage = cause.getMessage();
            causeClassName = cause.toString();
            causeStack = cause.getStackTrace();
        }
    }
    
    /**
     * Constructor with an explicit message.
     */
	public RepositoryException(int moduleCode, String message)
	{
        // A non-null message makes getMessage return this text as is, with no error-code prefix
        // and no bundle lookup.
        this.message = message;
        this.moduleCode = moduleCode;
	}

    /**
     * Constructor for a RepositoryException derived from another exception,
     * with an explicit message.
     */
	public RepositoryException(int moduleCode, String message, Throwable cause)
	{
        setCause(cause);
        this.message = message;
        this.moduleCode = moduleCode;
	}

    /**
     * Constructor.
     */
	public RepositoryException(int moduleCode)
	{
        this.moduleCode = moduleCode;
        // message is null here, so getMessage builds the text from the bundle and caches it. The
        // copy kept in defaultMessage is the fallback if a later lookup fails. Resetting message
        // makes the next getMessage build the text again. If the lookup fails now, defaultMessage
        // stays as initialised.
        defaultMessage=getMessage();
        message=null;
	}

    /**
     * Constructor.
     */
	public RepositoryException(
        int moduleCode,
        Object[] messageArgs)
	{
        this(moduleCode);

        setMessageArgs(messageArgs);
        // setMessageArgs has already cached the formatted text, so the fallback keeps the text
        // with arguments filled in, not the bare text from this(moduleCode).
        defaultMessage=getMessage();
        message=null;
	}
    
    /**
     * Constructor for a RepositoryException that will be passed up.
     */
	public RepositoryException(int moduleCode, Throwable cause)
	{
        setCause(cause);
        this.moduleCode = moduleCode;
        
        // Reusing the wrapped exception's arguments fills this code's bundle text with the same
        // values. Any other cause supplies its toString() as argument {0}. With a null cause the
        // bundle text is used unformatted.
        if (cause instanceof RepositoryException) {
        	this.messageFormatArgs = ((RepositoryException)cause).messageFormatArgs;
        } else if (cause != null) {	
        	this.messageFormatArgs = new Object[] { cause.toString() }; 
        }
	}

    /**
     * Constructor.
     */
	public RepositoryException(int moduleCode, Throwable cause, Object[] messageArgs)
	{
        this(moduleCode, cause);

        // Replaces any arguments taken from the cause. The message built here stays cached, since
        // nothing resets it.
        setMessageArgs(messageArgs);
	}

    /**
     * Constructor for new code that supports cause.
     */
    public Throwable getCause()
    {
        // Only the cause given to a constructor. It is null after deserialization even when
        // causeStack is still present.
        return this.cause;
    }
    
    /**
     * Returns the module code of the error. Module codes are specific to a particular top-level
     * module, like JCR-repository or WebDAV server.  Within a module, local codes specify 
     * unique errors
     *
     * @return  module code for error
     */
    public int getModuleCode()
    {
       return this.moduleCode;
    }
    
	 /**
     * Specifies module code of the error. Module codes are specific to a particular top-level
     * module, like JCR-repository or WebDAV server.  Within a module, local codes specify 
     * unique errors
     */
    public void setModuleCode(int moduleCode)
    {
       this.moduleCode = moduleCode;
       this.errorCode = null;
    }
    
    /**
     * Specifies local code of the error.  Local codes specify a unique error within
     * the context of particular module code.
     */
    public void setLocalCode(int localCode)
    {
    	this.localCode = localCode;
        this.errorCode = null;
    }
    
	/**
	 * Returns the local code of the error.  Local codes specify a unique error within
     * the context of particular module code.
	 *
	 * @return	local code for error
	 */
    public int getLocalCode()
    {
        return this.localCode;
    }
    
    /**
     * Sets the arguments that will be used to create the message when getMessage is called.
     */
    public void setMessageArgs(Object[] args) {
    	this.messageFormatArgs = args;
        // getMessage rebuilds only while no message is cached. Once text has been built or given,
        // new arguments don't change what getMessage returns.
        getMessage(); // force parsing of message format
    }
    
    /** Returns the full error code for this exception */
    public String getErrorCode() 
    {
        // Built on the first call and cached until setModuleCode or setLocalCode changes a code.
    	if (errorCode == null) {
	        StringBuffer errorCodeSb = new StringBuffer();
	        errorCodeSb.append(PREFIX);
	        
	        String moduleCodeString = Integer.toString(this.moduleCode);
	        for (int i=moduleCodeString.length(); i < CODE_PADDING; i++)
	            errorCodeSb.append("0");
	        errorCodeSb.append(moduleCodeString);
	        
	        errorCodeSb.append(CODE_SEPARATOR);
	        
	        String localCodeString = Integer.toString(this.localCode);
	        for (int i=localCodeString.length(); i < CODE_PADDING; i++)
	            errorCodeSb.append("0");
	        errorCodeSb.append(localCodeString);
	        
	        errorCode = errorCodeSb.toString();
    	}
        return errorCode;
    }
 
    /**
     * Override the getMessage method to provide the module code and local code
     * information. The error message is prepended with a prefix that identifies which
     * module raised this error (Repository, etc).
	 */
    public String getMessage()
    {
    	// A successful build is cached. A failed lookup leaves message null, so each later call
    	// tries again.
    	if (message == null) {
    		
    		String errCode = getErrorCode();
    		
	    	StringBuffer errorMessage = new StringBuffer();
	    	errorMessage.append(errCode);
        	errorMessage.append(MESSAGE_SEPARATOR);
        
        	try 
        	{
        		// The bundle key is the full error code. A missing bundle or key, or text
        		// MessageFormat can't parse, lands in the catch below, and defaultMessage is
        		// returned.
        		ResourceBundle rb = ResourceBundle.getBundle(MESSAGE_BUNDLE);
        		String unformatedMessage = rb.getString(errCode);
        		
        		if(messageFormatArgs!=null) {
        			// Arguments fill placeholders {0}, {1} and so on. In MessageFormat a single
        			// quote starts a quoted section, so a literal quote in the bundle text must be
        			// written twice.
        			String formatedMessage = MessageFormat.format(unformatedMessage, messageFormatArgs);
        			errorMessage.append(formatedMessage);
        		} else {
        			errorMessage.append(unformatedMessage);
        		}
        		
        		message = errorMessage.toString();
            	
	        } 
    	    catch(Throwable t) {
                // Don't modify the string being returned.
                return defaultMessage;
            }
        }
        
        return message;
    }
    
    public void printStackTrace(PrintStream printStream)
    {
    	super.printStackTrace(printStream);

        try
        {
            // With a live cause, Throwable already prints it through getCause(). causeStack is set
            // only alongside a non-null cause, so the copied stack is written only when the cause
            // was lost to serialization.
            if (causeStack == null || cause != null)
                return;

            StringBuffer buf = new StringBuffer();
            buf.append("Caused by: ").append(causeClassName);
            buf.append(System.getProperty("line.separator"));
            // getBytes encodes with the platform default charset.
            printStream.write(buf.toString().getBytes());
            for (int element = 0; element < causeStack.length; element++)
                printStream.write((causeStack[element].toString() + System.getProperty("line.separator")).getBytes());
        }
        catch (Exception e)
        {
            // In some uses of this method,
            // the printStream might be closed
            // by the time we reach here.
            // We're done with the exception method,
            // so we go no further,
            // and so we bury the problem right here.
        }
    }

    public void printStackTrace(PrintWriter printWriter)
    {
        super.printStackTrace(printWriter);
        // No try block is needed here because PrintWriter methods don't throw IOException. Errors
        // are reported only through checkError().
        if (causeStack == null || cause != null)
            return;
			
        StringBuffer buf = new StringBuffer();
        buf.append("Caused by: ").append(causeClassName);
        printWriter.println(buf.toString());
        for (int element = 0; element < causeStack.length; element++)
            printWriter.println(causeStack[element].toString());
    }

    private int moduleCode;
    /**
     * Defaults to 0, which shows as "000" in the error code.
     */
    private int localCode = 0;
    private Object[] messageFormatArgs = null;
    private String errorCode;
    private String message;
    private String defaultMessage="";
    
	/**
	 * Base name passed to ResourceBundle.getBundle. Its keys are full error codes.
	 */
	private static final String MESSAGE_BUNDLE = "com.adobe.repository.Messages";
    
}
