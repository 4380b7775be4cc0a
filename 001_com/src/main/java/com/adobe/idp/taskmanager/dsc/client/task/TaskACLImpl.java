package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

/**
 * Class is used to define the permissions for a queue in a routing
 * 
 */
public class TaskACLImpl implements TaskACL
{

    /**
     * Defaults: notes, attachments and forwarding are allowed; modifying permissions, claiming,
     * modifying the deadline, sharing and consulting are not. A new ACL grants those three until
     * they are changed.
     */
    private String m_principalID = null;

    private boolean m_canModifyPermissions = false;

    private boolean m_canAddNotes = true;

    private boolean m_canAddAttachments = true;

    private boolean m_canClaim = false;

    /**
     * Starts empty rather than null. getCommonName, getCommonname, setCommonname and setCommoNname
     * all read or write this one field.
     */
    private String m_commonName = "";
    
    private boolean m_canModifyDeadline = false;

    private boolean m_canForward = true;

    private boolean m_canShare = false;
    
    private boolean m_canConsult = false;
    
    /**
     * Kept apart from the principal id; setting one never changes the other.
     */
    private String m_dynamicPrincipal = null;
    
    /**
     * serial ID
     */
    private static final long serialVersionUID = -308720193551319586L;

    /**
     * Set the principal Id associated with this ACL
     * 
     * @param aPrincipalId
     *            the principalId to set
     */
    public void setPrincipalId(String aPrincipalId)
    {
        // No validation is done. Null is accepted and is also the default.
        this.m_principalID = aPrincipalId;
    }

    /**
     * Get the principal Id associated with this ACL
     * 
     * @return the principalId
     */
    public String getPrincipalId()
    {
        return m_principalID;
    }

    /**
     * set whether on not capable of modifying permissions
     * 
     * @param aModifyPermissions
     *            if set, can modify permission on this task
     */
    public void setCanModifyPermissions(boolean aModifyPermissions)
    {
        m_canModifyPermissions = aModifyPermissions;
    }

    /**
     * tells if capable of modifying permissions
     * 
     * @return return <code>true</code> if it can modify permissions and false if it cannot
     */
    public boolean isCanModifyPermissions()
    {
        return m_canModifyPermissions;
    }

    /**
     * sets if can add notes
     * 
     * @param addNotes
     *            if set, can add notes for this task
     */
    public void setCanAddNotes(boolean addNotes)
    {
        m_canAddNotes = addNotes;
    }

    /**
     * Tells if one can add notes for this task
     * 
     * @return <code>true</code> if it can add notes an false if it cannot
     */
    public boolean isCanAddNotes()
    {
        return m_canAddNotes;
    }

    /**
     * Sets whether attachments can be added to this task
     * 
     * @param addAttachments
     *            if set can add attachments to this task
     */
    public void setCanAddAttachments(boolean addAttachments)
    {
        m_canAddAttachments = addAttachments;
    }

    /**
     * Checks if one can add attachments to the task
     * 
     * @return <code>true</code> if one be add attachments to the task, <code>false</code> if it cannot
     */
    public boolean isCanAddAttachments()
    {
        return m_canAddAttachments;
    }

    /**
     * This method sets if the deadline for this task can be modified
     * 
     * @param modifyDeadline
     *            if set may modify deadline
     */
    public void setCanModifyDeadline(boolean modifyDeadline)
    {
        m_canModifyDeadline = modifyDeadline;
    }

    /**
     * Tells if the deadline of this task can be modified
     * 
     * @return <code>true</code> if the deadline of this task can be modified, else returns <code>false</code>
     */
    public boolean isCanModifyDeadline()
    {
        return m_canModifyDeadline;
    }

    /**
     * sets if the task be forwarded to a participant other than the one specified.
     * 
     * @param canForward
     *            if set may forward task
     */
    public void setCanForward(boolean canForward)
    {
        m_canForward = canForward;
    }

