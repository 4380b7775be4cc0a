package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Names a participant by one of: queue id, user canonical name, group canonical name, specified
 * user id or generic user string. Each setter for one of these clears the others, so the last one
 * set wins. populate sets the queue id and user id together without clearing.
 */
public class ParticipantInfo implements Serializable
{

    private long m_queueID ;
    private String groupCannonicalName;
    private String userCannonicalName;    
    private String domainName;
    private String specifiedUserId;
    private String genericUserString;
    private boolean isRandomGroupUser;
    private String commonName;

    private static final long serialVersionUID = 3770513339557384598L;

    private String m_principalId;
    
    /**
     * Cached hash, where 0 means not yet computed. It is transient, so it is recomputed after
     * deserialization. The identity setters and populate reset it to 0.
     */
    private transient int m_hashCode;
    
    /**
     * The toString() method.
     * 
     * @return String
     */
    @Override
    public String toString()
    {
        StringBuffer _outString = new StringBuffer();
        _outString.append("\nQueueId: " + m_queueID );
        _outString.append("\nDomainName: " + domainName);
        _outString.append("\nUserCanonicalName: " + userCannonicalName );
        _outString.append("\nGroupCanonicalName: " + groupCannonicalName );
        _outString.append("\nSpecified User Id:" + specifiedUserId );
        _outString.append("\nGeneric Search String: " + genericUserString );
        return _outString.toString();
    }
    
    /**
     * default constructor. This constructor automatically sets the m_queueId to "0"
     */
    public ParticipantInfo()
    {
    	m_queueID = 0 ;
        groupCannonicalName = null ;
        userCannonicalName = null ;
        // The domain starts empty rather than null. hashCode treats null and empty alike, so user
        // "bob" with either domain hashes as "bob".
        domainName = "";
        specifiedUserId = null ;
        genericUserString = null ;
        m_principalId = null;
        commonName = null;
    }
    
    
    /**
     * returns the queueID (For INTERNAL USE of TASKMANAGER ONLY)
     * @return long queueID
     */
    public long getQueueID()
    {
        return m_queueID;
    }
    /**
     * sets the queueID (For INTERNAL USE of TASKMANAGER ONLY). This method will do the necessary object clean up 
     * (by nulling actual information) based on the queueID being set.
     * @param queueID long - the queueID
     */
    public void setQueueID( long queueID )
    {
    	// A queue id replaces the name-based identity. Domain, principal id and common name are
    	// kept.
    	this.groupCannonicalName = null;
    	this.userCannonicalName = null ;
    	this.specifiedUserId = null ;
    	this.genericUserString = null ;
    	m_hashCode = 0;
        this.m_queueID = queueID;
        
    }
    /**
     * If groupCannonicalName is defined, checks if
     * a user should be randomly picked from the given group. [INTERNAL]
     * @return boolean true if the user should be randomly picked from groupCannonicalName
     * 
     */
    public boolean isRandomGroupUser()
    {
        return isRandomGroupUser;
    }
    /**
     * if the user should be a user from groupCannonicalName, this setter denotes whether the user should be selected 
     * randomly from the group. [INTERNAL]
     * @param randomGroupUser boolean
     */
    public void setRandomGroupUser( boolean randomGroupUser )
    {
        this.isRandomGroupUser = randomGroupUser;
    }
    /**
     * @return String returns the group canonical name
     */
    public String getGroupCannonicalName()
    {
        return groupCannonicalName;
    }
    /**
     * sets the group canonical name.
     * @param groupCannonicalName String
     */
    public void setGroupCannonicalName( String groupCannonicalName )
    {
    	// The queue id is reset to 0 so that equals and hashCode fall through to the group name.
    	m_queueID = 0;
    	this.userCannonicalName = null ;
    	this.specifiedUserId = null ;
    	this.genericUserString = null ;
    	m_hashCode = 0;
        this.groupCannonicalName = groupCannonicalName;
    }
    /**
     * gets the canonical user name
     * @return String
     */
    public String getUserCannonicalName()
    {
        return userCannonicalName;
    }
    /**
     * sets the canonical user name. This method will do the necessary object clean up (by nulling
     * actual information) based on the canonical name being set.
     * @param userCannonicalName String 
     */
    public void setUserCannonicalName( String userCannonicalName )
    {
    	m_queueID = 0;
    	this.groupCannonicalName = null ;
    	this.specifiedUserId = null ;
    	this.genericUserString = null ;
    	m_hashCode = 0;
        this.userCannonicalName = userCannonicalName;
    }
    
