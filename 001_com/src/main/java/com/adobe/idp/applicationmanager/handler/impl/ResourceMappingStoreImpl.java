package com.adobe.idp.applicationmanager.handler.impl;

import com.adobe.idp.dsc.boi.BOIResourceMapping;
import com.adobe.idp.dsc.registry.impl.StoreUtils;
import com.adobe.logging.AdobeLogger;
import com.adobe.pof.POFException;
import com.adobe.pof.POFRuntimeException;
import com.adobe.pof.omapi.POFObjectManager;
import com.adobe.pof.omapi.POFQuery;

import java.rmi.ServerException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * This service registers/looks up the mapping between LC App resource URIs and Repository URIs.
 */
public class ResourceMappingStoreImpl implements ResourceMappingStore
{
    /**
     * The field starts null and is filled on first use. Always read it through getObjectManager.
     */
    private POFObjectManager pofObjectManager;
    private static final AdobeLogger LOG = AdobeLogger.getAdobeLogger(ResourceMappingStoreImpl.class);

    /**
     * Returns the Repository resource URI corresponding to the given LCA resource URI. 
     * If there is no such mapping, the LCA resource URI is returned.
     * @param applicationName
     * @param lcaResourceUri
     * @return the Repository resource URI corresponding to the given LCA resource URI
     * if it exists, otherwise the LCA resource URI is returned
     * @throws ResourceMappingStoreException
     */
    public String retreiveRepositoryUri(String applicationName, String lcaResourceUri)
            throws ResourceMappingStoreException
    {
        // Only URIs with the urn:uuid:id: prefix are looked up; any other non-null URI is returned
        // unchanged without a query. A null URI is not short-circuited and goes on to the query.
        if (lcaResourceUri != null && !lcaResourceUri.startsWith("urn:uuid:id:"))
        {
            return lcaResourceUri;
        }
        
        try
        {
            // The query filters on both the LCA id and the application name, so the same LCA id
            // can map to different Repository ids in different applications.
            POFQuery idLookupQuery = this.getObjectManager().newQuery("sc_resource_mapping");
            idLookupQuery.addFilter("resource_id_in_lca",
                                    0,
                                    lcaResourceUri);
            idLookupQuery.addFilter("application_name_in_lca", 
                                    0,
                                    applicationName);

            BOIResourceMapping resourceMapping = (BOIResourceMapping) this.getObjectManager().retrieveBOIObject(idLookupQuery);
            // The result defaults to the input, so an id with no mapping maps onto itself.
            String mappedUri = lcaResourceUri;

            if (null != resourceMapping)
            {
                mappedUri = resourceMapping.getResourceIdInRepository();
            }
            
            return mappedUri;
        }
        catch (POFException e)
        {
            // Checked and runtime persistence errors are both wrapped, so callers see one checked
            // exception type.
            throw new ResourceMappingStoreException("Internal error: " + e.getMessage(), e);
        }
        catch (POFRuntimeException e)
        {
            throw new ResourceMappingStoreException("Internal error: " + e.getMessage(), e);
        }
    }

