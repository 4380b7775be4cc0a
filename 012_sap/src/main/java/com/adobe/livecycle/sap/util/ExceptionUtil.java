/*
 * Turns a JCo exception into a SapException whose message explains the exception's error group.
 * The single enum constant holds a shared logger; handleJCoException logs the original exception,
 * then builds a message from a fixed prefix, a text chosen by the group code and a closing hint,
 * and throws it. For a non-null argument the method never returns normally, so callers can treat
 * the call as the end of their error path.
 */
package com.adobe.livecycle.sap.util;

import com.adobe.livecycle.sap.connector.SapException;
import com.sap.conn.jco.JCoException;

import flex.messaging.log.Log;
import flex.messaging.log.Logger;

/**
 * Utility to handle the Exceptions from the JCO layer.
 * <p>
 * The function
 * {@link #handleJCoException(com.sap.conn.jco.JCoException)} examines
 * {@link com.sap.conn.jco.JCoException#getGroup()} to determine the type of
 * the exception that was raised. And it provides more detail about the
 * exception.
 * </p>
 */
public enum ExceptionUtil
{
	/**
	 * The one enum constant acts as the singleton through which callers reach handleJCoException.
	 */
	INSTANCE;

	/**
	 * Logger for the connector's service category, used to record the full original exception
	 * before it is replaced.
	 */
	private Logger log = Log.getLogger("Service.SapConnector");

