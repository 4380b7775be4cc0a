/*
 * Carries two results of setting up a workflow user, an out-of-office flag and a queue id. Both
 * are filled through setters after the empty constructor and read as false and 0 until then.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public class DefaultSetupWorkflowUserResult implements SetupWorkflowUserResult {
    private boolean m_isOutOfOffice;
    private long m_queueId;
    
    private static final long serialVersionUID = 3201681160111984255L;

    public DefaultSetupWorkflowUserResult () {     
    }    
    
    public boolean isOutOfOffice () {
        return this.m_isOutOfOffice;
        
    }
    
    public void setOutOfOffice (boolean aIsOutOfOffice) {
        this.m_isOutOfOffice = aIsOutOfOffice;
    }
    
    public long getQueueId () {
        return this.m_queueId;
    }
    
    public void setQueueId (long aQueueId) {
        this.m_queueId = aQueueId;
    }
}
