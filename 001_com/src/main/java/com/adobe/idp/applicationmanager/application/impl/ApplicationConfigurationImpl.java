package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.ApplicationConfiguration;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.applicationmanager.application.ApplicationStatusType;
import com.adobe.idp.applicationmanager.application.TLOHandle;
import com.adobe.idp.applicationmanager.application.descriptor.ApplicationDescriptor;
import com.adobe.idp.applicationmanager.application.descriptor.ApplicationDescriptorImpl;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.idp.dsc.util.UUIDGenerator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The default implementation of the {@link ApplicationConfiguration} interface.
 */
public class ApplicationConfigurationImpl implements ApplicationConfiguration, Serializable, Cloneable
{

    /**
     * serial Version UID
     */
    private static final long serialVersionUID = -3536426181232888187L;

    /**
     * The request status message.
     */
    private String m_status;

    /**
     * The top-level objects of the application.
     */
    private List<TLOHandle> m_tlos;

    /**
     * This member stores map of TLO names to TLOs.
     */
    private Map<String, TLOHandle> m_tloMap;

    /**
     * The application creation time of the application corresponding to this application ID.
     */
    private Date m_createdTime;

    /**
     * The application description of the application corresponding to this application ID.
     */
    private String m_description;

    /**
     * The application descriptor of the application
     */
    private ApplicationDescriptor m_descriptor;

    /**
     * The owner of the application
     */
    private String m_owner;

    /**
     * The major version of the application corresponding to this application ID.
     */
    private int m_majorVersion;

    /**
     * The minor version of the application corresponding to this application ID.
     */
    private int m_minorVersion;

    /**
     * The ID of the application corresponding to this application ID.
     */
    private ApplicationId m_applicationId;

    /**
     * The object state of the application.
     */
    private int m_state;

    /**
     * The title of the application.
     */
    private String m_title;

    /**
     * The update time of the application corresponding to this application ID.
     */
    private Date m_updatedTime;

    /**
     * The component id that maps to this application configuration
     */
    private String m_componentId;

    /**
     * The component version the application configuration corresponds to.
     */
    private String m_componentVersion;

    /**
     * This is the UUID of the ApplicationConfiguration instance
     */
    private String m_uuid;

    /**
     * {@inheritDoc}
     */
    public Date getCreateTime()
    {
        // Holds the creation time as set. Nothing in this class fills it in automatically.
        return m_createdTime;
    }

