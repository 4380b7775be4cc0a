package com.sap.security.core.server.destinations.api;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Stand-in for the NetWeaver destination service.
 */
public interface DestinationService
{
    Destination getDestination(String type, String name) throws DestinationException, RemoteException;

    List<String> getDestinationNames(String type) throws DestinationException, RemoteException;

    boolean existsDestination(String type, String name);
}
