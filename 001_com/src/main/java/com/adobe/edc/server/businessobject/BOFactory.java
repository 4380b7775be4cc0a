/*
 * Static factory that creates PolicyMetadataBOImpl objects and hands them out as either
 * PolicyMetaDataBO or PolicyMetadataExtendedBO, and can re-type one view as the other.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

public class BOFactory
{   

	private static final Logger logger = Logger.getLogger(BOFactory.class);
	/**
	 * 
	 * @return PolicyMetaDataBO implementation
	 */
	public static PolicyMetaDataBO createPolicyMetadataBO()
	{
		logger.debug("Entering Function :\t BOFactory::createPolicyMetadataBO");
	
		return new PolicyMetadataBOImpl();
	}
	
	public static PolicyMetadataExtendedBO createPolicyMetadataExtendedBO()
	{
		logger.debug("Entering Function :\t BOFactory::createPolicyMetadataExtendedBO");
		
		return new PolicyMetadataBOImpl();		
	}
	
	public static PolicyMetadataExtendedBO createPolicyMetadataExtendedBO(PolicyMetaDataBO p)
	{
		logger.debug("Entering Function :\t BOFactory::createPolicyMetadataExtendedBO");
				
		// A plain cast: p must implement PolicyMetadataExtendedBO, as objects from
		// createPolicyMetadataBO do, or a ClassCastException is thrown.
		return (PolicyMetadataExtendedBO)p;
	}

}
