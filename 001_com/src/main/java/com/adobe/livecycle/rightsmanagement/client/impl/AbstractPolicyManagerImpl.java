/*
 * Checks arguments for abstract-policy operations on the client, converts between AbstractPolicy
 * objects and AbstractPolicySpec transfer objects through SpecHelperUtil, and sends the work
 * through the SDKConnection held by ManagerBase. Bad input goes to ExceptionHandler with an
 * SDKException code before the connection is called. A PDRLException from conversion is passed on
 * as E_INVALID_ARG with the cause attached. No state is kept beyond the connection, so the methods
 * can be called in any order.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.common.dto.AbstractPolicySearchFilterSpec;
import com.adobe.edc.common.dto.AbstractPolicySpec;
import com.adobe.edc.common.dto.PolicySearchFilterSpec;
import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.sdk.impl.ExceptionHandler;
import com.adobe.livecycle.rightsmanagement.client.AbstractPolicyManager;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicySearchFilter;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.utils.SpecHelperUtil;

import java.util.List;

public class AbstractPolicyManagerImpl extends ManagerBase implements AbstractPolicyManager {

    /**
     * The constructor is protected, and the connection is handed to ManagerBase; every method
     * reaches the server through getConnection().
     */
    protected AbstractPolicyManagerImpl(SDKConnection connection) {
        super(connection);
    }

    /**
     * Checks run in a fixed order: null policy, then the name, then conversion to a spec, and the
     * connection is called only after all three. policySetName is not checked and is passed on as
     * given.
     */
    public String registerAbstractPolicy(AbstractPolicy abstractPolicy, String policySetName) throws SDKException {

        if (abstractPolicy == null) {
            ExceptionHandler.throwException("The policy may not be null",
                    SDKException.E_INVALID_ARG);
        }

        // client-side checks
        performClientSDKAbstractPolicyChecks(abstractPolicy);

        AbstractPolicySpec arg = null;
        try {
            // A PDRLException from conversion is rewrapped as E_INVALID_ARG with the original as
            // cause, so callers see only SDKException.
            arg = SpecHelperUtil.makeAbstractPolicySpec(abstractPolicy);
        } catch (PDRLException e) {
            ExceptionHandler.throwException(
                    "invalid policy",
                    SDKException.E_INVALID_ARG, e);
        }

        return getConnection().registerAbstractPolicy(arg, policySetName);
    }

    /**
     * Shared by register and update. A name of null or exactly "" fails with E_BAD_POLICY_SETTING,
     * while a blank name such as " " passes. getName() is called on the policy directly, so
     * callers null-check it first.
     */
    private void performClientSDKAbstractPolicyChecks(AbstractPolicy policy) throws SDKException {

        if (policy.getName() == null || policy.getName().equals("")) {
            ExceptionHandler.throwException("policy should be named",
                    SDKException.E_BAD_POLICY_SETTING);
        }
    }

    public void deleteAbstractPolicy(String policySetName, String policyName) throws SDKException {

        // Only policyName is checked; policySetName goes to the connection as given.
        if (isInvalidString(policyName)) {
            ExceptionHandler.throwException("policyName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }

        getConnection().deleteAbstractPolicy(policySetName, policyName);
    }

    public void updateAbstractPolicy(AbstractPolicy updatedPolicy) throws SDKException {

        // Unlike register, an id is required here. Only null is tested, so an empty id gets past
        // this check.
        if ((updatedPolicy == null) || (updatedPolicy.getId() == null)) {
            ExceptionHandler
                    .throwException("updatedPolicy may not be null and must contain a valid policyId",
                            SDKException.E_INVALID_ARG);
        }

        // client-side checks
        performClientSDKAbstractPolicyChecks(updatedPolicy);

        // Conversion and the update call share one try block, so a PDRLException raised anywhere
        // inside it is reported as an invalid policy.
        try {
            AbstractPolicySpec arg = SpecHelperUtil.makeAbstractPolicySpec(updatedPolicy);
            getConnection().updateAbstractPolicy(arg);
        } catch (PDRLException e) {
            ExceptionHandler.throwException(
                    "invalid policy",
                    SDKException.E_INVALID_ARG, e);
        }
    }

    public AbstractPolicy getAbstractPolicy(String policySetName, String policyName)
            throws SDKException {

        if (isInvalidString(policyName)) {
            ExceptionHandler.throwException("policyName may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }

        AbstractPolicy p = null;

        AbstractPolicySpec spec = getConnection().getAbstractPolicy(policySetName, policyName);

        // A null spec gives a null result rather than an error, unlike the lookup by id below,
        // which throws when nothing is found.
        if (spec == null) { return null; }

        try {
            p = SpecHelperUtil.makeAbstractPolicy(spec);}
        catch (PDRLException e) {
            ExceptionHandler.throwException(
                    "error parsing policy received from server",
                    SDKException.E_INVALID_ARG, e);
        }
        return p;
    }

    public AbstractPolicy getAbstractPolicy(String policyId) throws SDKException {

        if (isInvalidString(policyId)) {
            ExceptionHandler.throwException("policyId may not be null or empty",
                    SDKException.E_INVALID_ARG);
        }

        // make sure policyId is valid: correct length
        if (policyId.length() != 36) {
            ExceptionHandler.throwException("policyId: string length wrong - string length should be 36",
                            SDKException.E_INVALID_ARG);
        }
        // and valid characters
        policyId = policyId.toUpperCase();
        byte[] policyBytes = policyId.getBytes();
        // Indexes 8, 13, 18 and 23 must hold '-'. Every other byte must be '0'..'9' (48..57,
        // strictly between '/' and ':') or 'A'..'F' (65..70, strictly between '@' and 'G'). For
        // example, 'f' becomes 'F' (70) and passes, while 'g' becomes 'G' (71) and fails.
        for (int i = 0; i < 36; i++) {
            if (i == 8 || i == 13 || i == 18 || i == 23) {
                // punctuation char should be -
                if (policyBytes[i] != '-') {
                    ExceptionHandler.throwException("policyId: missing punctuation character \"-\"",
                                    SDKException.E_INVALID_ARG);
                }
            } else {
                if ((policyBytes[i] <= '/') || (policyBytes[i] >= ':')) {
                    // not a digit, so it must be uppercase A-F
                    if ((policyBytes[i] <= '@') || (policyBytes[i] >= 'G')) {
                        ExceptionHandler.throwException("policyId: character not hex digit",
                                        SDKException.E_INVALID_ARG);
                    }
                }
            }
        } // at this point the policy id is in the proper format

        AbstractPolicy p = null;

        AbstractPolicySearchFilterSpec filterSpec = new AbstractPolicySearchFilterSpec(
                new PolicySearchFilterSpec());
        filterSpec.setPolicyId(policyId);

        // A limit above 1 lets duplicate matches come back, so the length check below can reject
        // them.
        AbstractPolicySpec[] spec = getConnection().getAbstractPolicies(filterSpec, 10);

        if (spec != null && spec.length != 0) {
            if (spec.length > 1) {
                ExceptionHandler.throwException("policyId returned multiple policies",
                        SDKException.E_INVALID_ARG);
            }

            try {
                p = SpecHelperUtil.makeAbstractPolicy(spec[0]);
            } catch (PDRLException e) {
                ExceptionHandler.throwException(
                                "error parsing policy received from server",
                        SDKException.E_INVALID_ARG, e);
            }
            
        } else {
            // A null or empty result is thrown directly as E_INVALID_POLICY, so an unknown id is
            // an error here.
            throw new SDKException("Failed to retrieve policy [" + policyId + "]",
                    SDKException.E_INVALID_POLICY);
        }

        return p;
    }

    /**
     * maxResults must be at least 1: 0 or -5 is rejected, and 1 is accepted. The filter conversion
     * is inside the try, so its PDRLException is also reported as a server parse error.
     */
    public AbstractPolicy[] getAbstractPolicies(AbstractPolicySearchFilter filter, int maxResults)
            throws SDKException {

        if (filter == null) {
            ExceptionHandler.throwException("PolicySearchFilter may not be null",
                    SDKException.E_INVALID_ARG);
        }

        // maxResults requested must be greater than 0. throw appropriate exception
        // if this fails.
        if (maxResults <= 0) {
            ExceptionHandler.throwException("maxResults must be a positive integer",
                    SDKException.E_INVALID_ARG);
        }

        AbstractPolicy[] p = null;

        try {
            AbstractPolicySearchFilterSpec filterSpec = SpecHelperUtil.makeAbstractPolicySearchFilterSpec(filter);

            AbstractPolicySpec[] spec = getConnection().getAbstractPolicies(filterSpec, maxResults);
            
            // A null array from the connection returns null, not an empty array. Otherwise each
            // spec is converted in order, and a failure on any one drops the whole partial array.
            if (spec == null) { return null; }
            
            p = new AbstractPolicy[spec.length];
            
            for (int i = 0; i < p.length; i++) {
                p[i] = SpecHelperUtil.makeAbstractPolicy(spec[i]);
            }
        } catch (PDRLException e) {
            ExceptionHandler.throwException("error parsing policy received from server",
                    SDKException.E_INVALID_ARG, e);
        }
        
        return p;
    }

    public String createPolicyFromAbstractPolicy(String policySetNameOfNewPolicy,
            String newPolicyName, String policySetNameOfExistingPolicy,
            String abstractPolicyName, List principals) throws SDKException {

        // All four names must be non-empty and principals must not be null. An empty principals
        // list still passes, and the values go to the connection unchanged.
        if (isInvalidString(newPolicyName) || isInvalidString(abstractPolicyName)
                || isInvalidString(policySetNameOfNewPolicy)
                || isInvalidString(policySetNameOfExistingPolicy)) { 
            ExceptionHandler.throwException("The policy and policy set name may not be null",
                   SDKException.E_INVALID_ARG);
        }

        if (principals == null) {
            ExceptionHandler.throwException("The principal list may not be null",
                    SDKException.E_INVALID_ARG);
        }
        
        return getConnection().createPolicyFromAbstractPolicy(policySetNameOfNewPolicy, newPolicyName, policySetNameOfExistingPolicy, abstractPolicyName, principals);
    }
    
    /**
     * True for null or exactly "". Whitespace-only strings count as valid.
     */
    private static boolean isInvalidString(String s) {
        if(s == null || s.equals("")) return true;
        return false;
    }
}
