/*
 * Declares the contract through which the client-side managers reach the rights management server:
 * methods take or return transfer specs, strings, users or documents, and each declares
 * SDKException. PolicyManagerImpl validates arguments and converts between infomodel objects and
 * specs before delegating here, so for its calls implementations receive already-checked input.
 * RightsManagementServiceHelper holds an SCFConnection built from a ServiceClientFactory and uses
 * the document-key lookup to unlock protected PDFs. For several lookups a null result carries
 * meaning that callers pass on, as noted on those methods.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.common.dto.AbstractPolicySearchFilterSpec;
import com.adobe.edc.common.dto.AbstractPolicySpec;
import com.adobe.edc.common.dto.AuditSpec;
import com.adobe.edc.common.dto.EventSpec;
import com.adobe.edc.common.dto.LicenseSearchFilterSpec;
import com.adobe.edc.common.dto.LicenseSpec;
import com.adobe.edc.common.dto.PolicySearchFilterSpec;
import com.adobe.edc.common.dto.PolicySetSpec;
import com.adobe.edc.common.dto.PolicySpec;
import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.common.dto.WatermarkSpec;
import com.adobe.edc.common.dto.WatermarkSpec2;
import com.adobe.edc.common.utils.EventExportFileFormat;
import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.rightsmanagement.RMInspectResult;
import com.adobe.livecycle.rightsmanagement.RMLocale;
import com.adobe.livecycle.rightsmanagement.RMSecureDocumentResult;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySetCoordinatorAndPerms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Members of an interface are implicitly public and abstract, so the explicit modifiers here
 * change nothing and implementations only need to match the signatures.
 */
public abstract interface SDKConnection
{
    // Policy methods
    public abstract ServiceClientFactory getServiceClientFactory();

    /**
     * PolicyManagerImpl calls this only after rejecting a null or unnamed policy and converting it
     * with SpecHelperUtil; the returned string goes back unchanged as the name or identifier of
     * the created policy. The set name may be null when the Policy carries none, since the
     * one-argument caller passes policy.getPolicySetName() as is.
     */
    public abstract String registerPolicy(PolicySpec policy, String policySetName)
            throws SDKException;

    public abstract String registerAbstractPolicy(AbstractPolicySpec policy, String policySetName)
            throws SDKException;

    /**
     * Callers check only that policyName is non-empty; policySetName reaches implementations
     * unchecked, so null or empty set names can arrive here.
     */
    public abstract void deletePolicy(String policySetName, String policyName) throws SDKException;

    public abstract void deleteAbstractPolicy(String policySetName, String policyId)
            throws SDKException;

    /**
     * The spec comes from a Policy whose id is non-null and whose name is non-empty, because
     * PolicyManagerImpl rejects anything else before converting it.
     */
    public abstract void updatePolicy(PolicySpec updatedPolicy) throws SDKException;

    public abstract void updateAbstractPolicy(AbstractPolicySpec updatedPolicy) throws SDKException;

    public abstract String getPolicyId(String policySetName, String policyName) throws SDKException;

    public abstract String getAbstractPolicyId(String policySetName, String policyName)
            throws SDKException;

    /**
     * A null return means no such policy; PolicyManagerImpl hands that null straight to its caller
     * instead of raising an error, so throwing here for a missing policy would change what callers
     * see.
     */
    public abstract PolicySpec getPolicy(String policySetName, String policyName)
            throws SDKException;

    public abstract AbstractPolicySpec getAbstractPolicy(String policySetName, String policyId)
            throws SDKException;

    /**
     * Called only with a non-empty name, owner username and owner domain; a null result is
     * likewise passed back to the caller as not found.
     */
    public abstract PolicySpec getMyPolicy(String policyName, String ownerUsername, String ownerDomain)
            throws SDKException;

    public abstract void deleteMyPolicy(String policyName, String ownerUsername, String ownerDomain)
            throws SDKException;

    /**
     * PolicyManagerImpl uses this two ways: a general search with maxResults of at least 1, where
     * a null array is returned to the caller as null, and a lookup by id with a filter holding
     * only a validated 36-character upper-case id and maxResults 10, where null or zero results
     * raise E_INVALID_POLICY and more than one raises E_INVALID_ARG. Every returned spec is then
     * converted by SpecHelperUtil.makePolicy, so one malformed entry fails the whole call.
     */
    public abstract PolicySpec[] getPolicies(PolicySearchFilterSpec filterSpec, int maxResults)
            throws SDKException;

