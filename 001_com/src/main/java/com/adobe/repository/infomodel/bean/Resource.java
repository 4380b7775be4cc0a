package com.adobe.repository.infomodel.bean;

import com.adobe.livecycle.SinceLC;
import com.adobe.repository.RepositoryLoadProfile;
import com.adobe.repository.infomodel.Id;
import com.adobe.repository.infomodel.Lid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * The Resource class is a Lightweight object representing a row in the
 * RESOURCE table; The attribute type and constant declarations represent the
 * Infomodel attributes provided within this class.
 */
public class Resource implements Serializable
{

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	static final long serialVersionUID = 2307110990L;

	/**
	 * Object status codes. setObjectStatus stores any int and does not check it against this
	 * range.
	 */
	public static final int OBJECT_STATUS_UNSPECIFIED = 0;

	public static final int OBJECT_STATUS_LATEST = 1;

	public static final int OBJECT_STATUS_UPDATED = 2;

	public static final int OBJECT_STATUS_DEPRECATED = 3;

	/**
	 * Deployment status codes. Like object status, setDeploymentStatus stores any int unchecked.
	 */
	public static final int DEPLOYMENT_STATUS_UNSPECIFIED = 0;

	public static final int DEPLOYMENT_STATUS_DEPLOYED = 1;

	public static final int DEPLOYMENT_STATUS_ACTIVE = 2;

	public static final int DEPLOYMENT_STATUS_INACTIVE = 3;

	/** Retrieval Depth Constants */

	public static final short DEPTH_ZERO = 0;

	/**
	 * Object type code for this bean. setObjectType accepts any int, so nothing ties a Resource
	 * instance to this value.
	 */
	public static final int OBJECT_TYPE_RESOURCE = 31;

	/**
	 * Defaults to PROJECT_ALL. Setting null makes isProjected throw NullPointerException.
	 */
	private RepositoryLoadProfile loadProfile = RepositoryLoadProfile.PROJECT_ALL;

	public void setRepositoryLoadProfile(RepositoryLoadProfile loadProfile)
	{
		this.loadProfile = loadProfile;
	}

	/**
	 * Takes one of the ATTRIBUTE_* or RELATION_* codes below. The answer comes entirely from the
	 * current load profile.
	 */
	public boolean isProjected(int attribute)
	{
		return loadProfile.isProjected(attribute);		
	}
	
	/** Attributes for Object Type:Resource */

	/** lid String attribute */
	public static final int ATTRIBUTE_LID = 44;

	/**
	 * The attribute codes below are also keys in Query.Statement's attribute-name map, e.g. 34
	 * maps to "path". Renumbering one changes which column a query built from the constant refers
	 * to.
	 */
	private Lid lidString;

	/** id String attribute */
	public static final int ATTRIBUTE_ID = 32;

	private Id idString;

	/** object_type int attribute */
	public static final int ATTRIBUTE_OBJECT_TYPE = 33;

	private int objectType;

	/** path String attribute */
	public static final int ATTRIBUTE_PATH = 34;

	private String path;

	/** object_status int attribute */
	public static final int ATTRIBUTE_OBJECT_STATUS = 35;

	private int objectStatus;

	/** deployment_status int attribute */
	public static final int ATTRIBUTE_DEPLOYMENT_STATUS = 36;

	private int deploymentStatus;

	/** custom_status String attribute */
	public static final int ATTRIBUTE_CUSTOM_STATUS = 37;

	private String customStatus;

	/** appstore_version int attribute */
	public static final int ATTRIBUTE_APPSTORE_VERSION = 38;

	/** description String attribute */
	public static final int ATTRIBUTE_DESCRIPTION = 39;

	private String description;

	/** major_version int attribute */
	public static final int ATTRIBUTE_MAJOR_VERSION = 40;

	private int majorVersion;

	/** minor_version int attribute */
	public static final int ATTRIBUTE_MINOR_VERSION = 41;

	private int minorVersion;

	/** owner_user_id String attribute */
	public static final int ATTRIBUTE_OWNER_USER_ID = 42;

	private String ownerUserId;

	/** e_tag long attribute */
	public static final int ATTRIBUTE_E_TAG = 43;

	/**
	 * Stored as a long, unlike the int version fields.
	 */
	private long eTag;

	/** name String attribute */
	public static final int ATTRIBUTE_NAME = 45;

	private String name;

	/** created_by String attribute */
	public static final int ATTRIBUTE_CREATED_BY = 46;

	private String createdBy;
	