    /**
     * Returns an array of Repository resource URIs corresponding to the given LCA resource URIs.
     * Each array element, if once exists, will be in the same relative position.
     * Each element of the Repository resource URIs array, if no such mapping exist,
     * will have the corresponding LCA resource URI element from the input array.
     * @param applicationName
     * @param lcaResourceUris
     * @return an array of Repository resource URI's corresponding to the given LCA resource URIs
     * if they exist, otherwise the LCA resource URI in the corresponding element
     * @throws ResourceMappingStoreException
     */
    public String[] retreiveRepositoryUris(String applicationName, String[] lcaResourceUris)
            throws ResourceMappingStoreException
    {
        // Output keeps input positions: repositoryUris[i] answers lcaResourceUris[i]. A null input
        // array throws NullPointerException here. An empty array returns an empty result without
        // any query.
        String[] repositoryUris = new String[lcaResourceUris.length];

        List<String> potentiallyMappableIds = new ArrayList<String>(lcaResourceUris.length+3);
        // The first pass copies through every URI that is not looked up and leaves the slots of
        // prefixed ids null. Later passes fill only the null slots.
        for (int i = 0; i < lcaResourceUris.length; i++)
        {
            if (lcaResourceUris[i] != null && lcaResourceUris[i].startsWith("urn:uuid:id:"))
            {
                potentiallyMappableIds.add(lcaResourceUris[i]);
            }
            else
            {
                repositoryUris[i] = lcaResourceUris[i];
            }
        }

        // When no URI carries the prefix, no query is made.
        if (potentiallyMappableIds.size() > 0)
        {
            try
            {
                // One query fetches the mappings for all candidate ids in this application at
                // once, instead of one query per id.
                POFQuery idLookupQuery = this.getObjectManager().newQuery("sc_resource_mapping");
                idLookupQuery.addFilter("resource_id_in_lca",
                                        10,
                                        potentiallyMappableIds.toArray(new String[0]));
                idLookupQuery.addFilter("application_name_in_lca", 
                                        0,
                                        applicationName);

                // With more than 16 candidates, the results are sorted and searched by binary
                // search; with 16 or fewer, a linear scan per id is used. For example, 20 ids
                // against 20 returned rows take about 20 × 5 = 100 comparisons instead of up to 20
                // × 20 = 400.
                if (potentiallyMappableIds.size() > 16)
                {
                    // We're doing a binary search, make sure the sort is canonical
                    idLookupQuery.addSort("resource_id_in_lca", 0);
                } 

                List resourceMappings = this.getObjectManager().retrieveBOIObjects(idLookupQuery);
                
                if (potentiallyMappableIds.size() > 16)
                {
                    // We will use the binary search method for determining the mappings
                    BOIResourceMapping key = (BOIResourceMapping) this.getObjectManager().newBOIObject("sc_resource_mapping");
                    // One key object is reused for every search; only its resource id changes per
                    // iteration. Its application name equals that of every row, since the query
                    // filtered on it.
                    key.setApplicationNameInLca(applicationName);
  
                    for (int i = 0; i < lcaResourceUris.length; i++)
                    {
                        if (null == repositoryUris[i])
                        {
                            // The binary search is fast, but we must use the canonical
                            // sort order.  The sort order used is the same as the order 
                            // required for the resultset returned by the query on the
                            //  ResourceMapping we call above. 
                            key.setResourceIdInLca(lcaResourceUris[i]);
                            // The comparator orders by application name, then resource id. All
                            // rows share the application name, so this reduces to the query's sort
                            // by resource id. That holds only if the database orders these strings
                            // the same way as String.compareTo; otherwise an id can be missed and
                            // falls back to itself.
                            int keyIndex = Collections.binarySearch(resourceMappings, key, new LcaResourceIdComparator());
                            // A negative index means no match; the insertion point it encodes is
                            // not used.
                            BOIResourceMapping currentResourceMapping = keyIndex >= 0 ? (BOIResourceMapping)resourceMappings.get(keyIndex) : null; 

                            if (null != currentResourceMapping)
                            { 
                                repositoryUris[i] = currentResourceMapping.getResourceIdInRepository();
                            }
                            else
                            {
                                // No mapping exists, so we map the LCA URI onto itself
                                repositoryUris[i] = lcaResourceUris[i];
                            }
                        }
                    } 
                } 
                else
                {
                    for (int i = 0; i < lcaResourceUris.length; i++)
                    {
                        if (null == repositoryUris[i])
                        {
                            // findIndexOf returns the input id itself when no row matches.
                            repositoryUris[i] = this.findIndexOf(resourceMappings, applicationName, lcaResourceUris[i]);
                        }
                    }
                }
            }
            catch (POFException e)
            {
                throw new ResourceMappingStoreException("Internal error: " + e.getMessage(), e);
            }
            catch (POFRuntimeException e)
            {
                throw new ResourceMappingStoreException("Internal error: " + e.getMessage(), e);
            }
        }
        
        return repositoryUris;
    }

    /**
     * Returns the uri mapped to the provided LCA resource identifier, or else
     * the provided LCA resource identifier.
     * @param resourceMappings
     * @param key
     * @return the uri mapped to the provided LCA resource identifier, or else
     * the provided LCA resource identifier
     */
    private String findIndexOf(List resourceMappings, String applicationName, String key)
    {
        // This linear scan returns the first row that matches both the id and the application
        // name.
        Iterator resourceMappingsI = resourceMappings.iterator(); 
        while (resourceMappingsI.hasNext())
        {
            BOIResourceMapping currentResourceMapping = (BOIResourceMapping) resourceMappingsI.next();
          
            if (currentResourceMapping.getResourceIdInLca().equals(key) &&
                currentResourceMapping.getApplicationNameInLca().equals(applicationName))
            {
                return currentResourceMapping.getResourceIdInRepository();
            }
        } 

        return key;
    }

