package com.adobe.livecycle.processmanagement.client.query;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskJoin;

/**
 * Enumeration of run time properties used to populate a task row
 */
@SinceLC("10")
public enum TaskProperty implements ColumnProperty
{
    /** String value of task ID */
    ID("id", TaskJoin.TASK),
    /** String value of an activity name */
    STEP_NAME("step_name", TaskJoin.TASK),
    /** String value of Process model name */
    PROCESS_NAME("process_name", TaskJoin.TASK),
    /** String value of Process model title */
    PROCESS_TITLE("service_title", TaskJoin.TASK),
    /** String value of instructions for a task */
    INSTRUCTIONS("instructions", TaskJoin.TASK),
    /** String value of optional description of a task */
    DESCRIPTION("task_description", TaskJoin.TASK),
    /** Tasks status as TaskStatus */
    STATUS("status", TaskJoin.TASK),
    /** Date value when the task was created */
    CREATE_TIME("create_time", TaskJoin.TASK),
    /** Date value when the task was updated */
    UPDATE_TIME("update_time", TaskJoin.TASK),
    /** Reminder count of the task */
    REMINDER_COUNT("remindercount", TaskJoin.TASK),
    /** String value of the user selected route */
    SELECTED_ROUTE("selected_route", TaskJoin.TASK),
    /** Integer indicating if a task has been hidden(TRUE) or not (FALSE) */
    VISIBLE("visible", TaskJoin.TASK),
    /** Unique ID of the running process which this task is part of */
    PROCESS_INSTANCE_ID("process_instance_id", TaskJoin.TASK),
    /** Unique ID of the running action within a process */
    ACTION_INSTANCE_ID("action_instance_id", TaskJoin.TASK),
    /** Unique ID of the owner. (Only User or Group, not E-mail). */
    OWNER_ID("workflow_principal_id", TaskJoin.QUEUE),
    /** Task owner common name. (Only User or Group, not E-mail). */
    OWNER_NAME("commonname", TaskJoin.PRINCIPAL),
    /** Integer indicating if a task(U)ser, (E)mail or (G)roup. */
    QUEUE_TYPE("queue_type", TaskJoin.QUEUE),    
    /** String with the IP address of the client machine that completed the task */
    COMPLETION_USER_IP_ADDRESS("ip_address", TaskJoin.TASK),
    /** Date task was to be completed. */
    SLA_TARGET_DATE("sla_target_date", TaskJoin.TASK);

    /**
     * The join names the table a column comes from. Most properties use TASK, OWNER_ID and
     * QUEUE_TYPE use QUEUE, and OWNER_NAME uses PRINCIPAL. Both fields are set only by the
     * constructor.
     */
    private TaskJoin m_taskJoin = null;
    private String m_attributeName = null;

    private static final String A_ID = "id";
    private static final String A_START_TIME = "start_time";
    private static final String A_COMPLETE_TIME = "complete_time";
    private static final String A_STATUS = "status";
    private static final String A_INSTRUCTIONS = "instructions";
    private static final String A_TASK_DESCRIPTION = "task_description";
    private static final String A_REMINDERCOUNT = "remindercount";
    private static final String A_NUMFORMS = "numforms";
    private static final String A_NUMFORMSUNSAVED = "numformsunsaved";
    private static final String A_SHOW_ATTACHMENTS = "show_attachments";
    private static final String A_STEP_NAME = "step_name";
    private static final String A_START_TASK = "start_task";
    private static final String A_VISIBLE = "visible";
    private static final String A_SELECTED_ROUTE = "selected_route";
    private static final String A_ROUTE_LIST = "route_list";
    private static final String A_ROUTE_SELECTION_REQUIRED = "route_selection_required";
    private static final String A_DEADLINE = "deadline";
    private static final String A_NEXT_REMINDER = "next_reminder";

    private static final String A_PRIORITY = "priority";
    private static final String A_LONG_LIVED_JOB_ID = "long_lived_job_id";
    private static final String A_PROCESS_NAME = "process_name";
    private static final String A_OOO_ELIGIBLE = "ooo_eligible";
    private static final String A_CLASS_OF_TASK = "class_of_task";
    private static final String A_TASK_OPTIONS_MASK = "task_options_mask";
    private static final String A_SERVICE_VERSION = "service_version";
    private static final String A_SERVICE_TITLE = "service_title";
    private static final String A_IP_ADDRESS = "ip_address";
    private static final String A_PROCESS_INSTANCE_ID = "process_instance_id";
    private static final String A_ACTION_INSTANCE_ID = "action_instance_id";
    private static final String A_CURRENT_ASSIGNMENT_ID = "current_assignment_id";
    private static final String A_SEVERITY_ID = "severity_id";
    private static final String A_CREATE_USER_ID = "create_user_id";
    private static final String A_LOCKED_USER_ID = "locked_user_id";
    private static final String A_ORIGINAL_OOO_USER_ID = "original_ooo_user_id";
    private static final String A_FORWARD_GROUP_ID = "forward_group_id";
    private static final String A_CONSULT_GROUP_ID = "consult_group_id";
    private static final String A_UPDATE_TIME = "update_time";
    private static final String A_CREATE_TIME = "create_time";
    private static final String A_SLA_TARGET_DATE = "sla_target_date";
    private static final String A_WORKFLOW_PRINCIPAL_ID = "workflow_principal_id";
    private static final String A_QUEUE_TYPE = "queue_type";
    private static final String A_COMMONNAME = "commonname";

    /**
     * Narrows the Join return type of ColumnProperty to TaskJoin, so a caller holding a
     * TaskProperty gets TaskJoin without a cast.
     */
    public TaskJoin getJoin()
    {
        return m_taskJoin;
    }

    /**
     * The column name can differ from the constant name. PROCESS_TITLE reads service_title,
     * DESCRIPTION reads task_description, OWNER_ID reads workflow_principal_id, and
     * COMPLETION_USER_IP_ADDRESS reads ip_address. Use this value, not name(), for the column.
     */
    public String getAttributeName()
    {
        return m_attributeName;
    }

    /**
     * Each constant fixes its column and join here, and sort orders and conditions reach them
     * through ColumnProperty. Changing a column string or join changes what every query using that
     * constant reads.
     */
    private TaskProperty(String aAttributeName, TaskJoin aJoin)
    {
        m_attributeName = aAttributeName;
        m_taskJoin = aJoin;
    }
}
