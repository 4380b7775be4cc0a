/*
 * Holds a relation whose target is named by path rather than by Id, as a serializable bean: an id
 * string, a relation type, the target path and a second path field, an expiry time, the source
 * object's Id and two timestamps. Setters store values as given. isProjected answers from the
 * RepositoryLoadProfile, PROJECT_ALL by default, and each ATTRIBUTE_* constant sits beside the
 * field it names.
 */
package com.adobe.repository.infomodel.bean;

import com.adobe.livecycle.SinceLC;
import com.adobe.repository.RepositoryLoadProfile;
import com.adobe.repository.infomodel.Id;

import java.io.Serializable;
import java.util.Date;

public class PendingRelation 
   implements Serializable
{    
    /**
     * Same literal as the other beans here; changing it breaks deserializing data written with the
     * old value.
     */
    static final long serialVersionUID = 2307110990L;
    // Used for projections
    private RepositoryLoadProfile loadProfile = RepositoryLoadProfile.PROJECT_ALL;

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

    public static final int OBJECT_TYPE_PENDINGRELATION = 59;

    public static final int ATTRIBUTE_ID_STRING = 60;
    private String idString;

    /** 
     * @since 10.0.0
     */
    @SinceLC("10.0.0")
    public static final int ATTRIBUTE_TYPE = 80; 
    /**
     * A primitive int, so 0 until setType is called, which matches neither
     * Relation.TYPE_DEPENDANT_OF (3) nor Relation.TYPE_MEMBER_OF (5).
     */
    private int type;
    
    public static final int ATTRIBUTE_TARGET_PATH = 61;
    private String targetPath;

    public static final int ATTRIBUTE_TARGET_PATH_UPPER = 79;
    /**
     * Stored independently of targetPath: setTargetPath does not touch it, so a caller changing
     * the path must set both fields.
     */
    private String targetPathUpper;

    /**
     * expiry is a primitive long, so it is 0 until set; the factory's newPendingRelation(Id) sets
     * it to 1.
     */
    public static final int ATTRIBUTE_EXPIRY = 62;
    // expiry time in milliseconds since 1970
    private long expiry;

    public static final int ATTRIBUTE_SOURCE_OBJECT_ID = 63;
    private Id sourceObjectId;

    private Date updateTime;
    private Date createTime;

    public String getIdString() 
    {
        return idString;
    }

    public void setIdString( String id )
    {
        idString = id;
    }


    /** 
     * @since 10.0.0
     */
    @SinceLC("10.0.0")
    public int getType()
    {
        return this.type;
    }
    

    /**
     * Set the pending relation type
     * @param type - valid values are    Relation.TYPE_DEPENDANT_OF or
     *                                   Relation.TYPE_MEMBER_OF
     */
    public void setType( int type )
    {
        // Any int is stored; nothing in this setter compares it with the two Relation type
        // constants named above.
        this.type = type;
    }
    
    public String getTargetPath()
    {
        return targetPath;
    }

    public void setTargetPath( String targetPath )
    {
        this.targetPath = targetPath;
    }

    public String getTargetPathUpper()
    {
        return targetPathUpper;
    }

    public void setTargetPathUpper( String targetPathUpper ) 
    {
        this.targetPathUpper = targetPathUpper;
    }
    
    public long getExpiry()
    {
        return expiry;
    }

    public void setExpiry( long expiry )
    {
        this.expiry = expiry;
    }

    public Id getSourceObjectId()
    {
        return sourceObjectId;
    }

    public void setSourceObjectId( Id sourceObjectId )
    {
        this.sourceObjectId = sourceObjectId;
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
