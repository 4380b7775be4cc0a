package com.sap.conn.jco.ext;

/**
 * Stand-in for the JCo extension point that maps calls to user sessions.
 */
public interface SessionReferenceProvider
{
    JCoSessionReference getCurrentSessionReference(String scopeType);

    boolean isSessionAlive(String sessionId);

    void jcoServerSessionContinued(String sessionID) throws SessionException;

    void jcoServerSessionFinished(String sessionID);

    void jcoServerSessionPassivated(String sessionID) throws SessionException;

    JCoSessionReference jcoServerSessionStarted() throws SessionException;
}
