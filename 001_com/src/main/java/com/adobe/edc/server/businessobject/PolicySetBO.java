package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * List of properties for a entity.
 * 
 */
public class PolicySetBO implements Serializable
{
	private static final Logger logger = Logger.getLogger(PolicySetBO.class);
	
	/**
	 * Changing this value stops previously serialized policy sets from deserializing.
	 */
	private static final long serialVersionUID = -4652920390470097657L;

	/** 
	 * User defined name for this class 
	 */
	private String name;

	/** 
	 * User defined description of the PolicySet 
	 */
	private String description;

	/** 
	 * GUID id of this instance
	 */
	private String id;

	/**
	 * List of applier ids allowed for this entity
	 */
	private ArrayList appplierIds;

	/**
	 * List of coordinator ids allowed for this entity
	 */
	private ArrayList coordinatorIds;
	
	/**
	 * List of Applier user groups for this entity
	 */
	private ArrayList appliers;
	
	/**
	 * List of Coordinator user groups for this entity
	 */
	private ArrayList coords;
	
	/**
	 * List of users who can View this entity 
	 */
	private ArrayList vugs;
	
	/**
	 * List of ids for the users who can View this entity 
	 */
	private ArrayList vugIds;
	
	/**
	 * This is the last known time of creation of the entity
	 */
	private Date creationTime;

	/**
	 * This is the last known time of modification of the entity
	 */
	private Date modifyTime;
	
	/**
	 * This represents the policies 
	 */
	private PolicyMetaDataBO [] policies;

	/** 
	 * Return the GUID id of the PolicySet 
	 */
	public String getId()
	{
		logger.debug("Entering Function :\t PolicySetBO::getId");

		return id;
	}

	/** 
	 * Set the GUID id of the PolicySet (eg 5942320b-e098-4103-8442-c375f7aa69ff):
	 * @param value - GUID id value 
	 */
	public void setId(String value)
	{
		logger.debug("Entering Function :\t PolicySetBO::setId");

		id = value;
	}

	/**
	 * Returns the live list, or null if neither setAppplierIds nor addApplierId has been called.
	 */
	public ArrayList getAppplierIds()
	{
		logger.debug("Entering Function :\t PolicySetBO::getAppplierIds");

		return appplierIds;
	}

	public void setAppplierIds(ArrayList appplierIds)
	{
		logger.debug("Entering Function :\t PolicySetBO::setAppplierIds");

		// Keeps the caller's list; a later addApplierId appends to that same list.
		this.appplierIds = appplierIds;
	}

	public ArrayList getCoordinatorIds()
	{
		logger.debug("Entering Function :\t PolicySetBO::getCoordinatorIds");

		return coordinatorIds;
	}

	public void setCoordinatorIds(ArrayList coordinatorIds)
	{
		logger.debug("Entering Function :\t PolicySetBO::setCoordinatorIds");

		this.coordinatorIds = coordinatorIds;
	}

	/** 
	 * Return the user defined description of the PolicySet 
	 */
	public String getDescription()
	{
		logger.debug("Entering Function :\t PolicySetBO::getDescription");

		return description;
	}

	/** 
	 * Set the user defined description of the PolicySet.
	 * @param description - user defined description of the PolicySet 
	 */
	public void setDescription(String description)
	{
		logger.debug("Entering Function :\t PolicySetBO::setDescription");

		this.description = description;
	}

	/** 
	 * Return the user defined name of the PolicySet 
	 */
	public String getName()
	{
		logger.debug("Entering Function :\t PolicySetBO::getName");

		return name;
	}

	/** 
	 * Set the user defined name of the PolicySet.
	 * @param name - user defined name of the PolicySet 
	 */
	public void setName(String name)
	{
		logger.debug("Entering Function :\t PolicySetBO::setName");

		this.name = name;
	}

    /**
     * Creation and modify times are stored and returned as the same Date objects, not copies.
     */
    public Date getCreationTime()
    {
		logger.debug("Entering Function :\t PolicySetBO::getCreationTime");

    	return creationTime;
    }

    public void setCreationTime(Date creationTime)
    {
		logger.debug("Entering Function :\t PolicySetBO::setCreationTime");

        this.creationTime = creationTime;
    }

    public Date getModifyTime()
    {
		logger.debug("Entering Function :\t PolicySetBO::getModifyTime");

    	return modifyTime;
    }

    public void setModifyTime(Date modifyTime)
    {
		logger.debug("Entering Function :\t PolicySetBO::setModifyTime");

        this.modifyTime = modifyTime;
    }

	/**
	 * @return the policies
	 */
	public PolicyMetaDataBO[] getPolicies()
	{
		logger.debug("Entering Function :\t PolicySetBO::getPolicies");

		// Returns the stored array itself; changes to its elements show up in this object.
		return policies;
	}

	/**
	 * 
	 * @param policies the policies to set
	 */
	public void setPolicies(PolicyMetaDataBO [] policies)
	{
		logger.debug("Entering Function :\t PolicySetBO::setPolicies");

		this.policies = policies;
	}

	/**
	 * @return the appliers
	 */
	public ArrayList getAppliers()
	{
		logger.debug("Entering Function :\t PolicySetBO::getAppliers");

		return appliers;
	}

	/**
	 * @param appliers the appliers to set
	 */
	public void setAppliers(ArrayList appliers)
	{
		logger.debug("Entering Function :\t PolicySetBO::setAppliers");

		this.appliers = appliers;
	}

	/**
	 * @return the coords
	 */
	public ArrayList getCoords()
	{
		logger.debug("Entering Function :\t PolicySetBO::getCoords");

		return coords;
	}

	/**
	 * @param coords the coords to set
	 */
	public void setCoords(ArrayList coords)
	{
		logger.debug("Entering Function :\t PolicySetBO::setCoords");

		this.coords = coords;
	}
	/**
	 * @return the ids of the Visible Users
	 */
	public ArrayList getVisibleUserIds()
	{
		// Visible user ids and visible users are set separately; nothing keeps the two lists in
		// step. The same holds for appliers and applier ids, and for coords and coordinator ids.
		logger.debug("Entering Function :\t PolicySetBO::getVisibleUserIds");

		return vugIds;
	}
	
	/**
	 *  @param value, the ids of the Visible Users
	 */
	public void setVisibleUserIds(ArrayList value)
	{
		logger.debug("Entering Function :\t PolicySetBO::setVisibleUserIds");

		vugIds = value;
	}

	public void setVisibleUsers(ArrayList value)
		{
			logger.debug("Entering Function :\t PolicySetBO::setVisibleUsers");

			vugs = value;
		}
	
		public ArrayList getVisibleUsers()
		{
			logger.debug("Entering Function :\t PolicySetBO::getVisibleUsers");

			return vugs;
		}
	/**
	 * Creates the list on first use. Duplicate and null ids are appended without checks.
	 */
	public void addApplierId(String id)
	{
		logger.debug("Entering Function :\t PolicySetBO::addApplierId");

		if (appplierIds == null)
			appplierIds = new ArrayList();
		appplierIds.add(id);
	}
	
	/**
	 * Creates the list on first use. Duplicate and null ids are appended without checks.
	 */
	public void addCoordinatorId(String id)
	{
		logger.debug("Entering Function :\t PolicySetBO::addCoordinatorId");

		if (coordinatorIds == null)
			coordinatorIds = new ArrayList();
		coordinatorIds.add(id);
	}
}
