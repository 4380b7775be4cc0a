package com.adobe.livecycle.sap.connector.jco;

import com.adobe.livecycle.sap.connector.SapConnectorException;
import com.adobe.livecycle.sap.connector.SapDestinationManager;
import com.sap.conn.jco.ext.DestinationDataEventListener;

import flex.messaging.FlexContext;
import flex.messaging.log.Log;
import flex.messaging.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletContext;

/**
 * A default implementation of {@link SapDestinationManager}. 1. It will read all the jcoDestination files in the
 * Destination Configuration Path specified by user when the service is starting. 2. It will provide the methods to
 * retrieve the destinations from the in-memory cache.
 * 
 */
public enum DefaultSapDestinationManager implements SapDestinationManager
{
    /**
     * Singleton instance
     */
    INSTANCE;

    /**
     * Used to notify SAP connection pool about the destination changes.
     */
    private DestinationDataEventListener eventListener = null;

    /**
     * Used to persist all SAP destinations in memory.
     */
    private ConcurrentHashMap<String, Properties> destinationsMap = new ConcurrentHashMap<String, Properties>();

    /**
     * Used only when no persistence directory is configured; it is resolved to a file system path
     * through the servlet context.
     */
    private static final String DEFAULT_SAP_DATASOURCE_DIRECTORY = "/WEB-INF/datasource/sap/";

    /**
     * SAP destination directory
     */
    private String destinationDirectory = null;

    private File destinationDirectoryFile = null;

    private Logger log;

    private static final int UNABLE_TO_GET_SERVLET_CONFIG = 50612;

    private static final int UNABLE_TO_GET_SERVLET_CONTEXT = 50613;

    private static final int UNABLE_TO_RESOLVE_DEFAULT_DIR = 50614;

    private static final int UNABLE_TO_CREATE_DIR = 50615;

    /**
     * Register a SAP destination to the current destination manager, this method will update the in-memory cache and
     * notify the event listener, if any.
     * 
     * @param destinationID ID of a SAP destination
     * @param destinationProperties SAP destination properties
     */
    private void registerDestination(String destinationID, final Properties destinationProperties)
    {
        // A later file with the same ID replaces the earlier entry. The listener is notified only
        // after the map holds the new properties, so a lookup made during the notification sees
        // them.
        destinationsMap.put(destinationID, destinationProperties);
        if (eventListener != null)
        {
            // Notify any changes in this destination
            eventListener.updated(destinationID);
        }
    }

    /**
     * Retrieve the SAP destination properties according to the specified ID.
     * 
     * @param destinationID ID of a SAP destination
     */
    public Properties getDestinationProperties(String destinationID)
    {
        return destinationsMap.get(destinationID);
    }

    /**
     * Check if a SAP destination is defined or not.
     * 
     * @param destinationID ID of a SAP destination
     */
    public boolean hasDestination(String destinationID)
    {
        return destinationsMap.containsKey(destinationID);
    }

    /**
     * Retrieve a collection of all SAP destinations stored by the current manager.
     */
    public Map<String, Properties> getAllDestinationProperties()
    {
        // Read-only, but still a live view of the map, so it shows later registrations and is
        // emptied by stop().
        return Collections.unmodifiableMap(destinationsMap);
    }

    /**
     * Set the SAP DestinationDataEventListener handler to notify change of SAP destination.
     */
    public void setDestinationDataEventListener(DestinationDataEventListener listener)
    {
        eventListener = listener;
    }

    /**
     * Retrieve list of all SAP destination IDs.
     */
    public Set<String> listAllDestinationsId()
    {
        // Live key view of the map, not a copy. Removing an ID through it also removes that
        // destination.
        return destinationsMap.keySet();
    }

