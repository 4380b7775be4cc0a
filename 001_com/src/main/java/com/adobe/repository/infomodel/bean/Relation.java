/*
 * Holds one directed relation as a serializable bean: a source and a target object Id, an int
 * type, a flag for tracking the target's head, a numeric oid and two timestamps, each kept exactly
 * as set. isProjected delegates attribute-id questions to the RepositoryLoadProfile, PROJECT_ALL
 * by default. TYPE_DEPENDANT_OF and TYPE_MEMBER_OF are the codes that PendingRelation.setType's
 * documentation lists as its valid values.
 */
package com.adobe.repository.infomodel.bean;

import com.adobe.repository.RepositoryLoadProfile;
import com.adobe.repository.infomodel.Id;

import java.io.Serializable;
import java.util.Date;

public class Relation
    implements Serializable
{
    static final long serialVersionUID = 2307110990L;
    // Used for projections
    private RepositoryLoadProfile loadProfile = RepositoryLoadProfile.PROJECT_ALL;

    /**
     * The type field is a plain int, so a new Relation holds 0, matching neither code, until
     * setType; the factory's three-argument newRelation sets it from its argument.
     */
    public static final int TYPE_DEPENDANT_OF = 3;
    public static final int TYPE_MEMBER_OF = 5;

    public static final int OBJECT_TYPE_RELATION = 16;

    public static final int ATTRIBUTE_TYPE = 17;
    public static final int ATTRIBUTE_TRACK_TARGET_HEAD = 18;
    public static final int ATTRIBUTE_SOURCE_OBJECT_ID = 19;
    public static final int ATTRIBUTE_TARGET_OBJECT_ID = 20;

    /**
     * 0 until setOid is called, since a primitive long has no unset state.
     */
    private long oid;
    private int type;
    // if true then track target head
    private boolean trackTargetHead;

    private Id sourceObjectId;
    private Id targetObjectId;

    private Date updateTime;
    private Date createTime;

    /**
     * Null here makes every later isProjected call throw NullPointerException.
     */
    public void setRepositoryLoadProfile( RepositoryLoadProfile prof )
    {
        this.loadProfile = prof;
    }
    
    public boolean isProjected( int attributeId )
    {
        return this.loadProfile.isProjected( attributeId );
    }
    
    
    public long getOid()
    {
        return oid;
    }

    public void setOid( long oid )
    {
        this.oid = oid;
    }

    public int getType()
    {
        return type;
    }

    public void setType( int type )
    {
        this.type = type;
    }

    /**
     * False unless setTrackTargetHead(true) was called; the factory's newRelation(Id, Id, int)
     * also sets false explicitly.
     */
    public boolean getTrackTargetHead()
    {
        return trackTargetHead;
    }

    public void setTrackTargetHead( boolean trackTargetHead )
    {
        this.trackTargetHead = trackTargetHead;
    }

    public Id getSourceObjectId()
    {
        return sourceObjectId;
    }

    public void setSourceObjectId( Id sourceObjectId )
    {
        this.sourceObjectId = sourceObjectId;
    }

    public Id getTargetObjectId()
    {
        return targetObjectId;
    }

    public void setTargetObjectId( Id targetObjectId )
    {
        this.targetObjectId = targetObjectId;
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