    /**
     * Tells if the task be forwarded to a participant other than the one specified.
     * 
     * @return returns <code>true</code> if the task be forwarded to any other participant in the routing; else returns
     *         <code>false</code>
     */
    public boolean isCanForward()
    {
        return m_canForward;
    }

    /**
     * sets if the task can be shared with any other participant not defiend in routing
     * 
     * @param canShare
     *            if set may share task to non routing criteria
     */
    public void setCanShare(boolean canShare)
    {
        m_canShare = canShare;
    }

    /**
     * Tells if the task can be shared with another participant who is not in the routing criteria of the task
     * 
     * @return Returns <code>true</code> if the task be shared with another participant who is not in the routing
     *         criteria of the task, else returns <code>false</code>
     */
    public boolean isCanShare()
    {
        return m_canShare;
    }

    /**
     * @param claim
     *            boolean can a permission to CLAIM this task be specified
     */
    public void setCanClaim(boolean claim)
    {
        m_canClaim = claim;
    }

    /**
     * @return boolean true if a permission to CLAIM this task can be specified
     */
    public boolean isCanClaim()
    {
        return m_canClaim;
    }

    /**
     * Get the common name.
     * 
     * @return String returns the common name.
     */
    public String getCommonName()
    {
        return m_commonName;
    }

    /**
     * @param commonName
     *              set the common name
     */
    public void setCommonname(String commonName)
    {
        // TaskACL declares only getCommonName, so callers holding the interface type cannot set
        // the common name.
        m_commonName = commonName;
    }

    /**
     * Get the common name.
     * 
     * @return String returns the common name.
     */
    public String getCommonname()
    {
        // Returns the same field as getCommonName.
        return m_commonName;
    }

    /**
     * @param commonName
     *              set the common name
     */
    @SinceLC("99.99.99")
    public void setCommoNname(String commonName)
    {
        // Writes the same field as setCommonname.
        m_commonName = commonName;
    }

    /**
     * Sets if principalID can consult task or not.
     * Consult is allowed to the participants who are defined in ACL and have can-consult flag set to true.
     * @param canConsult
     *      true, if canConsult. else false
     * 
     */
    public void setCanConsult( boolean canConsult )
    {
        this.m_canConsult = canConsult;
        
    }

    /**
     * Tells if a principalID can consult task or not.
     * @return
     *      true, if principalID can consult task. else false
     * 
     */
    public boolean isCanConsult()
    {
        return this.m_canConsult;
    }
  
    /**
     * Get dynamicPrincipal
     * @return dynamicPrincipal
     * @since 8.2.1
     * 
     */
    @SinceLC("8.2.1")
    public String getDynamicPrincipal()
    {
        return m_dynamicPrincipal;
    }
    
    /**
     * Set dynamicPrincipal
     * @param dynamicPrincipal principal to which access is given. Example user name, group anme or form field /interim form field name or avaliable_users
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public void setDynamicPrincipal(String dynamicPrincipal)
    {
        m_dynamicPrincipal = dynamicPrincipal;
    }

    /**
     * Get the ACL desceiption as a "to STring"
     * 
     * @return String
     */
    @Override
    public String toString()
    {
        // Lists only some fields; share, consult and the dynamic principal are not printed.
        StringBuffer _info = new StringBuffer("\n\t\t---ACL INFORMATION---");
        _info.append("\n\t\t PrincipalID: " + m_principalID);
        _info.append("\n\t\t Common Name: " + m_commonName);
        _info.append("\n\t\t Can Modify Permissions: " + m_canModifyPermissions);
        _info.append("\n\t\t Can Add Notes: " + m_canAddNotes);
        _info.append("\n\t\t Can Add Attachments: " + m_canAddAttachments);
        _info.append("\n\t\t Can CLAIM: " + m_canClaim);
        _info.append("\n\t\t Can FORWARD: " + m_canForward);
        _info.append("\n\t\t Can Modify Deadline: " + m_canModifyDeadline);
        return _info.toString();

    }

}
