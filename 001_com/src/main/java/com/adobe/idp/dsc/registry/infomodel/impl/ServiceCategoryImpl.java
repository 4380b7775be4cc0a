package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.ServiceCategory;
import com.adobe.idp.dsc.util.IOUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * The <code>ServiceCategoryImpl</code> class is an implementation of the
 * <code>ServiceCategory</code> interface as defined in the <b>Component
 * Registry service</b>.
 * 
 */
public class ServiceCategoryImpl
    implements
        ServiceCategory,
        Serializable,
        Cloneable
{
    static final long serialVersionUID = -665511392528854053L;

	/**	Entry objectId. */
    protected long m_oid;

    /**	Service category id. */
    protected String m_id;

    /**	Service category description. */
    protected String m_description;
    
    /** Time the entry is updated.*/    
    protected Date m_updateTime;
    
    /** Time the entry is created.*/
    protected Date m_createTime;

    /**
     * Sets entry oid.
     * 
     * @param aOid Entry oid.
     */
    public void setOid(long aOid)
    {
        m_oid = aOid;
    }

    /**
     * Gets entry oid.
     * 
     * @return Entry oid.
     */
    public long getOid()
    {
        return m_oid;
    }

    /**
     * Sets service category id.
     * 
     * @param aId Service category id.
     */
    public void setId(String aId)
    {
        m_id = aId;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public String getId()
    {
        return m_id;
    }

    /**
     * Sets service category description.
     * 
     * @param aDescription The service category description.
     */
    public void setDescription(String aDescription)
    {
        m_description = aDescription;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public String getDescription()
    {
        return m_description;
    }

    /**
     * Sets service category update time.
     * 
     * @param aTime Service category update time.
     */
    public void setUpdateTime(Date aTime)
    {
        this.m_updateTime = aTime;
    }
    
    /**
     * {@inheritDoc}
     */
    public Date getUpdateTime()
    {
        return m_updateTime;
    }
    
    /**
     * <p>
     * Sets service category's create time. 
     *</p>
     *
     * @param aCreateTime Service category's create time.
     */
    public void setCreateTime(Date aCreateTime)
    {
    	m_createTime = aCreateTime;
    }
    
    /**
     * {@inheritDoc}
     */ 
    public Date getCreateTime()
    {
        return m_createTime;
    }

    /**
     * Clones the category through a serialization round trip.
     *
     * @return cloned instance of the service category
     */
    public Object clone()
    {
    	byte [] _buff = IOUtil.writeObject2ByteArray(this);
    	return IOUtil.readObjectFromByteArray(_buff);
    }
}