	/** contact_id String attribute */
	@SinceLC("8.2.1")
	public static final int ATTRIBUTE_CONTACT_ID = 77;

	/**
	 * The contact codes 77 and 78 have no entry in Query.Statement's map. A query built from them
	 * gets a null left operand.
	 */
	private String contactId;
	
	/** contact_user_id String attribute */
	@SinceLC("8.2.1")
	public static final int ATTRIBUTE_CONTACT_USER_ID = 78;

	private String contactUserId;

	/** head boolean attribute */
	public static final int ATTRIBUTE_HEAD = 47;

	/**
	 * The accessor is getHead rather than isHead, so bean tooling sees a "head" property through
	 * getHead.
	 */
	private boolean head;

	/** acl_id String attribute */
	public static final int ATTRIBUTE_ACL_ID = 48;

	private String aclId;

	/** content_impl_oid String attribute */
	public static final int ATTRIBUTE_CONTENT_IMPL_OID = 49;

	/** update_time Date attribute */
	public static final int ATTRIBUTE_UPDATE_TIME = 50;

	private Date updateTime;

	/** create_time Date attribute */
	public static final int ATTRIBUTE_CREATE_TIME = 51;

	private Date createTime;

	/** Relations for Object Type:Resource */

	/** resource_properties one-to-many relation to ResourceProperty */
	public static final int RELATION_RESOURCE_PROPERTIES = 52;

	/**
	 * Starts as an empty list so addResourceProperty works without calling the setter first.
	 */
	private Collection resourceProperties = new ArrayList();

	/** locks one-to-many relation to Lock */
	public static final int RELATION_LOCKS = 53;

	private Collection locks = new ArrayList();

	/**
	 * Single-valued relation. It starts as null, unlike the two collection relations.
	 */
	private ResourceContent content;

	public static final int RELATION_CONTENT = 54;

	/**
	 * Return the Infomodel attribute id
	 */
	public Id getId()
	{
		return idString;
	}

	/**
	 * Set the Infomodel attribute id
	 */
	public void setId(Id idString)
	{
		this.idString = idString;
	}

	/**
	 * Return the Infomodel attribute object_type
	 */
	public int getObjectType()
	{
		return objectType;
	}

	/**
	 * Set the Infomodel attribute object_type
	 */
	public void setObjectType(int objectType)
	{
		this.objectType = objectType;
	}

	/**
	 * Return the Infomodel attribute path
	 */
	public String getPath()
	{
		return path;
	}

	/**
	 * Set the Infomodel attribute path
	 */
	public void setPath(String path)
	{
		this.path = path;
	}

	/**
	 * Return the Infomodel attribute object_status
	 */
	public int getObjectStatus()
	{
		return objectStatus;
	}

	/**
	 * Set the Infomodel attribute object_status
	 */
	public void setObjectStatus(int objectStatus)
	{
		this.objectStatus = objectStatus;
	}

	/**
	 * Return the Infomodel attribute deployment_status
	 */
	public int getDeploymentStatus()
	{
		return deploymentStatus;
	}

	/**
	 * Set the Infomodel attribute deployment_status
	 */
	public void setDeploymentStatus(int deploymentStatus)
	{
		this.deploymentStatus = deploymentStatus;
	}

	/**
	 * Return the Infomodel attribute custom_status
	 */
	public String getCustomStatus()
	{
		return customStatus;
	}

	/**
	 * Set the Infomodel attribute custom_status
	 */
	public void setCustomStatus(String customStatus)
	{
		this.customStatus = customStatus;
	}

	/**
	 * Return the Infomodel attribute description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Set the Infomodel attribute description
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Return the Infomodel attribute major_version
	 */
	public int getMajorVersion()
	{
		return majorVersion;
	}

	/**
	 * Set the Infomodel attribute major_version
	 */
	public void setMajorVersion(int majorVersion)
	{
		this.majorVersion = majorVersion;
	}

	/**
	 * Return the Infomodel attribute minor_version
	 */
	public int getMinorVersion()
	{
		return minorVersion;
	}

	/**
	 * Set the Infomodel attribute minor_version
	 */
	public void setMinorVersion(int minorVersion)
	{
		this.minorVersion = minorVersion;
	}

	/**
	 * Return the Infomodel attribute owner_user_id
	 */
	public String getOwnerUserId()
	{
		return ownerUserId;
	}

	/**
	 * Set the Infomodel attribute owner_user_id
	 */
	public void setOwnerUserId(String ownerUserId)
	{
		this.ownerUserId = ownerUserId;
	}

