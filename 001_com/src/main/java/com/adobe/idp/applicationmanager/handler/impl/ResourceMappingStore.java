package com.adobe.idp.applicationmanager.handler.impl;

/**
 * Mappings are stored per application name and LCA resource URI. Every lookup falls back to the
 * input URI when no mapping exists, so a returned value can be used directly. An unmapped URI
 * cannot be told apart from one mapped onto itself. retrieveUri and
 * removeMappedUriForAllApplications act on an id across all applications rather than one.
 */
public interface ResourceMappingStore
{
    /**
     * Returns the Repository resource URI corresponding to the given LCA resource URI. 
     * If there is no such mapping, the LCA resource URI is returned.
     * @param applicationName
     * @param lcaResourceUri
     * @return the Repository resource URI corresponding to the given LCA resource URI
     * if it exists, otherwise the LCA resource URI is returned
     * @throws ResourceMappingStoreException
     */
    public abstract String retreiveRepositoryUri(String applicationName,
            String lcaResourceUri) throws ResourceMappingStoreException;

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
    public abstract String[] retreiveRepositoryUris(String applicationName,
            String[] lcaResourceUris) throws ResourceMappingStoreException;

    /**
     * Stores a mapping from the given LCA resource URI to the translated Repository URI
     * and the given application name.
     * @param applicationName
     * @param lcaResourceUri
     * @param translatedUri
     * @throws ResourceMappingStoreException
     */
    public abstract void storeTranslatedUri(String applicationName,
            String lcaResourceUri,
            String translatedUri) throws ResourceMappingStoreException;

    /**
     * Removes any previous mapping for the given LCA resource URI and application name.
     * @param applicationName
     * @param lcaResourceUri
     * @throws ResourceMappingStoreException
     */
    public abstract void removeMappedUri(String applicationName,
                                         String lcaResourceUri) throws ResourceMappingStoreException;

    /**
     * Returns the Repository resource URI for the given LCA resource URI.
     * If lcaResourceUri is not a registered mapping, then it returns lcaResourceUri.
     * @param lcaResourceUri
     * @return the Repository resource URI for the given LCA resource URI
     * if it exists, otherwise lcaResourceUri is returned
     * @throws ResourceMappingStoreException
     */
    public abstract String retrieveUri(String lcaResourceUri) throws ResourceMappingStoreException;

    /**
     * Removes any mapping for the given LCA resource in all applications.
     * @param lcaResourceUri
     * @throws ResourceMappingStoreException 
     */
    public abstract void removeMappedUriForAllApplications(String lcaResourceUri)
            throws ResourceMappingStoreException;

}
