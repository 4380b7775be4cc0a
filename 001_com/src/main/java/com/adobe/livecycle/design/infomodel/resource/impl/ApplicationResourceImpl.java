/*
 * Models one version of an application as a folder resource paired with a version folder and an
 * application-info TLO resource. Identity-like values come from the version folder: toString,
 * getResourceIdentifier and getVersion all delegate to it. Descriptive metadata such as
 * description, visibility, lock owner, last updater, published and deployed status is read from
 * and written to the application-info resource, while category is kept only in this object. For
 * primary content, secondary files, custom properties, references and deployment fields, the read
 * methods mostly return null, zero or false and the write methods mostly throw
 * DSCRuntimeException.
 */
package com.adobe.livecycle.design.infomodel.resource.impl;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.design.client.ApplicationConstants;
import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.livecycle.design.infomodel.resource.ApplicationResource;
import com.adobe.livecycle.design.infomodel.resource.DesigntimeResource;
import com.adobe.repository.infomodel.bean.ResourceCollection;
import com.adobe.repository.infomodel.bean.ResourceContent;

import java.util.List;
import java.util.Properties;

/**
 * <code>ApplicationResourceImpl</code> This class represents Application Resource object
 */
@SinceLC("9.0.0")
public class ApplicationResourceImpl extends FolderResourceImpl implements ApplicationResource
{

    private static final long serialVersionUID = -280734617044777497L;

    /**
     * Folder whose name is the version; it supplies this object's string form, identifier and
     * version.
     */
    private FolderResourceImpl versionFolder;

    String tloType = "Application";

    @Override
    public String toString()
    {
        return versionFolder.toString();
    }

    @Override
    public Type getType()
    {
        return Type.APPLICATION;
    }

    /**
     * Holds the application-info document and all delegated metadata; equals and hashCode include
     * it, so it must be non-null before they are called.
     */
    TLOResourceImpl appInfoResource;

    String category;

    /**
     * Wraps existing repository objects: the collection goes to the folder base, and the version
     * folder and info resource are kept as given without checks.
     */
    public ApplicationResourceImpl(ResourceIdentifierImpl resourceId, ResourceCollection resource,
        FolderResourceImpl versionFolder, TLOResourceImpl appInfoResource)
    {
        super(resourceId, resource);
        this.versionFolder = versionFolder;
        this.setType(DesigntimeResource.Type.APPLICATION);
        this.appInfoResource = appInfoResource;
    }

