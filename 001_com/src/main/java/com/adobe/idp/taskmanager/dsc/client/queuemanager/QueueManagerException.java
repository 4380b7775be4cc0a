/*
 * The checked exception of the queue manager, built from a message, a cause or both. It passes
 * each through to Exception unchanged.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import java.io.Serializable;

/**
 * The checked exception of the queue manager API.
 */
public class QueueManagerException extends Exception implements Serializable
{
    /**
     * Pins the serialized form's version.
     */
    private static final long serialVersionUID = 3075246611829512408L;

    public QueueManagerException(String aMessage)
    {
        super(aMessage);
    }

    public QueueManagerException(Throwable aCause)
    {
        super(aCause);
    }

    public QueueManagerException(String aMessage, Throwable aCause)
    {
        super(aMessage, aCause);
    }
}
