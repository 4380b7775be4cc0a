package com.sap.conn.jco.ext;

import java.util.Properties;

/**
 * Stand-in for the JCo extension point that supplies destination properties.
 */
public interface DestinationDataProvider
{
    /**
     * Holds only five of the library's destination property keys.
     */
    String JCO_ASHOST = "jco.client.ashost";
    String JCO_SYSNR = "jco.client.sysnr";
    String JCO_CLIENT = "jco.client.client";
    String JCO_USER = "jco.client.user";
    String JCO_PASSWD = "jco.client.passwd";

    Properties getDestinationProperties(String destinationName);

    void setDestinationDataEventListener(DestinationDataEventListener listener);

    boolean supportsEvents();
}
