package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Represents workflowuser details. generated from setupWorkflowUser()
 * @since 8.2.1
 */
@SinceLC("8.2.1")
public interface SetupWorkflowUserResult extends Serializable
{

    /**
     * this flag is true if workflow user is in out of office mode.
     * @return true, if workflow user is oof.
     */
    public boolean isOutOfOffice();

    /**
     * this contains details of workflow's named queue. workflow user needs to consume from this queue when he/she is
     * not out of office. this queue is not used by workflow user when he/she is oof.
     * @return workflow user's named queueId.
     */
    public long getQueueId();
}
