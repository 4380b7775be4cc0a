package com.adobe.idp.taskmanager.dsc.client.endpoint;

/**
 * The Class TaskEndpointManagerConstants.
 */

public class TaskEndpointManagerConstants {

	/** The Constant SERVICE_NAME. */
	public static final String SERVICE_NAME = "TaskEndpointManager";

	/**
	 * The Constant CONNECTOR_ID
	 * 
	 */
	public static final String CONNECTOR_ID = "TaskManagerConnector";

	/** The Constant MOBILE_SERVICE_NAME. */
	public static final String MOBILE_SERVICE_NAME = "MobileEndpointManager";

	/**
	 * The Constant MOBILE_CONNECTOR_ID
	 * 
	 */
	public static final String MOBILE_CONNECTOR_ID = "MobileConnector";

}
