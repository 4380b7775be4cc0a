package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * This class is used to define the permissions for a queue in a routing
 * 
 */
public interface TaskACL extends Serializable
{

    /**
     * Set the principal Id associated with this ACL
     * 
     * @param aPrinicpalId
     *            the principalId to set
     */
    void setPrincipalId(String aPrinicpalId);

    /**
     * Get the principal Id associated with this ACL
     * 
     * @return the principalId
     */
    String getPrincipalId();

    /**
     * set whether on not capable of modifying permissions
     * 
     * @param canFlag
     *            if set, can modify permission on this task
     */
    void setCanModifyPermissions(boolean canFlag);

    /**
     * tells if capable of modifying permissions
     * 
     * @return return <code>true</code> if it can modify permissions and false if it cannot
     */
    boolean isCanModifyPermissions();

    /**
     * sets if can add notes
     * 
     * @param canFlag
     *            if set, can add notes for this task
     */
    void setCanAddNotes(boolean canFlag);

    /**
     * Tells if one can add notes for this task
     * 
     * @return <code>true</code> if it can add notes an false if it cannot
     */
    boolean isCanAddNotes();

    /**
     * Sets whether attachments can be added to this task
     * 
     * @param canFlag
     *            if set can add attachments to this task
     */
    void setCanAddAttachments(boolean canFlag);

    /**
     * Checks if one can add attachments to the task
     * 
     * @return <code>true</code> if one be add attachments to the task, <code>false</code> if it cannot
     */
    boolean isCanAddAttachments();

    /**
     * This method sets if the deadline for this task can be modified
     * 
     * @param canFlag
     *            if set may modify deadline
     */
    void setCanModifyDeadline(boolean canFlag);

    /**
     * Tells if the deadline of this task can be modified
     * 
     * @return <code>true</code> if the deadline of this task can be modified, else returns <code>false</code>
     */
    boolean isCanModifyDeadline();

    /**
     * sets if the task be forwarded to a participant other than the one specified.
     * 
     * @param canFlag
     *            if set may forward task
     */
    void setCanForward(boolean canFlag);

    /**
     * Tells if the task be forwarded to a participant other than the one specified.
     * 
     * @return returns <code>true</code> if the task be forwarded to any other participant in the routing; else returns
     *         <code>false</code>
     */
    boolean isCanForward();

    /**
     * sets if the task can be shared with any other participant not defiend in routing
     * 
     * @param canFlag
     *            if set may share task to non routing criteria
     */
    void setCanShare(boolean canFlag);

    /**
     * Tells if the task can be shared with another participant who is not in the routing criteria of the task
     * 
     * @return Returns <code>true</code> if the task be shared with another participant who is not in the routing
     *         criteria of the task, else returns <code>false</code>
     */
    boolean isCanShare();

    /**
     * gets the common name for this participant
     * 
     * @return String the common name associated with this participant. If this ACL represents a group, the common name
     *         would be the group common name
     */
    public String getCommonName();
    
    
    /**
     * Sets if principalID can consult task or not.
     * Consult is allowed to the participants who are defined in ACL and have can-consult flag set to true.
     * @param canConsult
     *      true, if canConsult. else false
     */
    public  void setCanConsult(boolean canConsult);
     
    /**
     * Tells if a principalID can consult task or not.
     * @return
     *      true, if principalID can consult task. else false
     */
    public boolean isCanConsult();

    /**
     * Sets if the task can be claimed
     * @param canFlag
     *            if set may claim task
     */
    void setCanClaim(boolean canFlag);

    /**
     * Tells if the task can be claimed
     * @return <code>true</code> if the task can be claimed, else <code>false</code>
     */
    boolean isCanClaim();
}
