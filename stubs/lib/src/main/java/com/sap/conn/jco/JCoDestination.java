package com.sap.conn.jco;

/**
 * Stand-in for a JCo destination: the logon data of one back-end system.
 */
public interface JCoDestination
{
    String getDestinationName();

    String getUser();

    JCoRepository getRepository() throws JCoException;

    void ping() throws JCoException;

    JCoCustomDestination createCustomDestination();
}
