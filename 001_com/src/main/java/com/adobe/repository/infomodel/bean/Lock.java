/*
 * Holds one lock as a serializable bean: the locked resource's Id, owner ids, a type, a depth, a
 * token, an expiry and two timestamps, each stored and returned as given with no checks.
 * isProjected answers from the RepositoryLoadProfile in loadProfile, which is PROJECT_ALL unless
 * setRepositoryLoadProfile replaced it.
 */
package com.adobe.repository.infomodel.bean;

import com.adobe.repository.RepositoryLoadProfile;
import com.adobe.repository.infomodel.Id;

import java.io.Serializable;
import java.util.Date;

public class Lock 
   implements Serializable
{
    /**
     * Same literal as the other beans in this package; changing it makes streams written with the
     * old value fail to deserialize with InvalidClassException.
     */
    static final long serialVersionUID = 2307110990L;
    // Used for projections
    private RepositoryLoadProfile loadProfile = 
        RepositoryLoadProfile.PROJECT_ALL;
    
    /**
     * Depth codes 2 to 4 and scope codes 10 and 11 do not overlap, so a value from one group never
     * equals a constant of the other.
     */
    public static final short DEPTH_ZERO     = 2;
    public static final short DEPTH_ONE      = 3;
    public static final short DEPTH_INFINITE = 4;

    public static final short SCOPE_SHARED     = 10;
    public static final short SCOPE_EXCLUSIVE  = 11;

    /**
     * Sentinel for expiryDate; that field is a primitive long, so a new Lock holds 0, not -1,
     * until setExpiryDate is called.
     */
    public static final int NEVER_EXPIRE = -1;

    /**
     * Replaces the profile that isProjected consults; passing null makes every later isProjected
     * call throw NullPointerException.
     */
    public void setRepositoryLoadProfile( RepositoryLoadProfile prof )
    {
        this.loadProfile = prof;
    }
    
    public boolean isProjected( int attributeId )
    {
        // The answer comes only from the profile, so setting or clearing this lock's own fields
        // never changes it.
        return this.loadProfile.isProjected( attributeId );
    }
    
    public static final int OBJECT_TYPE_LOCK = 69;
    public static final int ATTRIBUTE_RESOURCE_ID = 70;
    public static final int ATTRIBUTE_OWNER_ID = 71;
    public static final int ATTRIBUTE_OWNER_USER_ID = 72;
    public static final int ATTRIBUTE_TYPE = 73;
    public static final int ATTRIBUTE_DEPTH = 74;
    public static final int ATTRIBUTE_LOCK_TOKEN = 75;  
    public static final int ATTRIBUTE_EXPIRY_DATE = 76;

    private long oid;

    /**
     * Resource ID to which this lock is applied.
     */
    private Id resourceId;
    private String ownerId;
    private String ownerUserId;
    private short type;
    private short depth;
    private String lockToken;

    // -1 (NEVER_EXPIRE) is never expire
    private long expiryDate;

    private Date updateTime;
    private Date createTime;

    public long getOid()
    {
        return oid;
    }

    public void setOid( long oid )
    {
        this.oid = oid;
    }

    public Id getResourceId()
    {
        return resourceId;
    }

    public void setResourceId( Id resourceId )
    {
        this.resourceId = resourceId;
    }

    public String getOwnerId()
    {
        return ownerId;
    }

    public void setOwnerId( String ownerId )
    {
        this.ownerId = ownerId;
    }

    public String getOwnerUserId()
    {
        return ownerUserId;
    }

    public void setOwnerUserId( String ownerUserId )
    {
        this.ownerUserId = ownerUserId;
    }

    public short getType()
    {
        return type;
    }

    public void setType( short type )
    {
        this.type = type;
    }

    public short getDepth()
    {
        return depth;
    }

    public void setDepth( short depth )
    {
        this.depth = depth;
    }

    public String getLockToken()
    {
        return lockToken;
    }

    public void setLockToken( String lockToken )
    {
        this.lockToken = lockToken;
    }

    public long getExpiryDate()
    {
        return expiryDate;
    }

    /**
     * Any long is accepted; NEVER_EXPIRE (-1) is the value that marks a lock without expiry.
     */
    public void setExpiryDate( long expiryDate )
    {
        this.expiryDate = expiryDate;
    }

    public Date getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateTime( Date updateTime )
    {
        this.updateTime = updateTime;
    }

    public Date getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime( Date createTime )
    {
        this.createTime = createTime;
    }
}
