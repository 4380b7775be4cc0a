/*
 * Defines the numeric audit event codes, their category numbers and namespace strings, and
 * eventDefinitionTable, which pairs every event code with a display label and a message key. Codes
 * sit in blocks of a thousand whose leading digit is the category number, and the group classes
 * mark their blocks with firstEvent and lastEvent. Client-reported action codes use a separate
 * small numbering (AcroClientCode), and mapAcroClientCode converts them into DocumentEvent codes,
 * sending anything unlisted to unknownClientEvent. Adding an event means adding a new constant and
 * a matching table row with the same code.
 */
package com.adobe.edc.server.constants;

import com.adobe.edc.server.businessobject.EventDefinitionBO;
import com.adobe.edc.server.errors.Logger;

public class AuditConstants {

	/**
	 * Used here only by mapAcroClientCode, to trace each call at debug level.
	 */
	private static final Logger logger = Logger.getLogger(AuditConstants.class);

	/**
	 * Category numbers; multiplying one by eventCategoryOffset gives the first code of its group,
	 * e.g. policy 3 * 1000 = 3000 and policyset 7 * 1000 = 7000. The value 8 is not assigned, and
	 * custom (9) has no group class and no table rows here.
	 */
	public class EventCategory {

		public static final int user = 1;
		public static final int document = 2;
		public static final int policy = 3;
		public static final int server = 4;
		public static final int admin = 5;		
		public static final int error = 6;		
		public static final int policyset = 7;
		public static final int custom = 9;
	}

	/**
	 * One namespace string per category, passed as the first argument of each matching
	 * eventDefinitionTable row; unknownevent belongs to no category and appears in no row.
	 */
	public class EventNamespace {
		public static final String userevent = "com.adobe.edc.userevent";
		public static final String documentevent = "com.adobe.edc.documentevent";
		public static final String policyevent = "com.adobe.edc.policyevent";
		public static final String policysetevent = "com.adobe.edc.policysetevent";		
		public static final String serverevent = "com.adobe.edc.serverevent";
		public static final String adminevent = "com.adobe.edc.adminevent";
		public static final String errorevent = "com.adobe.edc.errorevent";

		public static final String unknownevent = "com.adobe.edc.unknownevent";
	}

	/**
	 * Width of each category's code block: the codes of category n start at n * 1000, so a code's
	 * leading digit gives its category, e.g. 2015 / 1000 = 2 = document.
	 */
	public static final int eventCategoryOffset = 1000;

	/**
	 * firstEvent and lastEvent are inclusive bounds equal to this group's lowest and highest
	 * codes, so a code c belongs here when 1000 <= c <= 1009; a new user code needs lastEvent
	 * raised to stay inside the range.
	 */
	public class UserEvent
	{
		public static final int firstEvent = 1000;
		public static final int changePassword = 1000;
		public static final int register = 1001;
		public static final int preregister = 1002;
		public static final int activate = 1003;
		public static final int deactivate = 1004;
		public static final int authenticate = 1005;
		public static final int authenticateDeny = 1006;
		public static final int accountLock = 1007;
		public static final int delete = 1008;
		public static final int updateProfile = 1009;
		public static final int lastEvent = 1009;
	}

	/**
	 * Range 2000 to 2017, with lastEvent tracking the highest code, clientData. unknownClientEvent
	 * (2013) is what mapAcroClientCode returns for any client code it does not list.
	 */
	public class DocumentEvent
	{
		public static final int firstEvent = 2000;
		public static final int view = 2000;
		public static final int printLow = 2001;
		public static final int printHigh = 2002;
		public static final int signDocument = 2003;
		public static final int addAnnot = 2004;
		public static final int formFillin = 2005;
		public static final int closeDoc = 2006;
		public static final int modifyDoc = 2007;
		public static final int changeSecHandler = 2008;
		public static final int switchPolicy = 2009;
		public static final int revoke = 2010;
		public static final int unrevoke = 2011;
		public static final int secure = 2012;
		public static final int unknownClientEvent = 2013;
		public static final int changeRevokeUrl = 2014;
		public static final int publishDocumentAs = 2015;
		public static final int iterate = 2016;
		public static final int clientData = 2017;

