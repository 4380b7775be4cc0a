package com.adobe.livecycle.processmanagement.client.attachments;

import java.io.Serializable;
import java.util.List;

/**
 * This class represents the changes for an attachment on a task. It contains new, removed and
 * unchanged attachments.
 */
public class ServerAttachmentsResult implements Serializable
{
   /**
    * Every list stays null until its setter is called, so readers must handle null as well as an
    * empty list.
    */
   private List<TaskAttachmentInfo> newOrUpdatedAttachments = null;

   /**
    * Removed and unchanged attachments are reported by id only. Full TaskAttachmentInfo is carried
    * only for new or updated ones.
    */
   private List<Long> removedAttachmentIds = null;

   private List<Long> unchangedAttachmentIds = null;

   /**
    * Returns the list of attachments which are new or has been updated on this task.
    * 
    * @return List of new or updated TaskAttachment.
    */
   public List<TaskAttachmentInfo> getNewOrUpdatedAttachments()
   {
      return newOrUpdatedAttachments;
   }

   /**
    * Set the list of attachments which are new or updated on this task.
    * 
    * @param newOrUpdatedAttachments
    */
   public void setNewOrUpdatedAttachments(List<TaskAttachmentInfo> newOrUpdatedAttachments)
   {
      // The list is stored as passed, so later changes the caller makes to it show through this
      // object.
      this.newOrUpdatedAttachments = newOrUpdatedAttachments;
   }

   /**
    * Returns the list of attachments which have been removed from this task.
    * 
    * @return List of the removed attachment ids.
    */
   public List<Long> getRemovedAttachmentIds()
   {
      return removedAttachmentIds;
   }

   /**
    * The list of attachment ids which have been removed from the Deployed Task.
    * 
    * @param removedAttachmentIds List of the removed attachment ids.
    */
   public void setRemovedAttachmentIds(List<Long> removedAttachmentIds)
   {
      this.removedAttachmentIds = removedAttachmentIds;
   }

   /**
    * List of the attachment ids which were unchanged between the Deployed Task and the TaskingEngine 
    * attachment list.
    * 
    * @return List of attachment ids which were unchanged.
    */
   public List<Long> getUnchangedAttachmentIds()
   {
      return unchangedAttachmentIds;
   }

   /**
    * List of the attachment ids which were unchanged between the Deployed Task and the TaskingEngine attachment
    * list.
    * 
    * @param unchangedAttachmentIds
    */
   public void setUnchangedAttachmentIds(List<Long> unchangedAttachmentIds)
   {
      this.unchangedAttachmentIds = unchangedAttachmentIds;
   }
}
