package com.adobe.livecycle.contentservices.client.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.contentservices.client.ReadPermissionsResult;

import java.io.Serializable;
import java.util.List;

/**
 * (SinceLC 9.0)
 * <p>
 * This bean is used as the resultant bean of the readPermissions API of DMS. This bean contains the
 * inheritParentPermissions boolean variable and list of access permissions.
 * These together represent the attributes of a node that are set through the writePermissions API.
 *
 */

@SinceLC(value = "9.0.0")
public class ReadPermissionsResultImpl implements ReadPermissionsResult, Serializable {

    /**
     * Kept fixed so serialized instances stay readable after compatible edits to the class.
     */
    private static final long serialVersionUID = -2046644954595564940L;
	/**
	 * Null until set, which is distinct from false; the value is stored and returned as given.
	 */
	private Boolean inheritParentPermissions = null;
	/**
	 * Stored by reference. The getter returns the same list, so changes made through either side
	 * are shared.
	 */
	private List<ContentAccessPermission> accessPermissions = null;

	/**
	 * @return the inheritParentPermissions
	 */
	public Boolean getInheritParentPermissions() {
		return inheritParentPermissions;
	}

	/**
	 * @param inheritParentPermissions the inheritParentPermissions to set
	 */
	public void setInheritParentPermissions(Boolean inheritParentPermissions) {
		this.inheritParentPermissions = inheritParentPermissions;
	}

	/**
	 * @return the accessPermissions
	 */
	public List<ContentAccessPermission> getAccessPermissions() {
		return accessPermissions;
	}

	/**
	 * @param accessPermissions the accessPermissions to set
	 */
	public void setAccessPermissions(List<ContentAccessPermission> accessPermissions) {
		this.accessPermissions = accessPermissions;
	}
}