    /**
     * Determines if each resource mapping element is lexographically before the other.
     */
    private class LcaResourceIdComparator implements Comparator
    {
        /**
         * Throws IllegalArgumentException for anything but BOIResourceMapping, so the searched
         * list must hold only such objects.
         */
        public int compare(Object o1, Object o2)
        {
            int result = 0;

            if (o1 instanceof BOIResourceMapping && o2 instanceof BOIResourceMapping)
            {
                BOIResourceMapping m1 = (BOIResourceMapping) o1;
                BOIResourceMapping m2 = (BOIResourceMapping) o2;

                // Must be in lexographical order
                result = m1.getApplicationNameInLca().compareTo(m2.getApplicationNameInLca());
                if (result == 0)
                {
                    result = m1.getResourceIdInLca().compareTo(m2.getResourceIdInLca());
                }
            }
            else
            {
                throw new IllegalArgumentException("ResourceMappingComparator can only compare BOIResourceMapping instances.");
            }
            
            return result;
        }
    }
    
    /**
     * Stores a mapping from the given LCA resource URI to the translated Repository URI
     * and the given application name.
     * @param applicationName
     * @param lcaResourceUri
     * @param translatedUri
     * @throws ResourceMappingStoreException
     */
    public void storeTranslatedUri(String applicationName, String lcaResourceUri, String translatedUri)
        throws ResourceMappingStoreException
    {
        try
        {
            // There is no prefix check here, so a mapping is written for any URI.
            // retreiveRepositoryUri and retreiveRepositoryUris only consult the store for prefixed
            // URIs.
            BOIResourceMapping newResourceMapping = (BOIResourceMapping) this.getObjectManager().newBOIObject("sc_resource_mapping");
            newResourceMapping.setResourceIdInLca(lcaResourceUri);
            newResourceMapping.setResourceIdInRepository(translatedUri);
            newResourceMapping.setApplicationNameInLca(applicationName);

            this.getObjectManager().writeObject(newResourceMapping);
        }
        catch (POFException e)
        {
            throw new ResourceMappingStoreException("Internal error: " + e.getMessage(), e);
        }
        catch (POFRuntimeException e)
        {
            // A duplicate mapping arrives as a POFRuntimeException whose root is a
            // ServerException. That wraps another POFRuntimeException whose root is the
            // SQLException. Each layer is type-checked before it is cast.
            boolean isConstraintViolation = false;

            if (e.getRootException() instanceof ServerException &&
                ((ServerException) e.getRootException()).getCause() instanceof POFRuntimeException)
            {
                ServerException se = (ServerException) e.getRootException();
                POFRuntimeException pofException = (POFRuntimeException) se.getCause();

                // SQL state class "23" denotes an integrity constraint violation
                if (pofException.getRootException() instanceof SQLException &&
                    ((SQLException) pofException.getRootException()).getSQLState().startsWith("23"))
                {
                     isConstraintViolation = true;
                }
            }
            
            // Only a constraint violation becomes a ResourceMappingStoreException with guidance.
            // Any other runtime error is rethrown unchanged, unchecked and undeclared.
            if (isConstraintViolation)
            {
                StringBuffer errorMessage = new StringBuffer(256);
                errorMessage.append("Another mapping exists for resource id [");
                errorMessage.append(lcaResourceUri);
                errorMessage.append("].");
                errorMessage.append("  To successfully import the resource with id [");
                errorMessage.append(lcaResourceUri);
                errorMessage.append("], create a new version of that resource in the source system and re-export the resource.");

                try
                {
                    // This lookup only adds detail to the message. If it fails, the failure is
                    // logged and the constraint error is still thrown.
                    String repositoryUri = this.retreiveRepositoryUri(applicationName, lcaResourceUri);
                    errorMessage.append("  (The existing mapping maps id [");
                    errorMessage.append(lcaResourceUri);
                    errorMessage.append("] to an existing resource in the Repository having id [");
                    errorMessage.append(repositoryUri);
                    errorMessage.append("].");
                }
                catch (ResourceMappingStoreException rmse)
                {
                    LOG.warning("An error occured while retrieving additional debug information; " +
                              "the current mapping for resource id [" + lcaResourceUri +
                              "] could not be retreived.");
                }

                throw new ResourceMappingStoreException(errorMessage.toString(), e);
            }
            else
            {
                throw e;
            }
        }
    }

