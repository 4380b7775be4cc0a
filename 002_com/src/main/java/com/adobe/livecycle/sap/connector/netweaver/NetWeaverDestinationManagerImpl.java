/*
 * Answers destination queries by reading RFC-type destinations from the NetWeaver destination
 * service instead of keeping a local cache. start must run first to look the service up, and stop
 * drops it, so the query methods work only between those two calls. A lookup of one destination
 * fails with a SapConnectorException when it is missing, while the bulk methods skip or simply
 * list what the service reports. Service errors are logged under one shared message and rethrown
 * wrapped.
 */
package com.adobe.livecycle.sap.connector.netweaver;

import com.adobe.livecycle.sap.connector.SapConnectorException;
import com.adobe.livecycle.sap.connector.SapDestinationManager;
import com.sap.conn.jco.ext.DestinationDataEventListener;
import com.sap.security.core.server.destinations.api.Destination;
import com.sap.security.core.server.destinations.api.DestinationException;
import com.sap.security.core.server.destinations.api.DestinationService;
import com.sap.security.core.server.destinations.api.DestinationServiceLocator;

import flex.messaging.log.Log;
import flex.messaging.log.Logger;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class NetWeaverDestinationManagerImpl implements SapDestinationManager
{
    private DestinationService destService;

    /**
     * Every query passes this type, so destinations of other types are never seen by this manager.
     */
    private static final String RFC_DESTINATION_TYPE = "RFC";

    private static final String ERROR_RETRIEVING_DESTINATION_PROPERTIES = "Error occured while retrieving known destination properties.";

    /**
     * Uses the same logger category as the file-based destination manager in this package.
     */
    private final Logger log = Log.getLogger("Model.SapConnector.Configuration");

    /**
     * {@inheritDoc}
     */
    public void start(Map<String, Object> configuration)
    {
        try
        {
            // If this throws, start does not complete and no service is set.
            destService = DestinationServiceLocator.getInstance();
        }
        catch (DestinationException e)
        {
            log.error("Error occured while retrieving SAP DestinationService instance at runtime, "
                      + "please make sure dataservices application has classloader references to "
                      + "tc~sec~destinations~service and tc~sec~destinations~interface.", e);
            throw new SapConnectorException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void stop()
    {
        // Query methods need start to be called again after this.
        destService = null;
    }

    /**
     * {@inheritDoc}
     */
    public Properties getDestinationProperties(String destinationId)
    {
        Properties ret = null;
        try
        {
            Destination dest = destService.getDestination(RFC_DESTINATION_TYPE, destinationId);
            if (dest == null)
            {
                // A missing destination is reported as an IllegalArgumentException so that the log
                // entry and the wrapped cause name the requested ID.
                IllegalArgumentException e = new IllegalArgumentException("No RFC destination found for ID: " + destinationId);
                log.error(ERROR_RETRIEVING_DESTINATION_PROPERTIES, e);
                throw new SapConnectorException(e);
            }
            ret = dest.getDestinationProperties();
        }
        catch (DestinationException e)
        {
            log.error(ERROR_RETRIEVING_DESTINATION_PROPERTIES, e);
            throw new SapConnectorException(e);
        }
        catch (RemoteException e)
        {
            log.error(ERROR_RETRIEVING_DESTINATION_PROPERTIES, e);
            throw new SapConnectorException(e);
        }
        return ret;
    }

    /**
     * {@inheritDoc}
     */
    public Map<String, Properties> getAllDestinationProperties()
    {
        // A fresh map is built on every call, so callers get a snapshot they can change without
        // affecting the service.
        Map<String, Properties> ret = new HashMap<String, Properties>();
        try
        {
            // Retrieve all known destination IDs
            List<String> destNames = destService.getDestinationNames(RFC_DESTINATION_TYPE);
            // Retrieve and store all destinations
            for (String name : destNames)
            {
                Destination dest = destService.getDestination(RFC_DESTINATION_TYPE, name);
                // A name whose lookup returns null is left out of the result instead of failing
                // the call as getDestinationProperties does; any service exception still aborts
                // the whole map.
                if (dest != null)
                {
                    ret.put(name, dest.getDestinationProperties());
                }
            }
        }
        catch (DestinationException e)
        {
            log.error(ERROR_RETRIEVING_DESTINATION_PROPERTIES, e);
            throw new SapConnectorException(e);
        }
        catch (RemoteException e)
        {
            log.error(ERROR_RETRIEVING_DESTINATION_PROPERTIES, e);
            throw new SapConnectorException(e);
        }

        return ret;
    }

    /**
     * {@inheritDoc}
     */
    public Set<String> listAllDestinationsId()
    {
        Set<String> ret = new HashSet<String>();
        try
        {
            // Retrieve all known destination IDs
            List<String> destNames = destService.getDestinationNames(RFC_DESTINATION_TYPE);
            // Copying into a HashSet collapses repeated names and gives the caller its own mutable
            // set.
            ret.addAll(destNames);
        }
        catch (DestinationException e)
        {
            log.error(ERROR_RETRIEVING_DESTINATION_PROPERTIES, e);
            throw new SapConnectorException(e);
        }
        catch (RemoteException e)
        {
            log.error(ERROR_RETRIEVING_DESTINATION_PROPERTIES, e);
            throw new SapConnectorException(e);
        }
        return ret;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasDestination(String destinationId)
    {
        // Unlike the other queries, exceptions from this call are not caught or logged here.
        return destService.existsDestination(RFC_DESTINATION_TYPE, destinationId);
    }

    /**
     * {@inheritDoc}
     */
    public void setDestinationDataEventListener(DestinationDataEventListener listener)
    {
        // Intentionally empty.
    }
}