    public abstract AbstractPolicySpec[] getAbstractPolicies(
            AbstractPolicySearchFilterSpec filterSpec, int maxResults) throws SDKException;

    public abstract void changePolicyOwner(String policyName, User existingOwner, User newOwner)
            throws SDKException;

    /**
     * Receives a non-empty alternate id; a null result means no policy has that id and reaches the
     * caller as null.
     */
    public abstract PolicySpec getPolicyByAlternateId(String alternateId) throws SDKException;

    public abstract String[] getAllPolicySetNames() throws SDKException;

    public abstract String[] getPolicyNames(String policySetName) throws SDKException;

    // PolicySet methods
    public abstract PolicySetSpec getPolicySet(String policySetId, boolean fetchPolicies)
            throws SDKException;

    /**
     * The returned string is what PolicyManagerImpl.createPolicySet returns; the spec comes from a
     * set with a non-empty name, and any conversion failure is reported as E_INVALID_ARG before
     * this is reached.
     */
    public abstract String createPolicySet(PolicySetSpec policySet) throws SDKException;

    /**
     * Parameter order here is name, description, id, while PolicyManagerImpl.updatePolicySetInfo
     * takes id, name, description and reorders them when delegating; keep both in step when
     * editing either signature. All three arrive non-null.
     */
    public abstract void updatePolicySetInfo(String name, String desc, String policySetId)
            throws SDKException;

    /**
     * Called with a non-null set name; the id returned is passed straight back to the caller.
     */
    public abstract String getPolicySetIdByPolicySetName(String policySetName) throws SDKException;

    /**
     * The raw HashMap result goes back to the caller unchanged; callers refuse a null or empty id
     * list before reaching here.
     */
    @SuppressWarnings("rawtypes")
    public abstract HashMap deletePolicySets(List<String> policySetsToDelete) throws SDKException;

    /**
     * PolicyManagerImpl reaches this only with a non-null set id and a non-empty raw list of user
     * ids.
     */
    @SuppressWarnings("rawtypes")
    public abstract void updatePolicySetPublishers(String policySetId, ArrayList userIdsList,
            boolean isRemove)
            throws SDKException;

    /**
     * Same preconditions as the publishers update: a non-null set id and a non-empty raw list.
     */
    @SuppressWarnings("rawtypes")
    public abstract void updatePolicySetVisibleUsersGroups(String policySetId, ArrayList users,
            boolean isRemove)
            throws SDKException;

    /**
     * Callers require a non-null set id and a non-empty list before delegating.
     */
    public abstract void updatePolicySetCoordinators(String policySetId,
            ArrayList<PolicySetCoordinatorAndPerms> coordsAndPermsList,
            boolean isRemove)
            throws SDKException;

    /**
     * Called only when the user id and set id are non-null and the permission list is non-empty;
     * the list is raw, so its element type is not fixed by this signature.
     */
    @SuppressWarnings("rawtypes")
    public abstract void updateCoordinatorPermission(String policySetId, String userId,
            ArrayList permissions)
            throws SDKException;

    // Revocation list methods
    public abstract void revokeLicense(String licenseId, int reason, String comment)
            throws SDKException;

    public abstract void revokeDocument(Document signedDocument, int reason, String comment)
            throws SDKException;

    public abstract void updateRevocationURL(String licenseId, String URL) throws SDKException;

    public abstract void updateRevocationURL(Document signedDocument, String URL)
            throws SDKException;

    public abstract void unrevokeLicense(String licenseId) throws SDKException;

    public abstract void unrevokeDocument(Document signedDocument) throws SDKException;

    // License methods
    public abstract LicenseSpec getLicense(String licenseId) throws SDKException;

    public abstract void setLicenseAlternateId(String licenseId, String alternateId)
            throws SDKException;

    public abstract LicenseSpec getLicenseByAlternateId(String alternateId) throws SDKException;

    public abstract void changeLicensePolicy(String licenseId, String className,
            String classDataString)
            throws SDKException;

