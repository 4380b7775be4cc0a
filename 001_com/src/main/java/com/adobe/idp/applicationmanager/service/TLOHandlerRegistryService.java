package com.adobe.idp.applicationmanager.service;

import com.adobe.idp.applicationmanager.application.tlo.TLOExtension;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandler;
import com.adobe.idp.applicationmanager.application.tlo.TLORegistryException;

/**
 * Registry mapping TLO types to handlers. A single handler can be registered under several types
 * through a TLOExtension. Lookup and removal by type report an absent handler as null rather than
 * as an exception.
 */
public interface TLOHandlerRegistryService
{
    /**
     * Name under which this registry service is looked up.
     */
    public static final String SERVICE_NAME = "TLOHandlerRegistryService";

    /**
     * Adds an TLO handler to the registry.<p>
     * If the TLO extension is associated with more than one
     * type or extension handler, use register(TLOExtension, TLOHandler)
     *          
     * @param tloHandler TLO Handler to add
     *          
     * @throws TLORegistryException
     */
    public void registerTLOHandler(TLOHandler tloHandler)
                            throws TLORegistryException;
    
    /**
     * Register an TLO handler for the TLO extension defined. If the   
     * TLO extension is associated with more than one TLO Type use:
     * 
     *     TLOExtension(String name, String extension, String [] tloTypes);
     * 
     * @param    TLOExtension (an extension, type pair) to associate with the handler
     * @param    TLOHandler to add
          
     * @exception TLORegistryException
     */
    public void registerTLOHandler(TLOExtension tloExtension,
                            TLOHandler tloHandler)
                            throws TLORegistryException;

    /**
     * Removes a TLO handler from the registry.
     * @param    String tloType. 
     * @return   TLOHandler that was registered for the TLO extension,
     * or null if none.
     * 
     * @exception TLORegistryException
     */
    public TLOHandler unregisterTLOHandler(String tloType)
                                    throws TLORegistryException;

    /**
     * Removes a particular TLO handler from the registry.<p>
     *
     * @param    TLOHandler instance telling us which handler to remove 
     * @return   TLOHandler that was registered for the TLO extension,
     * or null if none.
     * 
     * @exception TLORegistryException
     */
    public TLOHandler unregisterTLOHandler(TLOHandler tloHandler)
                                    throws TLORegistryException;
  
    /**
     * Gets a Handler by TLO type from the registry.<p>
     * @param    Name of the TLO type. 
     * @return   tloHandler that was registered for the TLOType,
     *              null if none.
     * @exception TLORegistryException
     */
    public TLOHandler getTLOHandler(String tloType)
                             throws TLORegistryException;    
}
