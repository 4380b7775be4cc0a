package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.AssetConfiguration;
import com.adobe.idp.applicationmanager.application.AssetReference;
import com.adobe.idp.applicationmanager.application.TLOConfiguration;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.idp.dsc.util.UUIDGenerator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Configuration of a TLO, holding its secondary contents and references.
 */
public class TLOConfigurationImpl extends AssetConfigurationImpl implements
		TLOConfiguration, Serializable, Cloneable {

	/**
	 * Fixed so that bytes written by clone(), and serialized forms written earlier, read back into
	 * this class; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1512842044102199335L;

	/**
	 * Secondary contents
	 */
	private Map<String, AssetConfiguration> m_contentMap;

	/**
	 * Near references
	 */
	private Map<String, AssetReference> m_nearReferenceMap;

	/**
	 * Far references
	 */
	private Map<String, AssetReference> m_farReferenceMap;

	private String m_status = null;

    private Date m_createTime;

    private Date m_updateTime;


    private String m_lockedByUser;


    private String m_description;


    private int m_state;


    private String m_uuid;


   /**
    * Implementation id of this TLO instance
    */
   private String m_implementationId;

   private boolean m_isSecondaryContentModified;
   private boolean m_areReferencesModified;
   /* Name of the handler used for this TLO */
   private String m_usedHandlerName;
   
   /**
    * This fields indicates whether current TLO Configuration has 
    * the deploymentId set to it. 
    */
   private boolean m_hasDeploymentId = false;

   /**
    * This fields indicates whether current TLO Configuration has had
    * it's deployment Id removed. 
    */   
   private boolean m_DeploymentIdRemoved = false;   
   
    /**
     * @param applicationName - name of the application
     * @param majorVersion - major version
     * @param minorVersion - minor version
     */
    public TLOConfigurationImpl(String applicationName, int majorVersion, int minorVersion) {
    	// Name and versions are held by the superclass; every other field starts unset, with state
    	// 0 and both deployment-id flags false.
    	super(applicationName, majorVersion, minorVersion);
    }

	public String getStatus () {
		return m_status;
	}
	
	public void setStatus(String status) {
		m_status = status;
	}

    public Date getCreateTime()
    {
        return m_createTime;
    }

    public void setCreateTime(Date date)
    {
        m_createTime = date;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String description)
    {
        m_description = description;
    }


    public String getLockedByUser()
    {
        return m_lockedByUser;
    }


    public void setLockedByUser(String user)
    {
        m_lockedByUser = user;
    }


    /**
     * @return the state
     */
    public int getState() {
        return m_state;
    }


    /**
     * @param state the state to set
     */
    public void setState(int state) {
        m_state = state;
    }


    /**
     * @return the updateTime
     */
    public Date getUpdateTime()
    {
        return m_updateTime;
    }


    /**
     * @param date - the updateTime to set
     */
    public void setUpdateTime(Date date)
    {
        m_updateTime = date;
    }

    public boolean isLocked() {
        // A lock exists exactly when TextUtil.isEmpty rejects the user name, so unlocking means
        // storing a value it counts as empty.
        return (TextUtil.isEmpty(m_lockedByUser) ? false : true);
    }

    public boolean isDeployed() {
        boolean isDeployed = false;
        // Only state 2 counts as deployed; isActive tests 3 and isUnDeployed tests 5, so at most
        // one of the three is true at a time.
        if (getState() == 2)
        {

        	isDeployed = true;
        }

        return isDeployed;
    }

    public boolean isUnDeployed() {
        boolean isUnDeployed = false;
        if (getState() == 5) {
            isUnDeployed = true;
        }

        return isUnDeployed;
    }

    public String getUuid() {
        // Reading the id creates one when none is set, so this getter changes state, and the same
        // id is returned afterwards until setUuid replaces it. Setting null makes the next read
        // generate a fresh id.
        if (m_uuid == null) {
            m_uuid = (new UUIDGenerator()).nextUUID();
        }

        return m_uuid;
    }

    public void setUuid(String uuid) {
        m_uuid = uuid;
    }

    /**
     * Copy through a serialization round trip, so the maps and their entries are deep-copied;
     * every stored configuration and reference must be Serializable. The context class loader
     * resolves classes while reading back. If no id was read before cloning, original and copy
     * each generate a different one later.
     */
    public Object clone() {
    	// Make a serializable copy and deserialize it to generate the copy
		byte[] _buff = IOUtil.writeObject2ByteArray(this);
		return IOUtil.readObjectFromByteArray(_buff, Thread.currentThread()
				.getContextClassLoader());
    }

    public boolean isActive() {
        boolean isActive = false;
        if (getState() == 3) {
            isActive = true;
        }
        
        return isActive;
    }


    /**
     * @return the implementation id
     */
    public String getTLOImplementationId() {
        return m_implementationId;
    }

    /**
     * @param id the implementation id
     */
    public void setTLOImplementationId(String id) {
        m_implementationId = id;
    }

	/**
	 * Get the map of secondary contents
	 */
	private Map<String, AssetConfiguration> getContentMap () {
		// Maps are created on first use and may still be null on a fresh instance, so read them
		// only through these accessors.
		if (m_contentMap == null) {
			m_contentMap = new HashMap<String, AssetConfiguration>();
		}
		return m_contentMap;
	}

	public AssetConfiguration getSecondaryContent(String contentName) {
		// Returns null for a name that was never added.
		return getContentMap().get(contentName);
	}

	/**
	 * Builds a new list on every call, so editing it leaves the map untouched; order follows the
	 * hash map, not insertion.
	 */
	public List<AssetConfiguration> getSecondaryContents() {
		List<AssetConfiguration> m_contents = null;
		if (m_contents == null) {
			m_contents = new ArrayList<AssetConfiguration>();
		}
		Collection<AssetConfiguration> secondaryConfigs = getContentMap().values();
		m_contents.addAll(secondaryConfigs);
		return m_contents;
	}

	/**
	 * Adds the given contents to the map of secondary contents, keyed by name.
	 */
	public void setSecondaryContents(List<AssetConfiguration> contents) {
		// A null or empty list is ignored. Existing entries are kept, and an entry whose name is
		// already present replaces the older one.
		if (contents != null && !contents.isEmpty()) {
			for (int i=0; i < contents.size(); i++) {
				AssetConfiguration assetConfig = contents.get(i);
				getContentMap().put(assetConfig.getName(), assetConfig);
			}
		}
	}

	/**
	 * Get the map of near references
	 */
	private Map<String, AssetReference> getNearReferenceMap () {
		if (m_nearReferenceMap == null) {
			m_nearReferenceMap = new HashMap<String, AssetReference>();
		}
		return m_nearReferenceMap;	
	}
	
	/**
	 * Get the map of far references
	 */
	private Map<String, AssetReference> getFarReferenceMap () {
		if (m_farReferenceMap == null) {
			m_farReferenceMap = new HashMap<String, AssetReference>();
		}
		return m_farReferenceMap;	

	}
	
	/**
	 * Each reference is inserted in the map of near references if
	 * <code>isNear()</code> returns <code>true</code>, otherwise
	 * it is inserted in the map of far references.
	 */
	public void setReferences (List<AssetReference> references) {
		// A null list throws NullPointerException. Routing uses isNear() at insertion time, so one
		// name can sit in both maps if it is added once as near and once as far.
		for (int i=0; i < references.size(); i++) {
			AssetReference reference = references.get(i);
			if (reference.isNear()) {
				getNearReferenceMap().put(reference.getName(), reference);
			}
			else {
				getFarReferenceMap().put(reference.getName(), reference);
			}
		}
	}

	/**
	 * Returns all the references. A new list is created by adding the entries
	 * from nearReferences and farReferences configurations lists.
	 */
	public List<AssetReference> getAllReferences () {
		// Near references come before far ones; order within each group follows the hash map.
		List<AssetReference> references = new ArrayList<AssetReference>();
		references.addAll(getNearReferences());
		references.addAll(getFarReferences());
		return references;
	}

	/**
	 * @return near references
	 */
	public List<AssetReference> getNearReferences () {
		Collection<AssetReference> _nearRefs = getNearReferenceMap().values();
		List<AssetReference> nearReferences = new ArrayList<AssetReference>();
		nearReferences.addAll(_nearRefs);
		return nearReferences;
	}
	
	/**
	 * @param referenceName
	 * @return AssetReference with name=referenceName from the near references
	 * map
	 */
	public AssetReference getNearReference (String referenceName) {
		return getNearReferenceMap().get(referenceName);
	}
	/**
	 * @return far references
	 */
	public List<AssetReference> getFarReferences () {
		Collection<AssetReference> _farRefs = getFarReferenceMap().values();
		List<AssetReference> farReferences = new ArrayList<AssetReference>();
		farReferences.addAll(_farRefs);
		return farReferences;
	}
	
	/**
	 * @param referenceName
	 * @return AssetReference with name=referenceName from the far references
	 * map
	 */
	public AssetReference getFarReference (String referenceName) {
		return getFarReferenceMap().get(referenceName);
	}
	
	/**
	 * Removes the reference from the nearReferences or farReferences map 
	 */
	public AssetReference removeReference (String referenceName) {
		AssetReference _removedReference = null;
		// The near map wins: when a name is in both maps, one call removes only the near entry.
		// Returns null when the name is in neither.
		if (getNearReferenceMap().containsKey(referenceName)) {
			_removedReference = getNearReferenceMap().remove(referenceName);
		}
		else {
			_removedReference = getFarReferenceMap().remove(referenceName);
		}
		return _removedReference;
	}
	
	/**
	 * @see #removeReference(String)   
	 */
	public AssetReference removeReference (AssetReference reference) {
		// Looks up by name only, so whichever stored reference has that name is removed, not
		// necessarily this instance. A null argument throws NullPointerException.
		return removeReference (reference.getName());
	}

    public boolean areContentsModified()
    {
        // These flags change only through their setters; adding or removing contents or references
        // does not touch them.
        return m_isSecondaryContentModified;
    }

    public void setSecondaryContentModified(boolean isModified)
    {
        m_isSecondaryContentModified = isModified;
    }

    public boolean areReferencesModified()
    {
        return m_areReferencesModified;
    }

    public void setReferencesModified(boolean referencesModified)
    {
        m_areReferencesModified = referencesModified;
    }
    
    /**
     * @param handlerName
     */
    public void setHandlerName (String handlerName)
    {
    	m_usedHandlerName = handlerName;
    }
    
    public String getHandlerName ()
    {
    	return m_usedHandlerName;
    }

	/**
	 * @return Returns the hasDeploymentId.
	 */
	public boolean hasDeploymentId() {
		return m_hasDeploymentId;
	}

	/**
	 * @param boolHasDeployId
	 */
	public void setHasDeploymentId(boolean boolHasDeployId) {
		this.m_hasDeploymentId = boolHasDeployId;
	}

	/**
	 * @return Returns the m_DeploymentIdRemoved.
	 */
	public boolean isDeploymentIdRemoved() {
		return m_DeploymentIdRemoved;
	}

	/**
	 * @param m_DeploymentIdRemoved The m_DeploymentIdRemoved to set.
	 */
	public void setDeploymentIdRemoved(boolean m_DeploymentIdRemoved) {
		this.m_DeploymentIdRemoved = m_DeploymentIdRemoved;
	}

}