    public abstract LicenseSpec[] getLicenses(LicenseSearchFilterSpec filterSpec, int maxResults)
            throws SDKException;

    // Watermark methods
    public abstract String registerWatermark2(WatermarkSpec2 spec) throws SDKException;

    public abstract String registerWatermark(WatermarkSpec spec) throws SDKException;

    public abstract void updateWatermark2(WatermarkSpec2 spec) throws SDKException;

    public abstract void updateWatermark(WatermarkSpec spec) throws SDKException;

    public abstract void deleteWatermark(String watermarkId) throws SDKException;

    public abstract WatermarkSpec2 getWatermark2(String watermarkId) throws SDKException;

    public abstract WatermarkSpec getWatermark(String watermarkId) throws SDKException;

    public abstract WatermarkSpec2 getWatermarkByName2(String name) throws SDKException;

    public abstract WatermarkSpec getWatermarkByName(String name) throws SDKException;

    // External user methods
    public abstract User[] inviteExternalUsers(String[] emailAddresses) throws SDKException;

    public abstract boolean resetExternalUserPassword(User u, String newPassword)
            throws SDKException;

    // Audit methods
    public abstract AuditSpec[] searchForEvents(EventSpec eventSpec, int maxResults)
            throws SDKException;

    public abstract int deleteEvents(EventSpec eventSpec) throws SDKException;

    public abstract void exportEvents(EventSpec eventSpec, String file, int maxResult,
            EventExportFileFormat exportFileFormat) throws SDKException;

    public abstract int getNumberOfSearchedEvents(EventSpec eventSpec) throws SDKException;

    // Client Side methods
    public abstract String getLicenseId(Document securedDocument) throws SDKException;

    /**
     * RightsManagementServiceHelper passes the license id parsed from a protected PDF's license
     * XML and Base64-decodes the result into the key that unlocks the document; a null or empty
     * result makes it throw E_ERR instead of attempting decryption.
     */
    public abstract String getDocumentKeyToRemoveSecurity(String rmContentLicenseID)
            throws SDKException;

    public abstract String getDocumentKeyToRemoveSecurity(String rmContentLicenseID,
            boolean useCache) throws SDKException;

    public abstract Document applyPolicy(Document secureDocument, String targetLicenseID,
            String rmDocumentTitle, String metaDataDocTitle, String certAlias, String docPwd)
            throws SDKException;

    public abstract RMSecureDocumentResult protectDocument(Document document,
            String policySetName, String policyName, String alias, String fileName,
            String docUUID, RMLocale locale, boolean randomKey)
            throws SDKException;

    public abstract RMSecureDocumentResult protectDocument(Document document,
            String policySetName, String policyName, String alias, String fileName,
            String docUUID, RMLocale locale)
            throws SDKException;

    public abstract RMSecureDocumentResult protectDocumentWithCoverPage(Document document,
            String policySetName, String policyName, String alias, String fileName,
            String docUUID, Document coverPageDoc, boolean randomKey)
            throws SDKException;

    public abstract RMSecureDocumentResult protectDocument(Document document, PublishLicenseDTO license)
            throws SDKException;

    public abstract PublishLicenseDTO createLicense(String policySetName, String policyName, String policyOwnerUid)
            throws SDKException;

    public abstract PublishLicenseDTO createLicense(String policySetName, String policyName, String policyOwnerUid,
            String policyOwnerDomain, boolean sharedCatalog) throws SDKException;

    public abstract void associateUserWithLicenseAndPolicy(String licenseId, String policyId,
            String username, String domainName) throws SDKException;

    public abstract PublishLicenseDTO getPublishLicenseForUser(String policyId, String queryUser)
            throws SDKException;

    public abstract RMInspectResult inspectDocument(Document securedDocument) throws SDKException;

    public abstract Document removeSecurity(Document securedDocument) throws SDKException;

    public abstract Document extractProtectedDocument(Document securedDocument)
            throws SDKException;

    public abstract Document unlockPDF(Document securedDocument) throws SDKException;

    public abstract String createPolicyFromAbstractPolicy(String policySetName,
            String policyName, String abstractPolicySetName, String abstractPolicyName,
            List users)
            throws SDKException;

    // Close
    public abstract void close();

    public abstract SDKConnection getConnection() throws SDKException;
}
