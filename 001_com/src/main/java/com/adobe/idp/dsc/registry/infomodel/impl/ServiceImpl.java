/*
 * Holds registry metadata for one service: id, category, state, head major and minor version (both
 * -1 until set), create and update times, and two security flags, with security enabled by
 * default. Each field has a plain getter and setter except the UUID, which is generated on first
 * read and can be assigned only while still unset. Copies are made by a serialization round trip,
 * so clone relies on every field being serializable.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.Service;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.idp.dsc.util.UUIDGenerator;

import java.io.Serializable;
import java.util.Date;

public class ServiceImpl implements Service, Serializable, Cloneable
{
    static final long serialVersionUID = -4539960884984854415L;

    /**
     * @see Service
     */
    protected String m_uuid;

    /**
     * @see Service
     */
    protected String m_id;
    
    /**
     * @see Service
     */
    protected int m_state;

    /**
     * @see Service
     */
    protected int m_headMajorVersion = -1;
    
    /**
     * @see Service
     */
    protected int m_headMinorVersion = -1;
    
    /**
     * @see Service
     */
    protected String m_categoryId;
    
    /**
     * @see Service
     */
    protected Date m_updateTime;

    /**
     * @see Service
     */
    protected Date m_createTime;
    
    /**
     * @see Service
     */
    protected boolean m_anonymousOveride;

    /**
     * @see Service
     */
    protected boolean m_securityEnabled = true;
    
    public void setCategoryId(String aId)
    {
        m_categoryId = aId;
    }

    /**
     * @see Service#getCategoryId()
     */
    public String getCategoryId()
    {
        return m_categoryId;
    }

    public void setId(String aId)
    {
        m_id = aId;
    }

    /**
     * @see Service#getId()
     */
    public String getId()
    {
        return m_id;
    }

    public void setState(int aState)
    {
        m_state = aState;
    }
    
    /**
     * @see Service#getState()
     */
    public int getState()
    {
        return m_state;
    }

    public void setHeadMajorVersion(int aVersion)
    {
        m_headMajorVersion = aVersion;
    }

    /**
     * @see Service#getHeadMajorVersion()
     */
    public int getHeadMajorVersion()
    {
        return m_headMajorVersion;
    }

    public void setHeadMinorVersion(int aVersion)
    {
        m_headMinorVersion = aVersion;
    }

    /**
     * @see Service#getHeadMinorVersion()
     */
    public int getHeadMinorVersion()
    {
        return m_headMinorVersion;
    }
    
    /**
     * @see Service#getUuid()
     */
    public String getUuid()
    {
        // The first read creates and caches a UUID from UUIDGenerator, so later reads return the
        // same value and the object has an identity even before it is stored.
        if (m_uuid == null)
        {
            m_uuid = new UUIDGenerator().nextUUID();
        }            
        return m_uuid;
    }
    
    /**
     * For reconstitution by a persistence formatter. N.b. if a PK has been
     * assigned, assignment is ignored.
     */
    public void setUuid(String aUuid)
    {
        // Assignment works only while no UUID exists; once getUuid has run or a value was set,
        // later calls are silently ignored, so a stored UUID takes effect only if set before
        // anything reads it.
        if (m_uuid == null)
        {
            m_uuid = aUuid;    
        }        
    }

    /**
     * @see Service#getAnonymousOveride()
     */
    public boolean getAnonymousOveride()
    {
        return m_anonymousOveride;
    }

    public void setAnonymousOveride(boolean aAnonymousOveride)
    {
        m_anonymousOveride = aAnonymousOveride;        
    }
    
    /**
     * @see Service#getSecurityEnabled()
     */
    public boolean getSecurityEnabled()
    {
        return m_securityEnabled;
    }

    public void setSecurityEnabled(boolean aSecurityEnabled)
    {
        m_securityEnabled = aSecurityEnabled;        
    }    

    public void setUpdateTime(Date aTime)
    {
        m_updateTime = aTime;
    }
    
    /**
     * @see Service#getUpdateTime()
     */
    public Date getUpdateTime()
    {
        return m_updateTime;
    }

    public void setCreateTime(Date aCreateTime)
    {
        m_createTime = aCreateTime;
    }

    /**
     * @see Service#getCreateTime()
     */
    public Date getCreateTime()
    {
        return m_createTime;
    }
    
    /**
     * @see Object#clone()
     */
    public Object clone()
    {
        // Serializes this object into a byte array and reads it back, so the clone is built from
        // the serialized form, uuid included; a uuid still null stays null in the copy.
        byte[] _buff = IOUtil.writeObject2ByteArray(this);
        return IOUtil.readObjectFromByteArray(_buff);
    }        
}
