package com.adobe.repository.bindings;

import com.adobe.repository.RepositoryException;

import java.util.List;

/**
 * Resource Synchronizer
 * <p/>
 * To get list of changes from the repository.
 * <p/>
 * The delta list includes the resources and their metadata that satisfy the delta list criteria.
 */
public interface ResourceSynchronizer
{
    /**
     * getDeltaList
     *   Filters the resource changes that occured from the lastDeltaTime and the current
     *   time. The result holds the foldering changes, the resource changes and the changes to
     *   resources in open folders.
     *
     * @param  lastDeltaTime - when last Delta List was fetched by the caller.
     *  @param  includeFoldering - boolean whether to check for changes in the repository structures or not.
     *  @param  ResourcesOfInterest - List of resources whose changes are of interest.
     *  @param  ListOfFolders - List of folders on which we need to track all resource changes inside them.
     */
    DeltaList getDeltaList(Long lastDeltaTime, Boolean includeFoldering, List ResourcesOfInterest, List ListOfFolders) throws RepositoryException;
}