    /**
     * gets the domain name
     * @return String    
     */
    public String getDomainName()
    {
        return domainName;
    }
    /**
     * Sets the domain name
     * @param domainName String
     */
    public void setDomainName( String domainName )
    {
        m_hashCode = 0;
        this.domainName = domainName;
    }

	/**
	 * getSpecifiedUserId()
	 * @return String	 
	 */
	public String getSpecifiedUserId()
	{
		return specifiedUserId;
	}

	/**
	 * setSpecifiedUserId()
	 * @param specifiedUserId String the specifiedUserId to set
	 */
	public void setSpecifiedUserId(String specifiedUserId)
	{
		m_queueID = 0;
    	this.groupCannonicalName = null ;
    	this.userCannonicalName = null ;
    	this.genericUserString = null ;
    	m_hashCode = 0;
		this.specifiedUserId = specifiedUserId;
	}

	/**
	 * getGenericUserString()
	 * @return String	 
	 */
	public String getGenericUserString()
	{
		return genericUserString;
	}

	/**
	 * setGenericUserString()
	 * @param genericUserString String the genericUserString to set
	 */
	public void setGenericUserString(String genericUserString)
	{
		m_queueID = 0;
    	this.groupCannonicalName = null ;
    	this.userCannonicalName = null ;
    	this.specifiedUserId = null ;
    	m_hashCode = 0;
		this.genericUserString = genericUserString;
	}

	/**
     * Get for common name
     * @return String common name of Participant
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public String getCommonName()
    {
        return commonName;
    }

    /**
     * Set for common name
     * @param commonName String common name of Participant
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public void setCommonName(String commonName)
    {
        this.commonName = commonName;
    }

    /**
     * Get principalId for participant
     *
     * @return String
     */
    public String principalId()
    {
        // Falls back to the specified user id when no principal id was populated.
        return m_principalId == null ? specifiedUserId : m_principalId;
    }
    
    /**
     * @param aUserId
     * @param aPrincipalId
     * @param aQueueId
     * @param aCommonName
     */
    public void populate(String aUserId, String aPrincipalId, long aQueueId, String aCommonName)
    {
       // This does not clear canonical names or the generic string. Because the queue id is
       // checked first, a positive aQueueId decides equality and hash.
       this.m_principalId = aPrincipalId;
       this.specifiedUserId = aUserId;
       this.m_queueID = aQueueId;
       this.commonName = aCommonName;
       m_hashCode = 0;
    }
    

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode()
    {
      //defer
      generateHashCode();
      return m_hashCode;
    }

    /**
     * Precedence is: queue id above 0, then user name plus domain, then group name plus domain,
     * then generic string, then principal id, then specified user id. For example, queue 42 hashes
     * as "42".hashCode(). Any change to this order must be mirrored in equals.
     */
    private void generateHashCode()
    {
        if(m_hashCode != 0)
            return;
        
        // A queue id of 0 or less counts as absent.
        if(m_queueID > 0)
            m_hashCode = Long.toString(m_queueID).hashCode();
        else if(userCannonicalName != null)
            m_hashCode = (userCannonicalName + (domainName == null ?  "" : domainName )).hashCode();
        else if( groupCannonicalName != null)
            m_hashCode = (groupCannonicalName + (domainName == null ? "" : domainName)).hashCode();
        else if(genericUserString != null)
            m_hashCode = genericUserString.hashCode();
        else if(m_principalId != null)
            m_hashCode = m_principalId.hashCode();
        else if (specifiedUserId != null)
            m_hashCode = specifiedUserId.hashCode();
        else
            m_hashCode = 0;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        // Equality uses the highest-priority field set on this object and compares it with the
        // same kind of field on the other object. For principal id, the other object's
        // principalId() may fall back to its specified user id.
        if(obj instanceof ParticipantInfo)
        {
            ParticipantInfo _info = (ParticipantInfo)obj;
            
            if(this.m_queueID > 0)
                return this.m_queueID == _info.getQueueID();
            else if(userCannonicalName != null)
                return userCannonicalName.equals(_info.getUserCannonicalName()) && 
                    TextUtil.equals(domainName, _info.getDomainName());
            else if(groupCannonicalName != null)
                return groupCannonicalName.equals(_info.getGroupCannonicalName()) && 
                    TextUtil.equals(domainName, _info.getDomainName());
            else if(genericUserString != null)
                return genericUserString.equals(_info.getGenericUserString());
            else if(m_principalId != null)
                return m_principalId.equals(_info.principalId());
            else if(specifiedUserId != null)
                return specifiedUserId.equals(_info.getSpecifiedUserId());
            else
                return false;
            
        }
        else
            return super.equals(obj);
        
    }
    
   
}
