/*
 * Integer registration status codes numbered 1 to 4 in the order pre-registered, registered,
 * active, inactive; no status uses 0.
 */
package com.adobe.edc.server.constants;

import com.adobe.edc.server.errors.Logger;

/**
 * Registration status constants
 */
public class RegistrationConstants
{
	private static final Logger logger = Logger.getLogger(RegistrationConstants.class);
    public static final int STATUS_PRE_REGISTERED = 1;
    public static final int STATUS_REGISTERED = 2;
    public static final int STATUS_ACTIVE = 3;
    public static final int STATUS_INACTIVE = 4;

}
