/*
 * Defines the public property names that task searches use as keys, grouped into task, process
 * instance, assignment, current assignment, out-of-office and notification properties, plus three
 * Long notification type codes. TaskSearchingUtil extends this class and looks up each name in its
 * static tables to get a column name, a join and an integer code. TaskSearchFilter passes the same
 * names through its condition and result-set methods to decide which join flags to set.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

/**
 * This class or interface is used for searching
 */
@SinceLC("8.2.1")
public class TaskSearchingConstants
{

	// Names of the task properties
	public static final String pNEW_ASSIGNMENT_TIME = "NewAssignmentTime";
	/**
	 * AssignmentTime is also listed in the generic assignment table of TaskSearchingUtil, so using
	 * it in a filter sets the generic assignment join flag; NewAssignmentTime is not listed there
	 * and does not.
	 */
	public static final String pASSIGNMENT_TIME = "AssignmentTime";
	public static final String pTITLE = "Title";
	public static final String pSTATUS = "Status";
	public static final String pCREATION_TIME = "CreationTime";
	public static final String pUPDATE_TIME ="UpdateTime";
	public static final String pREMINDER_COUNT = "ReminderCount";
	public static final String pATTACHMENTS = "Attachments";

	public static final String pID = "Id";
	public static final String pINSTRUCTIONS = "Instructions";
	public static final String pDESCRIPTION = "Description";
	public static final String pDEADLINE_VIEWED = "DeadlineViewed";
	public static final String pNUMFORMS = "NumberOfForms";
	public static final String pSELECTED_ROUTE = "SelectedRoute";
	public static final String pSTART_TASK = "StartTask";

	public static final String pSTEP_NAME = "StepName";
	public static final String pPROCESS_NAME = "ProcessName";
	public static final String pPROCESS_TITLE = "ProcessTitle";
	/**
	 * Lookups in TaskSearchingUtil use case-sensitive Hashtable keys, so this lowercase value must
	 * be matched exactly.
	 */
	public static final String pTASK_VISIBLE = "visible";

	public static final String pCONSULT_GROUP_ID = "ConsultGroupID";
	public static final String pDEADLINE = "Deadline";
	public static final String pFORWARD_GROUP_ID = "ForwardGroupId";
	public static final String pIS_LOCKED = "LockedUserId";
	public static final String pNEXT_REMINDER = "NextReminder";
	/**
	 * Every table lookup compares this exact string, so callers should pass the constant rather
	 * than typing the literal.
	 */
	public static final String pPRIORITY = "Prioirity";
	public static final String pROUTE_LIST = "RouteList";
	public static final String pROUTE_SELECTION_REQUIRED = "RouteSelectionRequired";
	public static final String pCLASS_OF_TASK = "ClassOfTask";
	public static final String pSTART_TASK_FLAG = "StartTaskFlag";

	//process instance basic information properties
	public static final String pPROCESS_START_TIME = "StartTime";
	public static final String pPROCESS_COMPLETE_TIME = "CompleteTime";
	/**
	 * StartTime, CompleteTime and InstanceStatus resolve to the process instance join, which makes
	 * isProcessJoin return true; ProcessInstanceId and ActionInstanceId have no join entry.
	 */
	public static final String pPROCESS_INSTANCE_ID = "ProcessInstanceId";
	public static final String pPROCESS_INSTANCE_PATH = "ProcessInstancePath";
	public static final String pACTION_INSTANCE_ID = "ActionInstanceId";

	//task assignment related properties
	public static final String pASSIGNMENT_TYPE = "AssignemntType";
	/**
	 * In the util's join tables, Type, Status and QueueID go through the generic assignment join,
	 * while QueueType and QueueOwnerId use the generic queue join and QueueOwner uses the generic
	 * principal join.
	 */
	public static final String pASSIGNMENT_STATUS = "AssignmentStatus";
	public static final String pASSIGNMENT_QUEUE_ID = "AssignmentQueueID";
	public static final String pASSIGNMENT_QUEUE_TYPE = "AssignmentQueueType";
	public static final String pASSIGNMENT_QUEUE_OWNER = "AssignmentQueueOwner";
	public static final String pASSIGNMENT_QUEUE_OWNER_ID = "AssignmentQueueOwnerId";
	public static final String pPROCESS_INSTANCE_STATUS = "InstanceStatus";
	public static final String pPRINCIPAL_DISPLAYNAME = "DisplayName";

	//current task assignment related properties
	public static final String pCURRENT_ASSIGNMENT_TIME = "CurrentAssignmentTime";
	/**
	 * Share column names and integer codes with the matching assignment properties, but resolve to
	 * the plain assignment, queue and principal joins.
	 */
	public static final String pCURRENT_ASSIGNMENT_TYPE = "CurrentAssignemntType";
	public static final String pCURRENT_ASSIGNMENT_STATUS = "CurrentAssignmentStatus";
	public static final String pCURRENT_ASSIGNMENT_QUEUE_ID = "CurrentAssignmentQueueID";
	public static final String pCURRENT_ASSIGNMENT_QUEUE_TYPE = "CurrentAssignmentQueueType";
	public static final String pCURRENT_ASSIGNMENT_QUEUE_OWNER = "CurrentAssignmentQueueOwner";
	public static final String pCURRENT_ASSIGNMENT_QUEUE_OWNER_ID = "CurrentAssignmentQueueOwnerId";

	//this is acl related properties for out of office user
	public static final String pOUT_OF_OFFICE_USER_ID = "OutOfOfficeUserId";
	/**
	 * Both names map to the same column, original_ooo_user_id, but to different codes, 40 for the
	 * user and 39 for the id.
	 */
	public static final String pOUT_OF_OFFICE_USER = "OutOfOfficeUser";

    //task notification properties
    public static final String pNOTIFICATION_TYPE = "Type";
    public static final String pNOTIFICATION_TASK_ID = "NotificationTaskId";
    /**
     * Autoboxed Long values, so compare them with equals rather than ==.
     */
    public static final Long pNOTIFICATION_TYPE_ASSIGNED =  1L;
    public static final Long pNOTIFICATION_TYPE_REMINDERE = 2L;
    public static final Long pNOTIFICATION_TYPE_DEADLINE = 3L;

}