	/**
	 * Examines the {@link JCoException} and throws a {@link SapException}
	 * with more details. Does nothing if the given exception is null.
	 * 
	 * @param jcoException
	 *             the exception raised by the JCO layer
	 * @throws SapException
	 *             always, when jcoException is not null
	 */
	public void handleJCoException(JCoException jcoException) throws SapException
	{
		// A null argument is a no-op, so callers can pass a possibly absent exception without
		// checking it first; nothing is logged or thrown in that case.
		if (jcoException == null)
		{
			return;
		}
		// Logging comes first because only a message string is passed to the SapException, so the
		// original exception and its stack trace are otherwise lost.
		log.error("JCoException occured", jcoException);
		// Every message starts with this prefix, and the chosen group text is appended directly
		// after it.
		StringBuilder errorMessage = new StringBuilder("JCoException: ");
		// Nothing in the switch changes this flag, so every message gets the log-file hint
		// appended.
		boolean addExtraInfo = true;
		// the numbers are the JCo error group codes
		switch (jcoException.getGroup())
		{
			case 101:
				errorMessage.append("A general configuration error detected. If the configuration obtained from DestinationDataProvider or ServerDataProvider is wrong, incomplete or not unique.");
				break;
			case 102:
				errorMessage.append("Exception caused by network problems, connection breakdowns, gateway problems, inavailability of the remote SAP system, etc.");
				break;
			case 103:
				errorMessage.append("Authorization failures during the logon phase usually caused by unknown user name, wrong password, invalid certificates, etc.");
				break;
			case 104:
				errorMessage.append("A system failure in the remote SAP system has occurred.");
				break;
			case 105:
				errorMessage.append("An application exception has occurred in the remote SAP system.");
				break;
			case 106:
				errorMessage.append("Indicates that JCO has run out of resources such as connections in a connection pool.");
				break;
			case 107:
				errorMessage.append("An internal communication protocol error has been detected.");
				break;
			case 108:
				errorMessage.append("An exception inside of JCoRuntime.");
				break;
			case 109:
				errorMessage.append("A registered server connection has been canceled.");
				break;
			case 110:
				errorMessage.append("The remote SAP system is busy. Try again later.");
				break;
			// Groups 111 and 126 share this branch and have no fixed text; the exception's own
			// toString is used instead, followed by a period.
			case 111:
			case 126:
				errorMessage.append(jcoException.toString()).append('.');
				break;
			case 112:
				errorMessage.append("Error group: JCO_ERROR_REQUEST_CANCELLED.");
				break;
			case 113:
				errorMessage.append("The gateway is protected with an reg_info file, and the registration of a server failed due to incomplete permissions of the current server.");
				break;
			case 120:
				errorMessage.append("Error group: JCO_ERROR_EXTENSION.");
				break;
			case 121:
				errorMessage.append("An internally used connection handle is invalid");
				break;
			case 122:
				errorMessage.append("Error group: JCO_ERROR_CONVERSION.");
				break;
			case 123:
				errorMessage.append("A function interface or one of the data structures could not completely be retrieved from the repository.");
				break;
			case 124:
				errorMessage.append("An invalid transaction ID has been encountered. The TID was either longer than 24 characters or contained illegal characters.");
				break;
			case 125:
				errorMessage.append("Either the remote SAP system or the local systems runs under a codepage which is not supported by JCoRuntime.");
				break;
			case 127:
				errorMessage.append("Error group: JCO_ERROR_FIELD_NOT_FOUND.");
				break;
			case 128:
				errorMessage.append("Error group: JCO_ERROR_NOT_SUPPORTED.");
				break;
			case 129:
				errorMessage.append("Something went wrong during the startup phase of a JCoRuntime server usually caused by passing a wrong gateway host or gateway service.");
				break;
			case 130:
				errorMessage.append("Error group: JCO_ERROR_XML_PARSER.");
				break;
			case 131:
				errorMessage.append("An illegal method argument has been detected.");
				break;
			case 132:
				errorMessage.append("A concurrent method call has been detected.");
				break;
			case 133:
				errorMessage.append("Error group: JCO_ERROR_INVALID_HANDLE");
				break;
			case 134:
				errorMessage.append("An initialization process failed.");
				break;
			case 135:
				errorMessage.append("Error group: JCO_ERROR_TIMEOUT.");
				break;
			case 136:
				errorMessage.append("Error group: JCO_ERROR_ILLEGAL_STATE.");
				break;
			case 137:
				errorMessage.append("Error group: JCO_ERROR_CONTEXT_NOT_FOUND.");
				break;
			case 138:
				errorMessage.append("Error group: JCO_ERROR_PASSWORD_CHANGE_REQUIRED.");
				break;
			case 150:
				errorMessage.append("Error group: JCO_ERROR_DSR_LOAD_ERROR.");
				break;
			case 151:
				errorMessage.append("Error group: JCO_ERROR_DSR_PASSPORT_NOT_RECEIVED.");
				break;
			case 152:
				errorMessage.append("Error group: JCO_ERROR_DSR_PASSPORT_NOT_VALID.");
				break;
			case 153:
				errorMessage.append("Error group: JCO_ERROR_SESSION_REF_NOT_VALID.");
				break;
			case 155:
				errorMessage.append("Error group: JCO_ERROR_JARM_LOAD_ERROR.");
				break;
			case 160:
				errorMessage.append("Error group: JCO_ERROR_SHAREABLE_CONTAINER.");
				break;
			case 170:
				errorMessage.append("Error group: JCO_ERROR_CREATE_SESSION.");
				break;
			case 171:
				errorMessage.append("Error group: JCO_ERROR_PASSIVATE_SESSION.");
				break;
			case 172:
				errorMessage.append("Error group: JCO_ERROR_RESTORE_SESSION.");
				break;
			case 180:
				errorMessage.append("Error group: JCO_ERROR_DESTINATION_DATA_INVALID.");
				break;
			case 181:
				errorMessage.append("Error group: JCO_ERROR_SERVER_DATA_INVALID.");
				break;
			// Any group not listed, including gaps in the numbering such as 114, yields
			// JCO_UNKNOWN_GROUP_ followed by the number, for example JCO_UNKNOWN_GROUP_200.
			default:
				errorMessage.append("JCO_UNKNOWN_GROUP_" + jcoException.getGroup());
				break;
		}
		// The hint starts with a space so it reads as a separate sentence after the group text.
		if (addExtraInfo) {
			errorMessage.append(" Please check the dataservices log file for more detail.");			
		}
		// Trimming drops any whitespace at either end of the final text. For group 110 the thrown
		// message is "JCoException: The remote SAP system is busy. Try again later. Please check
		// the dataservices log file for more detail."
		throw new SapException(errorMessage.toString().trim());
	}
}
