/*
 * Turns SDKConnection calls into remote invocations of RightsManagementService operations through
 * a ServiceClientFactory. Most public methods put their arguments into a HashMap under the
 * operation's input names, build an InvocationRequest and invoke it through the factory's service
 * client. They then cast named output parameters back into SDK types, copying returned lists into
 * typed arrays where the signature needs an array. Every catch block hands the exception to
 * ExceptionHandler.throwException; two of them first check for a specific user entity error code.
 * The only state is the factory, which all calls share, along with any connection made by
 * getConnection() and the directory client in changePolicyOwner.
 */
package com.adobe.livecycle.rightsmanagement.client.impl.scf;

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
import com.adobe.edc.sdk.impl.ExceptionHandler;
import com.adobe.edc.server.errors.exception.EDCUserEntityException;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.rightsmanagement.RMInspectResult;
import com.adobe.livecycle.rightsmanagement.RMLocale;
import com.adobe.livecycle.rightsmanagement.RMSecureDocumentResult;
import com.adobe.livecycle.rightsmanagement.Reason;
import com.adobe.livecycle.rightsmanagement.client.impl.FactoryBase;
import com.adobe.livecycle.rightsmanagement.client.impl.SDKConnection;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySetCoordinatorAndPerms;
import com.adobe.livecycle.usermanager.client.DirectoryManagerServiceClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Works as a thin remote proxy for SDKConnection. No policy, license, watermark or event data is
 * cached here, so every call goes to the service and reflects its current state. The same
 * ServiceClientFactory is handed to FactoryBase and also kept in the factory field.
 */
