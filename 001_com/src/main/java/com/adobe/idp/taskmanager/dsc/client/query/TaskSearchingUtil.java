/*
 * Resolves the property names inherited from TaskSearchingConstants into query-building details
 * through four static Hashtables that are filled once in the static initializer. propertyNames
 * gives the column name, joinNames gives the join that column needs, assignJoinNames marks
 * properties that need the generic assignment join, and col gives an integer code. The lookups are
 * static and return null, false or -1 for names that are not in a table; a null name throws
 * NullPointerException, because Hashtable rejects null keys. TaskSearchFilter calls the three join
 * predicates for every condition and result-set property to set its join flags.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * This class is used for searching
 */
public class TaskSearchingUtil extends TaskSearchingConstants implements Serializable
{

	// hashtable which stores property names and their correspondent tags
	private static final Hashtable<String,String> propertyNames;
	// hashtable which stores property names and their correspondent joins
	private static final Hashtable<String,String> joinNames;
	// hashtable which stores property names and their correspondent assignment joins
	private static final Hashtable<String,String> assignJoinNames;

	/**
	 * Maps a property name to an integer code. Current-assignment names reuse the assignment
	 * codes, so a code does not identify a single property.
	 */
	private static final Hashtable<String,Integer> col;

    /**
     * Instance state, unlike the static tables, so each TaskSearchingUtil keeps its own value, and
     * it is serialized along with the instance. It is kept apart from the serviceName field of
     * TaskSearchFilter.
     */
    private String serviceName = null;
	
	// joins names
	public static final String jTASK_JOIN = "task_join";
	/**
	 * These strings are the values stored in joinNames and assignJoinNames, and isProcessJoin and
	 * isTaskNotificationJoin compare against them with equals. Both tables refer to the constants
	 * rather than to literals, so changing a value here keeps the tables and the checks
	 * consistent.
	 */
	public static final String jASSIGNMENT_JOIN = "assignment_join";
	public static final String jGENERIC_ASSIGNMENT_JOIN = "generic_assignment_join";
	public static final String jACL_JOIN = "acl_join";
	public static final String jQUEUE_JOIN = "queue_join";
	public static final String jGENERIC_ASSIGNMENT_QUEUE_JOIN = "generic_assignment_queue_join";
	public static final String jGENERIC_ASSIGNMENT_PRINCIPAL_JOIN = "generic_assignment_principal_join";
	public static final String jPRINCIPAL_JOIN = "principal_join";
	public static final String jGROUP_JOIN = "group_join";
	public static final String jPROCESS_INSTANCE_JOIN = "process_instance_join";
	public static final String jPROCESS_VARIABLE_JOIN = "process_variable_join";
	public static final String jOUT_OF_OFFICE_OUTER_JOIN = "ooo_principal_join";
	public static final String jTASK_NOTIFICATION_JOIN = "task_notification_join";
    
	// name and id columns constants
	public static final int _NEW_ASSIGNMENT_TIME = 1;
	public static final int _ASSIGNMENT_TIME = 2;
	public static final int _TITLE = 3;
	public static final int _STATUS = 4;
	public static final int _CREATION_TIME = 5;
	public static final int _UPDATE_TIME = 6;
	public static final int _REMINDER_COUNT = 7;
	public static final int _ATTACHMENTS = 8;
	public static final int _ID = 9;
	public static final int _INSTRUCTIONS = 10;
	public static final int _DESCRIPTION = 11;
	public static final int _DEADLINE_VIEWED = 12;
	public static final int _NUMFORMS = 13;
	public static final int _SELECTED_ROUTE = 14;
	public static final int _START_TASK = 15;
	public static final int _STEP_NAME = 16;
	public static final int _PROCESS_NAME = 17;
	public static final int _CURRENT_ASSIGNMENT = 18;
	public static final int _CONSULT_GROUP_ID = 19;
	public static final int _DEADLINE = 20;
	public static final int _FORWARD_GROUP_ID = 21;
	public static final int _LOCKED_USER_ID = 22;
	public static final int _NEXT_REMINDER = 23;
	public static final int _PRIORITY = 24;
	public static final int _ROUTE_LIST = 25;
	public static final int _ROUTE_SELECTION_REQUIRED = 26;
	public static final int _START_TASK_FLAG = 27;
	public static final int _START_TIME = 28;
	public static final int _COMPLETE_TIME = 29;
	public static final int _PROCESS_INSTANCE_ID = 30;
	public static final int _ACTION_INSTANCE_ID = 31;
	public static final int _ASSIGNMENT_TYPE = 32;
	public static final int _ASSIGNMENT_STATUS = 33;
	public static final int _ASSIGNMENT_QUEUE_ID = 34;
	public static final int _ASSIGNMENT_QUEUE_TYPE = 35;
	public static final int _ASSIGNMENT_QUEUE_OWNER = 36;
	public static final int _ASSIGNMENT_QUEUE_OWNER_ID = 37;
	public static final int _TASK_VISIBLE = 38;