    /**
     * Builds paths for a new version from the base resource's name, e.g. name Loan and version 1.0
     * give folder Loan/1.0 and info resource Loan/1.0/.application.
     */
    public ApplicationResourceImpl(ResourceIdentifierImpl resourceId, String version)
    {

        super(resourceId);

        // create the folder resource
        ResourceIdentifierImpl rId = new ResourceIdentifierImpl();
        String VersionfolderPath = resource.getName() + "/" + version;
        try
        {
            rId.init(VersionfolderPath);
        }
        catch (DesigntimeServiceException e)
        {
            // Identifier failures become unchecked IllegalArgumentException, so this constructor
            // declares no checked exception.
            throw new IllegalArgumentException(e);
        }
        versionFolder = new FolderResourceImpl(rId);
        setType(DesigntimeResource.Type.APPLICATION);

        // create the TLO resource for appInfo
        String appInfoPath = VersionfolderPath + "/" + ApplicationConstants.APPLICATION_EXTENSION;
        ResourceIdentifierImpl rIdappInfo = new ResourceIdentifierImpl();
        try
        {
            rIdappInfo.init(appInfoPath);
        }
        catch (DesigntimeServiceException e)
        {
            throw new IllegalArgumentException(e);
        }

        appInfoResource = new TLOResourceImpl(rIdappInfo);
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public Document getApplicationInfo()
    {
        return appInfoResource.getPrimary();
    }

    public void setApplicationInfo(Document appInfo)
    {
        // A fresh repository factory builds the content object; the document is attached to the
        // info resource's repository Resource directly rather than through its setPrimary.
        ResourceContent content = getInfomodelfactory().newResourceContent();
        content.setDataDocument(appInfo);
        appInfoResource.resource.setContent(content);
    }

    @Override
    public Document getPrimary()
    {
        // Primary content is not held by the application itself; its info document is reached
        // through getApplicationInfo.
        return null;
    }

    @Override
    public Properties getCustomProperties()
    {
        return null;
    }

    @Override
    public String getCustomProperty(String name)
    {
        return null;
    }

    @Override
    public String getTLOtype()
    {
        return null;
    }

    @Override
    public boolean removeCustomProperty(String name)
    {
        return false;
    }

    public void setContent(Document content)
    {
        // Content-changing calls on an application throw DSCRuntimeException with DSCError 121,
        // the same error raised by the other throwing mutators in this class.
        throw new DSCRuntimeException(new DSCError(121));
    }

    @Override
    public void setCustomProperty(String name, String value)
    {
        throw new DSCRuntimeException(new DSCError(121));

    }

    @Override
    public void setTLOtype(String tloType)
    {

    }

    public FolderResourceImpl getVersionFolder()
    {
        return versionFolder;
    }

    @Override
    public String getResourceIdentifier()
    {
        // Returns the version folder's identifier, not the application folder's, so the identifier
        // names this version's folder.
        return versionFolder.getResourceIdentifier();
    }

    @Override
    public String getVersion()
    {
        // Version is whatever name the version folder reports; with the second constructor that
        // folder was created from the name/version path.
        return versionFolder.getName();
    }

    @Override
    public String getLastUpdatedBy()
    {
        return appInfoResource.getLastUpdatedBy();
    }

    @Override
    public String getLockOwner()
    {
        return appInfoResource.getLockOwner();
    }

    @Override
    public String getPublishedStatus()
    {
        return appInfoResource.getPublishedStatus();
    }

    @Override
    public String getVisibility()
    {
        return appInfoResource.getVisibility();
    }

    public void setLastupdatedBy(String lastupdatedBy)
    {
        appInfoResource.setLastupdatedBy(lastupdatedBy);
    }

    @Override
    public void setPublishedStatus(ApplicationConstants.PublishedStatus status)
    {
        appInfoResource.setPublishedStatus(status);
    }

    @Override
    public void setVisibility(ApplicationConstants.TLOVisibility visibility)
    {
        appInfoResource.setVisibility(visibility);
    }

    /**
     * Only the application-info resource is prepared; the version folder and the base collection
     * are not touched here.
     */
    public void prepareResourceforRepository()
    {
        appInfoResource.prepareResourceforRepository();
    }

    public TLOResourceImpl getAppInfoResource()
    {
        return appInfoResource;
    }

    public void setAppInfoResource(TLOResourceImpl appInfoResource)
    {
        this.appInfoResource = appInfoResource;
    }

    @Override
    public String getDescription()
    {
        return appInfoResource.getDescription();
    }

    @Override
    public void setDescription(String description)
    {
        appInfoResource.setDescription(description);
    }

    @Override
    public String getDeployedStatus()
    {
        return appInfoResource.getDeployedStatus();
    }

    @Override
    public void setDeployedStatus(ApplicationConstants.DeployedStatus deployedStatus)
    {
        appInfoResource.setDeployedStatus(deployedStatus);
    }

    @Override
    public String getReferences()
    {
        return null;
    }

    @Override
    public void setReferences(String refrences)
    {
        throw new DSCRuntimeException(new DSCError(121));
    }

    public void addSecondaryFile(Document content) throws DesigntimeServiceException
    {
        throw new DSCRuntimeException(new DSCError(121));
    }

    /**
     * Secondary queries report an empty state as zero or null rather than an empty array or list,
     * so callers must null-check.
     */
    public int getSecondaryCount()
    {
        return 0;
    }

    public String[] getSecondaryExtensions()
    {
        return null;
    }

    public Document getSecondaryFile(String extension) throws DesigntimeServiceException
    {
        return null;
    }

    public List<Document> getSecondaryFiles()
    {
        return null;
    }

    public void removeSecondaryFile(Document content) throws DesigntimeServiceException
    {
        throw new DSCRuntimeException(new DSCError(121));
    }

    public void setPrimary(Document content)
    {
        throw new DSCRuntimeException(new DSCError(121));
    }

    public void updatePrimary(Document content)
    {
        throw new DSCRuntimeException(new DSCError(121));
    }

    public void updateSecondaryFile(Document content) throws DesigntimeServiceException
    {
        throw new DSCRuntimeException(new DSCError(121));
    }

    public void setPropertiesDirty(boolean propertiesDirty)
    {
        throw new DSCRuntimeException(new DSCError(121));
    }

    public void setCustomProperties(Properties properties)
    {
        throw new DSCRuntimeException(new DSCError(121));
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass()))
        {
            return false;
        }
        // object must be an ApplicationResourceImpl at this point
        ApplicationResourceImpl appr = (ApplicationResourceImpl) obj;
        String idStr = this.resource.getId().toString();
        String otherIdStr = appr.getResource().getId().toString();
        // Equal only when class, version folder, info resource and the base resource id string all
        // match; two null id strings also count as equal.
        return (appr.getVersionFolder().equals(versionFolder) && appr.getAppInfoResource().equals(appInfoResource))
            && ((idStr == otherIdStr) || ((idStr != null) && (idStr.equals(otherIdStr))));
    }

    @Override
    public int hashCode()
    {
        int hash = 7;

        // Hash mixes the id string, version folder and info resource in that order with multiplier
        // 31, using the same three values equals compares.
        String idStr = this.resource.getId().toString();
        hash = 31 * hash + (null == idStr ? 0 : idStr.hashCode());
        hash = 31 * hash + this.versionFolder.hashCode();
        hash = 31 * hash + this.appInfoResource.hashCode();

        return hash;
    }

	@Override
	public String getDeploymentId() {
	
		// Deployment id, deployment version and reference lists always read as null; their setters
		// throw.
		return null;
	}

	@Override
	public String getDeploymentVersion() {
		
		return null;
	}

	@Override
	public void setDeploymentId(String deploymentId) {
		throw new DSCRuntimeException(new DSCError(121));
		
	}

	@Override
	public void setDeploymentVersion(String deploymentVersion) {
		throw new DSCRuntimeException(new DSCError(121));
		
	}

	@Override
	public void setReferences(String[] refrences) {
		throw new DSCRuntimeException(new DSCError(121));
		
	}

	@Override
	public String[] getAllReferences() {
		return null;
	}
	
    @Override
    public boolean isPrimaryUpdated() throws DesigntimeServiceException {
        // These two throw UnsupportedOperationException rather than the DSCRuntimeException used
        // elsewhere, so callers catching only DSCRuntimeException will not see them.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public List<String> getSecondaryFileNames() {
        throw new UnsupportedOperationException();
    }
}