		public static final int lastEvent = 2017;
	}

	/**
	 * Range 3000 to 3005, bounded the same way as UserEvent.
	 */
	public class PolicyEvent
	{
		public static final int firstEvent = 3000;
		public static final int change = 3000;
		public static final int activate = 3001;
		public static final int deactivate = 3002;
		public static final int create = 3003;
		public static final int delete = 3004;
		public static final int changePolicyOwner = 3005;
		public static final int lastEvent = 3005;
	}

	/**
	 * Range 4000 to 4006; deletingEvents is both the highest code and lastEvent.
	 */
	public class ServerEvent
	{
		public static final int firstEvent = 4000;
        public static final int clientSync = 4000;
		public static final int syncDirectoryInfo = 4001;
		public static final int syncDirectoryComplete = 4002;
		public static final int versionMismatch = 4003;
		public static final int configChange = 4004;
		public static final int clientEnableOfflineAccess = 4005;
		public static final int deletingEvents = 4006;
		public static final int lastEvent = 4006;
	}

	/**
	 * Range 5000 to 5004; these are the rows whose last table argument is true.
	 */
	public class AdminEvent
	{
		public static final int firstEvent = 5000;
		public static final int addAdmin = 5000;
		public static final int deleteAdmin = 5001;
		public static final int editAdmin = 5002;
		public static final int activateAdmin = 5003;		
		public static final int deactivateAdmin = 5004;
		public static final int lastEvent = 5004;
		
	}

	/**
	 * Codes 7000 to 7002, matching the three policyset rows of eventDefinitionTable; the block
	 * follows category value 7, not the order in which the classes are declared.
	 */
	public class PolicySetEvent
	{
		public static final int firstEvent = 7000;
		public static final int createPolicyset = 7000;
		public static final int deletePolicyset = 7001;
		public static final int modifyPolicyset = 7002;
	}
	
	/**
	 * A one-code group: firstEvent and lastEvent are both 6000, so the range test matches
	 * directoryServiceError only.
	 */
	public class ErrorEvent
	{
		public static final int firstEvent = 6000;
		public static final int directoryServiceError = 6000;
		public static final int lastEvent = 6000;
		
	}
	
