/*
 * Holds a JCo session ID together with a lock private to that session; the context start and
 * finish callbacks do nothing, so only the ID and the lock carry state.
 */
package com.adobe.livecycle.sap.connector.jco;

import com.sap.conn.jco.ext.JCoSessionReference;

import java.util.concurrent.locks.ReentrantLock;

public class JCoSessionReferenceImpl implements JCoSessionReference
{
    private final ReentrantLock sessionLock;

    private final String id;

    public JCoSessionReferenceImpl(final String id)
    {
        this.id = id;
        // Each reference gets its own lock, so work on different sessions is not serialized.
        sessionLock = new ReentrantLock();
    }

    /**
     * {@inheritDoc}
     */
    public void contextFinished()
    {

    }

    /**
     * {@inheritDoc}
     */
    public void contextStarted()
    {

    }

    /**
     * {@inheritDoc}
     */
    public String getID()
    {
        return this.id;
    }

    /**
     * @return the sessionLock
     */
    public ReentrantLock getSessionLock()
    {
        return sessionLock;
    }

}
