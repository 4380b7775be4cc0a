package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A FriendlyAbstractPolicyAggBO  object wraps a 
 * FriendlyPolicyAggBO built from an AbstractPolicyBO, 
 * together with its metadata and principal reference map.
 * 
 * <br>Note:	This is a BO.
 *
 */
public class FriendlyAbstractPolicyAggBO implements Serializable, Cloneable
{
	private static final Logger logger = Logger.getLogger(FriendlyAbstractPolicyAggBO.class);
	
	private static final long serialVersionUID = -1326693538191964176L;

	private FriendlyPolicyAggBO friendlyPolicyAggBO;
	
	/**
	 * This constructor creates a FriendlyAbstractPolicyAggBO object from the given AbstractPolicyBO object, 
	 * supplement it with the given metadata, and a map of principal reference
     * to friendly names.
     * 
	 * @param policy AbstractPolicyBO object
	 * @param metadata PolicyMetaDataBO object containing metadata
	 * @param principalReferenceMap Map of principal reference
     * to friendly names
	 * @throws CommonException 
	 */
	public FriendlyAbstractPolicyAggBO( AbstractPolicyBO policy, PolicyMetaDataBO metadata, Map principalReferenceMap ) throws CommonException
	{
		logger.debug("Entering Function :\t" + " FriendlyAbstractPolicyAggBO::FriendlyAbstractPolicyAggBO");
		// Only the policy XML is carried over, re-parsed into a new PolicyBO. metadata and the
		// principal map are kept by reference. A null policy throws NullPointerException, and any
		// CommonException from building the PolicyBO propagates.
		friendlyPolicyAggBO = new FriendlyPolicyAggBO( new PolicyBO( policy.getPolicyXML() ),metadata,principalReferenceMap );
	}
	
	/**
	 * @return a new empty principal reference map
	 */
	public static Map getDefaultPrincipalMap()
	{
		// Returns a new map on every call, so callers may change it freely.
		logger.debug("Entering Function :\t" + " FriendlyAbstractPolicyAggBO::getDefaultPrincipalMap");
		Map ret;

		ret = new HashMap();

		return ret;
	}
	
	/**
	 * Retrieve metadata stored with the policy.
     *
	 * @return metadata associated with the policy
	 */
	public PolicyMetaDataBO getMetadata()
	{
		logger.debug("Entering Function :\t" + " FriendlyAbstractPolicyAggBO::getMetadata");
		return friendlyPolicyAggBO.getMetadata();
	}
	
	/**
	 * Retrieve policy stored in this agg object as a new AbstractPolicyBO built
     * from the stored policy XML. Further modifications to this
     * AbstractPolicyBO are not reflected in this object.
	 *
    * @return a AbstractPolicyBO object, or null if it cannot be created
	 */
	public AbstractPolicyBO getAbstractPolicy()
	{
		logger.debug("Entering Function :\t" + " FriendlyAbstractPolicyAggBO::getAbstractPolicy");
		try
		{
			// Round-trips through XML, so every call builds a fresh object. A conversion failure
			// is swallowed, and callers must check for null.
			return new AbstractPolicyBO( friendlyPolicyAggBO.getPolicy().getPolicyXML() );
		}
		catch (CommonException e)
		{
			return null;
		}
	}

	/**
	 * Retrieve principal reference map stored with the policy.
	 *
	 * @return the principal reference map
	 */
	public Map getPrincipalReferenceMap()
	{
		logger.debug("Entering Function :\t" + " FriendlyAbstractPolicyAggBO::getPrincipalReferenceMap");
		// Returns the wrapped object's map itself; changes to it change this object.
		return friendlyPolicyAggBO.getPrincipalReferenceMap();
	}

	/**
	 * private constructor
	 */
	private FriendlyAbstractPolicyAggBO()
	{
	}
	
	/**
	 * cloning routine
	 * {@inheritDoc}
	 */
	public Object clone() 
	{
		// Uses the private constructor so the policy XML is not parsed again. The inner aggregate
		// is always set by the public constructor, so it is non-null here.
		logger.debug("Entering Function :\t" + " FriendlyAbstractPolicyAggBO::clone");
		FriendlyAbstractPolicyAggBO ret;
		
		ret = new FriendlyAbstractPolicyAggBO();
		ret.friendlyPolicyAggBO = (FriendlyPolicyAggBO)this.friendlyPolicyAggBO.clone();
		
		return ret;

	}
}
