package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * This interface represents a row item in the ListProcessInstanceResultSet.
 * 
 */

public interface ProcessInstanceRow extends Serializable {
    
    /**
     * Status of ProcessInstance: Initiated(ready to be started).
     */
    public static final short STATUS_INITIATED = 0;
    
    /**
     * Status of ProcessInstance: Wait--Currently executing.
     */
    public static final short STATUS_RUNNING= 1;
    
    /**
     * Status of ProcessInstance: Completed Normally.
     */
    public static final short STATUS_COMPLETED = 2;
    
    /**
     * Status of ProcessInstance: Completing In Progress.
     */
    public static final short STATUS_COMPLETING = 3;
    
    /**
     * Status of ProcessInstance: Terminated Normally.
     */
    public static final short STATUS_TERMINATED = 4;
    
    /**
     * Status of ProcessInstance: Terminating In Progress.
     */
    public static final short STATUS_TERMINATING = 5;
   
    
    /**
     * Status of ProcessInstance: Paused Waiting for an event or
     * Hibernate initiated.
     */
    public static final short STATUS_SUSPENDED = 6;
    
    /**
     * Status of ProcessInstance: Suspending In Progress.
     */
    public static final short STATUS_SUSPENDING = 7;
    
    /**
     * Status of ProcessInstance: UnSuspending In Progress.
     */
    public static final short STATUS_UNSUSPENDING = 8;

    /**
     * Retrieves the name of the process associated with this process instance
     * 
     * @return ProcessName
     */
    public String getProcessName();

    /**
     * Retrieves the process start date. If the process has not run, then null is returned.
     * 
     * @return Date
     */
    public Date getProcessStartTime();

    /**
     * Retrieves the process completion date. If the process is still running,
     * then null is returned.
     * 
     * @return Date
     */
    public Date getProcessCompleteTime();

    /**
     * Retrieves the current status of the process.
     * 
     * @return short
     */
    public short getProcessInstanceStatus();

    /**
     * Retrieves the unique identifier of the process instance.
     * 
     * @return long
     */
    public long getProcessInstanceId();
    
    /*
    * Returns the invocationID corresponding to the process instance.
    * 
     * @return String
    */
    @SinceLC("9.0.0")
    public String getInvocationId();

    /**
     * An array of the variables associated with the process instance
     * 
     * @return List
     */
    public List getProcessVariables();
 

    /**
     * Retrieves the initiator of the process.
     * 
     * @return initiator
     */
    public String getInitiator();

    /**
     * Retrieves the id of the person who runs the process.
     * 
     * @return initiatorID
     */
    public String getInitiatorId();

    /**
     * Retrieves the description of the task.
     * 
     * @return description.
     */
    public String getDescription();

}
