/*
 * Checked exception that carries a numeric error code and an optional caller text. Each
 * constructor stores both raw values and hands Exception a combined message from makeErrorMessage.
 * That method looks up a fixed description for the code in a static map filled once at class load,
 * then appends the code in decimal and hex. getErrorCode returns the stored code. getErrorMessage
 * returns the raw caller text, or the cause's message when that text is empty. The public E_
 * constants name the codes, and most of them have a map entry.
 */
package com.adobe.livecycle.contentservices.client.rm.exception;

import java.util.HashMap;

public class SDKExceptionWrapper extends Exception
{
	private static final long serialVersionUID = 1059104554272433092L;
	/**
	 * Both initial values are overwritten by every constructor. errorMessage keeps the caller's
	 * text without the description and code suffix, which live only in the message passed to
	 * super.
	 */
	private int errorCode = E_ERR;
	private String errorMessage = "";
	// starting -- Generic error messages
	public static final int E_ERR = 0x0001; // generic error
	/**
	 * Codes are grouped by their high byte, for example 0x01xx generic, 0x02xx authentication,
	 * 0x03xx document lifecycle, 0x04xx connection and 0x05xx general. Values are hexadecimal, so
	 * 0x0303 is 771 in decimal.
	 */
	public static final int E_OPERATION_FAILED = 0x0103; // the operation
	// failed
	// starting -- Authentication error messages
	public static final int E_AUTH_FAILED = 0x0201; // generic auth failed
													// message
	public static final int E_AUTH_CANCELLED = 0x0202; // authentication is
														// cancelled
	public static final int E_TOKEN_INVALID = 0x0203; // session token invalid
	public static final int E_CLIENT_VERSION_MISSING = 0x0204; // client
																// version
																// missing
	public static final int E_CLIENT_VERSION_MISMATCH = 0x0205; // client
																// version
																// mismatch
	public static final int E_ACCOUNT_LOCKED = 0x0206; // account locked
														// message
	public static final int E_CLIENT_VERSION_NOT_ALLOWED = 0x0207; // ClientVerNotAllowed
																	// message
	// starting -- Document Lifecycle error messages
	public static final int E_DOC_REVOKED = 0x0301; // document has been
													// revoked
	public static final int E_NO_VIEW_PERMISSION = 0x0302;
	public static final int E_NO_REVOKE_PERMISSION = 0x0303;
	public static final int E_NO_AUDIT_PERMISSION = 0x0304;
	public static final int E_DOC_EXPIRED = 0x0305; // document expired
	public static final int E_NO_PERMISSION_GENERIC = 0x0307;
	public static final int E_INVALID_REVOCATION_REASON = 0x0308;
	// starting -- connection error messages
	public static final int E_CANNOT_CONNECT_TO_SERVER = 0x0401; // cannot
																	// connect to
																	// the server
	public static final int E_CANNOT_COMMUNICATE_WITH_SERVER = 0x0402; // problem
																		// in
																		// communication
	public static final int E_CORRUPTED_SECURITY_INFO = 0x0407; // corrupted
																// security
																// information
	public static final int E_INTERNAL_SERVER_ERROR = 0x0408; // internal server
																// error
	public static final int E_DUPLICATE_ENTRY_FAILURE = 0x0409; // duplicate
																// entry
	// starting -- general error messages
	public static final int E_INVALID_ARG = 0x0501;
	/**
	 * A new code must use an unused value. Two constants with one value would share a map key, and
	 * the later put in the static block would replace the earlier description.
	 */
	public static final int E_BAD_PDRL_FORMAT = 0x0502;
	public static final int E_INVALID_POLICY = 0x0504; // policy is wrong
	public static final int E_BAD_POLICY_SETTING = 0x0505; // bad policy setting
															// (the policy
															// definition is
															// not correct)
	public static final int E_DOC_ALREADY_REVOKED = 0x0506;
	public static final int E_DOC_ALREADY_UNREVOKED = 0x0507;
	public static final int E_NO_PERMISSION_ADMIN_ROLE = 0x0509;
	public static final int E_NO_SUCH_ID = 0x050a;
	public static final int E_MISMATCHED_POLICY_ENCRYPT_SETTINGS = 0x050b;
	public static final int E_NO_SUCH_LICENSE_ID = 0x050c;
	public static final int E_MISMATCHED_ANONYMOUS_SETTINGS = 0x050e;
	public static final int E_NOT_AUTHORIZED = 0x0510;
	public static final int E_INVALID_POLICY_XML = 0x0511;
	public static final int E_INVALID_LICENSE_XML = 0x0512;
	public static final int E_REGISTRATION_DISABLED_ERROR = 0x0513;
	public static final int E_ADMIN_DUPLICATE_ENTRY = 0x0514;
	public static final int E_REGISTRATION_BLACKLIST = 0x0515;
	public static final int E_POLICY_SWITCH_NOT_ALLOWED = 0x0516;
	public static final int E_POLICY_ALREADY_DELETED = 0x0517;
	public static final int E_WATERMARK_ALREADY_DELETED = 0x0518;
	public static final int E_LICENSE_ALTERNATE_ID_ALREADY_EXISTED = 0x0519;
	public static final int E_EXCEED_MAX_LENGTH_OF_LICENSE_ALT_ID = 0x0520;
	public static final int E_DOC_NOT_YET_REOVKED = 0x0521;
	public static final int E_BEGINNING_TIME_LATER_THAN_CURRENT_TIME = 0x0522;
	public static final int E_END_TIME_LATER_THAN_CURRENT_TIME = 0x0523;
	public static final int E_BEGINNING_TIME_LATER_THAN_END_TIME = 0x0524;
	public static final int E_UNSUPPORTED_DOCUMENT_FORMAT = 0x0525;
	public static final int E_DELETING_EVENTS_IN_PROGRESS = 0x0526;
	public static final int E_PACKAGER_PROCESS_UNAVAILABLE = 0x0811;
	// starting -- client side error messages
	public static final int E_INVALID_FILE = 0x0821; // bad file
	public static final int E_NON_APS_FILE = 0x0822; // not an Adobe
														// LiveCycle Policy
														// Server file
	public static final int E_INVALID_CONNECTION = 0x0823; // connection
															// invalid
	// starting -- event related error messages
	public static final int E_EVENT_HANDLER_INVALID_CLASSPATH = 0x0830;
	public static final int E_EVENT_HANDLER_ALREADY_REGISTERED = 0x0831;
	public static final int E_EVENT_HANDLER_NOT_REGISTERED = 0x0832;
	public static final int E_NON_EXISTENT_EVENT = 0x0833;
	public static final int E_SERVICE_DISABLED = 0x0834;
	// starting -- user error
	public static final int E_INVALID_POLICY_OWNERSHIP_CHANGE = 0x0835;
	public static final int E_ALREADY_ENCRYPTED = 0x0836;
	/**
	 * Raw map from boxed Integer code to description String. Nothing in this class writes to it
	 * after the static block below, so lookups only read it.
	 */
	private static HashMap errorStrings = null;
	static {
		// The static initializer runs once during class initialization, before any constructor can
		// call makeErrorMessage, so the map is always filled when the message is built.
		errorStrings = new HashMap();
		// Keys are boxed with new Integer. HashMap matches keys by equals, so a lookup with a
		// fresh Integer of the same value finds the entry.
		errorStrings.put(new Integer(E_ERR), "An error occured while performing this operation");
		errorStrings.put(new Integer(E_OPERATION_FAILED), "Operation failed");
		// auth error messages
		errorStrings.put(new Integer(E_AUTH_FAILED), "Authentication failed");
		errorStrings.put(new Integer(E_AUTH_CANCELLED), "Authentication was cancelled");
		errorStrings.put(new Integer(E_TOKEN_INVALID), "Invalid authentication token");
		errorStrings.put(new Integer(E_CLIENT_VERSION_MISSING), "missing client version");
		errorStrings.put(new Integer(E_CLIENT_VERSION_MISMATCH), "Client-server version mismatch");
		errorStrings.put(new Integer(E_ACCOUNT_LOCKED), "Account locked");
		// document lifecycle error messages
		errorStrings.put(new Integer(E_DOC_REVOKED), "The document has been revoked");
		errorStrings.put(new Integer(E_NO_VIEW_PERMISSION), "No view permission");
		errorStrings.put(new Integer(E_NO_REVOKE_PERMISSION), "No revoke permission");
		errorStrings.put(new Integer(E_NO_AUDIT_PERMISSION), "No audit permission");
		errorStrings.put(new Integer(E_DOC_EXPIRED), "The document has expired");
		errorStrings.put(new Integer(E_NO_PERMISSION_GENERIC), "Permission denied");
		errorStrings.put(new Integer(E_INVALID_REVOCATION_REASON), "Invalid revocation reason");
		// connection error messages
		errorStrings.put(new Integer(E_CANNOT_CONNECT_TO_SERVER), "Cannot connect to server");
		errorStrings.put(new Integer(E_CANNOT_COMMUNICATE_WITH_SERVER), "Cannot communicate with server");
		errorStrings.put(new Integer(E_CORRUPTED_SECURITY_INFO), "Corrupted security information");
		errorStrings.put(new Integer(E_INTERNAL_SERVER_ERROR), "Internal server error");
		errorStrings.put(new Integer(E_DUPLICATE_ENTRY_FAILURE), "Duplicate entry");
		// general error messages
		errorStrings.put(new Integer(E_INVALID_ARG), "Invalid argument");
		errorStrings.put(new Integer(E_BAD_PDRL_FORMAT), "Invalid PDRL format");
		errorStrings.put(new Integer(E_INVALID_POLICY), "Invalid policy");
		errorStrings.put(new Integer(E_BAD_POLICY_SETTING), "Invalid policy setting");
		errorStrings.put(new Integer(E_DOC_NOT_YET_REOVKED), "Document not yet revoked ");
		errorStrings.put(new Integer(E_DOC_ALREADY_REVOKED), "Document already revoked");
		errorStrings.put(new Integer(E_DOC_ALREADY_UNREVOKED), "Document already unrevoked");
		// Three codes map to the same text "Permission denied"; only the numeric suffix added by
		// makeErrorMessage tells them apart.
		errorStrings.put(new Integer(E_NO_PERMISSION_ADMIN_ROLE), "Permission denied");
		errorStrings.put(new Integer(E_NO_SUCH_ID), "No such Id");
		errorStrings.put(new Integer(E_MISMATCHED_POLICY_ENCRYPT_SETTINGS),
				"Mismatched policy encryption settings");
		errorStrings.put(new Integer(E_MISMATCHED_ANONYMOUS_SETTINGS),
				"Non-Anonymous policy cannot become anonymous");
		errorStrings.put(new Integer(E_NO_SUCH_LICENSE_ID), "No such license Id");
		errorStrings.put(new Integer(E_NOT_AUTHORIZED), "Permission denied");
		errorStrings.put(new Integer(E_INVALID_POLICY_XML), "Invalid Policy XML");
		errorStrings.put(new Integer(E_INVALID_LICENSE_XML), "Invalid license XML");
		errorStrings.put(new Integer(E_REGISTRATION_DISABLED_ERROR), "External registration is disabled");
		errorStrings.put(new Integer(E_ADMIN_DUPLICATE_ENTRY), "Administrator already exists");
		errorStrings.put(new Integer(E_REGISTRATION_BLACKLIST),
				"Cannot register user.  The user has been blacklisted");
		errorStrings.put(new Integer(E_POLICY_SWITCH_NOT_ALLOWED), "Switching to the new policy is not allowed");
		errorStrings.put(new Integer(E_POLICY_ALREADY_DELETED),
				"Attempting to delete a policy that his already deleted");
		errorStrings.put(new Integer(E_WATERMARK_ALREADY_DELETED),
				"Attempting to delete a license that is already deleted");
		errorStrings.put(new Integer(E_LICENSE_ALTERNATE_ID_ALREADY_EXISTED),

		"License alternate identifier already existed; it needs to be unique");
		// The 255-character limit appears only in this text; nothing in this class checks any
		// length.
		errorStrings.put(new Integer(E_EXCEED_MAX_LENGTH_OF_LICENSE_ALT_ID),

		"The length of license alternate identifier exceeds the maximum of 255 characters");
		errorStrings.put(new Integer(E_PACKAGER_PROCESS_UNAVAILABLE), "The packaging process is unavailable");
		// time-related
		errorStrings.put(new Integer(E_BEGINNING_TIME_LATER_THAN_CURRENT_TIME),
				"Beginning time cannot be later than current time.");
		errorStrings.put(new Integer(E_END_TIME_LATER_THAN_CURRENT_TIME),
				"End time cannot be later than current time.");
		errorStrings.put(new Integer(E_BEGINNING_TIME_LATER_THAN_END_TIME),
				"Beginning time cannot be later than end time.");
		errorStrings.put(new Integer(E_UNSUPPORTED_DOCUMENT_FORMAT),
				"The input document format is not supported by RightsManagement service");
		errorStrings.put(new Integer(E_DELETING_EVENTS_IN_PROGRESS),
				"Deleting events process is currently in progress.  Please try again later.");
		// Client side only
		errorStrings.put(new Integer(E_INVALID_FILE), "Invalid file");
		errorStrings.put(new Integer(E_NON_APS_FILE), "Not an Adobe LiveCycle Policy Server secured file");
		errorStrings.put(new Integer(E_INVALID_CONNECTION), "Invalid connection");
		errorStrings.put(new Integer(E_EVENT_HANDLER_INVALID_CLASSPATH), "Invalid EventHandler classpath");
		errorStrings.put(new Integer(E_EVENT_HANDLER_ALREADY_REGISTERED), "Event handler already registered");
		errorStrings.put(new Integer(E_EVENT_HANDLER_NOT_REGISTERED), "Event handler not registered");
		errorStrings.put(new Integer(E_NON_EXISTENT_EVENT), "Non-existent event");
		errorStrings.put(new Integer(E_SERVICE_DISABLED), "Service disabled");
		errorStrings.put(new Integer(E_INVALID_POLICY_OWNERSHIP_CHANGE),
				"Administrators can only own organizational policies, etc.");
		errorStrings.put(new Integer(E_ALREADY_ENCRYPTED), "Document is already protected.");
	}

