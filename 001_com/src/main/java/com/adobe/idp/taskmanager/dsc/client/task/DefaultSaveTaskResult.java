/*
 * Holds the outcome of saving a task as a serializable value object. The ten-argument constructor
 * fills every field at once, and each field also has its own getter and setter, so a caller can
 * build the result in one step or fill it piece by piece after the no-argument constructor. No
 * accessor reads another field or derives a value. Each getter returns exactly what was stored
 * last, including null strings and zero ids.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

/** Implementation of the SaveTaskResult.
 */
public class DefaultSaveTaskResult implements SaveTaskResult
{

    private long m_taskId;
    private String m_actionName;
    private String m_jobId;
    private long m_actionInstanceId;
    private String m_userId;
    private long m_queueId;
    private String m_processName;
    private String m_stepName;
    private String m_classOfTask;
    private long m_processInstanceId;
    /**
     * Kept fixed so a result serialized on one side can be read on the other while the field
     * layout stays compatible; change it only when the serialized form must break.
     */
    private static final long serialVersionUID = -2209357303550308206L;

    /**
     * Arguments map one to one onto fields, but their order is not the field order.
     * aActionInstance goes to the action instance id, and aClassOfTask, the last argument, goes to
     * the class of task.
     */
    public DefaultSaveTaskResult(long aTaskId, String aActionName, String aJobId,
                                 long aActionInstance, String aUserId, long aQueueId, 
                                 String aProcessName, String aStepName, long aProcessInstanceId, 
                                 String aClassOfTask) {
        super();
        this.m_taskId = aTaskId;
        this.m_actionName = aActionName;
        this.m_jobId = aJobId;
        this.m_actionInstanceId = aActionInstance;
        this.m_userId = aUserId;
        this.m_queueId = aQueueId;
        this.m_processName = aProcessName;
        this.m_stepName = aStepName;
        this.m_processInstanceId = aProcessInstanceId;
        this.m_classOfTask = aClassOfTask;
    }
    
    /** Default constructor for DefaultSaveTaskResult
     * 
     */
    public DefaultSaveTaskResult() {
        long m_taskId = 0;
        String m_actionName = null;
        String m_jobId = null;
        long m_actionInstanceId = 0;
        String m_userId = null;
        long m_queueId = 0;
        String m_processName = null;
        String m_stepName = null;
        long m_processInstanceId = 0;
    }


    public long getTaskId()
    {
        return m_taskId;
    }

    public void setTaskId(long aTaskId)
    {
        this.m_taskId = aTaskId;
    }

    /**
     * The action name set by the constructor's aActionName is exposed through this
     * action-from-data accessor pair; both methods use that same field.
     */
    public String getActionFromData()
    {
        return m_actionName;
    }

    public void setActionFromData(String aActionFromData)
    {
        this.m_actionName = aActionFromData;
    }

    /**
     * The assigned user id is the constructor's aUserId; it is null unless one of the two supplied
     * it.
     */
    public String getAssignedUserId()
    {
        return this.m_userId;
    }

    /**
     * Set the assigned user id.
     * 
     * @param aUserId
     *        The user id to set.
     */
    public void setAssignedUserId(String aUserId)
    {
        this.m_userId = aUserId;
    }

    public void setQueueId(long aQueueId)
    {
        this.m_queueId = aQueueId;
    }

    public long getQueueId()
    {
        return this.m_queueId;
    }

    public void setJobId(String aJobId)
    {
        this.m_jobId = aJobId;
    }

    public String getJobId()
    {
        return this.m_jobId;
    }

    public void setActionInstanceId(long aActionId)
    {
        this.m_actionInstanceId = aActionId;
    }

    public long getActionInstanceId()
    {
        return this.m_actionInstanceId;
    }

    public void setProcessName(String aProcessName)
    {
        this.m_processName = aProcessName;
    }

    public String getProcessName()
    {
        return this.m_processName;
    }

    public void setStepName(String aStepName)
    {
        this.m_stepName = aStepName;
    }

    public String getStepName()
    {
        return this.m_stepName;
    }
    
    /**
     * Returns only what the constructor or setClassOfTask stored, or null if neither did.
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

    public void setProcessInstanceId(long aProcessId)
    {
        this.m_processInstanceId = aProcessId;
    }

    /**
     * The process instance id is stored separately from the process name; the class never checks
     * that the two agree.
     */
    public long getProcessInstanceId()
    {
        return this.m_processInstanceId;
    }

}