	public static final int _TASK_OOO_USER_ID = 39;
	public static final int _TASK_OOO_COMMON_NAME = 40;
	public static final int _CLASS_OF_TASK = 41;
	public static final int _PROCESS_VERSION = 42;
	public static final int _PROCESS_TITLE = 43;


	private static final long serialVersionUID = 5146808839194980377L;

	/**
	 * These two codes lie outside the 1 to 43 range, but getPropertyCode returns them like any
	 * other value.
	 */
	public static final int _PROCESS_INSTANCE_STATUS = 131;
	public static final int _PRINCIPAL_DISPLAYNAME = 132;
	
	static{
		// Runs once when the class loads. No method writes to the tables after this block.
		propertyNames = new Hashtable<String,String>();
		propertyNames.put(pNEW_ASSIGNMENT_TIME,"create_time");
		propertyNames.put(pASSIGNMENT_TIME,"update_time");
		// AssignmentTime, CurrentAssignmentTime and UpdateTime all map to update_time. The column
		// name alone does not say which table it belongs to; joinNames supplies that.
		propertyNames.put(pCURRENT_ASSIGNMENT_TIME,"update_time");
		propertyNames.put(pTITLE,"title");
		propertyNames.put(pSTATUS,"status");
		propertyNames.put(pCREATION_TIME,"create_time");
		propertyNames.put(pUPDATE_TIME,"update_time");
		propertyNames.put(pREMINDER_COUNT,"remindercount");
		propertyNames.put(pATTACHMENTS,"show_attachments");
		propertyNames.put(pID,"id");
		propertyNames.put(pINSTRUCTIONS,"instructions");
		propertyNames.put(pDESCRIPTION,"task_description");
		propertyNames.put(pNUMFORMS,"numforms");
		propertyNames.put(pSELECTED_ROUTE,"selected_route");
		propertyNames.put(pSTART_TASK,"start_task");

		propertyNames.put(pSTEP_NAME,"step_name");
		propertyNames.put(pPROCESS_NAME,"process_name");

		propertyNames.put(pTASK_VISIBLE,"visible");

		propertyNames.put(pCONSULT_GROUP_ID,"consult_group_id");
		propertyNames.put(pDEADLINE,"deadline");
		propertyNames.put(pFORWARD_GROUP_ID,"forward_group_id");
		propertyNames.put(pIS_LOCKED,"locked_user_id");
		propertyNames.put(pNEXT_REMINDER,"next_reminder");
		propertyNames.put(pPRIORITY,"priority");
		propertyNames.put(pROUTE_LIST,"route_list");
		propertyNames.put(pROUTE_SELECTION_REQUIRED,"route_selection_required");
		// StartTaskFlag and StartTask both resolve to the start_task column.
		propertyNames.put(pSTART_TASK_FLAG,"start_task");
		propertyNames.put(pCLASS_OF_TASK,"class_of_task");

		propertyNames.put(pPROCESS_START_TIME,"start_time");
		propertyNames.put(pPROCESS_COMPLETE_TIME,"complete_time");

		propertyNames.put(pPROCESS_INSTANCE_ID,"process_instance_id");
		propertyNames.put(pACTION_INSTANCE_ID,"action_instance_id");

		// The column names type and status are reused by assignment, current assignment, process
		// instance and notification properties. The join chosen for the property tells them apart.
		propertyNames.put(pASSIGNMENT_TYPE,"type");
		propertyNames.put(pASSIGNMENT_STATUS,"status");
		propertyNames.put(pASSIGNMENT_QUEUE_ID,"queue_id");
		propertyNames.put(pASSIGNMENT_QUEUE_TYPE,"queue_type");
		propertyNames.put(pASSIGNMENT_QUEUE_OWNER,"commonname");
		propertyNames.put(pASSIGNMENT_QUEUE_OWNER_ID,"workflow_principal_id");

		propertyNames.put(pCURRENT_ASSIGNMENT_TYPE,"type");
		propertyNames.put(pCURRENT_ASSIGNMENT_STATUS,"status");
		propertyNames.put(pCURRENT_ASSIGNMENT_QUEUE_ID,"queue_id");
		propertyNames.put(pCURRENT_ASSIGNMENT_QUEUE_TYPE,"queue_type");
		propertyNames.put(pCURRENT_ASSIGNMENT_QUEUE_OWNER,"commonname");
		propertyNames.put(pCURRENT_ASSIGNMENT_QUEUE_OWNER_ID,"workflow_principal_id");

		propertyNames.put(pPROCESS_INSTANCE_STATUS,"status");

		propertyNames.put(pPRINCIPAL_DISPLAYNAME,"commonname");

		propertyNames.put(pOUT_OF_OFFICE_USER_ID,"original_ooo_user_id");
		propertyNames.put(pOUT_OF_OFFICE_USER,"original_ooo_user_id");

		// task notification related properties
        propertyNames.put(pNOTIFICATION_TYPE,"type");
        propertyNames.put(pNOTIFICATION_TASK_ID,"task_id");
		
		// Only properties that need a join are listed here. Plain task columns such as Status or
		// Id have no entry, so getJoinName returns null for them.
		joinNames = new Hashtable<String,String>();
		joinNames.put(pNEW_ASSIGNMENT_TIME,jASSIGNMENT_JOIN);
		joinNames.put(pASSIGNMENT_TIME,jASSIGNMENT_JOIN);
		joinNames.put(pTITLE,jQUEUE_JOIN);

		joinNames.put(pPROCESS_START_TIME,jPROCESS_INSTANCE_JOIN);
		joinNames.put(pPROCESS_COMPLETE_TIME,jPROCESS_INSTANCE_JOIN);
        joinNames.put(pPROCESS_INSTANCE_STATUS,jPROCESS_INSTANCE_JOIN);

		joinNames.put(pPRINCIPAL_DISPLAYNAME,jPRINCIPAL_JOIN);

		//join names from the point of query dependency
		joinNames.put(pASSIGNMENT_TYPE,jGENERIC_ASSIGNMENT_JOIN);
		joinNames.put(pASSIGNMENT_STATUS,jGENERIC_ASSIGNMENT_JOIN);
		joinNames.put(pASSIGNMENT_QUEUE_ID,jGENERIC_ASSIGNMENT_JOIN);
		joinNames.put(pASSIGNMENT_QUEUE_TYPE,jGENERIC_ASSIGNMENT_QUEUE_JOIN);
		joinNames.put(pASSIGNMENT_QUEUE_OWNER,jGENERIC_ASSIGNMENT_PRINCIPAL_JOIN);
		joinNames.put(pASSIGNMENT_QUEUE_OWNER_ID,jGENERIC_ASSIGNMENT_QUEUE_JOIN);

		//currently selected assignment joins
		joinNames.put(pCURRENT_ASSIGNMENT_TYPE,jASSIGNMENT_JOIN);
		joinNames.put(pCURRENT_ASSIGNMENT_STATUS,jASSIGNMENT_JOIN);
		joinNames.put(pCURRENT_ASSIGNMENT_QUEUE_ID,jASSIGNMENT_JOIN);
		joinNames.put(pCURRENT_ASSIGNMENT_QUEUE_TYPE,jQUEUE_JOIN);
		joinNames.put(pCURRENT_ASSIGNMENT_QUEUE_OWNER,jPRINCIPAL_JOIN);
		joinNames.put(pCURRENT_ASSIGNMENT_QUEUE_OWNER_ID,jQUEUE_JOIN);

        //task notifications joins
        joinNames.put(pNOTIFICATION_TYPE,jTASK_NOTIFICATION_JOIN);
        joinNames.put(pNOTIFICATION_TASK_ID,jTASK_NOTIFICATION_JOIN);

		// isRegularAssigmentJoin only tests whether a key is present here; no shown method reads
		// the stored join values.
		assignJoinNames = new Hashtable<String,String>();
		assignJoinNames.put(pASSIGNMENT_TIME,jGENERIC_ASSIGNMENT_JOIN);
		assignJoinNames.put(pASSIGNMENT_TYPE,jGENERIC_ASSIGNMENT_JOIN);
		assignJoinNames.put(pASSIGNMENT_STATUS,jGENERIC_ASSIGNMENT_JOIN);
		assignJoinNames.put(pASSIGNMENT_QUEUE_ID,jGENERIC_ASSIGNMENT_JOIN);
		assignJoinNames.put(pASSIGNMENT_QUEUE_TYPE,jGENERIC_ASSIGNMENT_QUEUE_JOIN);
		assignJoinNames.put(pASSIGNMENT_QUEUE_OWNER,jGENERIC_ASSIGNMENT_PRINCIPAL_JOIN);
		assignJoinNames.put(pASSIGNMENT_QUEUE_OWNER_ID,jGENERIC_ASSIGNMENT_QUEUE_JOIN);

		col = new Hashtable<String,Integer>();
		col.put(pNEW_ASSIGNMENT_TIME,new Integer(_NEW_ASSIGNMENT_TIME));
		col.put(pASSIGNMENT_TIME,new Integer(_ASSIGNMENT_TIME));
		col.put(pTITLE,new Integer(_TITLE));
		col.put(pSTATUS,new Integer(_STATUS));
		col.put(pCREATION_TIME,new Integer(_CREATION_TIME));
		col.put(pUPDATE_TIME,new Integer(_UPDATE_TIME));
		col.put(pREMINDER_COUNT,new Integer(_REMINDER_COUNT));
		col.put(pATTACHMENTS,new Integer(_ATTACHMENTS));
		col.put(pID,new Integer(_ID));
		col.put(pINSTRUCTIONS,new Integer(_INSTRUCTIONS));
		col.put(pDESCRIPTION,new Integer(_DESCRIPTION));
		col.put(pDEADLINE_VIEWED,new Integer(_DEADLINE_VIEWED));
		col.put(pNUMFORMS,new Integer(_NUMFORMS));
		col.put(pSELECTED_ROUTE,new Integer(_SELECTED_ROUTE));
		col.put(pSTART_TASK,new Integer(_START_TASK));

		col.put(pSTEP_NAME,new Integer(_STEP_NAME));
		col.put(pPROCESS_NAME,new Integer(_PROCESS_NAME));
		col.put(pPROCESS_TITLE, new Integer(_PROCESS_TITLE));

		col.put(pTASK_VISIBLE,new Integer(_TASK_VISIBLE));

		col.put(pCONSULT_GROUP_ID,new Integer(_CONSULT_GROUP_ID));
		col.put(pDEADLINE,new Integer(_DEADLINE));
		col.put(pFORWARD_GROUP_ID,new Integer(_FORWARD_GROUP_ID));
		col.put(pIS_LOCKED,new Integer(_LOCKED_USER_ID));
		col.put(pNEXT_REMINDER,new Integer(_NEXT_REMINDER));
		col.put(pPRIORITY,new Integer(_PRIORITY));
		col.put(pROUTE_LIST,new Integer(_ROUTE_LIST));
		col.put(pROUTE_SELECTION_REQUIRED,new Integer(_ROUTE_SELECTION_REQUIRED));
		col.put(pSTART_TASK_FLAG,new Integer(_START_TASK_FLAG));

		col.put(pPROCESS_START_TIME,new Integer(_START_TIME));
		col.put(pPROCESS_COMPLETE_TIME,new Integer(_COMPLETE_TIME));
		col.put(pPROCESS_INSTANCE_ID,new Integer(_PROCESS_INSTANCE_ID));
		col.put(pACTION_INSTANCE_ID,new Integer(_ACTION_INSTANCE_ID));

		col.put(pCLASS_OF_TASK,new Integer(_CLASS_OF_TASK));

		col.put(pASSIGNMENT_TYPE,new Integer(_ASSIGNMENT_TYPE));
		col.put(pASSIGNMENT_STATUS,new Integer(_ASSIGNMENT_STATUS));
		col.put(pASSIGNMENT_QUEUE_ID,new Integer(_ASSIGNMENT_QUEUE_ID));
		col.put(pASSIGNMENT_QUEUE_TYPE,new Integer(_ASSIGNMENT_QUEUE_TYPE));
		col.put(pASSIGNMENT_QUEUE_OWNER,new Integer(_ASSIGNMENT_QUEUE_OWNER));
		col.put(pASSIGNMENT_QUEUE_OWNER_ID,new Integer(_ASSIGNMENT_QUEUE_OWNER_ID));

		// current assignment properties map to the assignment column codes
		col.put(pCURRENT_ASSIGNMENT_TYPE,new Integer(_ASSIGNMENT_TYPE));
		col.put(pCURRENT_ASSIGNMENT_STATUS,new Integer(_ASSIGNMENT_STATUS));
		col.put(pCURRENT_ASSIGNMENT_QUEUE_ID,new Integer(_ASSIGNMENT_QUEUE_ID));
		col.put(pCURRENT_ASSIGNMENT_QUEUE_TYPE,new Integer(_ASSIGNMENT_QUEUE_TYPE));
		col.put(pCURRENT_ASSIGNMENT_QUEUE_OWNER,new Integer(_ASSIGNMENT_QUEUE_OWNER));
		col.put(pCURRENT_ASSIGNMENT_QUEUE_OWNER_ID,new Integer(_ASSIGNMENT_QUEUE_OWNER_ID));


		col.put(pPROCESS_INSTANCE_STATUS,new Integer(_PROCESS_INSTANCE_STATUS));
		col.put(pPRINCIPAL_DISPLAYNAME,new Integer(_PRINCIPAL_DISPLAYNAME));

		col.put(pOUT_OF_OFFICE_USER,new Integer(_TASK_OOO_COMMON_NAME));
		col.put(pOUT_OF_OFFICE_USER_ID,new Integer(_TASK_OOO_USER_ID));
	}

