package com.adobe.livecycle.design.infomodel.resource;

import com.adobe.idp.Document;
import com.adobe.livecycle.design.client.ApplicationConstants;
import com.adobe.livecycle.design.client.DesigntimeServiceException;

import java.util.List;
import java.util.Properties;

/**
 * <code>TLOResource</code> TLOResource is the base resource object in information model
 */
public interface TLOResource extends DesigntimeResource
{

    /**
     * This update the custom properties for this resource and adds any new property to the existing list of properties
     *
     * @param name
     *            Key name non-null
     * @param value
     *            Value to be set non-null
     */
    void setCustomProperty(String name, String value);


    /**
     * This method will return any custom properties that are set through the setCustomProperty method.
     *
     * @return List of custom properties
     */
    Properties getCustomProperties();


    /**
     * This sets list of custopm properties on this resource
     *
     * @param properties
     *            set of properties to be attached to this resource
     */
    void setCustomProperties(Properties properties);


    /**
     * This removes a property
     *
     * @param key
     *            to be remove. Non null
     *
     * @return true in case custom property with given key was found and removed else false
     */
    boolean removeCustomProperty(String key);


    /**
     * @param name
     *            of property to retrieve
     * @return property value for given key
     *
     */
    String getCustomProperty(String name);

    /**
     * @return Document representation of content saved in this resource
     *
     */
    Document getPrimary();

    /**
     * Setter method for the Primary property
     *
     * @param content
     * @throws DesigntimeServiceException
     */
    void setPrimary(Document content) throws DesigntimeServiceException;

    /**
     * Update the Primary property, will not create a new version
     *
     * @param content
     * @throws DesigntimeServiceException
     */
    void updatePrimary(Document content) throws DesigntimeServiceException;

    /**
     * @return String representation of the TLO type of this resource
     */
    String getTLOtype();

    /**
     * Takes a plain String, not an enum. ApplicationResourceImpl ignores the value, and its
     * getTLOtype always returns null.
     */
    void setTLOtype(String tloType);

    /**
     * Get the current Visibility status
     */
    String getVisibility();

    /**
     * Set the visibility status
     *
     * @param visibility
     */
    void setVisibility(ApplicationConstants.TLOVisibility visibility);

    /**
     * @return User who has currently locked this resource
     */
    String getLockOwner();

    /**
     * @return User who last updated this resource
     */
    String getLastUpdatedBy();

    /**
     * Returns the PublishedStatus
     */
    String getPublishedStatus();

    /**
     * Set the PublishedStatus
     *
     * @param status
     */
    void setPublishedStatus(ApplicationConstants.PublishedStatus status);

    /**
     * Returns the DeployedStatus
     */
    String getDeployedStatus();

    /**
     * Set the DeployedStatus
     *
     * @param status
     */
    void setDeployedStatus(ApplicationConstants.DeployedStatus status);

    /**
     * Get the references of TloVersions
     *
     * @return the delimited String
     */
    String getReferences();

    /**
     * Get all the references of TloVersions
     *
     * @return the array of String
     */
    String[] getAllReferences();

    /**
     * Set the references of TloVersions
     *
     * @param references
     *            the delimited String
     */
    void setReferences(String references);

    /**
     * Set the references of TloVersions
     *
     * @param references
     *            the array of String
     */
    void setReferences(String[] references);

    /**
     * Set the deployment Identifier for TLO versions
     */
    void setDeploymentId(String deploymentId);

    /**
     * Set the deployment Versions for a particular deployement
     */
    void setDeploymentVersion(String deploymentVersion);

    /**
     * Get the deployment Identifier for TLO versions
     * 
     * @return Deployment Identifier
     */
    String getDeploymentId();

    /**
     * Get the deployment Versions for a particular deployement
     * 
     * @return Deployment version
     */
    String getDeploymentVersion();

    /**
     * Returns the version information of a TLO resource.
     */
    public String getVersion();

    /**
     * Add secondary file to this represented by primary data
     *
     * @param content
     *            Non null content to be added
     * @throws DesigntimeServiceException
     *             In case content already exists or null content passed
     */
    void addSecondaryFile(Document content) throws DesigntimeServiceException;

    /**
     * Update secondary file in this resource
     *
     * @param content
     *            Non null content to be added
     * @throws DesigntimeServiceException
     *             In case no content exists to be updated or null content passed
     */
    void updateSecondaryFile(Document content) throws DesigntimeServiceException;

    /**
     * Removes a secondary file
     *
     * @param content
     *            document to be removed
     * @throws DesigntimeServiceException
     *             In case secondary file does not exists or illegal content type specified
     */
    void removeSecondaryFile(Document content) throws DesigntimeServiceException;

    /**
     * This returns secondary document of given extension attached to this resource
     *
     * @param extension
     *            representing extension(type) of document to be returned
     * @return Document with given extension
     * @throws DesigntimeServiceException
     *             In case illegal extension passed or no document with given extension reside with this resource
     */
    Document getSecondaryFile(String extension) throws DesigntimeServiceException;

    /**
     * This returns all secondary documents attached to this resource
     *
     * @return List(Document) representing List of secondary documents
     *
     */
    List<Document> getSecondaryFiles();

    /**
     * This returns all secondary document names attached to this resource
     *
     * @return List(String) representing List of secondary document names
     *
     */
    List<String> getSecondaryFileNames();

    /**
     * This returns extensions of all documents attached to this resource
     *
     * @return String[] representing extensions of documents
     */
    String[] getSecondaryExtensions();

    /**
     * This returns total secondary files attached to this resource
     *
     * @return int representing count of secondary files
     */
    int getSecondaryCount();

    /**
     * This sets flag on whether to apply additional properties
     */
    void setPropertiesDirty(boolean isDirty);

    /**
     * This returns whether the primary of the resource has changed
     */
    boolean isPrimaryUpdated() throws DesigntimeServiceException;
}
