/*
 * Defines the checked exception the SDK raises, which pairs an integer error code with caller
 * text. The public constants are the codes, and a static table built when the class loads maps
 * most of them to a default description. Each constructor stores the raw message and code, and
 * passes Exception a decorated message that makeErrorMessage builds from the table description,
 * the caller text and the code in decimal and hex. getErrorCode returns the stored code.
 * getErrorMessage returns the raw text, and falls back to the cause's message when that text is
 * empty.
 */
package com.adobe.edc.sdk;

import java.util.HashMap;

/**
 * Custom Exceptions for the SDK.
 */
public class SDKException extends Exception
{
	/// generated SUID
	private static final long serialVersionUID = 1059104554272433092L;

	/// private variables
	private int errorCode     = 1;
	/**
	 * Holds the caller's text without the table description or code suffix. It is null when a null
	 * message is passed in, and getErrorMessage treats that the same as an empty string.
	 */
	private String errorMessage = "";

	// constants for all the errors

	// general errors
	public static final int E_ERR = 0x01;
	public static final int E_OPERATION_FAILED = 0x0103;

	// authentication failures
	public static final int E_AUTH_FAILED      = 0x0201;
	public static final int E_AUTH_CANCELLED   = 0x0202;
	public static final int E_TOKEN_INVALID    = 0x0203;
	public static final int E_CLIENT_VERSION_MISSING    = 0x0204;	
	public static final int E_CLIENT_VERSION_MISMATCH    = 0x0205;	
	public static final int E_ACCOUNT_LOCKED    = 0x0206;	
	public static final int E_CLIENT_VERSION_NOT_ALLOWED    = 0x0207;	

	// permissions
	public static final int E_DOC_REVOKED          = 0x0301;
	public static final int E_NO_VIEW_PERMISSION   = 0x0302;
	public static final int E_NO_REVOKE_PERMISSION = 0x0303;
	public static final int E_NO_AUDIT_PERMISSION  = 0x0304;
	public static final int E_DOC_EXPIRED          = 0x0305;
	public static final int E_NO_PERMISSION_GENERIC= 0x0307;	
	public static final int E_INVALID_REVOCATION_REASON = 0x0308;

	// network/connnection failures
	public static final int E_CANNOT_CONNECT_TO_SERVER        = 0x0401;
	public static final int E_CANNOT_COMMUNICATE_WITH_SERVER  = 0x0402;
	public static final int E_CORRUPTED_SECURITY_INFO         = 0x0407;

	public static final int E_INTERNAL_SERVER_ERROR = 0x0408;
	public static final int E_DUPLICATE_ENTRY_FAILURE = 0x0409;

	// invalid argument
	public static final int E_INVALID_ARG = 0x0501;
	public static final int E_BAD_PDRL_FORMAT = 0x0502;

	public static final int E_INVALID_POLICY = 0x0504;
	public static final int E_BAD_POLICY_SETTING = 0x0505;
	/**
	 * These two are written without the leading zero used by their neighbours, but the values are
	 * unchanged: 0x506 is 1286 and 0x507 is 1287.
	 */
	public static final int E_DOC_ALREADY_REVOKED = 0x506;
	public static final int E_DOC_ALREADY_UNREVOKED = 0x507;

	public static final int E_NO_PERMISSION_ADMIN_ROLE = 0x0509;
	public static final int E_NO_SUCH_ID = 0x050A;
	public static final int E_MISMATCHED_POLICY_ENCRYPT_SETTINGS = 0x050B;
	public static final int E_NO_SUCH_LICENSE_ID = 0x050C;
	
	public static final int E_MISMATCHED_ANONYMOUS_SETTINGS = 0x050E;

	public static final int E_NOT_AUTHORIZED = 0x0510;
	
	// policy/license handling
	public static final int E_INVALID_POLICY_XML = 0x0511;
	public static final int E_INVALID_LICENSE_XML = 0x0512;
	
	public static final int E_REGISTRATION_DISABLED_ERROR = 0x0513;
	
	public static final int E_ADMIN_DUPLICATE_ENTRY = 0x0514;
    public static final int E_REGISTRATION_BLACKLIST = 0x0515;
    
    public static final int E_POLICY_SWITCH_NOT_ALLOWED = 0x0516;
    
    public static final int E_POLICY_ALREADY_DELETED = 0x0517;
    
    public static final int E_WATERMARK_ALREADY_DELETED = 0x0518;
    
