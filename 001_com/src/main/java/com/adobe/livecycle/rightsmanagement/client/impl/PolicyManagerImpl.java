package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.common.dto.PolicySearchFilterSpec;
import com.adobe.edc.common.dto.PolicySetSpec;
import com.adobe.edc.common.dto.PolicySpec;
import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.sdk.impl.ExceptionHandler;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.rightsmanagement.client.PolicyManager;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Policy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySearchFilter;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySet;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySetCoordinatorAndPerms;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.PolicySetImpl;
import com.adobe.livecycle.rightsmanagement.client.utils.SpecHelperUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Class that encapsulates the operations that can be performed with a policy.
 * 
 * <p>
 * <b>PDRL policy</b>
 * </p>
 * Use {@link #registerPolicy(Policy)} to register a PDRL policy with the server. You can get a list
 * of existing policy names in the system with {@link #getAllPolicySetNames()} and
 * {@link #getPolicyNames(String)} methods. Based on a policy name the existing PDRL policy can be
 * fetched with {@link #getPolicy(String policySetName, String policyName)} .
 */
public class PolicyManagerImpl extends ManagerBase implements PolicyManager
{

    /**
     * Keeps the connection in ManagerBase; every server call in this class goes through
     * getConnection().
     */
    protected PolicyManagerImpl(SDKConnection connection)
    {
        super(connection);
    }

    @Override
    public String registerPolicy(Policy policy) throws SDKException
    {
        // A null policy passes a null set name so that the two-argument overload does the null
        // check and reports it. Otherwise the getPolicySetName call here would fail first.
        return registerPolicy(policy, policy != null ? policy.getPolicySetName() : null);
    }

    /**
     * Registers a PDRL policy on the server in the given policy set.
     * 
     * 
     * @param policy
     *            PDRL policy
     * @param policySetName
     *            the policy set to register the policy in
     * @return (String) - The name/identifier of the policy that was created
     * @throws SDKException
     * 
     */
    @Override
    public String registerPolicy(Policy policy, String policySetName) throws SDKException
    {
        // The null check must come before performClientSDKPolicyChecks, which reads
        // policy.getName() without its own null guard.
        if (policy == null)
        {
            ExceptionHandler.throwException("The policy may not be null",
                    SDKException.E_INVALID_ARG);
        }

        // The name check runs before conversion, so an unnamed policy is reported with code 1285
        // rather than as a conversion failure.
        performClientSDKPolicyChecks(policy);

        PolicySpec arg = null;
        try
        {
            // A PDRLException from conversion is rewrapped with code 1281, and the original is
            // passed along as the cause.
            arg = SpecHelperUtil.makePolicySpec(policy);
        }
        catch (PDRLException e)
        {
            ExceptionHandler.throwException("invalid policy",
                    SDKException.E_INVALID_ARG, e);
        }
        // policySetName is forwarded without a null or empty check here. The one-argument overload
        // can pass null when the policy has no set name.
        return getConnection().registerPolicy(arg, policySetName);
    }

    /**
     * Get all policy set Names.
     * 
     * 
     * @return (String[]) - returns policySetNames that exists on the server.
     * @throws SDKException
     * 
     */
    @Override
    public String[] getAllPolicySetNames() throws SDKException
    {
        return getConnection().getAllPolicySetNames();
    }

    /**
     * Get all the policies that are in the given Policy Set
     * 
     * @param policySetName
     *            Policy Set to look in
     * 
     * @return (String[]) - returns policy names that exists in the Policy Set
     * @throws SDKException
     * 
     */
    @Override
    public String[] getPolicyNames(String policySetName) throws SDKException
    {
        // Both null and "" are rejected. Whitespace-only names pass through to the server.
        if (isInvalidString(policySetName))
        {
            ExceptionHandler.throwException("policySetName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        String policyArray[] = getConnection().getPolicyNames(policySetName);
        return policyArray;
    }

    /**
     * A missing or empty name uses code 1285, unlike the 1281 used for the other argument errors
     * in this class.
     */
    private void performClientSDKPolicyChecks(Policy policy) throws SDKException
    {
        if (policy.getName() == null || policy.getName().equals(""))
            ExceptionHandler.throwException("policy should be named",
                    SDKException.E_BAD_POLICY_SETTING);
    }

    private void performClientSDKPolicySetChecks(PolicySet policySet) throws SDKException
    {
        if (policySet.getName() == null || policySet.getName().equals(""))
            ExceptionHandler.throwException("policy set should be named",
                    SDKException.E_BAD_POLICY_SETTING);
    }

    /**
     * Deletes the PDRL policy registered on the server.
     * 
     * 
     * @param policySetName
     *            the policy set the policy belongs to.
     * @param policyName
     *            specifies the name of the policy to be deleted.
     * @throws SDKException
     * 
     */
    @Override
    public void deletePolicy(String policySetName, String policyName) throws SDKException
    {
        // Only policyName is checked. policySetName reaches the connection as given, null
        // included.
        if (isInvalidString(policyName))
        {
            ExceptionHandler.throwException("policyName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }

        getConnection().deletePolicy(policySetName, policyName);
    }

    /**
     * Deletes the PDRL policy registered on the server.
     * 
     * 
     * @param policyName
     *            specifies the name of the policy to be deleted.
     * @param ownerUsername
     *            specifies the owner of the policy
     * @param ownerDomain
     *            specifies the owner's domain
     * @throws SDKException
     * 
     */
    @Override
    public void deleteMyPolicy(String policyName, String ownerUsername, String ownerDomain)
            throws SDKException
    {
        // The three owner checks run in this order, so only the first missing value is reported.
        if (isInvalidString(policyName))
        {
            ExceptionHandler.throwException("policyName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        if (isInvalidString(ownerUsername))
        {
            ExceptionHandler.throwException("ownerUsername may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        if (isInvalidString(ownerDomain))
        {
            ExceptionHandler.throwException("ownerDomain may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }

        getConnection().deleteMyPolicy(policyName, ownerUsername, ownerDomain);
    }

    /**
     * Updates the PDRL policy registered on the server. The Policy object passed in must contain a
     * policyId.
     * 
     * 
     * @param updatedPolicy
     *            the updated version of the Policy Object.
     * @throws SDKException
     * 
     */
    @Override
    public void updatePolicy(Policy updatedPolicy) throws SDKException
    {
        // Updating requires an existing id. A policy that was never registered has none and is
        // rejected here before any conversion.
        if (updatedPolicy == null
                || updatedPolicy.getId() == null)
        {
            ExceptionHandler.throwException(
                    "updatedPolicy may not be null and must contain a valid policyId",
                    SDKException.E_INVALID_ARG);
        }

        performClientSDKPolicyChecks(updatedPolicy);
        try
        {
            PolicySpec arg = SpecHelperUtil.makePolicySpec(updatedPolicy);
            getConnection().updatePolicy(arg);
        }
        catch (PDRLException e)
        {
            ExceptionHandler.throwException("invalid policy",
                    SDKException.E_INVALID_ARG, e);
        }
    }

    /**
     * Retrieves the specified PDRL policy from the server.
     * 
     * <p>
     * If the policy name does not exist then null is returned.
     * </p>
     * 
     * @param policySetName
     *            the policy set the policy belongs to.
     * @param policyName
     *            specifies the name of the policy to be retrieved.
     * @throws SDKException
     * @return The Policy, or null if it doesn't exist
     * 
     */
    @Override
    public Policy getPolicy(String policySetName, String policyName) throws SDKException
    {
        // A null spec from the server means "not found" and maps to a null result, not an
        // exception. A spec that cannot be parsed is an error with code 1281.
        if (isInvalidString(policyName))
        {
            ExceptionHandler.throwException("policyName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }

        Policy p = null;
        PolicySpec spec = getConnection().getPolicy(policySetName, policyName);
        if (spec == null)
        {
            return null;
        }

        // transform the policy spec to policy
        try
        {
            p = SpecHelperUtil.makePolicy(spec);
        }
        catch (PDRLException e)
        {
            ExceptionHandler.throwException("error parsing policy received from server",
                    SDKException.E_INVALID_ARG, e);
        }
        return p;
    }

    /**
     * Retrieves the specified PDRL policy from the server.
     * 
     * <p>
     * If the policy name does not exist then null is returned.
     * </p>
     * 
     * @param policyName
     *            specifies the name of the policy to be retrieved.
     * @param ownerUsername
     *            specifies the owner of the policy.
     * @param ownerDomain
     *            specifies the domain of the policy owner.
     * @throws SDKException
     * @return The Policy, or null if it doesn't exist
     * 
     */
    @Override
    public Policy getMyPolicy(String policyName, String ownerUsername, String ownerDomain)
            throws SDKException
    {
        // All three values must be non-empty before the server is asked. A null spec from the
        // server is returned as null.
        if (isInvalidString(policyName))
        {
            ExceptionHandler.throwException("policyName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        if (isInvalidString(ownerUsername))
        {
            ExceptionHandler.throwException("ownerUsername may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        if (isInvalidString(ownerDomain))
        {
            ExceptionHandler.throwException("ownerDomain may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }

        Policy p = null;
        PolicySpec spec = getConnection().getMyPolicy(policyName, ownerUsername, ownerDomain);
        if (spec == null)
        {
            return null;
        }

        // transform the policy spec to policy
        try
        {
            p = SpecHelperUtil.makePolicy(spec);
        }
        catch (PDRLException e)
        {
            ExceptionHandler.throwException("error parsing policy received from server",
                    SDKException.E_INVALID_ARG, e);
        }
        return p;
    }

    /**
     * Retrieves the specified PDRL policy from the server.
     * 
     * <p>
     * If the policy does not exist an SDK exception is thrown.
     * </p>
     * 
     * 
     * @param policyId
     *            the internal identifier of the policy to be retrieved
     * @throws SDKException
     * @return The matching policy otherwise an exception.
     * 
     */
    @Override
    public Policy getPolicy(String policyId) throws SDKException
    {
        // Unlike the name-based lookups, a missing policy here is an exception (code 1284), never
        // null.
        if (isInvalidString(policyId))
        {
            ExceptionHandler.throwException("policyId may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        // The id must be in the 8-4-4-4-12 hex form, for example
        // "0A1B2C3D-0000-1111-2222-333344445555": 36 characters with hyphens at indexes 8, 13, 18
        // and 23.
        if (policyId.length() != 36)
        {
            ExceptionHandler.throwException(
                    "policyId: string length wrong - string length should be 36",
                    SDKException.E_INVALID_ARG);
        }

        // Validate policyId.
        // This code takes advantage of the fact that "A" has a decimal value greater than "9"
        policyId = policyId.toUpperCase();
        // Upper-casing first lets lowercase hex pass the 'A'..'F' range test. It also means the
        // upper-cased id is what gets sent in the filter.
        byte[] policyBytes = policyId.getBytes();
        for (int i = 0; i < 36; i++)
        {
            // Bytes strictly between '/' and ':' are '0'..'9', and bytes strictly between '@' and
            // 'G' are 'A'..'F'. A byte outside both ranges is rejected.
            if (i == 8 || i == 13 || i == 18 || i == 23)
            {
                if (policyBytes[i] != '-')
                    ExceptionHandler.throwException(
                            "policyId: missing punctuation character \"-\"",
                            SDKException.E_INVALID_ARG);
            }
            else if ((policyBytes[i] <= '/' || policyBytes[i] >= ':')
                    && (policyBytes[i] <= '@' || policyBytes[i] >= 'G'))
            {
                ExceptionHandler.throwException("policyId: character not hex digit",
                        SDKException.E_INVALID_ARG);
            }
        }

        Policy p = null;
        PolicySearchFilterSpec filterSpec = new PolicySearchFilterSpec();
        filterSpec.setPolicyId(policyId);
        // Asking for up to 10 results, instead of 1, is what lets a second match be detected
        // below.
        PolicySpec spec[] = getConnection().getPolicies(filterSpec, 10);

        // check for unlikely case of no policies returned
        if (spec == null
                || spec.length == 0)
        {
            throw new SDKException("Failed to retrieve policy [" + policyId + "]",
                    SDKException.E_INVALID_POLICY);
        }

        // An id that matches more than one policy is treated as a bad argument rather than picking
        // the first.
        if (spec.length > 1)
        {
            ExceptionHandler.throwException("policyId returned multiple policies",
                    SDKException.E_INVALID_ARG);
        }

        // transform the policy spec to policy
        try
        {
            p = SpecHelperUtil.makePolicy(spec[0]);
        }
        catch (PDRLException e)
        {
            ExceptionHandler.throwException("error parsing policy received from server",
                    SDKException.E_INVALID_ARG, e);
        }

        return p;
    }

    /**
     * 
     * Retrieves a list of PDRL policies from the server based on the search criteria contained
     * within the PolicySearchFilter object.
     * 
     * @param filter
     *            Used to filter the policies to retrieve
     * @param maxResults
     *            Maximum number of policies to return.
     * @return An array of policies, or null if the server returned none
     * @throws SDKException
     * 
     */
    @Override
    public Policy[] getPolicies(PolicySearchFilter filter, int maxResults) throws SDKException
    {
        if (filter == null)
        {
            ExceptionHandler.throwException("PolicySearchFilter may not be null",
                    SDKException.E_INVALID_ARG);
        }
        // Zero and negative limits are rejected here, so the connection only sees positive values.
        if (maxResults <= 0)
        {
            ExceptionHandler.throwException("maxResults must be a positive integer",
                    SDKException.E_INVALID_ARG);
        }

        Policy[] p = null;
        try
        {
            PolicySearchFilterSpec filterSpec = SpecHelperUtil.makePolicySearchFilterSpec(filter);
            PolicySpec[] spec = getConnection().getPolicies(filterSpec, maxResults);

            // if spec is null we just return null policy array
            if (spec == null)
                return null;

            // transform the policy spec to policy
            p = new Policy[spec.length];
            // Output order matches server order. One spec that fails to parse aborts the whole
            // call, and no partial array is returned.
            for (int i = 0; i < p.length; i++)
            {
                PolicySpec s = spec[i];
                p[i] = SpecHelperUtil.makePolicy(s);
            }
        }
        catch (PDRLException e)
        {
            ExceptionHandler.throwException("error parsing policy received from server",
                    SDKException.E_INVALID_ARG, e);
        }

        return p;
    }

    /**
     * Retrieves the Policy corresponding to the alternate Id provided.
     * 
     * @param alternateId
     * @throws SDKException
     * @return The policy, or null if a policy does not exist for the alternateId provided.
     * 
     */
    @Override
    public Policy getPolicyByAlternateId(String alternateId) throws SDKException
    {
        if (isInvalidString(alternateId))
        {
            ExceptionHandler.throwException("alternateId may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        Policy p = null;
        try
        {
            // The server lookup sits inside the try, but only PDRLException is caught. An
            // SDKException from the connection propagates unchanged.
            PolicySpec spec = getConnection().getPolicyByAlternateId(alternateId);
            if (spec == null)
                return null;

            // transform the policy spec to policy
            p = SpecHelperUtil.makePolicy(spec);
        }
        catch (PDRLException e)
        {
            ExceptionHandler.throwException("error parsing policy received from server",
                    SDKException.E_INVALID_ARG, e);
        }

        return p;

    }

    /**
     * @param policyName
     *            specifies the name of the policy to be changed.
     * @param existingOwner
     *            the Owner of the policy (=existing)
     * @param newOwner
     *            to be assigned to the policy
     * @throws SDKException
     * 
     */
    @Override
    public void changePolicyOwner(String policyName, User existingOwner, User newOwner)
            throws SDKException
    {
        // Both users are required. The existing owner is passed through so the server can match it
        // against the current owner.
        if (isInvalidString(policyName))
        {
            ExceptionHandler.throwException("policyName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        if (existingOwner == null)
        {
            ExceptionHandler.throwException("the existingOwner User may no be null",
                    SDKException.E_INVALID_ARG);
        }
        if (newOwner == null)
        {
            ExceptionHandler.throwException("the newOwner User may no be null",
                    SDKException.E_INVALID_ARG);
        }

        getConnection().changePolicyOwner(policyName, existingOwner, newOwner);

    }

    /**
     * Treats null and the empty string alike. A string of spaces counts as valid.
     */
    private static boolean isInvalidString(String s)
    {
        if (s == null
                || s.equals(""))
            return true;
        else
            return false;
    }

    @Override
    public PolicySet getPolicySet(String policySetId, boolean fetchPolicies) throws SDKException
    {
        // Only null is rejected here. An empty id is left to the server.
        if (policySetId == null)
        {
            ExceptionHandler.throwException("The policySetId is null",
                    SDKException.E_INVALID_ARG);
        }
        // transform the policySetSpec to policySet
        PolicySet policySet = null;
        try
        {
            // The PolicySetImpl constructor is what can throw PDRLException, so a malformed set
            // from the server is reported as code 1281.
            policySet = new PolicySetImpl(getConnection().getPolicySet(policySetId, fetchPolicies));
        }
        catch (PDRLException e)
        {
            ExceptionHandler.throwException("error parsing policy received from server",
                    SDKException.E_INVALID_ARG, e);
        }
        return policySet;
    }

    @Override
    public String createPolicySet(PolicySet policySet) throws SDKException
    {
        if (policySet == null)
        {
            ExceptionHandler.throwException("The policySet is null",
                    SDKException.E_INVALID_ARG);
        }
        // The set must be named before conversion; an unnamed set is reported with code 1285.
        performClientSDKPolicySetChecks(policySet);

        // transform the policySet to policySetSpec
        PolicySetSpec psSpec = null;
        try
        {
            // Any exception from conversion becomes an SDKException with code 1281 that carries
            // only the message, not the original exception.
            psSpec = SpecHelperUtil.makePolicySetSpec(policySet);
        }
        catch (Exception e)
        {
            throw new SDKException(e.getMessage(), SDKException.E_INVALID_ARG);
        }

        return getConnection().createPolicySet(psSpec);
    }

    @Override
    public void updatePolicySetInfo(String policySetId, String name, String desc)
            throws SDKException
    {
        // The checks form an else-if chain, so only the first null among policySetId, name and
        // desc is reported.
        if (policySetId == null)
        {
            ExceptionHandler.throwException("The policySetId is null",
                    SDKException.E_INVALID_ARG);
        }

        else if (name == null)
        {
            ExceptionHandler.throwException("The name is null",
                    SDKException.E_INVALID_ARG);
        }
        else if (desc == null)
        {
            ExceptionHandler.throwException("The description is null",
                    SDKException.E_INVALID_ARG);
        }
        getConnection().updatePolicySetInfo(name, desc, policySetId);
    }

    @Override
    public String getPolicySetIdByPolicySetName(String policySetName) throws SDKException
    {
        if (policySetName == null)
        {
            ExceptionHandler.throwException("The policySetName is null",
                    SDKException.E_INVALID_ARG);
        }

        return getConnection().getPolicySetIdByPolicySetName(policySetName);
    }

    @Override
    public HashMap deletePolicySets(List<String> ids) throws SDKException
    {
        // Both null and an empty list are rejected before contacting the server. The returned map
        // is whatever the connection produced.
        if (ids == null
                || ids.size() <= 0)
        {
            ExceptionHandler.throwException("The policySetIds may be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        return getConnection().deletePolicySets(ids);
    }

    @Override
    public void updatePolicySetPublishers(String policysetId, ArrayList userIds, boolean add)
            throws SDKException
    {
        // The add flag is forwarded unchanged into the connection's isRemove parameter.
        if (policysetId == null)
        {
            ExceptionHandler.throwException("The policySetIds is null",
                    SDKException.E_INVALID_ARG);
        }
        else if (userIds == null
                || userIds.size() <= 0)
        {
            ExceptionHandler.throwException("The userIds may be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        getConnection().updatePolicySetPublishers(policysetId, userIds, add);
    }

    @Override
    public void updatePolicySetVisibleUsersGroups(String policysetId, ArrayList userIds,
            boolean add) throws SDKException
    {
        // The add flag is forwarded unchanged into the connection's isRemove parameter.
        if (policysetId == null)
        {
            ExceptionHandler.throwException("The policySetId is null",
                    SDKException.E_INVALID_ARG);
        }
        else if (userIds == null
                || userIds.size() <= 0)
        {
            ExceptionHandler.throwException("The userIds may be null or empty",
                    SDKException.E_INVALID_ARG);
        }

        getConnection().updatePolicySetVisibleUsersGroups(policysetId, userIds, add);
    }

    @Override
    public void updatePolicySetCoordinators(String policysetId,
            ArrayList<PolicySetCoordinatorAndPerms> userIdAndPermsList,
            boolean add) throws SDKException
    {
        // Requires at least one coordinator entry. The add flag goes into the connection's
        // isRemove position as is.
        if (policysetId == null)
        {
            ExceptionHandler.throwException("The policySetId is null",
                    SDKException.E_INVALID_ARG);
        }
        else if (userIdAndPermsList == null
                || userIdAndPermsList.size() <= 0)
        {
            ExceptionHandler.throwException("The userIdAndPermsList may be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        getConnection().updatePolicySetCoordinators(policysetId, userIdAndPermsList, add);
    }

    @Override
    public void updateCoordinatorPermission(String policySetId, String userId, ArrayList perms)
            throws SDKException
    {
        // userId is checked before policySetId here, the reverse of the other policy set methods.
        // With both null, the userId error is the one reported.
        if (userId == null)
        {
            ExceptionHandler.throwException("The userId is null",
                    SDKException.E_INVALID_ARG);
        }
        else if (policySetId == null)
        {
            ExceptionHandler.throwException("The policySetId is null",
                    SDKException.E_INVALID_ARG);
        }
        else if (perms == null
                || perms.size() <= 0)
        {
            ExceptionHandler.throwException("The perms may be null or empty",
                    SDKException.E_INVALID_ARG);
        }
        getConnection().updateCoordinatorPermission(policySetId, userId, perms);
    }
}
