package com.adobe.livecycle.rightsmanagement.client.infomodel.impl;

import com.adobe.edc.common.APSPermission;
import com.adobe.edc.common.CommonException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Permission;

/**
 * PermissionImpl is a permission that extends APSPermission.
 */
public class PermissionImpl extends APSPermission implements Permission
{

	/**
	* Constructor
	* @param permission the permission value
	* @throws CommonException when the permission cannot be created
	*/
	public PermissionImpl ( int permission )
			throws CommonException
	{
		// The value is passed unchanged to APSPermission, which decides whether it is accepted.
		// This class adds no state.
		super(permission);
	}

}
