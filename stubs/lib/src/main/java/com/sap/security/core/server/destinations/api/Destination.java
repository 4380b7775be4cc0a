package com.sap.security.core.server.destinations.api;

import java.util.Properties;

/**
 * Stand-in for a destination kept by the NetWeaver destination service.
 */
public interface Destination
{
    Properties getDestinationProperties();
}