	/**
	 * Each row gives the namespace, the event code as a decimal string equal to its int constant,
	 * the display label, the category number, the message key event_type.select_option. followed
	 * by the code, and a flag that is true only for the admin and error rows. Rows are grouped by
	 * category but not sorted by code, since policyset 7000 to 7002 come before server 4000, so a
	 * lookup by code cannot assume ascending order. Labels need not echo constant names, e.g.
	 * changeSecHandler 2008 is labelled Removed Policy.
	 */
	public static final EventDefinitionBO[] eventDefinitionTable = {
		new EventDefinitionBO(EventNamespace.userevent, "1000", "Change Password", EventCategory.user,  "event_type.select_option.1000", false),
		new EventDefinitionBO(EventNamespace.userevent, "1001", "Register External Users", EventCategory.user,  "event_type.select_option.1001", false),
		new EventDefinitionBO(EventNamespace.userevent, "1002", "Invited Users", EventCategory.user,  "event_type.select_option.1002", false),
		new EventDefinitionBO(EventNamespace.userevent, "1003", "Enable Account", EventCategory.user,  "event_type.select_option.1003", false),
		new EventDefinitionBO(EventNamespace.userevent, "1004", "Disable Account", EventCategory.user,  "event_type.select_option.1004", false),
		new EventDefinitionBO(EventNamespace.userevent, "1005", "Successful Login", EventCategory.user,  "event_type.select_option.1005", false),
		new EventDefinitionBO(EventNamespace.userevent, "1006", "Failed Login", EventCategory.user,  "event_type.select_option.1006", false),
		new EventDefinitionBO(EventNamespace.userevent, "1007", "Account Locked", EventCategory.user,  "event_type.select_option.1007", false),
		new EventDefinitionBO(EventNamespace.userevent, "1008", "Deleted User", EventCategory.user,  "event_type.select_option.1008", false),
		new EventDefinitionBO(EventNamespace.userevent, "1009", "Profile Update", EventCategory.user,  "event_type.select_option.1009", false),

		new EventDefinitionBO(EventNamespace.documentevent, "2000", "View Document", EventCategory.document,  "event_type.select_option.2000", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2001", "Print Low Resolution", EventCategory.document,  "event_type.select_option.2001", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2002", "Print High Resolution", EventCategory.document,  "event_type.select_option.2002", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2003", "Sign Document", EventCategory.document,  "event_type.select_option.2003", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2004", "Add Annotation to Document", EventCategory.document,  "event_type.select_option.2004", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2005", "Form Filling", EventCategory.document,  "event_type.select_option.2005", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2006", "Close Document", EventCategory.document,  "event_type.select_option.2006", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2007", "Modify Document", EventCategory.document,  "event_type.select_option.2007", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2008", "Removed Policy", EventCategory.document,  "event_type.select_option.2008", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2009", "Switch Policy on Document", EventCategory.document,  "event_type.select_option.2009", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2010", "Revoke Document", EventCategory.document,  "event_type.select_option.2010", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2011", "Unrevoke Document", EventCategory.document,  "event_type.select_option.2011", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2012", "Secure a New Document", EventCategory.document,  "event_type.select_option.2012", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2013", "Unknown Client Event", EventCategory.document,  "event_type.select_option.2013", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2014", "Change Document Revocation URL", EventCategory.document,  "event_type.select_option.2014", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2015", "Publish Document As", EventCategory.document,  "event_type.select_option.2015", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2016", "Iterate Document", EventCategory.document,  "event_type.select_option.2016", false),
		new EventDefinitionBO(EventNamespace.documentevent, "2017", "Detailed Usage Tracking Data", EventCategory.document,  "event_type.select_option.2017", false),
		

		new EventDefinitionBO(EventNamespace.policyevent, "3000", "Changed Policy", EventCategory.policy,  "event_type.select_option.3000", false),
		new EventDefinitionBO(EventNamespace.policyevent, "3001", "Enabled Policy", EventCategory.policy,  "event_type.select_option.3001", false),
		new EventDefinitionBO(EventNamespace.policyevent, "3002", "Disabled Policy", EventCategory.policy,  "event_type.select_option.3002", false),
		new EventDefinitionBO(EventNamespace.policyevent, "3003", "Created Policy", EventCategory.policy,  "event_type.select_option.3003", false),
		new EventDefinitionBO(EventNamespace.policyevent, "3004", "Deleted Policy", EventCategory.policy,  "event_type.select_option.3004", false),
		new EventDefinitionBO(EventNamespace.policyevent, "3005", "Changed Policy Owner", EventCategory.policy,  "event_type.select_option.3005", false),

		new EventDefinitionBO(EventNamespace.policysetevent, "7000", "Created Policyset", EventCategory.policyset,  "event_type.select_option.7000", false),
		new EventDefinitionBO(EventNamespace.policysetevent, "7001", "Deleted Policyset", EventCategory.policyset,  "event_type.select_option.7001", false),
		new EventDefinitionBO(EventNamespace.policysetevent, "7002", "Modified Policyset", EventCategory.policyset,  "event_type.select_option.7002", false),

		new EventDefinitionBO(EventNamespace.serverevent, "4000", "Synchronized Client", EventCategory.server,  "event_type.select_option.4000", false),
		new EventDefinitionBO(EventNamespace.serverevent, "4001", "Directory Synchronization Information", EventCategory.server,  "event_type.select_option.4001", false),
		new EventDefinitionBO(EventNamespace.serverevent, "4002", "Directory Synchronization Complete", EventCategory.server,  "event_type.select_option.4002", false),
		new EventDefinitionBO(EventNamespace.serverevent, "4003", "Version Mismatch", EventCategory.server,  "event_type.select_option.4003", false),
		new EventDefinitionBO(EventNamespace.serverevent, "4004", "Server Configuration Change", EventCategory.server,  "event_type.select_option.4004", false),
		new EventDefinitionBO(EventNamespace.serverevent, "4005", "Client Enable Offline Access", EventCategory.server,  "event_type.select_option.4005", false),
		new EventDefinitionBO(EventNamespace.serverevent, "4006", "Deleting Audit Events", EventCategory.server,  "event_type.select_option.4006", false),
		
		new EventDefinitionBO(EventNamespace.adminevent, "5000", "Added Administrator", EventCategory.admin,  "event_type.select_option.5000", true),
		new EventDefinitionBO(EventNamespace.adminevent, "5001", "Deleted Administrator", EventCategory.admin,  "event_type.select_option.5001", true),
		new EventDefinitionBO(EventNamespace.adminevent, "5002", "Edited Administrator", EventCategory.admin,  "event_type.select_option.5002", true),
		new EventDefinitionBO(EventNamespace.adminevent, "5003", "Activated Administrator", EventCategory.admin,  "event_type.select_option.5003", true),		
		new EventDefinitionBO(EventNamespace.adminevent, "5004", "Deactivated Administrator", EventCategory.admin,  "event_type.select_option.5004", true),

		new EventDefinitionBO(EventNamespace.errorevent, "6000", "LDAP Unavailable", EventCategory.error,  "event_type.select_option.6000", true)		
	};

