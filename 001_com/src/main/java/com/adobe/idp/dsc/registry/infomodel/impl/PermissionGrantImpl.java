package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.PermissionGrant;

import java.io.Serializable;

/**
 * The <code>PermissionGrantImpl</code> class is a implementation of
 * {@link PermissionGrant} interface. This class is used internally 
 * by component registry implementation.
 * 
 */
public class PermissionGrantImpl
    implements
        PermissionGrant,
        Serializable
{
    /**	Permission id that allows principle to use a resource.*/
    private String m_id;
    
    /**	<code>Reference</code> to associated <code>Permission</code> object. */
    private String m_refpermid;

	/**	<code>Reference</code> to associated <code>Principal</code> object. */
    private String m_refprinid;

	/**	<code>Reference</code> to associated <code>Resource</code> object. */
    private String m_resourceid;

	/**	Permission name. */
    private String m_permissionName;

    private static final long serialVersionUID = 5329241469632316146L;
    public PermissionGrantImpl(String aPrincipleId,
                               String aResourceId,
                               String aPermName)
    {
        this.setRefprinid(aPrincipleId);
        this.setResourceid(aResourceId);
        this.setPermissionName(aPermName);
    }

    /**
     * Sets permission name.
     * 
     * @param aName The permission name to set.
     */
    public void setPermissionName(String aName)
    {
        if (aName == null)
            throw new NullPointerException("name can not be null.");
        m_permissionName = aName;
    }

    /**
     * Gets permission name.
     * 
     * 
     * @return String representations of the permission.
     */
    public String getPermissionName()
    {
        return m_permissionName;
    }

    /**
     * Set id of the permission grant.
     * 
     * @param aId The id of the permission.
     */
    public void setId(String aId)
    {
        if (aId == null)
            throw new NullPointerException("id can not be null.");
        m_id = aId;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public String getId()
    {
        return this.m_id;
    }

    /**
     * Sets reference to associated <code>Permission</code> object.
     * 
     * @param aId The id of permission.
     */
    public void setRefpermid(String aId)
    {
        if (aId == null)
            throw new NullPointerException("id can not be null.");
        m_refpermid = aId;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public String getRefpermid()
    {
        return m_refpermid;
    }

    /**
     * Sets reference to associated <code>Principal</code> object.
     * 
     * @param aId The id of principal.
     */
    public void setRefprinid(String aId)
    {
        if (aId == null)
            throw new NullPointerException("id can not be null.");
        m_refprinid = aId;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public String getRefprinid()
    {
        return m_refprinid;
    }

    /**
     * Sets reference to associated <code>Resource</code> object.
     * 
     * @param aId The id of resource.
     */
    public void setResourceid(String aId)
    {
        if (aId == null)
            throw new NullPointerException("id can not be null.");
        m_resourceid = aId;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public String getResourceid()
    {
        return m_resourceid;
    }
}
