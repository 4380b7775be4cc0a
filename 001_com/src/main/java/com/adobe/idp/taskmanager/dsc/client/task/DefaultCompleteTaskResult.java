package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

/** Implementation of the CompleteTaskResult.
 */
public class DefaultCompleteTaskResult implements CompleteTaskResult
{

    /**
     * Holds the outcome of completing a task. m_processId means the workflow process instance when
     * m_workflowTask is set, and the started process otherwise.
     */
    private boolean m_initiatedAProcess; 
    private boolean m_workflowTask;
    private long m_processId;
    private String m_processName;
    private String m_stepName;
    private long m_taskId;
    private long m_actionId;
    private String m_invocationId;
    private String m_completeUserId;
    private long m_queueId;

    private String m_classOfTask;
    /**
     * completion exception
     */
    private TaskManagerException m_exception;
    /**
     * Keep unchanged so serialized instances stay readable after compatible class changes.
     */
    private static final long serialVersionUID = -8547714953833098698L;
    /**
     * Creates a new instance of DefaultCompleteTaskResult
     * Nothing more to do here
     */
    public DefaultCompleteTaskResult()
    {
    }

    /** DefaultCompleteTaskResult constructor
     * 
     * @param aTaskid taskid of complete task
     */
    public DefaultCompleteTaskResult(long aTaskid)
    {
        // Only the task id is set; the other fields keep their Java defaults (false, 0, null).
        m_taskId = aTaskid;
    }
 
    /** DefaultCompleteTaskResult constructor
     * 
     * @param aTaskid taskid of complete task
     * @param aProcessInstanceId will set processId (if WF task) or initiated proce
     *          ss id
     * @param aActionId    will set workflowTask
     * @param aQueueId queueldentifier
     * @param aLongLivedJobId invocation for longlived workflow
     * @param aProcessName       process name 
     * @param aStepName step name (workflow tracking)
     * @param aUserId complete userid
     */
    public DefaultCompleteTaskResult(long aTaskid, long aProcessInstanceId, long aActionId, 
        long aQueueId,  String aLongLivedJobId, String aProcessName, String aStepName, String aUserId )
    {
        m_taskId = aTaskid;
        // Starts false; setProcessInitiated changes it later.
        m_initiatedAProcess = false;
        // A positive action id marks a workflow task; zero or negative does not. This flag decides
        // what getInitiatedProcessId returns.
        m_workflowTask = (aActionId > 0);
        m_processId = aProcessInstanceId;
        m_processName = aProcessName;
        m_actionId = aActionId;
        m_queueId = aQueueId;
        m_invocationId = aLongLivedJobId;
        m_completeUserId = aUserId;
        m_stepName = aStepName;
    }

  
    
    /** setInvocationId
     * @param aInvocationId  invocation id for long lived workflow 
     */
    public void setInvocationId (String aInvocationId)
    {
        this.m_invocationId = aInvocationId;
    }

    /** getTaskId
     * @return taskid of complete task
     */
    public long getTaskId()
    {
        return m_taskId;
    }

    /** getActionId
     * @return action id for complete task
     */
    public long getActionId()
    {
        return m_actionId;
    }

    /** getCompleteUserId
     * @return complete user
     */
    public String getCompleteUserId()
    {
        return m_completeUserId;
    }

    /** getQueueId
     * @return complete queue identifier
     */
    public long getQueueId()
    {
        return m_queueId;
    }

    /** getInvocationId
     * @return invocation for long lived workflow
     */
    public String getInvocationId()
    {
        return m_invocationId;
    }

    /** isProcessInitiated
     * @return boolean to denote if process was initiated for long lived workflow
     */
    public boolean isProcessInitiated()
    {
        return m_initiatedAProcess;
    }
    
    /** setProcessInitiated
     * @param aInitiated 
     */
    public void setProcessInitiated(boolean aInitiated)
    {
        this.m_initiatedAProcess = aInitiated;
    }

    /** isWorkflowTask
     * @return boolean  is this a workflow task.
     */
    public boolean isWorkflowTask()
    {
        return m_workflowTask;
    }

    /** getInitiatedProcessId
     * @return process id for a non-workflow task, 0 for a workflow task
     */
    public long getInitiatedProcessId()
    {
        
        // For a workflow task the stored id belongs to the workflow instance, not to a started
        // process, so 0 is reported. Example: action id 7 and process id 42 give 0; action id 0
        // and process id 42 give 42.
        if (m_workflowTask) 
        {
            return 0L;
        }
        else
        {
            return m_processId;
        }
    }
    
    /** setProcessId
     * @param aProcessId 
     */
    public void setProcessId(long aProcessId)
    {
        this.m_processId = aProcessId;
    }
    /** getProcessId
     * @return process id
     */
    public long getProcessId()
    {
        return this.m_processId;
    }

    /** getInitiatedProcessTypeName
     * @return process name
     */
    public String getInitiatedProcessTypeName()
    {
        // Same field as getProcessName; unlike getInitiatedProcessId, it is not cleared for
        // workflow tasks.
        return m_processName;
    }

    /** getProcessName
     * @return process name
     */
    public String getProcessName()
    {
        return this.m_processName;
    }
    /** getStepName
     * @return step name
     */
    public String getStepName()
    {
        return this.m_stepName;
    }
    
    /** getClassOfTask
     * @return String class of task
     */
    @SinceLC("9.0.0")
    public String getClassOfTask()
    {
        return this.m_classOfTask;
    }
    
    @SinceLC("9.0.0")
    public void setClassOfTask(String aClassName)
    {
        this.m_classOfTask = aClassName;
    }
/** setCompletionException
     * @param ex the completion exception for complete task
     */
    @SinceLC("10")
    public void setCompletionException(TaskManagerException ex)
    {
        // Stays null unless set, so a null from getCompletionException means no exception was
        // recorded.
        this.m_exception = ex;
    }

    @SinceLC("10")
    public TaskManagerException getCompletionException()
    {
        return this.m_exception;
    }
}
