package com.adobe.edc.common.utils;

import com.adobe.edc.server.errors.Logger;

/** 
 * This class contains constants.
 */
public class EDCConstants
{
	/// logger variables
 	private static final Logger logger = Logger.getLogger(EDCConstants.class);
 
}
