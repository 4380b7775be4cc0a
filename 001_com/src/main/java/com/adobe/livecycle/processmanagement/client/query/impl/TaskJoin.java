package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.Join;

/**
 * An enumeration of Business Objects that are a map to Joins related to {@link com.adobe.livecycle.processmanagement.client.query.infomodel.Task Task}
 */
@SinceLC("10")
public enum TaskJoin implements Join
{
    /**
     * Business Object bound to the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.Task Task}
     */
    TASK(null, null),



    /**
     * Business Object bound to the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.Assignment Assignment} associated with the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.Task Task}
     */
    CURRENT_ASSIGNMENT(TaskJoin.R_CURRENT_ASSIGNMENT, TASK),

    /**
     * Business Object bound to the assignment of the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.Task Task}
     */
    ASSIGNMENTS(TaskJoin.R_ASSIGNMENTS, TASK),

    /**
     * Business Object bound to the ACL for the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.Task Task}
     */
    ACL(TaskJoin.R_TASK_ACL, TASK),

    /**
     * Business Object bound to the queue assignments of the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.Assignment Assignment}
     */
    QUEUE(TaskJoin.R_QUEUE, CURRENT_ASSIGNMENT),

    /**
     * Business Object bound to the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.UserGroup UserGroup}
     */
    PRINCIPAL(TaskJoin.R_WORKFLOW_PRINCIPAL, QUEUE),

    /**
     * Business Object bound to the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.ProcessInstance ProcessInstance} associated to the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.Task Task}
     */
    PROCESS_INSTANCE(TaskJoin.R_PROCESS_INSTANCE, TASK),;

    /**
     * Each constant names the relation reached from its parent join, forming chains such as
     * PRINCIPAL to QUEUE to CURRENT_ASSIGNMENT to TASK. TASK is the only root, with null relation
     * and parent. A parent must be declared above its child, because a constant cannot be passed
     * before it is initialized.
     */
    TaskJoin(String aRelationName, TaskJoin aParentJoin)
    {
        m_relationName = aRelationName;
        m_parentJoin = aParentJoin;
    }
    
    public String getRelationName()
    {
        return m_relationName;
    }
    
    /**
     * Null only for TASK, so walking up from any constant ends at TASK and then null.
     */
    public TaskJoin getParentJoin()
    {
        return m_parentJoin;
    }
    
    private String m_relationName;
    private TaskJoin m_parentJoin;

    /**
     *  A long value that contains the ID of the process instance associated with a task.
     */
    private static final String R_PROCESS_INSTANCE = "process_instance";

    /**
     *  A long value that contains a notification id associated with a task. This may be null.
     */
	private static final String R_TASK_NOTIFICATION = "task_notification";

    /**
     * A long value that contains the ID of action instance associated with the task.
     */
	private static final String R_ACTION_INSTANCE = "action_instance";

    /**
     * A long value that contains the current assignment ID for a task.
     */
	private static final String R_CURRENT_ASSIGNMENT = "current_assignment";

    /**
     * A long value that contains a list of all assignment history that has been reached by a task.
     */
	private static final String R_ASSIGNMENTS = "assignments";

    /**
     * A long value that contains the form data associated to a task.
     */
	private static final String R_FORM_DATA = "form_data";

    /**
     * A long value that contains the severity value associated to a task.
     */
	private static final String R_SEVERITY = "severity";

    /**
     * A list of attachments belonging to the task
     */
	private static final String R_ATTACHMENTS = "attachments";

    /**
     * A long value of user id that contains the create user who created the process instance associated with the task.
     */
	private static final String R_CREATE_USER = "create_user";

    /**
     * A long value of user id that locked the task.
     */
	private static final String R_LOCKED_USER = "locked_user";

    /**
     * Relation name for the original out-of-office user of the task.
     */
	private static final String R_ORIGINAL_OOO_USER = "original_ooo_user";

    /**
     * A list of access permissions associated to the currently assigned user/group
     */
	private static final String R_TASK_ACL = "task_acl";

    /**
     * A group that the task is pre-assigned or forwarded to.
     */
	private static final String R_FORWARD_GROUP = "forward_group";

    /**
     * A group that the task is pre-assigned or forwarded for consolidation.
     */
	private static final String R_CONSULT_GROUP = "consult_group";

    /**
     * A queue assignment that the task is assigned to.
     */
	private static final String R_QUEUE = "queue";

    /**
     * A Workflow Principal assignment that the task is assigned to.
     */
	private static final String R_WORKFLOW_PRINCIPAL = "workflow_principal";

}
