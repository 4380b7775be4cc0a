package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A FriendlyPolicyAggBO  object is a policy 
 * aggregate object holding a PolicyBO, its metadata and
 * a map that provides a reference between the unique 
 * identifiers in the policy and friendly principal objects.
 * 
 * <br>Note:	This is a BO.
 *
 */
public class FriendlyPolicyAggBO implements Serializable, Cloneable
{
	private static final Logger logger = Logger.getLogger(FriendlyPolicyAggBO.class);
	
	/**
	 * Changing this value breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = 2227296827971685675L;

	private PolicyBO			policy;
	private PolicyMetaDataBO    metadata;
	private Map			principalMap;
	
	/**
	 * This constructor creates a FriendlyPolicyAggBO object from the given policy object, 
	 * supplement it with the given metadata, and a map of principal reference
     * to principal objects (friendly).
     * 
	 * @param policy PolicyBO object
	 * @param metadata PolicyMetaDataBO object containing metadata
	 * @param principalReferenceMap Map of principal reference
     * to friendly principal objects
	 */
	public FriendlyPolicyAggBO( PolicyBO policy, PolicyMetaDataBO metadata, Map principalReferenceMap )
	{
		logger.debug("Entering Function :\t" + " FriendlyPolicyAggBO::FriendlyPolicyAggBO");
		// Arguments are stored by reference without copying, and nulls are accepted.
		this.policy = policy;
		this.metadata = metadata;
		this.principalMap = principalReferenceMap;
	}
	
	/**
	 * @return a new empty principal reference map
	 */
	public static Map getDefaultPrincipalMap()
	{
		logger.debug("Entering Function :\t" + " FriendlyPolicyAggBO::getDefaultPrincipalMap");
		Map ret;

		ret = new HashMap();

		return ret;
	}
	
	/**
	 * Retrieve metadata stored with this FriendlyPolicyAggBO object.
	 *
	 * @return metadata associated with this object
	 */
	public PolicyMetaDataBO getMetadata()
	{
		logger.debug("Entering Function :\t" + " FriendlyPolicyAggBO::getMetadata");
		return this.metadata;
	}
	
	/**
	 * Retrieve policy stored in this FriendlyPolicyAggBO object.  
     * The stored policy itself is returned, not a copy.
	 *
    * @return a PolicyBO object
	 */
	public PolicyBO getPolicy()
	{
		logger.debug("Entering Function :\t" + " FriendlyPolicyAggBO::getPolicy");
		return this.policy;
	}

	/**
	 * Retrieve principal reference map stored with the policy.
	 *
	 * @return the principal reference map
	 */
	public Map getPrincipalReferenceMap()
	{
		logger.debug("Entering Function :\t" + " FriendlyPolicyAggBO::getPrincipalReferenceMap");
		// Returns the stored map itself, so changes made by callers alter this object.
		return this.principalMap;
	}

	/**
	 * private constructor
	 */
	private FriendlyPolicyAggBO()
	{
	}
	
	/**
	 * cloning routine
	 * {@inheritDoc}
	 */
	public Object clone() 
	{
		logger.debug("Entering Function :\t" + " FriendlyPolicyAggBO::clone");
		FriendlyPolicyAggBO ret;
		
		ret = new FriendlyPolicyAggBO();
		// Metadata and policy are cloned through their own clone methods. If any of the three
		// fields is null, this throws NullPointerException.
		ret.metadata = (PolicyMetaDataBO)this.metadata.clone();
		ret.policy = (PolicyBO)this.policy.clone();
		// Shallow copy: the new map can be changed on its own, but its keys and values are shared
		// with the original.
		ret.principalMap = new HashMap( this.principalMap );
		
		return ret;

	}

}
