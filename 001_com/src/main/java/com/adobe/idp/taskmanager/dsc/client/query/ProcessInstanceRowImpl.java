package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.util.Date;
import java.util.List;

/**
 * This implementation contains a row item in the ListProcessInstanceResultSet.
 * 
 * 
 * @exclude
 * 
 */
public class ProcessInstanceRowImpl implements ProcessInstanceRow {

    /**
     * Stores the name of the processInstance.
     */
    String processName = null;
    /**
     * Stores the start time of the processInstance
     */
    Date startTime = null;
    /**
     * Stores the complete time of the processInstance.
     */
    Date completeTime = null;

    /**
     * Stores the status of processInstance
     */
    short status = -1;
    /**
     * Stores the ID of the process instance.
     */
    long instanceId = -1;

    /** An array of the variables associated with the process instance */
    List processVariables = null;

    /**
     * Holds the initiator of the process.
     */
    String initiator = null;

    /**
     * Holds the id of the person who runs the process.
     */
    String initiatorId = null;

    /**
     * Saves the description of the task.
     */
    String description = null;

    /** Invocation ID corresponding to this process instance.
     **/
    private String m_invocationId = null;
    
    /**
     * Changing this value makes rows serialized before the change fail to deserialize into this
     * class.
     */
    private static final long serialVersionUID = 6323648742733039386L;

    /**
     * The fields are package-private, so code in this package can set them directly without going
     * through the setters.
     */
    public String getProcessName() {
        return processName;
    }

    
    public Date getProcessStartTime() {
        return startTime;
    }

    public Date getProcessCompleteTime() {
        return completeTime;
    }

    /**
     * The value is -1 until set, which matches none of the STATUS_ codes 0 to 8. That keeps an
     * unset row distinct from STATUS_INITIATED (0).
     */
    public short getProcessInstanceStatus() {
        return status;
    }

    /**
     * The value is -1 until set, so a row that was never given an ID does not look like instance
     * 0.
     */
    public long getProcessInstanceId() {
        return instanceId;
    }

    @SinceLC("9.0.0")
	public String getInvocationId() {
		return m_invocationId;
	}

    @SinceLC("9.0.0")
	public void setInvocationId(String aInvocationId) {
		m_invocationId = aInvocationId;
	}

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setProcessStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setProcessCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * Any short is kept, with no check against the STATUS_ codes.
     */
    public void setProcessInstanceStatus(short status) {
        this.status = status;
    }

    public void setProcessInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Returns the stored list itself, or null if setProcessVariables was never called, so callers
     * have to handle null.
     */
    public List getProcessVariables() {
        return processVariables;
    }

    public void setProcessVariables(List processVariables) {
        this.processVariables = processVariables;
    }

    public String getInitiator() {
        return initiator;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    
    public String getInitiatorId() {
        return initiatorId;
    }

    /**
     * This method returns description
     * @return String
     */
    public String getDescription() {
        return description;
    }
    /**
     * This method sets description
     * @param a_description String The description of the task. 
     */
    public void setDescription(String a_description){
        description = a_description;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

}
