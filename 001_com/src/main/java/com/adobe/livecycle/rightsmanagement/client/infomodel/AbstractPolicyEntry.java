package com.adobe.livecycle.rightsmanagement.client.infomodel;

import java.util.List;

/**
 * 
 * Objects of this type specify an entry in the abstract policy. Instances of
 * this object are used in combination with {@link AbstractPolicy}. Objects of
 * this type should be created via
 * InfomodelObjectFactory.createAbstractPolicyEntry. Any changes to the value of
 * this object done via the API, will cause the policy that this entry is
 * already attached to, to become outdated.
 */
public interface AbstractPolicyEntry {
     
     /**
     * Returns the permissions for the principal specified in this policy
     * 
     * @return gets the list of Permission objects
     * 
     * @see Permission
     */
     public List getPermissions();  
     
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
     * Adds a permission object to the group
     * 
     * @param permission the permission object that need to be added
     */
     public void addPermission(Permission permission) throws PDRLException;

     /**
     * Removes a permission object from the group
     * 
     * @param permission the permission object that need to be removed
     */
     public void removePermission(Permission permission) throws PDRLException; 
     
     /**
     * Removes all permissions.
     * 
     */
     public void clearPermissions();
     
     /**
     * Sets the ValidityPeriod for the entry 
     * 
     * 
     * @param validityPeriod
     *            the ValidityPeriod to be assiciated with the principal
     */
     public void setValidityPeriod(ValidityPeriod validityPeriod) throws PDRLException;
     
     
     /**
     * Removes the ValidityPeriod from the entry object
     */
     public void clearValidityPeriod(); 
}
