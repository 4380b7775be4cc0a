package com.sap.conn.jco.ext;

/**
 * Stand-in for the JCo handle of one user session.
 */
public interface JCoSessionReference
{
    String getID();

    void contextStarted();

    void contextFinished();
}