	/**
	 * Returns null for any property that needs no join, including unknown names.
	 */
	public static String getJoinName(String property)
	{
		String attribute;
		attribute = joinNames.get(property);
		return attribute;
	}
	
	/**
	 * For example, AssignmentQueueType is a key, so the result is true; CurrentAssignmentQueueType
	 * is not a key, so the result is false.
	 */
	public static boolean isRegularAssigmentJoin(String property)
	{
		String attribute=null;
		
		attribute = assignJoinNames.get(property);
		
		return (attribute!=null);
	}

	/**
	 * For example, StartTime maps to process_instance_join, so the result is true.
	 * ProcessInstanceId has no joinNames entry, and Title maps to queue_join, so both give false.
	 */
	public static boolean isProcessJoin(String property)
	{
		String attribute=null;

		attribute = joinNames.get(property);
		if ((attribute != null) && (attribute.equals(TaskSearchingUtil.jPROCESS_INSTANCE_JOIN)))
			return true;
		else
			return false;
	}



    /**
     * @param property the property name
     * @return true if the property requires the task notification join
     */
    public static boolean isTaskNotificationJoin(String property)
    {
        String attribute=null;

        // Only Type and NotificationTaskId map to the notification join, so only they return true.
        attribute = joinNames.get(property);
        if ((attribute != null) && (attribute.equals(TaskSearchingUtil.jTASK_NOTIFICATION_JOIN)))
            return true;
        else
            return false;
    }
    
	public String getTableName()
    {
	    return null;
    }

	public void setTableName(String aTableName)
    {
	    
    }

	/**
	 * Returns the column name, or null when the name is not in propertyNames. ProcessTitle and
	 * DeadlineViewed have a code but no column here.
	 */
	public static String getPofProperty(String property)
	{
		String attribute;
		attribute = propertyNames.get(property);
		return attribute;
	}

	/**
	 * For example, Title gives 3 and CurrentAssignmentStatus gives 33, the same as
	 * AssignmentStatus. Type gives -1 because notification names are absent from col.
	 */
	public static int getPropertyCode(String property)
	{
		int ret = -1;
		Integer val = col.get(property);

		if( val!=null)
		{
			ret = val.intValue();			
		}		
		return ret;
	}

	public Hashtable getProperties()
    {
	    return null;
    }

	public void setProperties(Hashtable aProperties)
    {
	    
    }

    /**
     * Stored on this instance only, so it is read back through the instance that TaskSearchFilter
     * holds.
     */
    public void setProcessVariableServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }
    
    public String  getProcessVariableServiceName()
    {
        return this.serviceName;
    }
	
}
