/*
 * Contract for creating and removing JCo session references per destination provider and exposing
 * the current session lock.
 */
package com.adobe.livecycle.sap.connector;

import java.util.concurrent.locks.ReentrantLock;

public interface SapSessionReferenceManager {

    public void createJCoSessionReference(String destinationProvider);

    public void removeJCoSessionReference(String destinationProvider);

    public ReentrantLock getCurrentJCoSessionLock();
    
}
