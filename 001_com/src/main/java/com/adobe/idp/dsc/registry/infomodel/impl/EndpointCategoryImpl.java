/*
 * Models one node in a tree of endpoint categories, holding an oid, a short name, a description, a
 * parent and a list of children. Its id is a path that toString builds from the parent's id, a "/"
 * and the short name. resetId rebuilds that id at construction and whenever the short name or
 * parent changes, and getId rebuilds it lazily when it is blank. Equality and hashing look only at
 * the oid, and clone makes the copy through an IOUtil byte array round trip.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.HierarchicalEndpointCategory;
import com.adobe.idp.dsc.util.IOUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <code>EndpointCategoryImpl</code> is the default implementation of the interface HierarchicalEndpointCategory.
 */
public class EndpointCategoryImpl implements HierarchicalEndpointCategory, Serializable, Cloneable
{
    static final long serialVersionUID= -8691368759474900600l;
    /**
     * Sole identity of the category: equals and hashCode compare only this value.
     */
    long m_oid;

    String m_short_name;
    String m_description;

    /**
     * Cached path id; it captures the parent's id at the moment of reset, so a later parent rename
     * leaves this id unchanged until resetId runs again.
     */
    String m_id= null;
    HierarchicalEndpointCategory m_parent_category;

    List<HierarchicalEndpointCategory> m_children_categories= new ArrayList<HierarchicalEndpointCategory>();

    public EndpointCategoryImpl()
    {

    }

    public EndpointCategoryImpl(long oid, HierarchicalEndpointCategory parent, String shortName, String aDescription)
    {
        m_oid= oid;
        m_short_name= shortName;
        m_description= aDescription;
        m_parent_category= parent;
        // Runs after the parent and short name are set, because toString reads both; e.g. parent
        // id "forms" and short name "pdf" give "forms/pdf".
        resetId();
    }

    /**
     * {@inheritDoc}
     */
    public long getOid()
    {
        return m_oid;
    }

    public void setOid(long aOid)
    {
        m_oid= aOid;
    }

    public void setId(String aId)
    {
        // A null or blank id falls back to the derived path instead of being stored.
        if(aId == null || aId.trim().equals(""))
            resetId();
        else
            m_id= aId;
    }

    /**
     * {@inheritDoc}
     */
    public String getId()
    {
        if(m_id == null || m_id.trim().equals(""))
        {
            resetId();
        }
        return m_id;
    }

    private void resetId()
    {
        m_id= toString();
    }

    /**
     * {@inheritDoc}
     */
    public String getShortName()
    {
        return m_short_name;
    }

    public void setShortName(String shortName)
    {
        m_short_name= shortName;
        // The id embeds the short name, so it must be rebuilt whenever the short name changes.
        resetId();
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String aDescription)
    {
        m_description= aDescription;
    }

    public void setParentEndpointCategory(HierarchicalEndpointCategory aParentCategory)
    {
        this.m_parent_category= aParentCategory;
        resetId();
    }

    /**
     * 
     * {@inheritDoc}
     */
    public HierarchicalEndpointCategory getParentEndpointCategory()
    {
        return m_parent_category;
    }

    /**
     * {@inheritDoc}
     */
    public List<HierarchicalEndpointCategory> getChildCategories()
    {
        // A null list, as left by setChildCategories(null), is replaced so callers always get a
        // list they can add to.
        if(m_children_categories == null)
            m_children_categories= new ArrayList<HierarchicalEndpointCategory>();

        return m_children_categories;
    }

    public void setChildCategories(List<HierarchicalEndpointCategory> aChildrenCategories)
    {
        m_children_categories= aChildrenCategories;
    }

    /**
     * Returns the hashcode of the oid.
     * 
     * {@inheritDoc}
     */
    public int hashCode()
    {
        return (new Long(getOid())).hashCode();
    }

    /**
     {@inheritDoc}
     */
    public boolean equals(Object obj)
    {
        if(obj == null)
            return false;

        // Requires the exact same class, so a subclass instance never equals an
        // EndpointCategoryImpl even when the oid matches.
        if(obj.getClass() != this.getClass())
            return false;

        EndpointCategoryImpl cat= (EndpointCategoryImpl)obj;

        if(cat.getOid() != this.getOid())
            return false;

        return true;
    }

    public String toString()
    {
        StringBuffer represent= new StringBuffer();
        HierarchicalEndpointCategory parentCategory= m_parent_category;

        if(parentCategory != null)
        {
            // Calling getId rather than toString lets the parent supply its own cached or explicit
            // id; a root category adds neither this part nor the separator.
            represent.append(parentCategory.getId());
            //Append the separator for hierarchical category representation
            represent.append("/");
        }

        String shortName= this.getShortName();
        //Categories without a short name add nothing.
        if((shortName != null) && (!shortName.equals("")))
            represent.append(this.getShortName());

        return represent.toString();
    }

    /**
     * {@inheritDoc}  
     */
    public Object clone()
    {
        byte[] buff= IOUtil.writeObject2ByteArray(this);
        return IOUtil.readObjectFromByteArray(buff);

    }
}