public class SCFConnection extends FactoryBase
    implements SDKConnection
{

    /**
     * Set by the constructor and read by every remote call. Connections produced by
     * getConnection() receive this same factory reference.
     */
    private ServiceClientFactory factory;

    /**
     * Exposes the factory this connection invokes through, so callers can build other service
     * clients on it, as changePolicyOwner does internally with DirectoryManagerServiceClient.
     */
    public ServiceClientFactory getServiceClientFactory()
    {
        return factory;
    }

    /**
     * Passes scf to the FactoryBase constructor first, because Java requires super to run before
     * any field assignment. It then stores scf for this class's own invocations.
     */
    public SCFConnection(ServiceClientFactory scf)
    {
        super(scf);
        factory = null;
        factory = scf;
    }

    /**
     * Does no work: this class holds only the factory reference, and each call builds and drops
     * its own request and response objects.
     */
    public void close()
    {
    }

    /**
     * Registers an abstract policy inside the named policy set and returns the id the service
     * assigns, read from the policyId output parameter. The policy object goes into the request as
     * given, and this code does not read any id it may already carry.
     */
    public String registerAbstractPolicy(AbstractPolicySpec policy, String policySetName)
        throws SDKException
    {
        String abstractPolicyId;
        InvocationResponse response;
        // Starts as null because, to the compiler, ExceptionHandler.throwException is an ordinary
        // call that may return. The return after the catch therefore needs abstractPolicyId
        // definitely assigned on that path too.
        abstractPolicyId = null;
        try
        {
            // The keys are the input names of the remote operation and must match them exactly. A
            // misspelled key is not detected on this side. HashMap order does not matter, because
            // inputs are identified by key.
            HashMap params = new HashMap();
            params.put("policy", policy);
            params.put("policySetName", policySetName);
            // Names the target service and operation by string. The service name is the same in
            // every call in this class, but operation names sometimes differ from the method
            // names, so search by the string when tracing a call.
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "registerAbstractPolicy", params, true);
            // Runs the remote operation through the factory's service client. A failure here, or
            // in the cast on the next line, lands in the catch block.
            response = factory.getServiceClient().invoke(request);
            // The cast expects the policyId output to be a String. Any other type raises
            // ClassCastException, which the catch block hands on like a service error.
            abstractPolicyId = (String)response.getOutputParameter("policyId");
        }
        catch(Exception e)
        {
            // catch(Exception) also takes unchecked exceptions from inside the try, such as
            // ClassCastException or NullPointerException. They are handed over at this one point,
            // together with service failures.
            ExceptionHandler.throwException(e);
        }
        return abstractPolicyId;
    }

    /**
     * Has the same request and response shape as registerAbstractPolicy. It targets the
     * registerPolicy operation with a concrete PolicySpec, and the new policy's id comes back
     * under the same policyId output name.
     */
    public String registerPolicy(PolicySpec policy, String policySetName)
        throws SDKException
    {
        String policyId;
        InvocationResponse response;
        policyId = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policy", policy);
            params.put("policySetName", policySetName);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "registerPolicy", params, true);
            response = factory.getServiceClient().invoke(request);
            policyId = (String)response.getOutputParameter("policyId");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return policyId;
    }

    /**
     * Deletes by policy set name and policy name, not by id. The client reads nothing from the
     * response, so success shows only as the absence of an exception.
     */
    public void deletePolicy(String policySetName, String policyName)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("policySetName", policySetName);
            params.put("policyName", policyName);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "deletePolicy", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Mirrors deletePolicy for abstract policies, with the same two name keys but the
     * deleteAbstractPolicy operation.
     */
    public void deleteAbstractPolicy(String policySetName, String policyName)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("policySetName", policySetName);
            params.put("policyName", policyName);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "deleteAbstractPolicy", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Sends the whole PolicySpec under updatedPolicy to the updatePolicyFromSDK operation, whose
     * name differs from this method's. No separate name or id is passed, so the spec itself has to
     * identify the policy being changed.
     */
    public void updatePolicy(PolicySpec updatedPolicy)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("updatedPolicy", updatedPolicy);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "updatePolicyFromSDK", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Abstract counterpart of updatePolicy. It uses the updateAbstractPolicyFromSDK operation with
     * the same single updatedPolicy input.
     */
    public void updateAbstractPolicy(AbstractPolicySpec updatedPolicy)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("updatedPolicy", updatedPolicy);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "updateAbstractPolicyFromSDK", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Fetches the full policy through the same getPolicy operation that getPolicy(String, String)
     * uses, then returns only its id. Each call therefore transfers a whole policy spec to obtain
     * one string.
     */
    public String getPolicyId(String policySetName, String policyName)
        throws SDKException
    {
        PolicySpec dto;
        InvocationResponse response;
        dto = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policySetName", policySetName);
            params.put("policyName", policyName);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getPolicy", params, true);
            response = factory.getServiceClient().invoke(request);
            dto = (PolicySpec)response.getOutputParameter("resultPolicy");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dto.getPolicyId();
    }

    /**
     * Looks the policy up by set name and policy name through the getAbstractPolicy operation and
     * reads the resultPolicy output. Only the id of the policy found is returned.
     */
    public String getAbstractPolicyId(String policySetName, String policyName)
        throws SDKException
    {
        PolicySpec dto;
        InvocationResponse response;
        dto = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policySetName", policySetName);
            params.put("policyName", policyName);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getAbstractPolicy", params, true);
            response = factory.getServiceClient().invoke(request);
            dto = (PolicySpec)response.getOutputParameter("resultPolicy");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dto.getPolicyId();
    }

    /**
     * Returns the policy spec from the resultPolicy output. The lookup is keyed by the policy set
     * name plus the policy name.
     */
    public PolicySpec getPolicy(String policySetName, String policyName)
        throws SDKException
    {
        PolicySpec dto;
        InvocationResponse response;
        dto = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policySetName", policySetName);
            params.put("policyName", policyName);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getPolicy", params, true);
            response = factory.getServiceClient().invoke(request);
            dto = (PolicySpec)response.getOutputParameter("resultPolicy");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dto;
    }

    /**
     * Does the same lookup as getPolicy but against the getAbstractPolicy operation, and casts the
     * result to AbstractPolicySpec.
     */
    public AbstractPolicySpec getAbstractPolicy(String policySetName, String policyName)
        throws SDKException
    {
        AbstractPolicySpec dto;
        InvocationResponse response;
        dto = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policySetName", policySetName);
            params.put("policyName", policyName);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getAbstractPolicy", params, true);
            response = factory.getServiceClient().invoke(request);
            dto = (AbstractPolicySpec)response.getOutputParameter("resultPolicy");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dto;
    }

    /**
     * Looks a policy up by name together with its owner's user name and domain, not by policy set.
     * The owner fields go under ownerUsername and ownerDomain.
     */
    public PolicySpec getMyPolicy(String policyName, String ownerUsername, String ownerDomain)
        throws SDKException
    {
        PolicySpec dto;
        InvocationResponse response;
        dto = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policyName", policyName);
            params.put("ownerUsername", ownerUsername);
            params.put("ownerDomain", ownerDomain);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getMyPolicy", params, true);
            response = factory.getServiceClient().invoke(request);
            dto = (PolicySpec)response.getOutputParameter("resultPolicy");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dto;
    }

    /**
     * Deletes the policy selected by the same three keys that getMyPolicy uses. Nothing is read
     * from the response.
     */
    public void deleteMyPolicy(String policyName, String ownerUsername, String ownerDomain)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("policyName", policyName);
            params.put("ownerUsername", ownerUsername);
            params.put("ownerDomain", ownerDomain);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "deleteMyPolicy", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Searches policies with the filter, capped by maxResults, and converts the returned list into
     * a PolicySpec array of the same length and order. For example, a resultPolicies list of three
     * items gives an array of length 3, and an empty list gives an empty array.
     */
    public PolicySpec[] getPolicies(PolicySearchFilterSpec filter, int maxResults)
        throws SDKException
    {
        PolicySpec dtos[];
        InvocationResponse response;
        dtos = null;
        List list = new ArrayList();
        try
        {
            HashMap params = new HashMap();
            params.put("filter", filter);
            // maxResults is boxed to an Integer because the parameter map holds only objects.
            params.put("maxResults", Integer.valueOf(maxResults));
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getPolicies", params, true);
            response = factory.getServiceClient().invoke(request);
            // The ArrayList first assigned to list is replaced here. If the output is absent, list
            // becomes null, and the size call on the next line throws inside the try, so that
            // exception reaches ExceptionHandler like any other failure.
            list = (List)response.getOutputParameter("resultPolicies");
            dtos = new PolicySpec[list.size()];
            // Each element is cast on its own, so an element of another type fails with
            // ClassCastException at its index.
            for(int i = 0; i < list.size(); i++)
                dtos[i] = (PolicySpec)list.get(i);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dtos;
    }

    /**
     * Abstract-policy version of getPolicies. It uses the same filter and maxResults keys and the
     * same resultPolicies output, then copies element by element into an AbstractPolicySpec array.
     */
    public AbstractPolicySpec[] getAbstractPolicies(AbstractPolicySearchFilterSpec filter, int maxResults)
        throws SDKException
    {
        AbstractPolicySpec dtos[];
        InvocationResponse response;
        dtos = null;
        List list = new ArrayList();
        try
        {
            HashMap params = new HashMap();
            params.put("filter", filter);
            params.put("maxResults", Integer.valueOf(maxResults));
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getAbstractPolicies", params, true);
            response = factory.getServiceClient().invoke(request);
            list = (List)response.getOutputParameter("resultPolicies");
            dtos = new AbstractPolicySpec[list.size()];
            for(int i = 0; i < list.size(); i++)
                dtos[i] = (AbstractPolicySpec)list.get(i);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dtos;
    }

    /**
     * Transfers ownership of the named policy. The User objects are not sent directly: each is
     * first resolved by its oid to a PrincipalReference through a directory client. The method
     * therefore makes two directory lookups and one rights management call, all on the same
     * factory.
     */
    public void changePolicyOwner(String policyName, User existingOwner, User newOwner)
        throws SDKException
    {
        try
        {
            // A new DirectoryManagerServiceClient is built for each call on this connection's
            // factory. It is not kept in a field.
            DirectoryManager dirManager = new DirectoryManagerServiceClient(factory);
            // getOid() is called on both existingOwner and newOwner, so both must be non-null. A
            // NullPointerException from either happens inside the try and goes to
            // ExceptionHandler.
            PrincipalReference existingPR = dirManager.findPrincipalReference(existingOwner.getOid());
            PrincipalReference newPR = dirManager.findPrincipalReference(newOwner.getOid());
            HashMap params = new HashMap();
            params.put("policyName", policyName);
            params.put("existingOwner", existingPR);
            params.put("newOwner", newPR);
            // Only the policy name and the two resolved PrincipalReference objects are sent; no
            // policy set name is included.
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "changePolicyOwner", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Returns every policy set name the service reports, as a String array in the list's order.
     */
    public String[] getAllPolicySetNames()
        throws SDKException
    {
        String allPolicySetNames[] = null;
        List policySetNames = null;
        try
        {
            // The operation needs no inputs, but an empty map is still passed to build the
            // request.
            HashMap params = new HashMap();
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getAllPolicySetNames", params, true);
            InvocationResponse response = factory.getServiceClient().invoke(request);
            policySetNames = (List)response.getOutputParameter("resultPolicySetNames");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        // Unlike getPolicies, this copy into the array runs after the try block. Anything thrown
        // while copying is therefore not routed through ExceptionHandler and reaches the caller
        // directly.
        allPolicySetNames = new String[policySetNames.size()];
        for(int i = 0; i < policySetNames.size(); i++)
            allPolicySetNames[i] = (String)policySetNames.get(i);

        return allPolicySetNames;
    }

    /**
     * Lists the policy names in one policy set, read from resultPolicyNames and copied into a
     * String array of the same size. For example, a set with names a and b gives an array of
     * length 2 in the service's order.
     */
    public String[] getPolicyNames(String policySetName)
        throws SDKException
    {
        String allPolicyNames[] = null;
        List policyNames = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policySetName", policySetName);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getPolicyNames", params, true);
            InvocationResponse response = factory.getServiceClient().invoke(request);
            policyNames = (List)response.getOutputParameter("resultPolicyNames");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        // As in getAllPolicySetNames, this copy sits outside the try, so exceptions thrown here
        // bypass ExceptionHandler.
        allPolicyNames = new String[policyNames.size()];
        for(int i = 0; i < policyNames.size(); i++)
            allPolicyNames[i] = (String)policyNames.get(i);

        return allPolicyNames;
    }

    /**
     * Finds a policy by its alternate id alone, with no policy set name, and returns the
     * resultPolicy output.
     */
    public PolicySpec getPolicyByAlternateId(String alternateId)
        throws SDKException
    {
        PolicySpec dto;
        InvocationResponse response;
        dto = null;
        try
        {
            HashMap params = new HashMap();
            params.put("alternateId", alternateId);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getPolicyByAlternateId", params, true);
            response = factory.getServiceClient().invoke(request);
            dto = (PolicySpec)response.getOutputParameter("resultPolicy");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dto;
    }

    /**
     * Revokes one license. getReason translates the int reason into a Reason before sending. The
     * URL goes under the revocationUrl key, whose spelling differs from the parameter name.
     */
    public void revokeLicense(String licenseId, int reason, String revocationURL)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("licenseId", licenseId);
            // For example, reason 2 becomes Reason.DOCUMENT_TERMINATED, while 0, 3 or -1 all fall
            // back to Reason.GENERAL_MESSAGE.
            params.put("reason", getReason(reason));
            params.put("revocationUrl", revocationURL);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "revokeLicense", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Revokes by the document itself instead of a license id. The Document goes under the document
     * key, and the reason and URL are handled as in revokeLicense.
     */
    public void revokeDocument(Document document, int reason, String revocationURL)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("document", document);
            params.put("reason", getReason(reason));
            params.put("revocationUrl", revocationURL);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "revokeDocument", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Changes only the revocation URL for a license id; no reason value is sent.
     */
    public void updateRevocationURL(String licenseId, String newURL)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("licenseId", licenseId);
            params.put("revocationUrl", newURL);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "updateRevocationURL", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Overload that takes the protected document. It calls a separately named operation,
     * updateRevocationURLForDocument, with the document and revocationUrl keys.
     */
    public void updateRevocationURL(Document document, String newURL)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("document", document);
            params.put("revocationUrl", newURL);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "updateRevocationURLForDocument", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Reverses a revocation for the given license id. No reason or URL is sent.
     */
    public void unrevokeLicense(String licenseId)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("licenseId", licenseId);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "unrevokeLicense", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Document-based counterpart of unrevokeLicense, sending the Document under the document key.
     */
    public void unrevokeDocument(Document document)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("document", document);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "unrevokeDocument", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Fetches a license description by id from the resultLicense output.
     */
    public LicenseSpec getLicense(String licenseId)
        throws SDKException
    {
        LicenseSpec dto;
        InvocationResponse response;
        dto = null;
        try
        {
            HashMap params = new HashMap();
            params.put("licenseId", licenseId);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getLicense", params, true);
            response = factory.getServiceClient().invoke(request);
            dto = (LicenseSpec)response.getOutputParameter("resultLicense");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dto;
    }

    /**
     * Pairs with getLicenseByAlternateId, which queries by the same alternateId key. This call
     * reads nothing from the response.
     */
    public void setLicenseAlternateId(String licenseId, String alternateId)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("licenseId", licenseId);
            params.put("alternateId", alternateId);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "setLicenseAlternateId", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Looks a license up by alternate id and returns the resultLicense output, the same output
     * name that getLicense reads.
     */
    public LicenseSpec getLicenseByAlternateId(String alternateId)
        throws SDKException
    {
        LicenseSpec dto;
        InvocationResponse response;
        dto = null;
        try
        {
            HashMap params = new HashMap();
            params.put("alternateId", alternateId);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getLicenseByAlternateId", params, true);
            response = factory.getServiceClient().invoke(request);
            dto = (LicenseSpec)response.getOutputParameter("resultLicense");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dto;
    }

    /**
     * Sends the license id together with the set name and policy name of the policy the license
     * should move to. Nothing is read back.
     */
    public void changeLicensePolicy(String licenseId, String newPolicySetName, String newPolicyName)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("licenseId", licenseId);
            params.put("newPolicySetName", newPolicySetName);
            params.put("newPolicyName", newPolicyName);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "changeLicensePolicy", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Searches licenses with the filter and copies resultLicenses into a LicenseSpec array of the
     * same size and order.
     */
    public LicenseSpec[] getLicenses(LicenseSearchFilterSpec filter, int maxResults)
        throws SDKException
    {
        LicenseSpec dtos[];
        InvocationResponse response;
        dtos = null;
        List list = new ArrayList();
        try
        {
            HashMap params = new HashMap();
            params.put("filter", filter);
            // Here maxResults is sent as its decimal String, so 50 becomes "50". getPolicies and
            // searchForEvents send an Integer instead.
            params.put("maxResults", String.valueOf(maxResults));
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getLicenses", params, true);
            response = factory.getServiceClient().invoke(request);
            list = (List)response.getOutputParameter("resultLicenses");
            dtos = new LicenseSpec[list.size()];
            for(int i = 0; i < list.size(); i++)
                dtos[i] = (LicenseSpec)list.get(i);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dtos;
    }

    /**
     * Registers a watermark described by the WatermarkSpec2 type and returns the new watermark id
     * from resultWatermarkId.
     */
    public String registerWatermark2(WatermarkSpec2 watermark)
        throws SDKException
    {
        String result;
        InvocationResponse response;
        result = null;
        try
        {
            HashMap params = new HashMap();
            params.put("watermark", watermark);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "registerWatermark2", params, true);
            response = factory.getServiceClient().invoke(request);
            result = (String)response.getOutputParameter("resultWatermarkId");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return result;
    }

    /**
     * WatermarkSpec variant of registerWatermark2. It uses the same watermark key and the same
     * resultWatermarkId output, but a different operation name.
     */
    public String registerWatermark(WatermarkSpec watermark)
        throws SDKException
    {
        String result;
        InvocationResponse response;
        result = null;
        try
        {
            HashMap params = new HashMap();
            params.put("watermark", watermark);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "registerWatermark", params, true);
            response = factory.getServiceClient().invoke(request);
            result = (String)response.getOutputParameter("resultWatermarkId");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return result;
    }

    /**
     * Updates a watermark from a WatermarkSpec2. No separate id is passed, so the spec has to
     * identify the watermark.
     */
    public void updateWatermark2(WatermarkSpec2 watermark)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("watermark", watermark);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "updateWatermark2", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * WatermarkSpec variant of updateWatermark2, using the updateWatermark operation.
     */
    public void updateWatermark(WatermarkSpec watermark)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("watermark", watermark);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "updateWatermark", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Deletes by watermark id only; nothing is read back.
     */
    public void deleteWatermark(String watermarkId)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("watermarkId", watermarkId);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "deleteWatermark", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Reads a watermark by id as a WatermarkSpec2 from resultWatermark. getWatermark reads the
     * same output name, as the other type, through a different operation.
     */
    public WatermarkSpec2 getWatermark2(String watermarkId)
        throws SDKException
    {
        WatermarkSpec2 result;
        InvocationResponse response;
        result = null;
        try
        {
            HashMap params = new HashMap();
            params.put("watermarkId", watermarkId);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getWatermark2", params, true);
            response = factory.getServiceClient().invoke(request);
            result = (WatermarkSpec2)response.getOutputParameter("resultWatermark");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return result;
    }

    /**
     * Looks a watermark up by id and returns the WatermarkSpec type. If the service returns
     * another type, the cast fails inside the try.
     */
    public WatermarkSpec getWatermark(String watermarkId)
        throws SDKException
    {
        WatermarkSpec result;
        InvocationResponse response;
        result = null;
        try
        {
            HashMap params = new HashMap();
            params.put("watermarkId", watermarkId);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getWatermark", params, true);
            response = factory.getServiceClient().invoke(request);
            result = (WatermarkSpec)response.getOutputParameter("resultWatermark");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return result;
    }

    /**
     * Looks a watermark up by name instead of id and returns the WatermarkSpec2 form.
     */
    public WatermarkSpec2 getWatermarkByName2(String watermarkName)
        throws SDKException
    {
        WatermarkSpec2 result;
        InvocationResponse response;
        result = null;
        try
        {
            HashMap params = new HashMap();
            params.put("watermarkName", watermarkName);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getWatermarkByName2", params, true);
            response = factory.getServiceClient().invoke(request);
            result = (WatermarkSpec2)response.getOutputParameter("resultWatermark");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return result;
    }

    /**
     * Looks a watermark up by name and returns the WatermarkSpec form.
     */
    public WatermarkSpec getWatermarkByName(String watermarkName)
        throws SDKException
    {
        WatermarkSpec result;
        InvocationResponse response;
        result = null;
        try
        {
            HashMap params = new HashMap();
            params.put("watermarkName", watermarkName);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getWatermarkByName", params, true);
            response = factory.getServiceClient().invoke(request);
            result = (WatermarkSpec)response.getOutputParameter("resultWatermark");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return result;
    }

    /**
     * Invites external users by email and returns the User objects the service reports. The input
     * array is copied into a List because the request carries a list, and the reply list is turned
     * back into a User array.
     */
    public User[] inviteExternalUsers(String emails[])
        throws SDKException
    {
        User dtos[];
        InvocationResponse response;
        dtos = null;
        List emailsList = new ArrayList();
        List usersList = new ArrayList();
        // Copies in index order, so the list mirrors the array: emails {x, y} become the list [x,
        // y]. This loop runs before the try, so a null emails array throws NullPointerException
        // straight to the caller.
        for(int i = 0; i < emails.length; i++)
            emailsList.add(i, emails[i]);

        try
        {
            HashMap params = new HashMap();
            params.put("emails", emailsList);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "inviteExternalUsers", params, true);
            response = factory.getServiceClient().invoke(request);
            usersList = (List)response.getOutputParameter("resultUsers");
            // A null resultUsers leaves dtos null, so the caller gets null rather than an empty
            // array. toArray with a zero-length User array returns a new array sized to the list.
            if(usersList != null)
                dtos = (User[])usersList.toArray(new User[0]);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dtos;
    }

    /**
     * Sends the user and the new password, then returns the service's Boolean answer as a
     * primitive boolean.
     */
    public boolean resetExternalUserPassword(User user, String pwd)
        throws SDKException
    {
        boolean result;
        InvocationResponse response;
        result = false;
        try
        {
            HashMap params = new HashMap();
            params.put("user", user);
            params.put("pwd", pwd);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "resetExternalUserPassword", params, true);
            response = factory.getServiceClient().invoke(request);
            // The result output must be a Boolean. A null output makes booleanValue() throw inside
            // the try, which sends the exception to ExceptionHandler.
            Boolean resultObj = (Boolean)response.getOutputParameter("result");
            result = resultObj.booleanValue();
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return result;
    }

    /**
     * Searches audit events that match the EventSpec, capped at maxResults, and returns them as an
     * AuditSpec array.
     */
    public AuditSpec[] searchForEvents(EventSpec event, int maxResults)
        throws SDKException
    {
        AuditSpec ret[];
        InvocationResponse response;
        ret = null;
        try
        {
            HashMap params = new HashMap();
            params.put("event", event);
            // maxResults is boxed as an Integer, as in getPolicies.
            params.put("maxResults", Integer.valueOf(maxResults));
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "searchForEvents", params, true);
            response = factory.getServiceClient().invoke(request);
            List events = (List)response.getOutputParameter("resultEvent");
            // A missing list and an empty list both leave ret null rather than giving a
            // zero-length array. No matching events therefore means a null return, and callers
            // must check for null.
            if(events != null && events.size() > 0)
                ret = (AuditSpec[])events.toArray(new AuditSpec[0]);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return ret;
    }

    /**
     * Asks the service to export matching events, passing filePrefix, fileFormat and a boxed
     * maxRecordsPerFile through unchanged. No file content comes back to the caller, and the
     * response is not read.
     */
    public void exportEvents(EventSpec event, String filePrefix, int maxRecordsPerFile, EventExportFileFormat fileFormat)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("event", event);
            params.put("filePrefix", filePrefix);
            params.put("maxRecordsPerFile", Integer.valueOf(maxRecordsPerFile));
            params.put("fileFormat", fileFormat);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "exportEvents", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Deletes events that match the EventSpec and returns the count the service reports in
     * numOfEventsDeleted.
     */
    public int deleteEvents(EventSpec event)
        throws SDKException
    {
        Integer n;
        InvocationResponse response;
        // A boxed zero keeps n definitely assigned for the return after the catch. The cast in the
        // try replaces it with the service's count.
        n = Integer.valueOf(0);
        try
        {
            HashMap params = new HashMap();
            params.put("event", event);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "deleteEvents", params, true);
            response = factory.getServiceClient().invoke(request);
            n = (Integer)response.getOutputParameter("numOfEventsDeleted");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return n.intValue();
    }

    /**
     * Counts matching events without fetching them, reading the numOfEventsSearched output.
     */
    public int getNumberOfSearchedEvents(EventSpec event)
        throws SDKException
    {
        Integer n;
        InvocationResponse response;
        n = Integer.valueOf(0);
        try
        {
            HashMap params = new HashMap();
            params.put("event", event);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getNumberOfSearchedEvents", params, true);
            response = factory.getServiceClient().invoke(request);
            n = (Integer)response.getOutputParameter("numOfEventsSearched");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return n.intValue();
    }

    /**
     * Returns the license id the service reports for the given document.
     */
    public String getLicenseId(Document inPDFDoc)
        throws SDKException
    {
        String ret;
        InvocationResponse response;
        ret = null;
        try
        {
            HashMap params = new HashMap();
            params.put("inPDFDoc", inPDFDoc);
            // The operation name ends in upper-case ID, unlike this method's name. The document
            // goes under inPDFDoc, and the id comes back under licenseId.
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getLicenseID", params, true);
            response = factory.getServiceClient().invoke(request);
            ret = (String)response.getOutputParameter("licenseId");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return ret;
    }

    /**
     * Convenience overload that passes logEvent true.
     */
    public String getDocumentKeyToRemoveSecurity(String licenseID)
        throws SDKException
    {
        return getDocumentKeyToRemoveSecurity(licenseID, true);
    }

    /**
     * Requests the key for the license id and returns the docKey output. logEvent is sent boxed as
     * a Boolean.
     */
    public String getDocumentKeyToRemoveSecurity(String licenseID, boolean logEvent)
        throws SDKException
    {
        String ret;
        InvocationResponse response;
        ret = null;
        try
        {
            HashMap params = new HashMap();
            params.put("licenseId", licenseID);
            params.put("logEvent", Boolean.valueOf(logEvent));
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getDocumentKeyToRemoveSecurity", params, true);
            response = factory.getServiceClient().invoke(request);
            ret = (String)response.getOutputParameter("docKey");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return ret;
    }

    /**
     * Protects a document under a policy given by set name and policy name, for the publisher
     * given by domain and user name. It calls the protectDocument2 operation and packs the four
     * outputs into an RMSecureDocumentResult.
     */
    public RMSecureDocumentResult protectDocument(Document inDoc, String documentName, String policySetName, String policyName, String pubDomain, String pubUsername, RMLocale locale, boolean bExactMatchForNames)
        throws SDKException
    {
        Document outDoc;
        String mimeType;
        String policyId;
        String documentId;
        RMSecureDocumentResult result;
        InvocationResponse response;
        outDoc = null;
        mimeType = null;
        policyId = null;
        documentId = null;
        result = null;
        try
        {
            HashMap params = new HashMap();
            params.put("inDoc", inDoc);
            params.put("documentName", documentName);
            params.put("policySetName", policySetName);
            params.put("policyName", policyName);
            params.put("pubDomain", pubDomain);
            params.put("pubUsername", pubUsername);
            params.put("locale", locale);
            // The flag is boxed and sent under bNamesExactMatch, a key that differs from the
            // parameter name.
            params.put("bNamesExactMatch", Boolean.valueOf(bExactMatchForNames));
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "protectDocument2", params, true);
            response = factory.getServiceClient().invoke(request);
            // The result object is created only after invoke returns. Its fields are set only
            // after all four outputs have been read and cast.
            result = new RMSecureDocumentResult();
            outDoc = (Document)response.getOutputParameter("ProtectedDocument");
            mimeType = (String)response.getOutputParameter("MimeType");
            policyId = (String)response.getOutputParameter("PolicyID");
            documentId = (String)response.getOutputParameter("DocumentID");
            result.protectedDoc = outDoc;
            result.mimeType = mimeType;
            // The DocumentID output is stored in the licenseId field, so readers of the result
            // find the document id there.
            result.licenseId = documentId;
            result.policyId = policyId;
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return result;
    }

    /**
     * Follows the same flow as protectDocument but sends a cover Document under coverDoc instead
     * of a locale, and calls protectDocumentWithCoverPage. Outputs go into the result the same
     * way, with DocumentID going to licenseId.
     */
    public RMSecureDocumentResult protectDocumentWithCoverPage(Document inDoc, String documentName, String policySetName, String policyName, String pubDomain, String pubUsername, Document coverDoc, boolean bExactMatchForNames)
        throws SDKException
    {
        Document outDoc;
        String mimeType;
        String policyId;
        String documentId;
        RMSecureDocumentResult result;
        InvocationResponse response;
        outDoc = null;
        mimeType = null;
        policyId = null;
        documentId = null;
        result = null;
        try
        {
            HashMap params = new HashMap();
            params.put("inDoc", inDoc);
            params.put("documentName", documentName);
            params.put("policySetName", policySetName);
            params.put("policyName", policyName);
            params.put("pubDomain", pubDomain);
            params.put("pubUsername", pubUsername);
            params.put("coverDoc", coverDoc);
            params.put("bNamesExactMatch", Boolean.valueOf(bExactMatchForNames));
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "protectDocumentWithCoverPage", params, true);
            response = factory.getServiceClient().invoke(request);
            result = new RMSecureDocumentResult();
            outDoc = (Document)response.getOutputParameter("ProtectedDocument");
            mimeType = (String)response.getOutputParameter("MimeType");
            policyId = (String)response.getOutputParameter("PolicyID");
            documentId = (String)response.getOutputParameter("DocumentID");
            result.protectedDoc = outDoc;
            result.mimeType = mimeType;
            result.licenseId = documentId;
            result.policyId = policyId;
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return result;
    }

    /**
     * Protects a document with an existing publish license, such as one from createLicense,
     * instead of policy names. Only three outputs are read, so this method never sets the result's
     * policyId field.
     */
    public RMSecureDocumentResult protectDocument(Document inDoc, PublishLicenseDTO publishLicense)
        throws SDKException
    {
        Document outDoc;
        String mimeType;
        String documentId;
        RMSecureDocumentResult result;
        InvocationResponse response;
        outDoc = null;
        mimeType = null;
        documentId = null;
        result = null;
        try
        {
            HashMap params = new HashMap();
            params.put("inDoc", inDoc);
            params.put("publishLicense", publishLicense);
            // The protectDocument3 operation receives just the document and the license object.
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "protectDocument3", params, true);
            response = factory.getServiceClient().invoke(request);
            result = new RMSecureDocumentResult();
            outDoc = (Document)response.getOutputParameter("ProtectedDocument");
            mimeType = (String)response.getOutputParameter("MimeType");
            documentId = (String)response.getOutputParameter("DocumentID");
            result.protectedDoc = outDoc;
            result.mimeType = mimeType;
            result.licenseId = documentId;
        }
        catch(Exception e)
        {
            // a user entity error "entry not found" keeps its own code
            if(e.getCause() instanceof EDCUserEntityException)
            {
                // Only the cause is examined. An EDCUserEntityException thrown directly is not
                // matched and takes the else branch. Error code 1 is remapped to
                // SDKException.E_USERENTRYNOTFOUND; any other user entity error code is rethrown
                // like other errors.
                if(((EDCUserEntityException)e.getCause()).getErrorCode() == EDCUserEntityException.E_USERENTRYNOTFOUND)
                    ExceptionHandler.throwException("License & policy entry not found for user", SDKException.E_USERENTRYNOTFOUND, e);
                else
                    ExceptionHandler.throwException(e);
            }
            else
            {
                ExceptionHandler.throwException(e);
            }
        }
        return result;
    }

    /**
     * Creates a publish license for a policy id and a publisher's user name and domain, returned
     * from the publishLicense output. Its type matches the license parameter of
     * protectDocument(Document, PublishLicenseDTO).
     */
    public PublishLicenseDTO createLicense(String policyId, String publishUserName, String publishUserDomain)
        throws SDKException
    {
        PublishLicenseDTO dto;
        InvocationResponse response;
        dto = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policyId", policyId);
            params.put("publishUserName", publishUserName);
            params.put("publishUserDomain", publishUserDomain);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "createLicense", params, true);
            response = factory.getServiceClient().invoke(request);
            dto = (PublishLicenseDTO)response.getOutputParameter("publishLicense");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dto;
    }

    /**
     * Overload that also sends a document name and a boxed logSecureDocEvent flag. It calls a
     * different operation, createLicenseWithDocumentName, and reads the result from the same
     * publishLicense output.
     */
    public PublishLicenseDTO createLicense(String policyId, String publishUserName, String publishUserDomain, String documentName, boolean logSecureDocEvent)
        throws SDKException
    {
        PublishLicenseDTO dto;
        InvocationResponse response;
        dto = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policyId", policyId);
            params.put("publishUserName", publishUserName);
            params.put("publishUserDomain", publishUserDomain);
            params.put("documentName", documentName);
            params.put("logSecureDocEvent", Boolean.valueOf(logSecureDocEvent));
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "createLicenseWithDocumentName", params, true);
            response = factory.getServiceClient().invoke(request);
            dto = (PublishLicenseDTO)response.getOutputParameter("publishLicense");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dto;
    }

    /**
     * Sends a user, given by domain and user id, together with a license id and a policy id in one
     * request. Nothing is read from the response.
     */
    public void associateUserWithLicenseAndPolicy(String domain, String userId, String licenseId, String policyId)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("domain", domain);
            params.put("userId", userId);
            params.put("licenseId", licenseId);
            params.put("policyId", policyId);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "associateUserWithLicenseAndPolicy", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            // a user entity error "entry already exists" keeps its own code
            if(e.getCause() instanceof EDCUserEntityException)
            {
                // Only the cause is examined, as in protectDocument(Document, PublishLicenseDTO).
                // Code 2 is remapped to E_USERENTRYALREADYEXISTS, other user entity errors are
                // rethrown like other errors, and an EDCUserEntityException thrown directly takes
                // the else branch.
                if(((EDCUserEntityException)e.getCause()).getErrorCode() == EDCUserEntityException.E_USERENTRYALREADYEXISTS)
                    ExceptionHandler.throwException("User entry already exists", SDKException.E_USERENTRYALREADYEXISTS, e);
                else
                    ExceptionHandler.throwException(e);
            }
            else
            {
                ExceptionHandler.throwException(e);
            }
        }
    }

    /**
     * Returns the publish license the service reports for the given domain and user id. The order
     * of puts into the map has no effect.
     */
    public PublishLicenseDTO getPublishLicenseForUser(String domain, String userId)
        throws SDKException
    {
        PublishLicenseDTO dto;
        InvocationResponse response;
        dto = null;
        try
        {
            HashMap params = new HashMap();
            params.put("userId", userId);
            params.put("domain", domain);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getPublishLicenseForUser", params, true);
            response = factory.getServiceClient().invoke(request);
            dto = (PublishLicenseDTO)response.getOutputParameter("publishLicense");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return dto;
    }

    /**
     * Overload without the exact-match flag; it delegates with bExactMatchForNames set to false.
     */
    public RMSecureDocumentResult protectDocument(Document inDoc, String documentName, String policySetName, String policyName, String pubDomain, String pubUsername, RMLocale locale)
        throws SDKException
    {
        return protectDocument(inDoc, documentName, policySetName, policyName, pubDomain, pubUsername, locale, false);
    }

    /**
     * Sends the document under inDoc and returns the RMInspectResult object that the service
     * provides under inspectResult.
     */
    public RMInspectResult inspectDocument(Document inDoc)
        throws SDKException
    {
        Document outDoc;
        String mimeType;
        String policyId;
        String documentId;
        RMInspectResult result;
        InvocationResponse response;
        outDoc = null;
        mimeType = null;
        policyId = null;
        documentId = null;
        result = null;
        try
        {
            HashMap params = new HashMap();
            params.put("inDoc", inDoc);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "inspectDocument", params, true);
            response = factory.getServiceClient().invoke(request);
            result = new RMInspectResult();
            result = (RMInspectResult)response.getOutputParameter("inspectResult");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return result;
    }

    /**
     * Applies the named policy to a document for the given publisher and returns the document from
     * the outPDFDoc output. Unlike protectDocument, it returns only the Document, with no ids or
     * MIME type.
     */
    public Document applyPolicy(Document inPDFDoc, String documentName, String policySetName, String policyName, String pubDomain, String pubUsername)
        throws SDKException
    {
        Document outPDFDoc;
        InvocationResponse response;
        outPDFDoc = null;
        try
        {
            HashMap params = new HashMap();
            params.put("inPDFDoc", inPDFDoc);
            params.put("documentName", documentName);
            params.put("policySetName", policySetName);
            params.put("policyName", policyName);
            params.put("pubDomain", pubDomain);
            params.put("pubUsername", pubUsername);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "applyPolicy", params, true);
            response = factory.getServiceClient().invoke(request);
            outPDFDoc = (Document)response.getOutputParameter("outPDFDoc");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return outPDFDoc;
    }

    /**
     * Returns the outPDFDoc output for the document sent under inPDFDoc.
     */
    public Document removeSecurity(Document inPDFDoc)
        throws SDKException
    {
        Document outPDFDoc;
        InvocationResponse response;
        outPDFDoc = null;
        try
        {
            HashMap params = new HashMap();
            params.put("inPDFDoc", inPDFDoc);
            // The operation is named removePolicySecurity, not removeSecurity.
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "removePolicySecurity", params, true);
            response = factory.getServiceClient().invoke(request);
            outPDFDoc = (Document)response.getOutputParameter("outPDFDoc");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return outPDFDoc;
    }

    /**
     * Sends the document under inPDFDoc and returns the outPDFDoc output of the
     * extractProtectedDocument operation.
     */
    public Document extractProtectedDocument(Document inPDFDoc)
        throws SDKException
    {
        Document outPDFDoc;
        InvocationResponse response;
        outPDFDoc = null;
        try
        {
            HashMap params = new HashMap();
            params.put("inPDFDoc", inPDFDoc);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "extractProtectedDocument", params, true);
            response = factory.getServiceClient().invoke(request);
            outPDFDoc = (Document)response.getOutputParameter("outPDFDoc");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return outPDFDoc;
    }

    /**
     * Uses the unlockPDFUsingPolicy operation, with the same inPDFDoc and outPDFDoc keys as the
     * other document methods.
     */
    public Document unlockPDF(Document inPDFDoc)
        throws SDKException
    {
        Document outPDFDoc;
        InvocationResponse response;
        outPDFDoc = null;
        try
        {
            HashMap params = new HashMap();
            params.put("inPDFDoc", inPDFDoc);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "unlockPDFUsingPolicy", params, true);
            response = factory.getServiceClient().invoke(request);
            outPDFDoc = (Document)response.getOutputParameter("outPDFDoc");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return outPDFDoc;
    }

    /**
     * Creates a concrete policy from an abstract one. The new policy's set and name, the abstract
     * policy's set and name, and the principals list all go in one request, and the new policy id
     * comes back under policyId. The principals list is sent as given.
     */
    public String createPolicyFromAbstractPolicy(String policySetNameOfNewPolicy, String newPolicyName, String policySetForAbstractPolicy, String abstractPolicyName, List principals)
        throws SDKException
    {
        String policyId;
        InvocationResponse response;
        policyId = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policySetNameOfNewPolicy", policySetNameOfNewPolicy);
            params.put("newPolicyName", newPolicyName);
            params.put("policySetForAbstractPolicy", policySetForAbstractPolicy);
            params.put("abstractPolicyName", abstractPolicyName);
            params.put("principals", principals);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "createPolicyFromAbstractPolicy", params, true);
            response = factory.getServiceClient().invoke(request);
            policyId = (String)response.getOutputParameter("policyId");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return policyId;
    }

    /**
     * Maps the int reason codes used by revokeLicense and revokeDocument to Reason values. 1
     * becomes DOCUMENT_REVISED, 2 becomes DOCUMENT_TERMINATED, and any other value, including 0
     * and negatives, stays GENERAL_MESSAGE.
     */
    private Reason getReason(int reason)
    {
        // This is the default for every code other than 1 and 2.
        Reason retval = Reason.GENERAL_MESSAGE;
        if(reason == 1)
            retval = Reason.DOCUMENT_REVISED;
        else
        if(reason == 2)
            retval = Reason.DOCUMENT_TERMINATED;
        return retval;
    }

    /**
     * Returns a new connection built on the same factory. It shares no state with this one other
     * than that factory.
     */
    public SDKConnection getConnection()
    {
        return new SCFConnection(factory);
    }

    /**
     * Static factory for callers that hold a ServiceClientFactory but no connection yet. It does
     * the same as calling the constructor.
     */
    public static SDKConnection getConnection(ServiceClientFactory scf)
    {
        return new SCFConnection(scf);
    }

    /**
     * Fetches a policy set by id. fetchPolicies is sent boxed as a Boolean under the same name,
     * and the spec comes back under policySetSpec.
     */
    public PolicySetSpec getPolicySet(String policySetId, boolean fetchPolicies)
        throws SDKException
    {
        PolicySetSpec policySetSpec;
        InvocationResponse response;
        policySetSpec = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policySetId", policySetId);
            params.put("fetchPolicies", Boolean.valueOf(fetchPolicies));
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getPolicySet", params, true);
            response = factory.getServiceClient().invoke(request);
            policySetSpec = (PolicySetSpec)response.getOutputParameter("policySetSpec");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return policySetSpec;
    }

    /**
     * Creates a policy set from the spec and returns the new set's id from the policySetId output.
     */
    public String createPolicySet(PolicySetSpec psSpec)
        throws SDKException
    {
        String createdPolicySetId;
        InvocationResponse response;
        createdPolicySetId = null;
        try
        {
            // This SDKException with E_OPERATION_FAILED is thrown inside the try, so the catch
            // block takes it and hands it to ExceptionHandler, like a remote failure. No request
            // is built when psSpec is null.
            if(psSpec == null)
                throw new SDKException(SDKException.E_OPERATION_FAILED);
            HashMap params = new HashMap();
            params.put("policySetSpec", psSpec);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "createPolicySet", params, true);
            response = factory.getServiceClient().invoke(request);
            createdPolicySetId = (String)response.getOutputParameter("policySetId");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return createdPolicySetId;
    }

    /**
     * Updates the name and description of the policy set with the given id. The new name goes
     * under the policySetName key, and nothing is read from the response.
     */
    public void updatePolicySetInfo(String name, String desc, String policySetId)
        throws SDKException
    {
        String createdPolicySetId;
        createdPolicySetId = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policySetName", name);
            params.put("description", desc);
            params.put("policySetId", policySetId);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "updatePolicySetInfo", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Resolves a policy set name to its id, read from the policySetId output.
     */
    public String getPolicySetIdByPolicySetName(String policySetName)
        throws SDKException
    {
        String policySetId;
        InvocationResponse response;
        policySetId = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policySetName", policySetName);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "getPolicySetIdByPolicySetName", params, true);
            response = factory.getServiceClient().invoke(request);
            policySetId = (String)response.getOutputParameter("policySetId");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return policySetId;
    }

    /**
     * Deletes several policy sets in one call and returns the HashMap that the service sends under
     * map.
     */
    public HashMap deletePolicySets(List<String> policySetIds)
        throws SDKException
    {
        HashMap map;
        InvocationResponse response;
        map = null;
        try
        {
            HashMap params = new HashMap();
            params.put("policySetIds", policySetIds);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "deletePolicySets", params, true);
            response = factory.getServiceClient().invoke(request);
            map = (HashMap)response.getOutputParameter("map");
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
        return map;
    }

    /**
     * Sends the set id, the userIds list and a boxed add flag to updatePolicySetPublishers in one
     * request.
     */
    public void updatePolicySetPublishers(String policySetId, ArrayList userIds, boolean add)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("policySetId", policySetId);
            params.put("userIds", userIds);
            params.put("add", Boolean.valueOf(add));
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "updatePolicySetPublishers", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Has the same input shape as updatePolicySetPublishers but targets
     * updatePolicySetVisibleUsersGroups.
     */
    public void updatePolicySetVisibleUsersGroups(String policySetId, ArrayList userIds, boolean add)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("policySetId", policySetId);
            params.put("userIds", userIds);
            params.put("add", Boolean.valueOf(add));
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "updatePolicySetVisibleUsersGroups", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Works like the other policy set membership updates, but each list entry is a
     * PolicySetCoordinatorAndPerms, sent under userIdAndPermsList.
     */
    public void updatePolicySetCoordinators(String policySetId, ArrayList<PolicySetCoordinatorAndPerms> userIdAndPermsList, boolean add)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("policySetId", policySetId);
            params.put("userIdAndPermsList", userIdAndPermsList);
            params.put("add", Boolean.valueOf(add));
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "updatePolicySetCoordinators", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }

    /**
     * Sends one user id with a permission list for the given policy set. The perms list is sent as
     * given under perms.
     */
    public void updateCoordinatorPermission(String policySetId, String userId, ArrayList perms)
        throws SDKException
    {
        try
        {
            HashMap params = new HashMap();
            params.put("policySetId", policySetId);
            params.put("userId", userId);
            params.put("perms", perms);
            InvocationRequest request = factory.createInvocationRequest("RightsManagementService", "updateCoordinatorPermission", params, true);
            factory.getServiceClient().invoke(request);
        }
        catch(Exception e)
        {
            ExceptionHandler.throwException(e);
        }
    }
}
