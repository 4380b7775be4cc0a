/*
 * Holds the criteria for an audit search, storing each one in the inherited GenericSearchFilter
 * under a string key together with a match type: LIKE, EQUALS, GREATER_EQUALS or LESS_EQUALS. The
 * setters convert their input before storing it. Names are wrapped by getLikeSearchString, GUID
 * text is parsed into a StoreId, and primitives are boxed. Each getter reads the same key back and
 * reverses that conversion. The principal-is-null flag and the record count are plain fields
 * outside the inherited search map. The constructor applies a default sort on principal name.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.dpl.entity.AuditEntity;
import com.adobe.edc.server.dpl.entity.EventDefinitionEntity;
import com.adobe.edc.server.dpl.entity.PolicySetEntity;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.um.api.infomodel.GenericSearchFilter;

import java.io.Serializable;
import java.util.Date;

public class AuditSearchFilter extends GenericSearchFilter implements Serializable
{
	private static final Logger logger = Logger.getLogger(AuditSearchFilter.class);
	
	public AuditSearchFilter() 
	{
		super();
		// Every new filter starts with principal name as its sort key, passing the flag true.
		this.setSort(AuditSearchFilter.SORT_PrincipalName, true);
	}
    private static final long serialVersionUID = -1898574175620531831L;	
	/** Constants for search by principal name(only) */
    public static final String SEARCH_principalname = "PRINCIPAL_NAME";
 	
    /**
     * Matched exactly, unlike the principal-name key, which is matched with LIKE.
     */
    public static final String SEARCH_principaluid = "PRINCIPAL_UID";
    
    /** Constants for search by policy */
    public static final String SEARCH_policyid = "POLICY_ID";

    /** Constants for search by license */
    public static final String SEARCH_licenseid = "LICENSE_ID";

    /** Constants for search by event */
    public static final String SEARCH_eventid                = "EVENT_ID";
    public static final String SEARCH_eventcategory          = "EVENT_CATEGORY";
    public static final String SEARCH_eventtype              = "EVENT_TYPE";
    public static final String SEARCH_eventname              = "EVENT_NAME";
    public static final String SEARCH_eventnamespace         = "EVENT_NAMESPACE";
    /**
     * The value stored under this key is a StoreId parsed by setPolicySetId, not the raw text.
     */
    public static final String SEARCH_policysetid            = "POLICYSET_ID";

    /** SEARCH CONSTANTS */
    public static final String SEARCH_principalid     = "PRINCIPAL_ID";
    /**
     * Start and end are inclusive bounds: an entry at exactly the start or the end instant
     * matches.
     */
    public static final String SEARCH_startdate	      = "START_DATE";
    public static final String SEARCH_enddate         = "END_DATE";
    public static final String SEARCH_policysetname   = "POLICYSET_NAME";
    public static final String SEARCH_licenseowner    = "LICENSE_OWNER";
    public static final String SEARCH_wasallowed      = "WAS_ALLOWED";
    
    /**
     * This flag is not added to the search map, so code that builds the query must read
     * getPrincipalIsNull on its own. It defaults to false.
     */
    private boolean searchPrincipalIsNull = false;
    /**
     * Starts at 0 and is not tied to any search key; it changes only through setNoOfRecords.
     */
    private int noOfRecords = 0;
    
    
    /** SORT CONSTANTS */
    public static final Object SORT_PrincipalName      = AuditEntity.fprincipalName;
    /**
     * Sort keys are entity field references, not string keys like the SEARCH constants.
     */
    public static final Object SORT_EventDate         = AuditEntity.feventDate;
	public static final Object SORT_EventCode         = EventDefinitionEntity.fsEventType;
  	public static final Object SORT__PolicysetName    = PolicySetEntity.fsName;
    
    public void setPrincipalName(String name)
	{
    	logger.debug("Entering Function :\t AuditSearchFilter::setPrincipalName");
    	
		// The name is stored in LIKE-pattern form; getPrincipalName reverses it with
		// undoLikeSearchString.
		super.addSearch(SEARCH_principalname, getLikeSearchString(name), SEARCHTYPE_LIKE);
	}

	public String getPrincipalName()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getPrincipalName");
		
		String ret = (String) super.getSearchVal(SEARCH_principalname);
		// The reverse conversion runs only when a value was stored; otherwise null is passed
		// through.
		if (ret != null)
			ret = undoLikeSearchString(ret);
		return ret;
	}

	/** SEARCH by policyset name */
	public void setPolicysetName(String name)
	{
	   logger.debug("Entering Function :\t AuditSearchFilter::setPolicysetName");
	   
	   // Stored in the same LIKE-pattern form as the principal name, so the getter must undo it.
	   super.addSearch(SEARCH_policysetname, getLikeSearchString(name), SEARCHTYPE_LIKE);
    }

	public String getPolicysetName()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getPolicysetName");
		
		String ret = (String) super.getSearchVal(SEARCH_policysetname);
		
		if (ret != null)
			ret = undoLikeSearchString(ret);
		return ret;
	}

	
	
    /** SEARCH by principal UID */
	public void setPrincipalUID(String uid)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setPrincipalUID");
		
		// The UID is stored as given, with no GUID parsing, and matched exactly.
		super.addSearch(SEARCH_principaluid, uid, SEARCHTYPE_EQUALS);
	}

	public String getPrincipalUID()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getPrincipalUID");
		
		return (String) super.getSearchVal(SEARCH_principaluid);
	}

	/** SEARCH by policyset id */
	public void setPolicySetId(String val)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setPolicySetId");
		
		StoreId storeId = null;
		// The text must parse as a StoreId. Any exception from the constructor is rethrown as a
		// RuntimeException quoting val, so bad input adds nothing to the filter.
		try { storeId = new StoreId(val); }
		catch(Exception e) { throw new RuntimeException("Invalid GUID format '" + val + "'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format."); }
		super.addSearch(SEARCH_policysetid, storeId, SEARCHTYPE_EQUALS);
	}

	public String getPolicySetId()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getPolicySetId");
		
		StoreId ret = (StoreId) super.getSearchVal(SEARCH_policysetid);
		// Reads back the StoreId that setPolicySetId stored, so that setter must have run before
		// this getter.
		return ret.toString();
	}

	/** SEARCH by policy id */
	public void setPolicyId(String val)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setPolicyId");
		
		StoreId storeId = null;
		// Uses the same GUID parsing and error wrapping as setPolicySetId.
		try { storeId = new StoreId(val); }
		catch(Exception e) { throw new RuntimeException("Invalid GUID format '" + val + "'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format."); }
		super.addSearch(SEARCH_policyid, storeId, SEARCHTYPE_EQUALS);
	}

	public String getPolicyId()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getPolicyId");
		
		StoreId ret = (StoreId) super.getSearchVal(SEARCH_policyid);
		// Expects setPolicyId to have stored a StoreId first.
		return ret.toString();
	}

    /** principal id */
	public void setPrincipalId(String val)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setPrincipalId");

		StoreId storeId = null;
		// Parsed like the other GUID keys before it is stored for an exact match.
		try { storeId = new StoreId(val); }
		catch(Exception e) { throw new RuntimeException("Invalid GUID format '" + val + "'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format."); }
		super.addSearch(SEARCH_principalid, storeId, SEARCHTYPE_EQUALS);
	}

	public String getPrincipalId()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getPrincipalId");
		
		StoreId ret = (StoreId) super.getSearchVal(SEARCH_principalid);
		return ret.toString();
    }


    /** license id */
	public void setLicenseId(String val)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setLicenseId");
		
		StoreId storeId = null;
		// Parsed like the other GUID keys, unlike setLicenseOwnerId, which stores plain text.
		try { storeId = new StoreId(val); }
		catch(Exception e) { throw new RuntimeException("Invalid GUID format '" + val + "'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format."); }
		super.addSearch(SEARCH_licenseid, storeId, SEARCHTYPE_EQUALS);
	}

	public String getLicenseId()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getLicenseId");
		
		StoreId ret = (StoreId) super.getSearchVal(SEARCH_licenseid);
		return ret.toString();
    }

	/** event category */
	public void setCategory(int category)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setCategory");
		
		// The int is boxed, so getCategory returns an Integer object rather than a primitive.
		super.addSearch(SEARCH_eventcategory, new Integer(category), SEARCHTYPE_EQUALS);
	}

	public Integer getCategory()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getCategory");
		
		return (Integer) super.getSearchVal(SEARCH_eventcategory);
	}


    /** event type */
	public void setType(String val)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setType");
		
		// The type is stored as given and compared for equality, not with LIKE.
		super.addSearch(SEARCH_eventtype, val, SEARCHTYPE_EQUALS);
	}

	public String getType()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getType");
		
		return (String) super.getSearchVal(SEARCH_eventtype);
	}

	/** event was allowed or not */
	public void setWasAllowed(boolean wasAllowed)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setWasAllowed");
		
		// Boxed to a Boolean, which getWasAllowed casts back.
		super.addSearch(SEARCH_wasallowed, new Boolean(wasAllowed), SEARCHTYPE_EQUALS);
	}

	public Boolean getWasAllowed()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getWasAllowed");
		
		return (Boolean) super.getSearchVal(SEARCH_wasallowed);
	}


    /** event id */
	public void setEventId(String val)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setEventId");
		
		StoreId storeId = null;
		// Parsed like the other GUID keys before it is stored for an exact match.
		try { storeId = new StoreId(val); }
		catch(Exception e) { throw new RuntimeException("Invalid GUID format '" + val + "'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format."); }
		super.addSearch(SEARCH_eventid, storeId, SEARCHTYPE_EQUALS);
	}

	public String getEventId()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getEventId");
		
		StoreId ret = (StoreId) super.getSearchVal(SEARCH_eventid);
		return ret.toString();
	}


    /** event name */
	public void setEventName(String name)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setEventName");
		
		// An exact match: unlike the principal and policy set names, no LIKE wrapping is applied.
		super.addSearch(SEARCH_eventname, name, SEARCHTYPE_EQUALS);
	}

	public String getEventName()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getEventName");
		
		return (String) super.getSearchVal(SEARCH_eventname);
    }

    /** event name space */
	public void setEventNamespace(String namespace)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setEventNamespace");
		
		super.addSearch(SEARCH_eventnamespace, namespace, SEARCHTYPE_EQUALS);
	}

	public String getEventNamespace()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getEventNamespace");
		
		return (String) super.getSearchVal(SEARCH_eventnamespace);
    }

	/** start date */
	public void setStartDate(Date val)
	{
	    logger.debug("Entering Function :\t AuditSearchFilter::setStartDate");
	    
		// GREATER_EQUALS makes the start date an inclusive lower bound.
		super.addSearch(SEARCH_startdate, val, SEARCHTYPE_GREATER_EQUALS);
	}

	public Date getStartDate()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getStartDate");
		
		return (Date) super.getSearchVal(SEARCH_startdate);
	}

	/** end date */
	public void setEndDate(Date val)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setEndDate");
		
		// LESS_EQUALS makes the end date an inclusive upper bound, so together with setStartDate
		// it gives a closed range.
		super.addSearch(SEARCH_enddate, val, SEARCHTYPE_LESS_EQUALS);
	}

	public Date getEndDate()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getEndDate");
		
		return (Date) super.getSearchVal(SEARCH_enddate);
	}

	/** license owner id */
	public void setLicenseOwnerId(String val)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setLicenseOwnerId");
		
		// The owner id is kept as a plain string and is not parsed into a StoreId.
		super.addSearch(SEARCH_licenseowner,  val, SEARCHTYPE_EQUALS);
	}

	public String getLicenseOwnerId()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getLicenseOwnerId");
		
		return (String) super.getSearchVal(SEARCH_licenseowner);
	}

	/** Principal is NULL */
	public void setPrincipalIsNull(boolean val)
	{
		logger.debug("Entering Function :\t AuditSearchFilter::setPrincipalIsNull");
		
		// Only the field changes; no entry is added to the search map.
		this.searchPrincipalIsNull = val;
	}

	public boolean getPrincipalIsNull()
	{
		logger.debug("Entering Function :\t AuditSearchFilter::getPrincipalIsNull");
		
		return this.searchPrincipalIsNull;
	}

	public int getNoOfRecords()
	{
		return noOfRecords;
	}

	public void setNoOfRecords(int noOfRecords)
	{
		// Any int is accepted without checks.
		this.noOfRecords = noOfRecords;
	}
	
}
