/*
 * Unlike the engine's destination service, which serves the destinations configured in the engine,
 * this stub knows only those passed to register, kept in memory under the key type + "/" + name.
 */
package com.sap.security.core.server.destinations.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the locator of the NetWeaver destination service. The engine is a host and is not
 * rebuilt: this plain stand-in keeps destinations in memory, keyed by type and name (register).
 */
public final class DestinationServiceLocator
{
    private static final Map<String, Properties> DESTINATIONS = new ConcurrentHashMap<String, Properties>();

    private DestinationServiceLocator()
    {
    }

    /** Stand-in setting: adds a destination of a type. */
    public static void register(String type, String name, Properties properties)
    {
        DESTINATIONS.put(type + "/" + name, properties);
    }

    public static DestinationService getInstance() throws DestinationException
    {
        return new DestinationService()
        {
            public Destination getDestination(String type, String name) throws DestinationException
            {
                final Properties p = DESTINATIONS.get(type + "/" + name);
                if (p == null)
                {
                    throw new DestinationException("No destination " + name + " of type " + type);
                }
                return new Destination()
                {
                    public Properties getDestinationProperties()
                    {
                        return p;
                    }
                };
            }

            public List<String> getDestinationNames(String type)
            {
                List<String> names = new ArrayList<String>();
                for (String key : DESTINATIONS.keySet())
                {
                    if (key.startsWith(type + "/"))
                    {
                        names.add(key.substring(type.length() + 1));
                    }
                }
                return names;
            }

            public boolean existsDestination(String type, String name)
            {
                return DESTINATIONS.containsKey(type + "/" + name);
            }
        };
    }
}
