/*
 * Contract for the source of SAP destination settings used by the connector's JCo provider. The
 * service calls start with its configuration and stop at shutdown, and lookups test hasDestination
 * before asking getDestinationProperties.
 */
package com.adobe.livecycle.sap.connector;

import com.sap.conn.jco.ext.DestinationDataEventListener;

import java.util.Map;
import java.util.Properties;
import java.util.Set;

public interface SapDestinationManager {

    public final static String SAP_DESTINATION_PERSISTENCE_DIRECTORY = "sap-destination-persistence-directory";
    
    public final static String DESTINATION_FILE_EXT = ".jcoDestination";
    
    public void start(Map<String, Object> configuration);
    
    public void stop();
    
    public Properties getDestinationProperties(String destinationId);
    
    public Map<String, Properties> getAllDestinationProperties();
    
    public Set<String> listAllDestinationsId();
    
    public boolean hasDestination(String destinationId);
    
    /**
     * Receives the listener JCo gives the provider, for reporting destination changes.
     */
    public void setDestinationDataEventListener(DestinationDataEventListener listener);
    
}
