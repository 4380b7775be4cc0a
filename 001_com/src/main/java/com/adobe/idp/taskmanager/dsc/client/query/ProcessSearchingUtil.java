/*
 * Translates process search property names through two static Hashtables, each filled once in a
 * static initializer. getPofProperty maps eight properties to their stored names, and getJoinName
 * reports which join a property needs. Unknown properties yield null from both, and a null
 * argument throws NullPointerException because Hashtable rejects null keys.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

public class ProcessSearchingUtil implements java.io.Serializable
{
	private static final java.util.Hashtable propertyNames = new java.util.Hashtable();
	private static final java.util.Hashtable joinNames;
	static {
		propertyNames.put ("StartTime", "start_time");
		propertyNames.put ("CompleteTime", "complete_time");
		propertyNames.put ("ProcessInstanceId", "id");
		propertyNames.put("ProcessName","service_name");
		propertyNames.put ("status", "status");
		propertyNames.put("Initiator","commonname");
		propertyNames.put("InitiatorId","started_by_id");
		propertyNames.put("InvocationId","long_lived_invocation_id");
	}

    public static  String getPofProperty(String property)
	{
		return (String) propertyNames.get(property);
	}

	public final static String jPRINCIPAL_JOIN = "principal_join";
	public final static String jTASK_JOIN = "task_join";
	public final static String jSTARTED_BY_JOIN = "startedBy_join";
	public final static String jASSIGNMENT_JOIN = "assignment_join";
	public final static String jQUEUE_JOIN = "queue_join";
	public final static String PROCESS_VARIABLE_JOIN = "process_variable_join";

	static {
		joinNames = new java.util.Hashtable();
		// Only "Initiator" needs a join: it translates to "commonname" and requires
		// principal_join, while every other property returns null from getJoinName.
		joinNames.put("Initiator", jPRINCIPAL_JOIN);
	}

	public static  String getJoinName(String property)
	{
		return (String) joinNames.get(property);
	}
	
	private static final long serialVersionUID = -2392276885357027099L;
}