    /**
     * Returns the Repository resource URI for the given LCA resource URI.
     * If lcaResourceUri is not a registered mapping, then it returns lcaResourceUri.
     * @param lcaResourceUri
     * @return the Repository resource URI for the given LCA resource URI
     * if it exists, otherwise lcaResourceUri is returned
     * @throws ResourceMappingStoreException
     */
    public String retrieveUri(String lcaResourceUri) throws ResourceMappingStoreException
    {
        // Unlike retreiveRepositoryUri, this has no prefix shortcut and no application filter, so
        // it can match a mapping from any application.
        String mappedUri = lcaResourceUri;

        try
        {
            POFQuery idLookupQuery = this.getObjectManager().newQuery("sc_resource_mapping");
            idLookupQuery.addFilter("resource_id_in_lca",
                                    0,
                                    lcaResourceUri);

            BOIResourceMapping resourceMapping = (BOIResourceMapping) this.getObjectManager().retrieveBOIObject(idLookupQuery);

            if (null != resourceMapping)
            {
                mappedUri = resourceMapping.getResourceIdInRepository();
            }
        }
        catch (POFException e)
        {
            throw new ResourceMappingStoreException("Internal error: " + e.getMessage(), e);
        }
        catch (POFRuntimeException e)
        {
            throw new ResourceMappingStoreException("Internal error: " + e.getMessage(), e);
        }
        
        return mappedUri;
    }
    
    /**
     * Removes any previous mapping for the given LCA resource URI and application name.
     * @param applicationName
     * @param lcaResourceUri
     * @throws ResourceMappingStoreException
     */
    public void removeMappedUri(String applicationName,
                           String lcaResourceUri)
        throws ResourceMappingStoreException
     {
         // Null and non-prefixed URIs are ignored without error, in line with the lookups, which
         // never consult the store for them.
         if (lcaResourceUri != null && lcaResourceUri.startsWith("urn:uuid:id:"))
         { 
             try
             {
                 POFQuery idLookupQuery = this.getObjectManager().newQuery("sc_resource_mapping");
                 idLookupQuery.addFilter("resource_id_in_lca",
                                         0,
                                         lcaResourceUri);
                 idLookupQuery.addFilter("application_name_in_lca", 
                                         0,
                                         applicationName);
     
                 // Deletes every row matching both filters, not just one.
                 this.getObjectManager().deleteObjects(idLookupQuery);
             }
             catch (POFException e)
             {
                 throw new ResourceMappingStoreException("Internal error: " + e.getMessage(), e);
             }
             catch (POFRuntimeException e)
             {
                 throw new ResourceMappingStoreException("Internal error: " + e.getMessage(), e);
             }
         }
     }

    /**
     * Removes any mapping for the given LCA resource in all applications.
     * @param lcaResourceUri
     * @throws ResourceMappingStoreException
     */
    public void removeMappedUriForAllApplications(String lcaResourceUri)
        throws ResourceMappingStoreException
     {
         if (lcaResourceUri != null && lcaResourceUri.startsWith("urn:uuid:id:"))
         { 
             try
             {
                 POFQuery idLookupQuery = this.getObjectManager().newQuery("sc_resource_mapping");
                 idLookupQuery.addFilter("resource_id_in_lca",
                                         0,
                                         lcaResourceUri);
     
                 // Without an application filter, this removes the mapping for this id in every
                 // application.
                 this.getObjectManager().deleteObjects(idLookupQuery);
             }
             catch (POFException e)
             {
                 throw new ResourceMappingStoreException("Internal error: " + e.getMessage(), e);
             }
             catch (POFRuntimeException e)
             {
                 throw new ResourceMappingStoreException("Internal error: " + e.getMessage(), e);
             }
         }
     }

    /**
     * Utility accessor for the POFObjectManager.
     * @return the lazily obtained POFObjectManager
     */
    private POFObjectManager getObjectManager()
    {
        // The lookup is lazy and unlocked. Concurrent first calls may each fetch a manager, and
        // the last assignment wins.
        if (null == this.pofObjectManager)
        {
            this.pofObjectManager = StoreUtils.getInstance().getPOFObjectManager();
        }

        return this.pofObjectManager;
    }

}