    /**
     * Sets the creation time.
     */
    public void setCreateTime(Date date)
    {
        m_createdTime = date;
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription()
    {
        return m_description;
    }

    /**
     * Sets the description.
     */
    public void setDescription(String description)
    {
        m_description = description;
    }

    /**
     * @see ApplicationConfiguration#getOwner()
     */
    public String getOwner()
    {
        return m_owner;
    }

    /**
     * Sets the owner; a non-empty owner marks the application as locked.
     */
    public void setOwner(String owner)
    {
        // A non-empty owner makes isLocked true. Null or "" unlocks.
        m_owner = owner;
    }

    /**
     * @see ApplicationConfiguration#getMajorVersion()
     */
    public int getMajorVersion()
    {
        return m_majorVersion;
    }

    /**
     * Sets the major version here and on the application ID.
     */
    public void setMajorVersion(int majorVersion)
    {
        // Creates the ID on demand so the version is recorded on both this object and the ID. The
        // cast requires any ID passed to setApplicationId to be an ApplicationIdImpl.
        if (m_applicationId == null)
        {
            m_applicationId = new ApplicationIdImpl();
        }
        ((ApplicationIdImpl) m_applicationId).setMajorVersion(majorVersion);
        m_majorVersion = majorVersion;
    }

    /**
     * {@inheritDoc}
     */
    public int getMinorVersion()
    {
        return m_minorVersion;
    }

    /**
     * Sets the minor version here and on the application ID.
     */
    public void setMinorVersion(int minorVersion)
    {
        if (m_applicationId == null)
        {
            m_applicationId = new ApplicationIdImpl();
        }
        ((ApplicationIdImpl) m_applicationId).setMinorVersion(minorVersion);
        m_minorVersion = minorVersion;
    }

    /**
     * {@inheritDoc}
     */
    public ApplicationId getApplicationId()
    {
        return m_applicationId;
    }

    /**
     * Sets the application ID.
     */
    public void setApplicationId(ApplicationId appId)
    {
        // Replaces the ID without copying its versions into this object's version fields.
        m_applicationId = appId;
    }

    /**
     * Sets the application name on the application ID.
     */
    public void setName(String applicationName)
    {
        // Name lives only on the ID, which is created here if absent.
        if (m_applicationId == null)
        {
            m_applicationId = new ApplicationIdImpl();
        }
        m_applicationId.setApplicationName(applicationName);
    }

    /**
     * {@inheritDoc}
     */
    public String getName()
    {
        // Requires an application ID. Call setName, a version setter or setApplicationId first.
        return m_applicationId.getApplicationName();
    }

    /**
     * {@inheritDoc}
     */
    public int getState()
    {
        return m_state;
    }

    /**
     * Sets the object state.
     */
    public void setState(int state)
    {
        m_state = state;
    }

    /**
     * {@inheritDoc}
     */
    public Date getUpdateTime()
    {
        return m_updatedTime;
    }

    /**
     * Sets the update time.
     */
    public void setUpdateTime(Date updateTime)
    {
        m_updatedTime = updateTime;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isReady()
    {
        // Ready only when the state is exactly 3.
        return getState() == 3;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isLocked()
    {
        // Locked means an owner is present. Null and empty both count as unlocked.
        return !TextUtil.isEmpty(m_owner);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isUnDeployed()
    {
        // Undeployed only when the state is exactly 5.
        return getState() == 5;
    }

    /**
     * Sets the request status message.
     */
    public void setStatus(String status)
    {
        m_status = status;
    }

    /**
     * {@inheritDoc}
     */
    public String getStatus()
    {
        return m_status;
    }

    /**
     * {@inheritDoc}
     */
    public String getUuid()
    {
        // Generated lazily on first read and then kept. Setting null makes the next read generate
        // a fresh value.
        if (m_uuid == null)
        {
            m_uuid = new UUIDGenerator().nextUUID();
        }

        return m_uuid;
    }

    public void setUuid(String aUuid)
    {
        this.m_uuid = aUuid;
    }

    /**
     * Returns the TLO name map, creating it on first use.
     */
    private Map<String, TLOHandle> getTLOMap()
    {
        if (m_tloMap == null)
        {
            m_tloMap = new HashMap<String, TLOHandle>();
        }

        return m_tloMap;
    }

    /**
     * Replaces the TLOs and rebuilds the name map.
     **/
    public void setTLOs(List<TLOHandle> tloHandles)
    {
        // Clears the name map first so names from the previous list do not linger.
        getTLOMap().clear();
        // Keeps the caller's list itself, not a copy. With duplicate names, the list keeps all
        // entries while the map holds the last one.
        m_tlos = tloHandles;
        if (m_tlos != null)
        {
            for (int i = 0; i < m_tlos.size(); i++)
            {
                TLOHandle tloHandle = m_tlos.get(i);
                getTLOMap().put(tloHandle.getName(), tloHandle);
            }
        }
    }

    /**
     * Adds a TLO.
     */
    public void addTLO(TLOHandle tloHandle)
    {
        if (m_tlos == null)
        {
            m_tlos = new ArrayList<TLOHandle>();
        }
        m_tlos.add(tloHandle);
        // The list and the name map are both updated so that getTLO finds the new handle.
        getTLOMap().put(tloHandle.getName(), tloHandle);
    }

    /**
     * {@inheritDoc}
     */
    public List<TLOHandle> getTLOs()
    {
        // Callers always get a fresh copy, never the internal list, and an empty list when none
        // are set.
        if (m_tlos == null)
        {
            m_tlos = new ArrayList<TLOHandle>();
        }
        List<TLOHandle> tloHandles = new ArrayList<TLOHandle>(m_tlos.size());
        tloHandles.addAll(m_tlos);
        return tloHandles;
    }

    /**
     * Returns the type name of an application.
     */
    public String getType()
    {
        return "APP";
    }

    public String getComponentId()
    {
        return m_componentId;
    }

    public String getComponentVersion()
    {
        return this.m_componentVersion;
    }

    public void setComponentId(String componentId)
    {
        m_componentId = componentId;
    }

    public void setComponentVersion(String componentVersion)
    {
        m_componentVersion = componentVersion;
    }

    /**
     * {@inheritDoc}
     */
    public TLOHandle getTLO(String name)
    {
        TLOHandle m_tloHandle = null;

        if (getTLOMap() != null)
        {
            // Lookup by TLO name; returns null when the name is unknown.
            m_tloHandle = getTLOMap().get(name);
        }

        return m_tloHandle;
    }

    /**
     * @see Object#clone()
     */
    public Object clone()
    {
        // Deep copy by serializing and reading back, so every field must be serializable. The UUID
        // carries over to the copy. The context class loader lets application classes resolve.
        byte[] _buff = IOUtil.writeObject2ByteArray(this);
        return IOUtil.readObjectFromByteArray(_buff, Thread.currentThread().getContextClassLoader());
    }

    /**
     * {@inheritDoc}
     */
    public byte[] getDescriptor()
    {
        // Requires a descriptor of type ApplicationDescriptorImpl. A null or other implementation
        // fails here.
        return ((ApplicationDescriptorImpl) m_descriptor).getAppInfo();
    }

    /**
     * Returns the application descriptor.
     * 
     * @return the application descriptor.
     */
    public ApplicationDescriptor getRuntimeDescriptor()
    {
        return m_descriptor;
    }

    /**
     * Set the application descriptor
     * 
     * @param descriptor the application descriptor.
     */
    public void setDescriptor(ApplicationDescriptor descriptor)
    {
        m_descriptor = descriptor;
    }

    /**
     * {@inheritDoc}
     */
    public String getTitle()
    {
        return m_title;
    }

    /**
     * Sets the application title.
     * 
     * @param title
     */
    public void setTitle(String title)
    {
        this.m_title = title;
    }

    /**
     * Checks if the status is in progress.
     * 
     * @return true if the status is in progress otherwise false.
     */
    public boolean isInProgress()
    {
        // Requires a status to be set, since a null status throws. The match is an exact,
        // case-sensitive comparison with the enum name.
        if (getStatus().compareTo(ApplicationStatusType.IN_PROGRESS.name()) == 0)
        {
            return true;
        }

        return false;
    }

    /**
     * Checks if the status is published.
     * 
     * @return true if the status is published otherwise false.
     */
    public boolean isPublished()
    {
        // Same rule as isInProgress. The status must equal the PUBLISHED name exactly.
        if (getStatus().compareTo(ApplicationStatusType.PUBLISHED.name()) == 0)
        {
            return true;
        }
        return false;
    }
}
