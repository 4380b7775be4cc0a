package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * Class: AttachmentNotFoundException.java
 *
 * Exception thrown when the api can not get an attachment.
 */
public class AttachmentNotFoundException extends TaskManagerException {
    /**
     * Serialization unique id
     */
    private static final long serialVersionUID = 4099524439041230596L;

    /**
     * Creates an instance of the AttachmentNotFoundException class.
     *
     * @param aTaskId the id of the Task that was attempted
     * @param aMessage the message describing why the API did not work
     *
     */
    public AttachmentNotFoundException(long aTaskId, String aMessage) {
        // Passes the id of the task whose attachment was sought, not an attachment id, to the
        // parent constructor along with the message.
        super(aTaskId, aMessage);
    }
}