    public static final int E_LICENSE_ALTERNATE_ID_ALREADY_EXISTED = 0x0519;

    /**
     * This is a hex literal, so 0x0520 is 1312 while 0x0519 is 1305; the codes follow the
     * decimal-looking digits, not consecutive integers.
     */
    public static final int E_EXCEED_MAX_LENGTH_OF_LICENSE_ALT_ID = 0x0520;
    public static final int E_DOC_NOT_YET_REOVKED = 0x0521;
    
    public static final int E_BEGINNING_TIME_LATER_THAN_CURRENT_TIME = 0x0522;
    public static final int E_END_TIME_LATER_THAN_CURRENT_TIME = 0x0523;
    public static final int E_BEGINNING_TIME_LATER_THAN_END_TIME = 0x0524;
    public static final int E_UNSUPPORTED_DOCUMENT_FORMAT = 0x0525;
    public static final int E_DELETING_EVENTS_IN_PROGRESS = 0x0526;
    public static final int E_LICENSE_FOR_USER_NOT_FOUND = 0x0527;
    
	// packager errors
	public static final int E_PACKAGER_PROCESS_UNAVAILABLE = 0x0811;
	public static final int E_INVALID_FILE                 = 0x0821;
	public static final int E_NON_APS_FILE                 = 0x0822;
	public static final int E_INVALID_CONNECTION           = 0x0823;

	// event handler
	public static final int E_EVENT_HANDLER_INVALID_CLASSPATH = 0x0830;
	public static final int E_EVENT_HANDLER_ALREADY_REGISTERED = 0x0831;
	public static final int E_EVENT_HANDLER_NOT_REGISTERED = 0x0832;
	public static final int E_NON_EXISTENT_EVENT = 0x0833;
	public static final int E_SERVICE_DISABLED = 0x0834;
	public static final int E_INVALID_POLICY_OWNERSHIP_CHANGE = 0x0835;	
	public static final int E_ALREADY_ENCRYPTED = 0x0836;
	
	/**
	 * These two are declared without final, so they are not compile-time constants. The table
	 * below keys their text on whatever values they hold when the class is initialised.
	 */
	public static int E_USERENTRYNOTFOUND = 0x0901;
	public static int E_USERENTRYALREADYEXISTS = 0x0902;
	
	// end constants

	/*
	 @param  msg the error message, describing the cause
	 @param  errorCode a custom error code, to be used in conjunction with an SDKCall
	 */
	public SDKException(String msg, int errorCode)
	{
		// The superclass message is fixed here, so the decorated text that getMessage returns
		// cannot change later, even though errorMessage is kept separately.
		super(makeErrorMessage(msg,errorCode));
		this.errorCode = errorCode;
		this.errorMessage = msg;
	}

	/*
	 @param errorCode  a custom errorCode for the exception
	 */
	public SDKException(int errorCode)
	{
		// An empty message makes makeErrorMessage return only the description plus the code
		// suffix. For example, E_DOC_EXPIRED (0x0305, 773) gives "The document has expired(error
		// code bin: 773, hex: 0x305)".
		this("",errorCode);
	}

	// create the error string -- a combination of errorStrings[errorCode]+msg
	private static String makeErrorMessage(String msg,int errorCode)
	{
		// Looks up the default description by the boxed code. A code with no table entry gets an
		// empty prefix, so its text starts directly with the "(error code" suffix.
		String e = (String) errorStrings.get(new Integer(errorCode));

		if ( e == null )
		{
			e = "";
		}

		// toHexString drops leading zeros, so 0x0201 prints as "201", and negative codes print as
		// eight-digit two's-complement hex.
		String hexErrorCode = Integer.toHexString(errorCode);

		// The value after "bin:" is the code in decimal, and the value after "hex:" is the same
		// code with a "0x" prefix.
		String errorString = e + "(error code bin: " + errorCode + ", hex: "
			+ "0x" + hexErrorCode + ")";

		// A null message, an empty one or the literal text "null" yields only the description and
		// suffix; any other message is placed first. For example, "bad token" with E_TOKEN_INVALID
		// (0x0203, 515) gives "bad token -- Invalid authentication token(error code bin: 515, hex:
		// 0x203)".
		return ( (msg == null) || msg.equals("") || msg.equals("null") ? errorString
			: (msg + " -- " + errorString));
	}

	public int getErrorCode()
	{
		return this.errorCode;
	}