	/**
	 * Return the Infomodel attribute e_tag
	 */
	public long getETag()
	{
		return eTag;
	}

	/**
	 * Set the Infomodel attribute e_tag
	 */
	public void setETag(long eTag)
	{
		this.eTag = eTag;
	}

	/**
	 * Return the Infomodel attribute lid
	 */
	public Lid getLid()
	{
		return lidString;
	}

	/**
	 * Set the Infomodel attribute lid
	 */
	public void setLid(Lid lidString)
	{
		this.lidString = lidString;
	}

	/**
	 * Return the Infomodel attribute name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Set the Infomodel attribute name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Return the Infomodel attribute created_by
	 */
	public String getCreatedBy()
	{
		return createdBy;
	}

	/**
	 * Set the Infomodel attribute created_by
	 */
	public void setCreatedBy(String createdBy)
	{
		this.createdBy = createdBy;
	}
	
	/**
	 * Return the Infomodel attribute contact_id
	 */
	@SinceLC("8.2.1")
	public String getContactId()
	{
		return contactId;
	}

	/**
	 * Set the Infomodel attribute contact_id
	 */
	public void setContactId(String contactId)
	{
		this.contactId = contactId;
	}	

	/**
	 * Return the Infomodel attribute contact_user_id
	 */
	@SinceLC("8.2.1")
	public String getContactUserId()
	{
		return contactUserId;
	}

	/**
	 * Set the Infomodel attribute contact_user_id
	 */
	public void setContactUserId(String contactUserId)
	{
		this.contactUserId = contactUserId;
	}	
	
	/**
	 * Return the Infomodel attribute head
	 */
	public boolean getHead()
	{
		return head;
	}

	/**
	 * Set the Infomodel attribute head
	 */
	public void setHead(boolean head)
	{
		this.head = head;
	}

	/**
	 * Return the Infomodel attribute acl_id
	 */
	public String getAclId()
	{
		return aclId;
	}

	/**
	 * Set the Infomodel attribute acl_id
	 */
	public void setAclId(String aclId)
	{
		this.aclId = aclId;
	}

	/**
	 * Return the Infomodel attribute update_time
	 */
	public Date getUpdateTime()
	{
		return updateTime;
	}

	/**
	 * Set the Infomodel attribute update_time
	 */
	public void setUpdateTime(Date updateTime)
	{
		this.updateTime = updateTime;
	}

	/**
	 * Return the Infomodel attribute create_time
	 */
	public Date getCreateTime()
	{
		return createTime;
	}

	/**
	 * Set the Infomodel attribute create_time
	 */
	public void setCreateTime(Date createTime)
	{
		this.createTime = createTime;
	}

	/**
	 * Return the Infomodel relation resource_properties
	 */
	public Collection getResourceProperties()
	{
		// Returns the live collection, so callers can change this resource's relation through it.
		return resourceProperties;
	}

	/**
	 * Set the Infomodel relation resource_properties.
	 */
	@SinceLC("8.2.1")
	public void setResourceProperties(Collection resourceProperties)
	{
		// Keeps the caller's collection by reference. Passing null makes later add and remove
		// calls throw NullPointerException.
		this.resourceProperties = resourceProperties;
	}
	
	/**
	 * Add to the Infomodel relation resource_properties.
	 */
	public void addResourceProperty(ResourceProperty resourceProperty)
	{
		// ArrayList allows duplicates, and remove drops only the first equal element.
		resourceProperties.add(resourceProperty);
	}

	/**
	 * Remove from the Infomodel relation resource_properties.
	 */
	public void removeResourceProperty(ResourceProperty resourceProperty)
	{
		resourceProperties.remove(resourceProperty);
	}

	/**
	 * Return the Infomodel relation locks
	 */
	public Collection getLocks()
	{
		return locks;
	}

	/**
	 * Set the Infomodel relation locks.
	 */
	@SinceLC("8.2.1")
	public void setLocks(Collection locks)
	{
		// Keeps the caller's collection by reference. A null here breaks addLock and removeLock.
		this.locks = locks;
	}	
	
	/**
	 * Add to the Infomodel relation locks .
	 */
	public void addLock(Lock lock)
	{
		locks.add(lock);
	}

	/**
	 * Remove from the Infomodel relation locks.
	 */
	public void removeLock(Lock lock)
	{
		locks.remove(lock);
	}

	public ResourceContent getContent()
	{
		return content;
	}

	public void setContent(ResourceContent content)
	{
		this.content = content;
	}
}
