package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Policy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySearchFilter;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySet;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySetCoordinatorAndPerms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The PolicyManager interface provides methods for creation and management of
 * policies.
 * 
 */
public interface PolicyManager {

	/**
	 * Register the specified policy
	 * 
	 * @param policy
	 *            policy to be registered
	 * @return id of the registered policy
	 * @throws SDKException
	 *             If there is an error in registering the policy
	 */
	String registerPolicy(Policy policy) throws SDKException;

	/**
	 * Register the specified policy
	 * 
	 * @param policy
	 * @param domain
	 *            domain
	 * @return id of the registered policy
	 * @throws SDKException
	 *             If there is an error in registering the policy
	 */
	String registerPolicy(Policy policy,
			String domain) throws SDKException;

	/**
	 * Deletes the specified policy
	 * 
	 * @param policyId
	 *            ID of the policy to be deleted
	 * @param domain
	 *            domain
	 * @throws SDKException
	 *             If there is an error in deleting the policy
	 */
	void deletePolicy(String policyId, String domain)
			throws SDKException;
	
	/**
	 * Delete my policy
	 * 
	 * @param policyId
	 *            ID of the policy to be deleted
	 * @param domain
	 *            domain
	 * @param userName
	 * 			  user whether the policy is visible                  
	 * @throws SDKException
	 *             If there is an error in deleting the policy
	 */
	void deleteMyPolicy(String policyId, String domain, String userName)
	                   throws SDKException;

	/**
	 * Updated the specified policy
	 * 
	 * @param policy
	 *            to be updated
	 * @throws SDKException
	 *             If there is an error in updating the policy
	 */
	void updatePolicy(Policy policy) throws SDKException;

	/**
	 * Gets the policy with the specified ID
	 * 
	 * @param policyId
	 *            ID of the policy to be retrieved
	 * @param domain
	 *            domain
	 * @return policy object
	 * @throws SDKException
	 *             If there is an error in retrieving the policy object
	 */
	Policy getPolicy(String policyId, String domain)
			throws SDKException;
	
	/**
	 * Get the policy object and return the user specific information
	 * @param policyId
	 * @param domain
	 * @param userId
	 * @return policy object
	 * @throws SDKException
	 */	
	
	Policy getMyPolicy(String policyId, String domain, String userId)
	          throws SDKException;

	/**
	 * Gets the policy with the specified ID
	 * 
	 * @param policyId
	 *            ID of the policy to be retrieved
	 * @return policy object
	 * @throws SDKException
	 *             If there is an error in retrieving the policy object
	 */
	Policy getPolicy(String policyId) throws SDKException;

	/**
	 * Gets policy objects for the given parameter(s)
	 * 
	 * @param filter
	 *            search filter
	 * @param maxResults
	 *            max. number of policy objects to be returned in the array.
	 *            This value cannot be zero. If you use -1, it will be
	 *            interpreted as all the matching instances.
	 * @return array of matching policies
	 * @throws SDKException
	 *             If there is an error in retrieving the policy objects
	 */
	Policy[] getPolicies(PolicySearchFilter filter,
			int maxResults) throws SDKException;

	/**
	 * Gets policy objects for the given policy alternate id
	 * 
	 * @param id
	 * @return policy object
	 * @throws SDKException
	 */
	Policy getPolicyByAlternateId(String id) throws SDKException;

	/**
	 * Transfer ownership of all the policies of a user to another user
	 * 
	 * @param viewPolicyID
	 * @param fromUser
	 * @param toUser
	 * @throws SDKException
	 */
	void changePolicyOwner (String viewPolicyID, User fromUser, User toUser) throws SDKException;

	/**
	 * @return array of policy set names
	 * @throws SDKException
	 */
	String[] getAllPolicySetNames() throws SDKException;
	

	/**
	 * get policy names for a policy set
	 * 
	 * @param policySetId
	 * @return array of policy names belonging to the policy set
	 * @throws SDKException
	 */
    String[] getPolicyNames(String policySetId) throws SDKException;
    
	
	/**
	 * Looks up by name and returns the ID that getPolicyNames, getPolicySet and the policy set
	 * update methods take.
	 */
	String getPolicySetIdByPolicySetName(String name) throws SDKException;
	
	/**
	 * get policy set info using policy set id
	 * 
	 * @param policySetId
	 * @return policy set info
	 * @throws SDKException
	 */
    PolicySet getPolicySet(String policySetId, boolean responsibleUserOnly) throws SDKException;
    
    
	
	/**
	 * creates a policy set
	 * @param pConfig
	 * @return policy set id
	 * @throws SDKException
	 */
    String createPolicySet(PolicySet pConfig) throws SDKException;
	
	/**
	 * 
	 * @param policySetId
	 * @param name
	 * @param description
	 * @throws SDKException
	 */
	void updatePolicySetInfo(String policySetId, String name, String description) throws SDKException;
	
	/**
	 * Bulk delete the policy sets using policy set ids.Mandatory fields: policy set
	 * id. Optional fields: none.
	 * 
	 * @param policySetIdList
	 *            list containing policy set ids
	 * @return HashMap containing policy set ids that cannot be deleted.
	 * @throws SDKException
	 *             If there is an error in deleting the policy sets
	 */
	HashMap deletePolicySets(List<String> policySetIdList) throws SDKException;
	
	/**
	 * update policy set publisher trust list
	 * @param policySetId
	 * @param publisherList
	 * @param appendFlag  if set to true, policy set publishers is only augmented
	 *                    if false, policy set publishers is overwritten
	 */
	void updatePolicySetPublishers(String policySetId, ArrayList publisherList, boolean appendFlag) throws SDKException;
	
	/**
	 * update policy set visible user/group list
	 * @param policySetId
	 * @param userGroupList
	 * @param appendFlag  if set to true, policy set visible users/groups is only augmented
	 *                    if false, policy set visible users/groups is overwritten
	 */
	void updatePolicySetVisibleUsersGroups(String policySetId, ArrayList userGroupList, boolean appendFlag) throws SDKException;
	
	/**
	 * update policy set coordinator list - this includes adding/deleting/update coordinators
	 * 
	 * @param policySetId
	 * @param coordinatorsList
	 * @param appendFlag  if set to true, policy set coordinators is only augmented
	 *                    if false, policy set coordinators is overwritten
	 */
	void updatePolicySetCoordinators(String policySetId, ArrayList<PolicySetCoordinatorAndPerms> coordinatorsList, boolean appendFlag) throws SDKException;
	
	/**
	 * update specific coordinator permission
	 * @param policySetId
	 * @param coordinatorName
	 * @param permission
	 */
	void updateCoordinatorPermission(String policySetId, String coordinatorName, ArrayList permission) throws SDKException;

}