	/**
	 * Returns the undecorated caller text, not getMessage(). When that text is null or empty and a
	 * cause has been set, it returns the cause's message instead, which may itself be null.
	 */
	public String getErrorMessage()
	{
		if ( (this.errorMessage == null || this.errorMessage.length() == 0)
				&& (getCause() != null) )
		{
			return getCause().getMessage();
		}
		else
		{
			return this.errorMessage;
		}
	}

	/**
	 * Static initialisers run in textual order, so this null assignment runs first and the block
	 * below then fills the map. Both finish during class initialisation, before any constructor
	 * can reach makeErrorMessage.
	 */
	private static HashMap errorStrings = null;
	static
	{
		// This is a raw map from boxed Integer codes to description strings. Lookups in
		// makeErrorMessage depend on Integer equality, not identity, so any new Integer with the
		// same value finds the entry.
		errorStrings = new HashMap();

		// general errors
		errorStrings.put(new Integer(E_ERR),
				"An error occured while performing this operation");
		errorStrings.put(new Integer(E_OPERATION_FAILED), "Operation failed");

		// authentication failures
		errorStrings.put(new Integer(E_AUTH_FAILED), "Authentication failed");
		errorStrings.put(new Integer(E_AUTH_CANCELLED),
				"Authentication was cancelled");
		errorStrings.put(new Integer(E_TOKEN_INVALID),
				"Invalid authentication token");
		errorStrings.put(new Integer(E_CLIENT_VERSION_MISSING),
			"missing client version");
		errorStrings.put(new Integer(E_CLIENT_VERSION_MISMATCH),
			"Client-server version mismatch");
		errorStrings.put(new Integer (E_ACCOUNT_LOCKED),
		    "Account locked");
		

		// permissions
		errorStrings.put(new Integer(E_DOC_REVOKED),
				"The document has been revoked");
		errorStrings.put(new Integer(E_NO_VIEW_PERMISSION),
				"No view permission");
		errorStrings.put(new Integer(E_NO_REVOKE_PERMISSION),
				"No revoke permission");
		errorStrings.put(new Integer(E_NO_AUDIT_PERMISSION),
				"No audit permission");
		errorStrings.put(new Integer(E_DOC_EXPIRED),
				"The document has expired");
		errorStrings.put(new Integer(E_NO_PERMISSION_GENERIC),
				"Permission denied");
		errorStrings.put(new Integer(E_INVALID_REVOCATION_REASON), "Invalid revocation reason");

		// network/connnection failures
		errorStrings.put(new Integer(E_CANNOT_CONNECT_TO_SERVER),
				"Cannot connect to server");
		errorStrings.put(new Integer(E_CANNOT_COMMUNICATE_WITH_SERVER),
				"Cannot communicate with server");
		errorStrings.put(new Integer(E_CORRUPTED_SECURITY_INFO),
				"Corrupted security information");
		errorStrings.put(new Integer(E_INTERNAL_SERVER_ERROR),
				"Internal server error");
		errorStrings.put(new Integer(E_DUPLICATE_ENTRY_FAILURE),
				"Duplicate entry");

		// invalid argument
		errorStrings.put(new Integer(E_INVALID_ARG), "Invalid argument");
		errorStrings.put(new Integer(E_BAD_PDRL_FORMAT), "Invalid PDRL format");
		errorStrings.put(new Integer(E_INVALID_POLICY), "Invalid policy");
		errorStrings.put(new Integer(E_BAD_POLICY_SETTING), "Invalid policy setting");
		errorStrings.put(new Integer(E_DOC_NOT_YET_REOVKED), "Document not yet revoked ");
		errorStrings.put(new Integer(E_DOC_ALREADY_REVOKED), "Document already revoked");
	    errorStrings.put(new Integer(E_DOC_ALREADY_UNREVOKED), "Document already unrevoked");
	    // Several codes share the text "Permission denied" (this one, E_NO_PERMISSION_GENERIC and
	    // E_NOT_AUTHORIZED). Only the code suffix tells them apart in a message.
	    errorStrings.put(new Integer(E_NO_PERMISSION_ADMIN_ROLE), "Permission denied");
	    errorStrings.put(new Integer(E_NO_SUCH_ID), "No such Id");
	    errorStrings.put(new Integer(E_MISMATCHED_POLICY_ENCRYPT_SETTINGS), "Mismatched policy encryption settings");
	    errorStrings.put(new Integer(E_MISMATCHED_ANONYMOUS_SETTINGS), "Non-Anonymous policy cannot become anonymous");
	    errorStrings.put(new Integer(E_NO_SUCH_LICENSE_ID), "No such license Id");
	    errorStrings.put(new Integer(E_NOT_AUTHORIZED), "Permission denied");
	    
	    errorStrings.put(new Integer(E_INVALID_POLICY_XML), "Invalid Policy XML");
	    errorStrings.put(new Integer(E_INVALID_LICENSE_XML), "Invalid license XML");
	    
	    errorStrings.put(new Integer(E_REGISTRATION_DISABLED_ERROR), "External registration is disabled");
	    errorStrings.put(new Integer(E_ADMIN_DUPLICATE_ENTRY), "Administrator already exists");
	    errorStrings.put(new Integer(E_REGISTRATION_BLACKLIST), "Cannot register user.  The user has been blacklisted");
	    
	    errorStrings.put(new Integer(E_POLICY_SWITCH_NOT_ALLOWED), "Switching to the new policy is not allowed");
	    
	    errorStrings.put(new Integer(E_POLICY_ALREADY_DELETED), "Attempting to delete a policy that his already deleted");
	    
	    errorStrings.put(new Integer(E_WATERMARK_ALREADY_DELETED), "Attempting to delete a license that is already deleted");
	    
	    errorStrings.put(new Integer(E_LICENSE_ALTERNATE_ID_ALREADY_EXISTED), "License alternate identifier already existed; it needs to be unique");
	    
	    errorStrings.put(new Integer(E_EXCEED_MAX_LENGTH_OF_LICENSE_ALT_ID), "The length of license alternate identifier exceeds the maximum of 255 characters");

		// packager
		errorStrings.put(new Integer(E_PACKAGER_PROCESS_UNAVAILABLE),
				"The packaging process is unavailable");
		
		// Insertion order has no effect on HashMap lookups, so these 0x052x codes work the same
		// way even though they are registered beside the packager entries.
		errorStrings.put(new Integer(E_BEGINNING_TIME_LATER_THAN_CURRENT_TIME), "Beginning time cannot be later than current time.");
		errorStrings.put(new Integer(E_END_TIME_LATER_THAN_CURRENT_TIME), "End time cannot be later than current time.");
		errorStrings.put(new Integer(E_BEGINNING_TIME_LATER_THAN_END_TIME), "Beginning time cannot be later than end time.");
		errorStrings.put(new Integer(E_UNSUPPORTED_DOCUMENT_FORMAT), "The input document format is not supported by RightsManagement service");
		errorStrings.put(new Integer(E_DELETING_EVENTS_IN_PROGRESS), "Deleting events process is currently in progress.  Please try again later.");

		errorStrings.put(new Integer(E_INVALID_FILE), "Invalid file");
		errorStrings.put(new Integer(E_NON_APS_FILE),
			"Not an Adobe Adobe Experience Manager Document Security secured file");
		errorStrings.put(new Integer(E_INVALID_CONNECTION), "Invalid connection");
	    
	    errorStrings.put(new Integer(E_EVENT_HANDLER_INVALID_CLASSPATH), "Invalid EventHandler classpath");
	    errorStrings.put(new Integer(E_EVENT_HANDLER_ALREADY_REGISTERED), "Event handler already registered");
	    errorStrings.put(new Integer(E_EVENT_HANDLER_NOT_REGISTERED), "Event handler not registered");
	    errorStrings.put(new Integer(E_NON_EXISTENT_EVENT), "Non-existent event");
	    errorStrings.put(new Integer(E_SERVICE_DISABLED), "Service disabled");
	    errorStrings.put(new Integer(E_INVALID_POLICY_OWNERSHIP_CHANGE), "Administrators can only own organizational policies, etc.");
	    errorStrings.put(new Integer(E_ALREADY_ENCRYPTED), "Document is already protected.");
		// These two entries are keyed on the values of the non-final fields at the moment this
		// block runs.
		errorStrings.put(new Integer(E_USERENTRYALREADYEXISTS), "User entry already exists.");
		errorStrings.put(new Integer(E_USERENTRYNOTFOUND), "License and Policy entry not found for the user.");
		errorStrings.put(new Integer(E_LICENSE_FOR_USER_NOT_FOUND), "License for the user does not exist");
	}

}
