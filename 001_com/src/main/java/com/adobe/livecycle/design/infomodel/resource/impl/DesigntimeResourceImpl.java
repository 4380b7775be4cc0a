/*
 * Provides the shared base for resource model objects, pairing a repository Resource with a
 * ResourceIdentifierImpl. Name, description and timestamps are read from or written to the
 * Resource, while toString and getResourceIdentifier come from the identifier. Subclasses supply
 * the type and must set the Resource before those accessors, equals or hashCode are used, since
 * each dereferences it. Equality and hashing rely only on the Resource's id string.
 */
package com.adobe.livecycle.design.infomodel.resource.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.design.infomodel.resource.DesigntimeResource;
import com.adobe.repository.infomodel.RepositoryInfomodelFactory;
import com.adobe.repository.infomodel.bean.Resource;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <code>DesigntimeResourceImpl</code> is the class that represent the design time services information model resource.
 * It is extended by any supported information model resource
 */
@SinceLC("9.0.0")
public abstract class DesigntimeResourceImpl implements DesigntimeResource, Serializable
{

    private static final long serialVersionUID = -391484377137870342L;

    private ResourceIdentifierImpl resourceId;

    @Override
    public String toString()
    {
        return resourceId.getPath();
    }

    int repProfile = 0;

    /**
     * Creates a new repository factory on every call, naming the bean factory class through the
     * com.adobe.repository.infomodel.factory property; callers such as setApplicationInfo use it
     * to build content objects.
     */
    public static RepositoryInfomodelFactory getInfomodelfactory()
    {
        Map<String, String> infomodelProperties = new HashMap<String, String>();
        infomodelProperties.put("com.adobe.repository.infomodel.factory",
            "com.adobe.repository.infomodel.bean.RepositoryInfomodelFactoryBean");
        return RepositoryInfomodelFactory.newFactory(infomodelProperties);
    }

    /**
     * Resource attached to this object
     */
    protected Resource resource;

    /**
     * Hide constructor
     */
    protected DesigntimeResourceImpl()
    {
    }

    /**
     * The Resource stays null until setResource or a subclass assigns the protected field.
     */
    protected DesigntimeResourceImpl(ResourceIdentifierImpl resourceId)
    {
        this.resourceId = resourceId;
    }

    /** {@inheritDoc} */
    public String getName()
    {
        return resource.getName();
    }

    public String getResourceIdentifier()
    {
        return resourceId.toString();
    }

    public ResourceIdentifierImpl getResourceIdentifierAsId()
    {
        return resourceId;
    }

    /** {@inheritDoc} */
    public abstract Type getType();

    /** set resource type */
    public abstract void setType(Type type);

    protected void setResource(Resource resource)
    {
        this.resource = resource;
    }

    /** {@inheritDoc} */
    public String getDescription()
    {
        return resource.getDescription();
    }

    /** {@inheritDoc} */
    public void setDescription(String description)
    {
        resource.setDescription(description);
    }

    /**
     * Thin hook that writes one named value into the given property holder.
     */
    protected void setProperty(DesigntimeResourceProperty prop, String name, String value)
    {
        prop.setValue(name, value);
    }

    public Resource getResource()
    {
        return resource;
    }

    protected void setResourceId(ResourceIdentifierImpl resourceId)
    {
        this.resourceId = resourceId;
    }

    @Override
    public Date getCreateTime()
    {
        return resource.getCreateTime();
    }

    @Override
    public Date getUpdateTime()
    {
        return resource.getUpdateTime();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The getClass comparison keeps objects of different subclasses unequal even when they
        // wrap the same repository id.
        if ((obj == null) || (obj.getClass() != this.getClass()))
        {
            return false;
        }
        // object must be a DesigntimeResourceImpl at this point
        DesigntimeResourceImpl tlor = (DesigntimeResourceImpl) obj;

        String idStr = this.resource.getId().toString();
        String otherIdStr = tlor.getResource().getId().toString();
        // The reference check covers two null id strings; otherwise the strings are compared by
        // value.
        return (idStr == otherIdStr) || ((idStr != null) && (idStr.equals(otherIdStr)));
    }

    @Override
    public int hashCode()
    {
        int hash = 7;

        String idStr = this.resource.getId().toString();
        // Gives 217 plus the id string's hash, or 217 when it is null, matching the id-only
        // equality above.
        hash = 31 * hash + (null == idStr ? 0 : idStr.hashCode());
        return hash;
    }
}
