package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * Object which encapulates information about a task which is saved
 * by the saveTask() operation in the TaskAdminService
 *
 */
public interface SaveTaskResult extends Serializable
{
    /**
     * Gets the task Id of the saved task
     * @return long
     */
    public long getTaskId();
    
    /**
     * Gets the explicitly encoded action from the data. This action previously encoded by saving by calling the 
     * docMessage.encodeAction(String) BEFORE the save
     * 
     * @return String the previously encoded action (null if none was encoded)
     */
    public String getActionFromData();
    
    /**
     * Gets the userId for the participant who owns this task. If the task is claimed, the owner 
     * is the claimed user AND the claimed user ONLY. If the task is NOT claimed, the owner is 
     * the participant of that task in the queue's routing. If the routing had a "random user from set",
     * the user id of the user which was assigned the task is returned. If combinatations (multiple users, 
     * multiple sets etc..) are involved, this will return the ID of just ONE of those users. It is not
     * guaranteed that if multiple tasks are created for the same role, the same assignee will be returned
     * @return the userId of the assignee
     * 
     */
    public String getAssignedUserId();
    
    /**
     * Returns the queueId.
     * @return long
     * 
     */
    public long getQueueId();
    
    /**
     * Get the id of the job that this task is part of
     * @return The job's ID
     */
    public String getJobId();

    /**
     * Get the action instance ID of the computed assignments. could be continuable/resumable
     * @return The actonInstanceId of the computed assignments
     */
    public long getActionInstanceId();
}
