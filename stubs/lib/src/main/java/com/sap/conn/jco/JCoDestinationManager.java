package com.sap.conn.jco;

import com.sap.conn.jco.ext.Environment;
import com.sap.conn.jco.rt.LocalDestination;
import java.util.Properties;

/**
 * Stand-in for the JCo destination manager: builds destinations from the properties that the
 * registered destination data provider hands out.
 */
public final class JCoDestinationManager
{
    private JCoDestinationManager()
    {
    }

    public static JCoDestination getDestination(String destinationName) throws JCoException
    {
        // Unlike JCo, which then falls back to reading destination files from the working
        // directory, this stub throws.
        if (!Environment.isDestinationDataProviderRegistered())
        {
            throw new JCoException(JCoException.JCO_ERROR_CONFIGURATION, "No destination data provider registered");
        }
        Properties properties;
        try
        {
            properties = Environment.getDestinationDataProvider().getDestinationProperties(destinationName);
        }
        catch (RuntimeException e)
        {
            throw new JCoException(JCoException.JCO_ERROR_CONFIGURATION, "Destination " + destinationName + " not available: " + e.getMessage());
        }
        if (properties == null)
        {
            throw new JCoException(JCoException.JCO_ERROR_CONFIGURATION, "Destination " + destinationName + " does not exist");
        }
        return new LocalDestination(destinationName, properties);
    }
}
