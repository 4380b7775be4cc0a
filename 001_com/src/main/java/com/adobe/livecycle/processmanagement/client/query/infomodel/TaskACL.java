package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;

/**
 * All flags from the task ACL table for a given user are available through this
 * interface. Note that each task ACL row is uniquely identified by the principal
 * id (m_userId)
 */
public interface TaskACL extends Serializable
{

    /**
     * The principal id that keys this ACL row. Every flag below applies to that principal alone.
     * In TaskACLImpl, notes, attachments and forwarding default to permitted and the rest to
     * denied.
     */
    String getUserId();

    /**
     * Is this user permitted to:
     *  1) Add *new* users to this task ACL
     *  2) Modify this user's task ACL entry
     */
    boolean isPermissionModificationPermitted();

    /**
     * Is this principal permitted to add notes to this task?
     */
    boolean isNoteAddingPermitted();

    /**
     * Is this user permitted to add new attachments to this task?
     */
    boolean isAttachmentAddingPermitted();

    /**
     * Is this user permitted to modify the deadline values on this task?
     */
    boolean isModifyDeadlinePermitted();

    /**
     * Is this user permitted to forward this task?
     */
    boolean isForwardPermitted();

    /**
     * Is this user permitted to share this task?
     */
    boolean isSharePermitted();

    /**
     * Is this user permitted to consult on this task?
     */
    boolean isConsultPermitted();
    
    /**
     * Is this user permitted to claim this task?
     */
    boolean isClaimPermitted();
}
