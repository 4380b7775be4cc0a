/*
 * Holds one user queue's data as a plain value object behind the UserQueue interface. Every getter
 * returns the field that the eight-argument constructor or the matching setter last stored, with
 * no checks or conversion. Setters for ID, owner, default flag, times and common name exist only
 * on this class, so callers that hold only a UserQueue can change just the description and title.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import java.util.Date;

public class UserQueueVO implements UserQueue{

    /*
     * ID of this user queue.
     */
    private long m_queueId = 0;

    /**
     * Description of this user-queue
     */
    private String m_description = null;

    /**
     * Title for this user-queue
     */
    private String m_title = null;

    /**
     * Creator
     */
    private String m_owner = null;

    /**
     * Date of creation of queue.
     */
    private Date m_createTime = null;

    /**
     * Last updated date of queue.
     */
    private Date m_updateTime = null;

    /**
     * Indicates if this queue is the user's default queue.
     */
    private boolean m_defaultQueue;

    /**
     * Common name of the owner of the queue.
     */
    private String m_commonName;

    /**
     * ID used for serialization.
     */
    private static final long serialVersionUID = 8303533823698144175L;

    /**
     * Default constructor for this class.
     */
    public UserQueueVO()
    {
        // A queue built this way keeps the field defaults until setters fill it: ID 0, null text
        // and dates, and not the user's default queue.
        super();
    }


    /**
     * Stores all eight values as given, with no null or range checks; the Date arguments are kept
     * by reference, so later changes to those Date objects show through the getters.
     */
    public UserQueueVO(long aId, String aDescription, String aTitle, String aOwner, Date createTime, Date updateTime, boolean defaultQueue, String aCommonName)
    {
       m_queueId = aId;
       m_description = aDescription;
       m_title = aTitle;
       m_owner = aOwner;
       m_createTime = createTime;
       m_updateTime = updateTime;
       m_defaultQueue = defaultQueue;
       m_commonName = aCommonName;
    }

    public long getId()
    {
        return m_queueId;
    }

    /**
     * Not declared in UserQueue, so only code holding the concrete class can change the ID.
     */
    public void setId(long aId)
    {
        m_queueId = aId;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String aDescription)
    {
        m_description = aDescription;
    }

    public String getTitle()
    {
        return m_title;
    }

    public void setTitle(String aTitle)
    {
        m_title = aTitle;
    }

    public String getOwner()
    {
        return m_owner;
    }

    public void setOwner(String aOwner)
    {
        m_owner = aOwner;                
    }

    public boolean isDefaultQueueForUser()
    {
        return m_defaultQueue;
    }

    public void setDefaultQueueForUser(boolean aDefaultQueue)
    {
        m_defaultQueue = aDefaultQueue;
    }

    public Date getCreateTime()
    {
        return m_createTime;
    }

    public void setCreateTime(Date aCreateTime)
    {
        m_createTime = aCreateTime;
    }

    /**
     * Nothing here ties this value to the create time; it is whatever the constructor or
     * setUpdatedTime last stored, possibly null.
     */
    public Date getUpdatedTime()
    {
        return m_updateTime;
    }

    public void setUpdatedTime(Date aUpdateTime)
    {
        m_updateTime = aUpdateTime;
    }

    public void setCommonName(String aCommonName)
    {
        m_commonName = aCommonName;
    }

    /**
     * Returns the owner's common name, which is set separately from the owner ID in getOwner and
     * is not derived from it.
     */
    public String getCommonName()
    {
        return m_commonName;
    }
}
