package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;

/**
 * This interface represents the column that is being sorted on for a getTasksForRoster() operation.
 * A RosterFilter can have multiple ColumnInfo objects, which specify the sort order. 
 * The objects are sorted in priority order where the first object in a RosterFilter represents the highest priority.
 * 
 */
public interface ColumnInfo extends Serializable{ 

    
    /** 
     * this constant represents the task table used for roster. It is used in SQL string
     */
    public static final String TASK_JOIN        = "task_join";
    /**
     * this constant represents the queue assignment history table.  It is used in SQL string
     */
    public static final String ASSIGNMENT_JOIN  = "assignment_join";    
   
    /**
     * this constant represents the queue ACL table.  It is used in SQL string
     */
    public static final String ACL_JOIN         = "acl_join";
    /**
     * this constant represents the queue table.  It is used in Sql string
     */
    public static final String QUEUE_JOIN       = "queue_join";
    /**
     * this constant represents the principal table.  It is used in Sql string
     */    
    public static final String PRINCIPAL_JOIN   = "principal_join";
    
    /**
     * this constant represents the principal table for OOO.  It is used in SQL string to check if the acl is OOO
     */    
    public static final String OOO_PRINCIPAL_OUTER_JOIN   = "ooo_principal_join";

    /**
     * this constant represents the group table.  It is used in Sql string
     */
    public static final String GROUP_JOIN      = "group_join";
    /**
     * this constant represents the process instance table.  It is used in Sql string
     */
    public static final String PROCESS_INSTANCE_JOIN = "process_instance_join";
    /**
     * this constant represents the process Variable table.  It is used in SQL string
     */
    public static final String PROCESS_VARIABLE_JOIN= "process_variable_join";
    /**
     * this constant represents the process Template table.  It is used in SQL string
     */
    public static final String PROCESS_TEMPLATE_JOIN= "process_template_join";	

    /**
     * this constant represents the common Variable table.  It is used in SQL string
     */
	public static final String COMMON_VARIABLE_JOIN= "common_variable_join";
	
    /**
     * this constant represents the new assignment time.
     * 
     */
    public static final int NEW_ASSIGNMENT_TIME= 1;
    /**
     * this constant represents the assignment time
     */
    public static final int ASSIGNMENT_TIME= 2;
    /**
     * this constant represents the title of the task
     */
    public static final int TITLE         = 3;
    /**
     * this constant represents the status of the task
     */
    public static final int STATUS        = 4;
    /**
     * this constant represents the creation time of the task
     */
    public static final int CREATION_TIME = 5;
    /**
     * this constant represents the update time of the task
     */
    public static final int UPDATE_TIME   = 6;
    /**
     * this constant represents the reminder count
     */
    public static final int REMINDER_COUNT= 7;
    /**
     * this constant represents the attachment
     */
    public static final int ATTACHMENTS   = 8;
    /**
     * this constant represents the ID
     */
    public static final int ID            = 9;
    /**
     * this constant represents the instructions
     */
    public static final int INSTRUCTIONS  = 10;
    /**
     * this constant represents the description
     */
    public static final int DESCRIPTION   = 11;
    /**
     * this constant represents the deadline time
     */
    public static final int DEADLINE_VIEWED= 12;
    /**
     * this constant represents the number of form 
     */
    public static final int NUMFORMS= 13;
    /**
     * this constant represents the selected route
     */
    public static final int SELECTED_ROUTE= 14;
    /**
     * this constant represents whether a task can be started or not
     */
    public static final int START_TASK   = 15;
    /**
     * this constant represents the step name
     */
    public static final int STEP_NAME   = 16;
    	
    /**
     * gets the JoinName 
     * 
     * @return Returns the joinName.
     */
    public String getJoinName();    
    /**
     * gets the column Id
     * 
     * @return Returns the columnId.
     */
    public int getColumnId();
  


}
