package com.adobe.livecycle.processmanagement.client.attachments;

import java.io.Serializable;

/**
 * An attachment or note of a task.
 */
public class TaskAttachmentInfo implements Serializable
{
    private static final long serialVersionUID = 155481292089110098L;
}
