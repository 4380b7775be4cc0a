package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * Implementation of the CreateTaskResult.
 */
public class DefaultCreateTaskResult implements CreateTaskResult 
{
   private long m_taskId;
   private long[] m_formInstanceIDs;
   private boolean m_isDataModified;
   private boolean m_isWorkflowTask;

   /**
    * Stays null until setResultingTaskInfo is called.
    */
   TaskInfo m_taskInfo = null;
   
   private static final long serialVersionUID = 393310520468694134L;

   /**
     * Constructor--create task result
     * @param aTaskId
     * @param aFormInstanceId form instance id
     * @param isDataModified boolean to determine if data has been changed
     * @param isWorkflowTask to determine if task is part of a workflow
     */
   public DefaultCreateTaskResult(long aTaskId, long aFormInstanceId, 
            boolean isDataModified, boolean isWorkflowTask) {

       m_taskId = aTaskId;
       // A single id is stored as a one-element array, so getFormInstanceIDs and getFormInstanceId
       // work the same for both constructors.
       m_formInstanceIDs = new long[1];
       m_formInstanceIDs[0] = aFormInstanceId;
       m_isDataModified = isDataModified;
       m_isWorkflowTask = isWorkflowTask;
   }
   /**
     * Constructor -- create task result
     * <pre>
     * @param   aTaskId - task id
     * @param   aFormInstanceIds - form instances ids
     * @param   isDataModified - boolean to determine if data has been changed
     * @param   isWorkflowTask - boolean to determine if task is part of a workflow
     * </pre>
     */
    public DefaultCreateTaskResult(long aTaskId, long[] aFormInstanceIDs, 
            boolean isDataModified, boolean isWorkflowTask)
    {
        m_taskId = aTaskId;
        // The caller's array is kept as given, not copied, so later changes to it show through
        // getFormInstanceIDs. It may be null.
        m_formInstanceIDs = aFormInstanceIDs;
        m_isDataModified = isDataModified;
        m_isWorkflowTask = isWorkflowTask;
    }
 
    /**
     * Default Constructor
     */
    public DefaultCreateTaskResult() {
        m_taskId = 0L;
        // Empty array rather than null; getFormInstanceId then returns 0.
        m_formInstanceIDs = new long[0];
        m_isDataModified = false;
        m_isWorkflowTask = false;
        m_taskInfo = null;
    }

    /**
     * is this a workflow task
     * <pre>
     * @return  is this part of a workflow task   
     * </pre>
     * @return boolean determining if this is a part of workflow
     */
    public boolean isWorkflowTask() {
        return m_isWorkflowTask;
    }

    /**
     * set the workflow task
     * <pre>
     * @param  aWorkflowTask - boolean determining if this is part of a workflow task or not
     * </pre>
     */
    public void setWorkflowTask(boolean aWorkflowTask)
    {
        this.m_isWorkflowTask = aWorkflowTask;
    }
    
    /**
     * set the data modified flag
     * <pre>
     * @param    aModified - boolean determining if the data has been modified
     * </pre>
     */
    public void setDatamodified(boolean aModified)
    {
        m_isDataModified = aModified;
    }
    /**
     * is this a dataModified
     * <pre>
     * @return whether or not the data was modified true/false  
     * </pre>
     */
    public boolean isDataModified()
    {
        return m_isDataModified;
    }

    /**
     * Get the task id
     * <pre>
     * @return  long - task id associated with DefaultCrateTaskResult   
     * </pre>
     */
    public long getTaskId()
    {
        return m_taskId;
    }

    /**
     * setTaskId
     * <pre>
     * @param  aTaskId - set the task id
     * </pre>
     */
    public void setTaskId(long aTaskId)
    {
        m_taskId = aTaskId;
    }

    /**
     * getFormInstanceId
     * <pre>
     * @return  long form instance id
     * </pre>
     */
    public long getFormInstanceId()
    {
        // Only the first id is returned, and 0 when the array is null or empty. Example: {11, 12}
        // gives 11.
        if (m_formInstanceIDs != null && m_formInstanceIDs.length > 0) {
            return m_formInstanceIDs[0];
        }
        return 0;
    }

    /**
     * setformInstanceId -- has no effect
     * <pre>
     * @param aFormInstanceId - form instance id
     * </pre>
     */
    public void setFormInstanceId(long aFormInstanceId)
    {
    }
    
    public long[] getFormInstanceIDs()
    {
        // Returns the internal array itself, so callers can change the stored ids through it.
        return m_formInstanceIDs;
    }
    
    public void setResultingTaskInfo(TaskInfo ataskInfo)
    {
        m_taskInfo = ataskInfo;
    }

    public TaskInfo getResultingTaskInfo()
    {
        return m_taskInfo;
    }
}
