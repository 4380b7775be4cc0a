package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import java.io.Serializable;
import java.util.Date;

/**
 * View of a user's queue. Through this interface only the description and title can change. The
 * id, owner, dates and default flag are fixed by whatever builds the implementation. getCommonName
 * belongs to the owner, not to the queue.
 */
public interface UserQueue extends Serializable {

    /**
     * Returns the queue ID.
     *
     * @return a <code>long</code>.
     */
    long getId();
    
    /**
     * Returns the queue description.
     *
     * @return a <code>String</code>.
     */
    String getDescription();

    /**
     * Sets the queue description.
     *
     * @param description Specifies the queue description.
     */
    void setDescription(String description);

    /**
     * Returns the title for this queue.
     *
     * @return a <code>String</code>.
     */
    String getTitle();

    /**
     * Sets the Title for this queue.
     *
     * @param title Specifies the title of the queue.
     */
    void setTitle(String title);

    /**
     * Returns the Owner (creator) this queue.
     *
     * @return a <code>String</code>.
     */
    String getOwner();

    /**
     * Return if this queue is the user's default queue.
     *
     * @return <code>true</code> if this queue is the user's default queue.
     */
    boolean isDefaultQueueForUser();

    /**
     * Returns the create time of the queue.
     *
     * @return a <code>Date</code>.
     */
    Date getCreateTime();
    
    /**
     * Returns the last updated date of the queue.
     *
     * @return a <code>Date</code>. If the queue was just created then the update time
     * would be the same as the create time.
     */
    Date getUpdatedTime();

    /**
     * Returns the common name of the owner of the queue.
     *
     * @return a <code>String</code>.
     */
    String getCommonName();

}