	/**
	 * Action codes as sent by the client, numbered apart from the audit codes: 1 to 10, plus 101
	 * for opening a document. COPY_CONTENT (4) has no case in mapAcroClientCode, so it maps to
	 * unknownClientEvent 2013.
	 */
	public class AcroClientCode {

		public static final int PRINT_LOW = 1;
		public static final int PRINT_HIGH = 2;
		public static final int SIGNED_DOC = 3;
		public static final int COPY_CONTENT = 4;
		public static final int CHANGE_SEC_HANDLER = 5;
		public static final int ADD_ANNOT = 6;
		public static final int DOC_CLOSED = 7;
		public static final int MODIFIED_DOC = 8;
		public static final int FORM_FILLIN = 9;
		public static final int CLIENT_DATA = 10;
		public static final int DOC_OPEN = 101;
		
	}

	/**
	 * Translates one client action code to its DocumentEvent code with a switch, e.g. 101 gives
	 * view 2000 and 9 gives formFillin 2005. Any other input, such as 0, a negative value or 4,
	 * yields unknownClientEvent 2013 rather than an exception, so every result is a
	 * document-category code.
	 */
	public static int mapAcroClientCode(int acrocode)
	{
		logger.debug("Entering Function :\t AuditConstants::mapAcroClientCode");
		
		switch(acrocode)
		{ 
			case AcroClientCode.DOC_OPEN:
				return DocumentEvent.view;
			case AcroClientCode.PRINT_LOW:
				return DocumentEvent.printLow;
			case AcroClientCode.PRINT_HIGH:
				return DocumentEvent.printHigh;
			case AcroClientCode.SIGNED_DOC:
				return DocumentEvent.signDocument;
			case AcroClientCode.CHANGE_SEC_HANDLER:
				return DocumentEvent.changeSecHandler;
			case AcroClientCode.ADD_ANNOT:
				return DocumentEvent.addAnnot;
			case AcroClientCode.DOC_CLOSED:
				return DocumentEvent.closeDoc;
			case AcroClientCode.MODIFIED_DOC:
				return DocumentEvent.modifyDoc;				
			case AcroClientCode.FORM_FILLIN:
				return DocumentEvent.formFillin;
			case AcroClientCode.CLIENT_DATA:
				return DocumentEvent.clientData;				
			// Fallback for every code not listed above, which keeps the result inside the 2000 to
			// 2017 document range.
			default:
			    return DocumentEvent.unknownClientEvent;
		}
	}

}
