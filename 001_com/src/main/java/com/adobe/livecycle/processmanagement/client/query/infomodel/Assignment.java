package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;
import java.util.Date;

/**
 * Assignment can be considered as a "view" of an assignment table as well as containing the relevant
 * information.
 */
public interface Assignment extends Serializable
{
    /**
     * Row identifier of this assignment. Queue owner fields below are filled only when the
     * assignment comes with a retrieved task.
     */
    long getId();

    Date getCreateTime();

    Date getUpdateTime();

    /**
     * Stored as the AssignmentType ordinal, so 0 means Initial.
     */
    AssignmentType getType();

    QueueType getQueueType();

    /**
     * Read together with getQueueType to tell a user queue from a group queue.
     */
    long getQueueId();

    /*
     * @return the queue owner name if queue is owned, otherwise indicates
     * system assignment. Only populated when Task (and queue) is retrieved,
     * null for all other cases */
    String getQueueOwnerName();
 
    /*
     * @return the queue owner id if queue is owned, otherwise indicates
     * system assignment. Only populated when Task (and queue) is retrieved,
     * null for all other cases */
    String getQueueOwnerId();
}
