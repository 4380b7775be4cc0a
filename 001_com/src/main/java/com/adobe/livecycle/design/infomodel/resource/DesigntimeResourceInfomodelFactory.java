package com.adobe.livecycle.design.infomodel.resource;

import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.livecycle.design.infomodel.util.ExportRequest;

/**
 * The <code>DesigntimeResourceInfomodelFactory</code> is responsible for creating resource specific information model
 * object
 */
public interface DesigntimeResourceInfomodelFactory
{
    /**
     * The second overload names the version explicitly.
     */
    ApplicationResource newApplicationResource(String name) throws DesigntimeServiceException;

    ApplicationResource newApplicationResource(String name, String version) throws DesigntimeServiceException;

    /**
     * Builds an identifier from a repository path. getResourceIdentifier below takes an identifier
     * string instead.
     */
    ResourceIdentifier newResourceIdentifier(String path) throws DesigntimeServiceException;

    ResourceIdentifier getResourceIdentifier(String identifier) throws DesigntimeServiceException;

    /**
     * Unlike the other factory methods, the two resource builders declare no checked exception.
     */
    FolderResource newFolderResource(ResourceIdentifier resourceIdentifier);

    TLOResource newTLOResource(ResourceIdentifier resourceIdentifier);

    /**
     * This method is used for constructing an object of ExportRequest.
     *
     * @param id
     *            the resource identifier for the resource for which export request has to be created.
     * @return the ExportRequest object.
     * @throws DesigntimeServiceException
     */
    public ExportRequest newExportRequest(ResourceIdentifier id) throws DesigntimeServiceException;

}
