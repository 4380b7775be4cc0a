/*
 * Keeps a thread-safe map of JCo session references keyed by Flex session or Flex client ID, which
 * the JCo runtime asks to find the session of the current call. Callers register an ID with
 * createJCoSessionReference and later remove it, and lookups go through the current FlexContext.
 * Calls made outside a Flex session share one default reference, and getCurrentJCoSessionLock
 * returns the lock of whichever reference applies.
 */
package com.adobe.livecycle.sap.connector.jco;

import com.adobe.livecycle.sap.connector.SapConnectorException;
import com.adobe.livecycle.sap.connector.SapSessionReferenceManager;
import com.sap.conn.jco.ext.JCoSessionReference;
import com.sap.conn.jco.ext.SessionException;
import com.sap.conn.jco.ext.SessionReferenceProvider;

import flex.messaging.FlexContext;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public enum JCoSessionReferenceProviderImpl implements SessionReferenceProvider, SapSessionReferenceManager
{
    INSTANCE;

    private final ConcurrentHashMap<String, JCoSessionReference> liveSessionReferences = new ConcurrentHashMap<String, JCoSessionReference>();

    /**
     * Created once, with a random UUID as its ID, when the enum loads, so every call without a
     * Flex session shares this reference and its lock.
     */
    private final JCoSessionReference defaultSessionReference = new JCoSessionReferenceImpl(UUID.randomUUID().toString());

    private static final int UNABLE_TO_FIND_JCOSESSION_REFERENCE = 50616;

    public JCoSessionReference getCurrentSessionReference(String scopeType)
    {
        JCoSessionReference reference = null;
        if (FlexContext.getFlexSession() != null)
        {
            reference = liveSessionReferences.get(FlexContext.getFlexSession().getId());
            // fall back to a session reference created for the FlexClient
            if (reference == null)
            {
                reference = liveSessionReferences.get(FlexContext.getFlexClient().getId());
            }

            if (reference == null)
            {
                // A Flex request whose session ID and client ID are both unregistered fails here
                // instead of getting the default reference.
                throw new SapConnectorException(UNABLE_TO_FIND_JCOSESSION_REFERENCE);
            }
            else
            {
                return reference;
            }
        }
        else
        {
            return defaultSessionReference;
        }
    }

    public boolean isSessionAlive(String sessionId)
    {
        return liveSessionReferences.keySet().contains(sessionId);
    }

    /**
     * {@inheritDoc}
     */
    public void jcoServerSessionContinued(String sessionID) throws SessionException
    {
    }

    /**
     * {@inheritDoc}
     */
    public void jcoServerSessionFinished(String sessionID)
    {
        removeJCoSessionReference(sessionID);
    }

    /**
     * {@inheritDoc}
     */
    public void jcoServerSessionPassivated(String sessionID) throws SessionException
    {
    }

    /**
     * {@inheritDoc}
     */
    public JCoSessionReference jcoServerSessionStarted() throws SessionException
    {
        return null;
    }

    public void createJCoSessionReference(final String Id)
    {
        JCoSessionReference reference = new JCoSessionReferenceImpl(Id);
        // putIfAbsent keeps the first reference for a repeated ID, so a lock already held under
        // that ID is not swapped for a new one.
        liveSessionReferences.putIfAbsent(Id, reference);
    }

    public void removeJCoSessionReference(final String Id)
    {
        liveSessionReferences.remove(Id);
    }

    public ReentrantLock getCurrentJCoSessionLock()
    {
        // The cast holds because every stored reference, the default included, is built as
        // JCoSessionReferenceImpl; the scope argument is not used by the lookup.
        return ((JCoSessionReferenceImpl) getCurrentSessionReference("")).getSessionLock();
    }

}