	/**
	 * The caller text and the code are kept separately in fields, while the full formatted text
	 * becomes the Throwable message returned by getMessage.
	 */
	public SDKExceptionWrapper(String errMsg, int errCode) {
		// The message must be built by a static method because the call to super has to come
		// first, before errorCode and errorMessage are assigned.
		super(makeErrorMessage(errMsg, errCode));
		errorCode = errCode;
		errorMessage = errMsg;
	}

	/**
	 * Passes an empty text, so getMessage shows only the description and code. getErrorMessage
	 * then falls back to a cause's message if one is set, otherwise it returns "".
	 */
	public SDKExceptionWrapper(int errCode) {
		this("", errCode);
	}

	/**
	 * Builds "description(error code bin: D, hex: 0xH)" and prefixes the caller text with " -- "
	 * when present. Example: ("x", E_DOC_EXPIRED) gives "x -- The document has expired(error code
	 * bin: 773, hex: 0x305)". There is no space before the parenthesis.
	 */
	private static String makeErrorMessage(String errMsg, int errCode) {
		// A code with no map entry, or any arbitrary int, gives a null lookup. That is replaced by
		// an empty string, so the result starts directly with "(error code".
		String errString = (String) errorStrings.get(new Integer(errCode));
		if (errString == null)
			errString = "";
		// toHexString gives lowercase digits without zero padding, so 0x050a prints as "50a". A
		// negative code prints as eight hex digits of its two's complement.
		String hexCode = Integer.toHexString(errCode);
		// Despite the "bin" label, this part shows the code in decimal, for example 1281 for
		// E_INVALID_ARG.
		String fullErrorMessage = errString + "(error code bin: " + errCode + ", hex: 0x" + hexCode + ")";
		// A null, empty or literal "null" caller text counts as absent here. The errorMessage
		// field still keeps the raw value, so a text of "null" is returned as "null" by
		// getErrorMessage.
		if (errMsg == null || errMsg.equals("") || errMsg.equals("null"))
			return fullErrorMessage;
		else
			return errMsg + " -- " + fullErrorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Returns the raw caller text rather than the formatted message. Only when that text is null
	 * or empty does it try the cause.
	 */
	public String getErrorMessage() {
		if (errorMessage == null || errorMessage.length() == 0) {
			// The cause is never set by these constructors, so this branch applies only after
			// initCause or an equivalent has attached one.
			if (this.getCause() != null) {
				return this.getCause().getMessage();
			}
		}
		// Reached with the raw text, or with null or "" when there is no cause. A null text passed
		// to the first constructor comes back as null here.
		return errorMessage;
	}
}
