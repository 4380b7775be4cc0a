/*
 * Holds one principal's permission flags for a task as plain mutable fields, set one by one
 * through setters and read back through the TaskACL getters. Fields that are never set keep their
 * defaults: adding notes, adding attachments and forwarding are allowed, while changing
 * permissions, claiming, changing deadlines, sharing and consulting are denied. toString prints a
 * multi-line summary of most of the flags.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskACL;

/**
 * Implementation of the TaskACL interface.
 * This highly denormalized class contains all fields and getters that pertain
 * to a task ACL row for a given principal. However, it is necessary to use 
 * different queries to retrieve an ACL list of the task, deadlines, etc.
 */
@SinceLC("10")
public class TaskACLImpl implements TaskACL
{
    
    /**
     * Null until setUserId is called; getUserId and toString pass it through unchanged, so
     * toString shows "null" for an unset principal.
     */
    private String m_userId = null;
    
    private boolean m_permissionModificationPermitted = false; 

    /**
     * Defaults to true, so a newly built ACL allows adding notes unless
     * setNoteAddingPermitted(false) is called.
     */
    private boolean m_noteAddingPermitted = true;
    
    private boolean m_attachmentAddingPermitted = true;
    
    private boolean m_claimPermitted = false;

    private boolean m_modifyDeadlinePermitted = false;
    
    /**
     * Starts as true, unlike claim, share and consult, which start false.
     */
    private boolean m_forwardPermitted = true;

    private boolean m_sharePermitted = false;

    private boolean m_consultPermitted = false;

	/**
	 * Fixed serialization version; changing it stops instances serialized earlier from being read
	 * back.
	 */
	private static final long serialVersionUID = -308720193551319586L;

	
    /**
     * Stores the principal id exactly as given, with no null or empty check; the interface treats
     * this id as what identifies the ACL row.
     */
    public void setUserId( String aPrincipalId )
    {
        m_userId = aPrincipalId;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskACL#getUserId()
     */
    public String getUserId()
    {
        return m_userId;
    }

    /**
     * Controls whether this principal may add new users to the ACL and edit its own entry; the
     * default is false.
     */
    public void setPermissionModificationPermitted( boolean aModifyPermissions )
    {
        m_permissionModificationPermitted = aModifyPermissions;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskACL#isPermissionModificationPermitted()
     */
    public boolean isPermissionModificationPermitted()
    {
        return m_permissionModificationPermitted;
    }

    public void setNoteAddingPermitted(boolean addNotes)
    {
        m_noteAddingPermitted = addNotes;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskACL#isNoteAddingPermitted()
     */
    public boolean isNoteAddingPermitted()
    {
        return m_noteAddingPermitted;
    }

    public void setAttachmentAddingPermitted(boolean addAttachments)
    {
        m_attachmentAddingPermitted = addAttachments;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskACL#isAttachmentAddingPermitted()
     */
    public boolean isAttachmentAddingPermitted()
    {
        return m_attachmentAddingPermitted;
    }

    public void setModifyDeadlinePermitted(boolean modifyDeadline)
    {
        m_modifyDeadlinePermitted = modifyDeadline;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskACL#isModifyDeadlinePermitted()
     */
    public boolean isModifyDeadlinePermitted()
    {
        return m_modifyDeadlinePermitted;
    }

    public void setForwardPermitted(boolean forwardPermitted)
    {
        m_forwardPermitted = forwardPermitted;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskACL#isForwardPermitted()
     */
    public boolean isForwardPermitted()
    {
        return m_forwardPermitted;
    }
    
    public void setSharePermitted(boolean sharePermitted)
    {
        m_sharePermitted = sharePermitted;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskACL#isSharePermitted()
     */
    public boolean isSharePermitted()
    {
        return m_sharePermitted;
    }

    public void setClaimPermitted(boolean claim)
    {
        m_claimPermitted = claim;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskACL#isClaimPermitted()
     */
    public boolean isClaimPermitted()
    {
        return m_claimPermitted;
    }

    /**
     * Consult defaults to false and, like share, is left out of the toString output.
     */
    public void setConsultPermitted(boolean consultPermitted) {
		m_consultPermitted = consultPermitted;
	}

	public boolean isConsultPermitted() {
		return m_consultPermitted;
	}

    @Override
    public String toString()
    {
        // Starts with a newline and indents every line by two tabs, so the block can be appended
        // inside a larger dump. It prints the principal plus the permission, note, attachment,
        // claim, forward and deadline flags.
        StringBuffer _info = new StringBuffer("\n\t\t---ACL INFORMATION---");
        _info.append("\n\t\t PrincipalID: "  + m_userId);
        _info.append("\n\t\t Can Modify Permissions: " + m_permissionModificationPermitted);
        _info.append("\n\t\t Can Add Notes: " + m_noteAddingPermitted);
        _info.append("\n\t\t Can Add Attachments: " + m_attachmentAddingPermitted);
        _info.append("\n\t\t Can CLAIM: " + m_claimPermitted);
        _info.append("\n\t\t Can FORWARD: " + m_forwardPermitted);
        _info.append("\n\t\t Can Modify Deadline: " + m_modifyDeadlinePermitted);
        return _info.toString();
    }





}
