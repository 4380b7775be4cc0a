package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.util.List;

/**
 * @see MultiUserStepInfo
 */
@SinceLC("9.0.0")
public class MultiUserStepInfoImpl implements MultiUserStepInfo
{
    private List<TaskInfo> m_taskList = null;

    private boolean m_policySatisfied = false;

    private int m_taskCount = 0;

    private TaskUIOptions m_taskUIOptions = null;

    private String action = null;

    /**
     * Serial VersionUID
     */
    private static final long serialVersionUID = -2914390563873208766L;

    /**
     * Returns the override actions specified by the task. Task can change the actions list anytime and can reflect the
     * actions UI correspondingly.
     * @return String the override action
     */
    public String getOverrideAction()
    {
        return action;
    }

    /**
     * Set the overriding task actions
     * @param action
     */
    public void setOverrideAction( String action )
    {
        this.action = action;
    }
    
    /**
     * Return the list of tasks in that step
     * @return list of task info objects
     */
    public List<TaskInfo> getTaskList()
    {   
        return m_taskList;
    }

    /**
     * set the list of tasks in the next step for multi-user task
     * @param aTasksList
     */
    public void setTaskList( List<TaskInfo> aTasksList )
    {
        m_taskList = aTasksList;
    }

    /**
     * @see MultiUserStepInfo#isPolicySatisfied()
     */
    public boolean isPolicySatisfied()
    {
        return m_policySatisfied;
    }

    /**
     * Set if policy was satisfied
     * @param aPolicySatisfied
     */
    public void setPolicySatisifed( boolean aPolicySatisfied )
    {
        m_policySatisfied = aPolicySatisfied;
    }

    /**
     * @see MultiUserStepInfo#getTaskCount()
     */
    public int getTaskCount()
    {
        // A non-empty list takes precedence over the stored count. For example, a list of 3 with
        // setTaskCount(5) gives 3. The stored count applies only to a null or empty list.
        if( m_taskList == null || m_taskList.size() == 0 )
        {
            return m_taskCount;
        }
        else
        {
            return m_taskList.size();
        }   
    }

    /**
     * Set the count of parallel tasks
     * @param aTaskCount
     */
    public void setTaskCount( int aTaskCount)
    {
        m_taskCount = aTaskCount;
    }

    /**
     * @see com.adobe.idp.taskmanager.dsc.client.task.MultiUserStepInfo#getTaskUIOptions()
     */
    public TaskUIOptions getTaskUIOptions()
    {
        // Creates default options on first read, so this never returns null. The created object is
        // kept, so a caller's changes to it persist. setTaskUIOptions(null) is undone on the next
        // read.
        if(m_taskUIOptions == null)
            m_taskUIOptions = new TaskUIOptions();
        return m_taskUIOptions;
    }

    public void setTaskUIOptions( TaskUIOptions taskUIOptions )
    {
        this.m_taskUIOptions = taskUIOptions;
    }
    
}
