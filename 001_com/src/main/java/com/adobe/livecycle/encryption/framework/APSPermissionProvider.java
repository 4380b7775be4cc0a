/*
 * Answers permission checks from a map of lowercased operation names to strings. An operation is
 * permitted only when its entry equals "true", ignoring case.
 */
package com.adobe.livecycle.encryption.framework;

import com.adobe.internal.pdftoolkit.core.permissionprovider.ObjectOperations;
import com.adobe.internal.pdftoolkit.core.permissionprovider.PermissionProvider;

import java.util.HashMap;

public class APSPermissionProvider implements PermissionProvider {

	private HashMap permissionsMap;

	public APSPermissionProvider(HashMap permissions) {
		this.permissionsMap = permissions;
	}

	public boolean isPermitted(ObjectOperations objOpr) {
		boolean result = false;
		if (permissionsMap != null) {
			// A null map, a missing key or any other value, such as "false", all give false.
			String permissionValue = (String) permissionsMap.get(objOpr.toString()
					.toLowerCase());
			if (permissionValue != null) {
				result = permissionValue.equalsIgnoreCase(PERMISSION_TRUE);
			}
		}
		return result;
	}

	private static String PERMISSION_TRUE = "true";
}
