package com.adobe.livecycle.rightsmanagement.client.infomodel;

import com.adobe.idp.um.api.infomodel.Principal;

import java.util.List;

/**
 * 
 * Objects of this type specify an entry in the policy. Instances of
 * this object are used in combination with {@link Policy}. Objects of
 * this type should be created via
 * InfomodelObjectFactory.createPolicyEntry. Any changes to the value of
 * this object done via the API, will cause the policy that this entry is
 * already attached to, to become outdated.
 */
public interface PolicyEntry {

	/**
	 * Returns the permissions for the principal.
	 * 
	 * 
	 * @return gets the list of Permission objects
	 * 
	 * @see Permission
	 */
	public List getPermissions();

	/**
	 * Returns the principal associated with this entry. A principal typically
	 * defines a set of users that is being assigned a permission.
	 * 
	 * 
	 * @return gets the Principal the Permissions are associated with
	 * 
	 * @see Principal
	 */
	public Principal getPrincipal();

	/**
	 * Returns the validity period for the principal specified in this policy.
	 * 
	 * 
	 * @return gets the ValidityPeriod object
	 * 
	 * @see ValidityPeriod
	 */
	public ValidityPeriod getValidityPeriod();

	/**
	 * Adds a permission to this PolicyEntry object.
	 * 
	 * 
	 * @param permission
	 *            the Permission object that need to be add
	 */
	public void addPermission(Permission permission) throws PDRLException;

	/**
	 * Removes a permission from this PolicyEntry object.
	 * 
	 * 
	 * @param permission
	 *            the Permission object that need to be removed
	 * 
	 * @see Permission
	 */
	public void removePermission(Permission permission) throws PDRLException;

	/**
	 * Removes all the permissions from this PolicyEntry object.
	 * 
	 * 
	 */
	public void clearPermissions();

	/**
	 * Sets a Principal object to a PolicyEntry object.
	 * 
	 * 
	 * @param principal
	 *            a Principal object
	 */
	public void setPrincipal(Principal principal) throws PDRLException;

	/**
	 * Removes the associated Principal from the PolicyEntry object.
	 * 
	 * 
	 */
	public void clearPrincipal();

	/**
	 * This property specifies the ValidityPeriod for the PolicyEntry object.
	 * 
	 * 
	 * @param validityPeriod
	 *            a ValidityPeriod object
	 * 
	 * @see ValidityPeriod
	 */
	public void setValidityPeriod(ValidityPeriod validityPeriod)
			throws PDRLException;

	/**
	 * Removes the ValidityPeriod from the entry object
	 */
	public void clearValidityPeriod();
}