    /**
     * Initialization of the SAP Destination Manager, will read all the destination configuration files, load them into
     * memory for future requests.
     * 
     * @param path path to SAP destination configuration files
     */
    private void internalInitialization(final String path)
    {
        // The logger is assigned here, so initPersistentDirectory and the debug calls below depend
        // on start() having run first.
        log = Log.getLogger("Model.SapConnector.Configuration");
        this.destinationDirectory = path;
        destinationDirectoryFile = initPersistentDirectory();
        // Only entries ending in ".jcoDestination" are listed. Directories with that suffix are
        // skipped by the isFile check.
        for (File file : destinationDirectoryFile.listFiles(JCoDestinationFileFilter.INSTANCE))
        {
            if (file.isFile())
            {
                InputStream input = null;
                try
                {
                    input = new FileInputStream(file);
                    Properties p = new Properties();
                    p.load(input);

                    log.debug("Register " + file.getName() + " to the JCo runtime.");
                    // The destination ID is the file name without its last extension, e.g.
                    // "ERP_DEV.jcoDestination" registers as "ERP_DEV".
                    registerDestination(getFileBaseName(file.getName()), p);
                }
                catch (IOException e)
                {
                    // One unreadable file aborts start(). Destinations already registered from
                    // earlier files stay in the map.
                    throw new SapConnectorException(e);
                }
                finally
                {
                    try
                    {
                        if (input != null)
                        {
                            input.close();
                        }
                    }
                    catch (IOException e)
                    {
                        // A close failure is only logged, so it cannot replace the load result or
                        // an exception already thrown.
                        log.debug("Exception thrown while closing the file stream: " + e.toString());
                    }
                }
            }
        }
    }

    private static enum JCoDestinationFileFilter implements FilenameFilter
    {
        /**
         * Singleton instance.
         */
        INSTANCE;

        public boolean accept(File dir, String name)
        {
            boolean ret = false;
            // The suffix match is case-sensitive.
            if (name.endsWith(".jcoDestination"))
            {
                ret = true;
            }
            return ret;
        }
    };

    private String getFileBaseName(final String filename)
    {
        if (filename == null)
        {
            return null;
        }
        // Only the last dot is cut, so "a.b.jcoDestination" becomes "a.b". A name without a dot is
        // kept whole.
        int index = filename.lastIndexOf('.');
        if (index == -1)
        {
            return filename;
        }
        else
        {
            return filename.substring(0, index);
        }
    }

    /**
     * Initialize and resolve the SAP destination directory.
     * 
     * @return a reference to SAP destination directory.
     */
    private File initPersistentDirectory()
    {
        // With no configured path, the default directory inside the web application is used.
        // Resolving it needs a Flex servlet config and context.
        if (destinationDirectory == null)
        {
            if (FlexContext.getServletConfig() == null)
            {
                throw new SapConnectorException(UNABLE_TO_GET_SERVLET_CONFIG);
            }
            else if (FlexContext.getServletConfig().getServletContext() == null)
            {
                throw new SapConnectorException(UNABLE_TO_GET_SERVLET_CONTEXT);
            }
            else
            {
                ServletContext ctx = FlexContext.getServletConfig().getServletContext();
                // resolve the default SAP destination directory
                destinationDirectory = ctx.getRealPath(DEFAULT_SAP_DATASOURCE_DIRECTORY);
                // getRealPath returns null when the container cannot map the path to the file
                // system.
                if (destinationDirectory == null)
                {
                    throw new SapConnectorException(UNABLE_TO_RESOLVE_DEFAULT_DIR,
                                                    new Object[] { DEFAULT_SAP_DATASOURCE_DIRECTORY });
                }
                else
                {
                    File destFile = new File(destinationDirectory);
                    if (destinationDirectory != null && !destFile.exists() && !destFile.mkdirs())
                    {
                        throw new SapConnectorException(UNABLE_TO_CREATE_DIR, new Object[] { destinationDirectory });
                    }
                }
            }
        }
        else
        {
            File file = new File(destinationDirectory);
            // A missing directory is created, so a fresh setup starts with no destinations instead
            // of failing. Failure to create it is fatal.
            if (!file.exists() && !file.mkdirs())
            {
                throw new SapConnectorException(UNABLE_TO_CREATE_DIR, new Object[] { destinationDirectory });
            }
        }

        log.debug("LCDS SAP Connector destination configuration properties directory: " + this.destinationDirectory);
        return new File(this.destinationDirectory);
    }

    /**
     * Start the SAP destination manager and load all SAP destination configurations into memory.
     * 
     * {@inheritDoc}
     */
    public void start(Map<String, Object> configuration)
    {
        // A missing or null entry selects the default directory under the web application.
        internalInitialization((String) configuration.get("sap-destination-persistence-directory"));
    }

    /**
     * Stop the SAP destination manager and clear all cached SAP destinations.
     */
    public void stop()
    {
        // The listener is not notified of the removal, and it stays set for a later start().
        destinationsMap.clear();
    }
}
