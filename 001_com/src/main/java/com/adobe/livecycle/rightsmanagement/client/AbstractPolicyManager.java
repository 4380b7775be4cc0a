package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.edc.sdk.SDKException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicySearchFilter;

import java.util.List;

/**
 * The AbstractPolicyManager interface provides methods for creation and
 * management of abstract policies.
 */

public interface AbstractPolicyManager {

	/**
	 * Register the specified abstract policy
	 * 
	 * @param p
	 *            policy to be registered
	 * @param domain
	 *            domain
	 * @return id of the registered policy
	 * @throws SDKException
	 *             If there is an error in registering the policy
	 */
	String registerAbstractPolicy(AbstractPolicy p, String domain)
			throws SDKException;

	/**
	 * Delete the specified policy
	 * 
	 * @param id
	 *            ID of the policy to be deleted
	 * @param domain
	 *            domain
	 * @throws SDKException
	 *             If there is an error in deleting the policy
	 */
	void deleteAbstractPolicy(String id, String domain) throws SDKException;

	/**
	 * Update the specified abstract policy
	 * 
	 * @param abstractPolicy
	 *            to be updated
	 * @throws SDKException
	 *             If there is an error in updating the policy
	 */
	void updateAbstractPolicy(AbstractPolicy abstractPolicy)
			throws SDKException;

	/**
	 * Get the abstract policy with the specified ID
	 * 
	 * @param id
	 *            ID of the policy to be retrieved
	 * @param domain
	 *            domain
	 * @return abstract policy object
	 * @throws SDKException
	 *             If there is an error in getting the abstract policy object
	 */
	AbstractPolicy getAbstractPolicy(String id, String domain)
			throws SDKException;

	/**
	 * Gets the abstract policy for the given ID
	 * 
	 * @param id
	 *            ID of the policy to be retrieved
	 * @return abstract policy object
	 * @throws SDKException
	 *             If there is an error in getting the abstract policy object
	 */
	AbstractPolicy getAbstractPolicy(String id) throws SDKException;

	/**
	 * Gets policy objects for the given parameter(s)
	 * 
	 * @param filter
	 *            search filter
	 * @param maxResults
	 *            max. number of policy objects to be returned in the array.
	 *            This value cannot be zero. If you use -1, it will be
	 *            interpreted as all the matching instances.
	 * @return array of matching abstract policies
	 * @throws SDKException
	 *             If there is an error in getting the abstract policy objects
	 */
	AbstractPolicy[] getAbstractPolicies(AbstractPolicySearchFilter filter,
			int maxResults) throws SDKException;

	/**
	 * Creates a policy on the basis of an {@code AbstractPolicy}. The policy
	 * fields can be modified using the {@code AttributeValue} list.
	 * 
	 * @param abstractPolicyId
	 *            ID of the abstract policy on which to base the policy
	 * @param policyName
	 *            name of the policy that is created
	 * @param policyDescription
	 *            description of the policy that is created
	 * @param attributeRequestsForPolicy
	 *            list of attributes to be added to the created policy.
	 *            <p />
	 *            These attributes and their order should resemble that of the
	 *            attributes that are marked as editable in the abstract policy;
	 *            if not, they are ignored. You can add some attributes and
	 *            reserve some by passing them empty or null. Attributes passed
	 *            with null values are deselected from the created policy.
	 * @return String policy ID, a unique identifier for the created policy in
	 *         the RM service
	 * 
	 * @throws SDKException
	 *             if there is an error in creating the policy
	 * 
	 * 
	 */
	String createPolicyFromAbstractPolicy(String abstractPolicyId,
			String policyName, String policyDescription,
			String responsibleUserName, List attributeRequestsForPolicy)
			throws SDKException;

}
