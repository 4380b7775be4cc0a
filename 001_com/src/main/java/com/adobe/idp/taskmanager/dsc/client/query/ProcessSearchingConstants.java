/*
 * Names the process search properties as string constants. ProcessSearchingUtil.getPofProperty
 * translates eight of them, while pPARENT_PROCESS_INSTANCE_ID and both out-of-office constants
 * have no entry there and translate to null.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

public class ProcessSearchingConstants implements java.io.Serializable 
{
	public static final String pSTART_TIME = "StartTime";
	public static final String pCOMPLETE_TIME = "CompleteTime";
	public static final String pPROCESS_INSTANCE_ID = "ProcessInstanceId";
	public static final String pPARENT_PROCESS_INSTANCE_ID = "ParentProcessInstanceId";
	public static final String pPROCESS_NAME = "ProcessName";
	/**
	 * Lower case, unlike the rest, and lookup keys match case-sensitively.
	 */
	public static final String pSTATUS = "status";
	public static final String pINITIATOR = "Initiator";
	public static final String pINITIATOR_ID = "InitiatorId";
	public static final String pINVOCATION_ID = "InvocationId";
	public static final String pOUT_OF_OFFICE_USER = "OutOfOfficeUser";
	public static final String pOUT_OF_OFFICE_USER_ID = "OutOfOfficeUserId";
	
	private static final long serialVersionUID = -541608080963471080L;
}
