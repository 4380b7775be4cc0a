/*
 * Serves every rights-management operation through one synchronized invoke that switches on the
 * operation name, keeping all records in in-memory maps and lists for the life of the handler. A
 * single counter numbers policy sets, watermarks, licenses, audit events and invited users, while
 * policies and abstract policies get upper-cased random UUIDs. Protecting issues a license, then
 * prepends a header naming it to the encrypted content; unlocking and removing security read that
 * header back to find the license and decrypt the rest.
 */
package standin.docserver.handlers;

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
import com.adobe.edc.server.businessobject.PolicyBO;
import com.adobe.edc.server.businessobject.PolicyEntryBO;
import com.adobe.edc.server.businessobject.PolicySetCoordinatorBO;
import com.adobe.edc.server.businessobject.PrincipalBO;
import com.adobe.edc.server.constants.AuditConstants;
import com.adobe.edc.server.errors.exception.EDCUserEntityException;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.impl.UserImpl;
import com.adobe.livecycle.ecm.security.ECMSecurityUtils;
import com.adobe.livecycle.rightsmanagement.RMInspectResult;
import com.adobe.livecycle.rightsmanagement.Reason;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySetCoordinatorAndPerms;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.PolicySetImpl;
import com.adobe.livecycle.rightsmanagement.client.utils.SpecHelperUtil;
import com.adobe.rightsmanagement.license.service.impl.PDRLLicenseImpl;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.docserver.DocumentServer;
import standin.docserver.ServiceHandler;
import standin.docserver.um.UserManagementData;

/**
 * Stand-in of the rights-management service of the document server (the server is not rebuilt):
 * policy sets, policies, abstract policies, watermarks, licenses and audit events kept in memory.
 * A protected document is the stand-in's own envelope: a header line naming the license, then the
 * content encrypted with the license's document key (AES through the project's ECMSecurityUtils).
 * License and policy XML are written and read by the project's own business objects. Policy ids
 * are upper-case GUIDs, as the clients check; a policy's owner is the user who registered it,
 * until it is handed to another user.
 */
public class RightsManagementServiceHandler implements ServiceHandler {

    static final String HEADER = "%RM-STANDIN-PROTECTED ";
    static final String ISSUER = "standin-rights-management";
    /** The principal name that an abstract policy's entries hold in place of their users. */
    static final String PLACEHOLDER = "edc_placeholder";

    /** The server makes one handler, so this is the store of one server. */
    private final Map<String, PolicySetSpec> policySets = new LinkedHashMap<>();
    private final Map<String, PolicySpec> policies = new LinkedHashMap<>();
    private final Map<String, AbstractPolicySpec> abstractPolicies = new LinkedHashMap<>();
    private final Map<String, WatermarkSpec> watermarks = new LinkedHashMap<>();
    private final Map<String, WatermarkSpec2> watermarks2 = new LinkedHashMap<>();
    private final Map<String, License> licenses = new LinkedHashMap<>();
    private final List<AuditSpec> events = new ArrayList<>();
    /** Invited external users by oid, and the publish license associated with each user (by domain and user id). */
    private final Map<String, User> externalUsers = new HashMap<>();
    private final Map<String, PublishLicenseDTO> userLicenses = new HashMap<>();
    private final UserManagementData um;
    private final ECMSecurityUtils crypto = new ECMSecurityUtils();
    private int nextId = 1;

    /** A license issued by protecting a document. */
    private static final class License {
        String id;
        String policyId;
        String documentName;
        String publisher;
        Date issued;
        byte[] key;
        byte[] iv;
        String xml;
        boolean revoked;
        int reason;
        String revocationUrl;
        String alternateId;
    }

    public RightsManagementServiceHandler(DocumentServer server) {
        um = UserManagementData.of(server);
    }

    public synchronized Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        Map<String, Object> out = new HashMap<>();
        String user = in.get("pubUsername") != null ? (String) in.get("pubUsername") : "system";
        switch (operation) {
            // policy sets
            case "createPolicySet": {
                PolicySetSpec spec = (PolicySetSpec) in.get("policySetSpec");
                if (policySetId(spec.getName()) != null) {
                    throw new IllegalArgumentException("Policy set already exists: " + spec.getName());
                }
                spec.setId(newId("PS"));
                spec.setCreationTime(new Date());
                policySets.put(spec.getId(), spec);
                out.put("policySetId", spec.getId());
                break;
            }
            case "getPolicySetIdByPolicySetName":
                out.put("policySetId", policySetId((String) in.get("policySetName")));
                break;
            case "getPolicySet": {
                PolicySetSpec spec = policySets.get((String) in.get("policySetId"));
                if (spec != null && Boolean.TRUE.equals(in.get("fetchPolicies"))) {
                    spec.setPolicySpecList(policiesOf(spec.getName()));
                }
                out.put("policySetSpec", spec);
                break;
            }
            case "getAllPolicySetNames": {
                List<String> names = new ArrayList<>();
                for (PolicySetSpec s : policySets.values()) {
                    names.add(s.getName());
                }
                out.put("resultPolicySetNames", names);
                break;
            }
            case "updatePolicySetInfo": {
                PolicySetSpec spec = require(policySets.get((String) in.get("policySetId")), "Policy set not found: " + in.get("policySetId"));
                for (PolicySpec p : policiesOf(spec.getName())) {
                    p.setPolicySetName((String) in.get("policySetName"));
                }
                for (AbstractPolicySpec p : abstractPolicies.values()) {
                    if (p.getPolicySetName().equals(spec.getName())) {
                        p.setPolicySetName((String) in.get("policySetName"));
                    }
                }
                spec.setName((String) in.get("policySetName"));
                spec.setDescription((String) in.get("description"));
                spec.setModifyTime(new Date());
                break;
            }
            case "updatePolicySetPublishers":
            case "updatePolicySetVisibleUsersGroups": {
                PolicySetSpec spec = require(policySets.get((String) in.get("policySetId")), "Policy set not found: " + in.get("policySetId"));
                boolean publishers = operation.equals("updatePolicySetPublishers");
                ArrayList old = publishers ? spec.getPublisherIds() : spec.getVisibleUserGroupIds();
                ArrayList ids = Boolean.TRUE.equals(in.get("add")) && old != null ? new ArrayList(old) : new ArrayList();
                ids.addAll((List<?>) in.get("userIds"));
                if (publishers) {
                    spec.setPublisherIds(ids);
                } else {
                    spec.setVisibleUserGroupIds(ids);
                }
                break;
            }
            case "updateCoordinatorPermission": {
                PolicySetSpec spec = require(policySets.get((String) in.get("policySetId")), "Policy set not found: " + in.get("policySetId"));
                int at = spec.getCoordinatorIds() == null ? -1 : spec.getCoordinatorIds().indexOf(in.get("userId"));
                if (at < 0) {
                    throw new IllegalArgumentException("Not a coordinator of the policy set: " + in.get("userId"));
                }
                PolicySetCoordinatorBO coordinator = new PolicySetCoordinatorBO();
                coordinator.setPrincipal(((PolicySetCoordinatorBO) spec.getCoordinators().get(at)).getPrincipal());
                for (Object perm : (List<?>) in.get("perms")) {
                    coordinator.addPermission((String) perm);
                }
                spec.getCoordinators().set(at, coordinator);
                break;
            }
            case "updatePolicySetCoordinators": {
                PolicySetSpec spec = require(policySets.get((String) in.get("policySetId")), "Policy set not found: " + in.get("policySetId"));
                // the client's own conversion makes the coordinator entries (ids and their permissions)
                PolicySetImpl given = new PolicySetImpl();
                given.setCoordinatorAndPerms((ArrayList<PolicySetCoordinatorAndPerms>) in.get("userIdAndPermsList"));
                PolicySetSpec made = SpecHelperUtil.makePolicySetSpec(given);
                if (Boolean.TRUE.equals(in.get("add")) && spec.getCoordinators() != null) {
                    made.getCoordinators().addAll(0, spec.getCoordinators());
                    made.getCoordinatorIds().addAll(0, spec.getCoordinatorIds());
                }
                spec.setCoordinators(made.getCoordinators());
                spec.setCoordinatorIds(made.getCoordinatorIds());
                break;
            }
            case "deletePolicySets": {
                HashMap<String, String> result = new HashMap<>();
                for (Object id : (List<?>) in.get("policySetIds")) {
                    PolicySetSpec spec = policySets.get(id);
                    if (spec == null) {
                        result.put((String) id, "not found");
                    } else if (!policiesOf(spec.getName()).isEmpty()) {
                        result.put((String) id, "policy set holds policies");
                    } else {
                        policySets.remove(id);
                        result.put((String) id, "deleted");
                    }
                }
                out.put("map", result);
                break;
            }
            // policies
            case "registerPolicy":
                out.put("policyId", register((PolicySpec) in.get("policy"), setName((String) in.get("policySetName")), user));
                break;
            case "createPolicyFromAbstractPolicy": {
                AbstractPolicySpec template = require(findAbstractPolicy(setName((String) in.get("policySetForAbstractPolicy")),
                        (String) in.get("abstractPolicyName")), "Abstract policy not found: " + in.get("abstractPolicyName"));
                List<PrincipalBO> principals = new ArrayList<>();
                for (Object p : (List<?>) in.get("principals")) {
                    principals.add(new PrincipalBO((Principal) p, true));
                }
                // the given principals take the place of each entry's placeholder principal
                PolicyBO xml = new PolicyBO(template.getPolicyXml());
                xml.setPolicyName((String) in.get("newPolicyName"));
                for (Object entry : xml.getPolicyEntries()) {
                    List<Object> placeholders = new ArrayList<>(((PolicyEntryBO) entry).getPrincipals());
                    placeholders.removeIf(p -> !PLACEHOLDER.equals(((PrincipalBO) p).getName()));
                    ((PolicyEntryBO) entry).replacePrincipals(placeholders, placeholders.isEmpty() ? placeholders : principals);
                }
                PolicySpec spec = new PolicySpec();
                spec.setName((String) in.get("newPolicyName"));
                spec.setDescription(template.getDescription());
                spec.setOfflineLeasePeriod(template.getOfflineLeasePeriod());
                spec.setPolicyType(template.getPolicyType());
                spec.setWatermarkName(template.getWatermarkName());
                spec.setPolicyXml(new String(xml.getPolicyXML(), StandardCharsets.UTF_8));
                out.put("policyId", register(spec, setName((String) in.get("policySetNameOfNewPolicy")), user));
                break;
            }
            case "getPolicy":
                out.put("resultPolicy", findPolicy(setName((String) in.get("policySetName")), (String) in.get("policyName")));
                break;
            case "getMyPolicy":
                out.put("resultPolicy", myPolicy(in));
                break;
            case "deleteMyPolicy": {
                PolicySpec p = require(myPolicy(in), "Policy not found: " + in.get("policyName"));
                policies.remove(p.getPolicyId());
                audit(AuditConstants.EventNamespace.policyevent, "3004", "Deleted Policy", user, null, p.getPolicyId());
                break;
            }
            case "changePolicyOwner": {
                String from = ((PrincipalReference) in.get("existingOwner")).getOid();
                User to = require((User) um.findPrincipal(((PrincipalReference) in.get("newOwner")).getOid()), "New owner not found");
                boolean changed = false;
                for (PolicySpec p : policies.values()) {
                    if (p.getName().equals(in.get("policyName")) && p.getOwner() != null && p.getOwner().getOid().equals(from)) {
                        p.setOwner(to);
                        changed = true;
                        audit(AuditConstants.EventNamespace.policyevent, "3005", "Change Policy Owner", user, null, p.getPolicyId());
                    }
                }
                if (!changed) {
                    throw new IllegalArgumentException("No policy " + in.get("policyName") + " of the existing owner");
                }
                break;
            }
            case "getPolicyNames": {
                List<String> names = new ArrayList<>();
                for (PolicySpec p : policiesOf(setName((String) in.get("policySetName")))) {
                    names.add(p.getName());
                }
                out.put("resultPolicyNames", names);
                break;
            }
            case "getPolicies": {
                PolicySearchFilterSpec filter = (PolicySearchFilterSpec) in.get("filter");
                List<PolicySpec> found = new ArrayList<>();
                for (PolicySpec p : policies.values()) {
                    if (matches(filter.getPolicyName(), p.getName()) && matches(filter.getPolicySetName(), p.getPolicySetName())
                            && matches(filter.getPolicyId(), p.getPolicyId()) && found.size() < (Integer) in.get("maxResults")) {
                        found.add(p);
                    }
                }
                out.put("resultPolicies", found);
                break;
            }
            case "getPolicyByAlternateId": {
                PolicySpec found = null;
                for (PolicySpec p : policies.values()) {
                    if (p.getAlternateId() != null && p.getAlternateId().equals(in.get("alternateId"))) {
                        found = p;
                    }
                }
                out.put("resultPolicy", found);
                break;
            }
            case "updatePolicyFromSDK": {
                PolicySpec spec = (PolicySpec) in.get("updatedPolicy");
                PolicySpec old = require(policies.get(spec.getPolicyId()), "Policy not found: " + spec.getPolicyId());
                spec.setPolicySetName(old.getPolicySetName());
                spec.setLastUpdateTime(new Date());
                policies.put(spec.getPolicyId(), spec);
                break;
            }
            case "deletePolicy": {
                PolicySpec p = require(findPolicy(setName((String) in.get("policySetName")), (String) in.get("policyName")),
                        "Policy not found: " + in.get("policyName"));
                policies.remove(p.getPolicyId());
                audit(AuditConstants.EventNamespace.policyevent, "3004", "Deleted Policy", user, null, p.getPolicyId());
                break;
            }
            // abstract policies
            case "registerAbstractPolicy": {
                AbstractPolicySpec spec = (AbstractPolicySpec) in.get("policy");
                String set = setName((String) in.get("policySetName"));
                if (findAbstractPolicy(set, spec.getName()) != null) {
                    throw new IllegalArgumentException("Abstract policy already exists: " + spec.getName());
                }
                String id = UUID.randomUUID().toString().toUpperCase();
                spec.setPolicyId(id);
                spec.setPolicySetName(set);
                spec.setPolicyXml(withPolicyId(spec.getPolicyXml(), id));
                abstractPolicies.put(id, spec);
                out.put("policyId", id);
                break;
            }
            case "getAbstractPolicy":
                out.put("resultPolicy", findAbstractPolicy(setName((String) in.get("policySetName")), (String) in.get("policyName")));
                break;
            case "updateAbstractPolicyFromSDK": {
                AbstractPolicySpec spec = (AbstractPolicySpec) in.get("updatedPolicy");
                AbstractPolicySpec old = require(abstractPolicies.get(spec.getPolicyId()), "Abstract policy not found: " + spec.getPolicyId());
                spec.setPolicySetName(old.getPolicySetName());
                spec.setLastUpdateTime(new Date());
                abstractPolicies.put(spec.getPolicyId(), spec);
                break;
            }
            case "getAbstractPolicies": {
                AbstractPolicySearchFilterSpec filter = (AbstractPolicySearchFilterSpec) in.get("filter");
                List<AbstractPolicySpec> found = new ArrayList<>();
                for (AbstractPolicySpec p : abstractPolicies.values()) {
                    if (matches(filter.getPolicyName(), p.getName()) && matches(filter.getPolicySetName(), p.getPolicySetName())
                            && matches(filter.getPolicyId(), p.getPolicyId()) && found.size() < (Integer) in.get("maxResults")) {
                        found.add(p);
                    }
                }
                out.put("resultPolicies", found);
                break;
            }
            case "deleteAbstractPolicy": {
                AbstractPolicySpec p = require(findAbstractPolicy(setName((String) in.get("policySetName")), (String) in.get("policyName")),
                        "Abstract policy not found: " + in.get("policyName"));
                abstractPolicies.remove(p.getPolicyId());
                break;
            }
            // documents
            case "protectDocument":
            case "protectDocument2": {
                PolicySpec policy = require(findPolicy(setName((String) in.get("policySetName")), (String) in.get("policyName")),
                        "Policy not found: " + in.get("policyName"));
                License license = issue(policy, (String) in.get("documentName"), (String) in.get("pubUsername"), user);
                out.put("ProtectedDocument", protect(license, read((Document) in.get("inDoc"))));
                // The returned bytes are the header line plus ciphertext, not a PDF, although they
                // are labelled application/pdf; the real service returns a policy-protected PDF
                // that a PDF reader can open.
                out.put("MimeType", "application/pdf");
                out.put("PolicyID", policy.getPolicyId());
                out.put("DocumentID", license.id);
                break;
            }
            // This does exactly what protectDocument does and adds no cover page, unlike the real
            // service, which puts a cover page in front of the protected document.
            case "protectDocumentWithCoverPage": {
                PolicySpec policy = require(findPolicy(setName((String) in.get("policySetName")), (String) in.get("policyName")),
                        "Policy not found: " + in.get("policyName"));
                License license = issue(policy, (String) in.get("documentName"), (String) in.get("pubUsername"), user);
                out.put("ProtectedDocument", protect(license, read((Document) in.get("inDoc"))));
                out.put("MimeType", "application/pdf");
                out.put("PolicyID", policy.getPolicyId());
                out.put("DocumentID", license.id);
                break;
            }
            case "createLicense":
            case "createLicenseWithDocumentName": {
                PolicySpec policy = require(policies.get((String) in.get("policyId")), "Policy not found: " + in.get("policyId"));
                License license = issue(policy, (String) in.get("documentName"), (String) in.get("publishUserName"), user);
                out.put("publishLicense", publishLicense(license, policy));
                break;
            }
            case "associateUserWithLicenseAndPolicy": {
                String key = in.get("domain") + "\\" + in.get("userId");
                if (userLicenses.containsKey(key)) {
                    throw new EDCUserEntityException(EDCUserEntityException.E_USERENTRYALREADYEXISTS);
                }
                PolicySpec policy = require(policies.get((String) in.get("policyId")), "Policy not found: " + in.get("policyId"));
                userLicenses.put(key, publishLicense(license((String) in.get("licenseId")), policy));
                break;
            }
            case "getPublishLicenseForUser":
                out.put("publishLicense", require(userLicenses.get(in.get("domain") + "\\" + in.get("userId")),
                        "No publish license for " + in.get("userId")));
                break;
            case "protectDocument3": {
                License license = license(((PublishLicenseDTO) in.get("publishLicense")).getLicenseId());
                out.put("ProtectedDocument", protect(license, read((Document) in.get("inDoc"))));
                out.put("MimeType", "application/pdf");
                out.put("DocumentID", license.id);
                break;
            }
            case "unlockPDFUsingPolicy": {
                Document doc = (Document) in.get("inPDFDoc");
                License license = licenseOf(doc);
                if (license.revoked) {
                    throw new IllegalStateException("The document's license " + license.id + " is revoked");
                }
                // Only the revoked flag blocks unlocking here. The real service also checks the
                // policy's permissions for the user, which this code never does.
                out.put("outPDFDoc", new Document(crypto.decryptData(license.key, license.iv, body(read(doc)))));
                break;
            }
            case "extractProtectedDocument":
                licenseOf((Document) in.get("inPDFDoc"));
                out.put("outPDFDoc", in.get("inPDFDoc"));
                break;
            case "getDocumentKeyToRemoveSecurity":
                out.put("docKey", Base64.getEncoder().encodeToString(license((String) in.get("licenseId")).key));
                break;
            case "applyPolicy": {
                PolicySpec policy = require(findPolicy(setName((String) in.get("policySetName")), (String) in.get("policyName")),
                        "Policy not found: " + in.get("policyName"));
                License license = issue(policy, (String) in.get("documentName"), (String) in.get("pubUsername"), user);
                out.put("outPDFDoc", protect(license, read((Document) in.get("inPDFDoc"))));
                break;
            }
            case "getLicenseID":
                out.put("licenseId", licenseOf((Document) in.get("inPDFDoc")).id);
                break;
            case "inspectDocument": {
                License license = licenseOf((Document) in.get("inDoc"));
                PolicySpec policy = policies.get(license.policyId);
                RMInspectResult result = new RMInspectResult();
                result.setLicenseId(license.id);
                result.setDocName(license.documentName);
                result.setPublisherName(license.publisher);
                result.setPublishTime(license.issued);
                result.setPolicyId(license.policyId);
                result.setLicenseIssuingAuthority(ISSUER);
                result.setRevokeURL(license.revocationUrl);
                result.setAlternateLicenseId(license.alternateId);
                if (policy != null) {
                    result.setPolicyName(policy.getName());
                    result.setPolicySetName(policy.getPolicySetName());
                    result.setPolicySetId(policySetId(policy.getPolicySetName()));
                }
                out.put("inspectResult", result);
                break;
            }
            case "removePolicySecurity": {
                Document doc = (Document) in.get("inPDFDoc");
                License license = licenseOf(doc);
                // Decrypts without checking the revoked flag, unlike unlockPDFUsingPolicy above.
                // It also decrypts regardless of who the caller is.
                out.put("outPDFDoc", new Document(crypto.decryptData(license.key, license.iv, body(read(doc)))));
                audit(AuditConstants.EventNamespace.documentevent, "2008", "Removed Policy", user, license.id, license.policyId);
                break;
            }
            case "revokeDocument":
                revoke(licenseOf((Document) in.get("document")), in, user);
                break;
            case "revokeLicense":
                revoke(license((String) in.get("licenseId")), in, user);
                break;
            case "unrevokeDocument":
                unrevoke(licenseOf((Document) in.get("document")), user);
                break;
            case "unrevokeLicense":
                unrevoke(license((String) in.get("licenseId")), user);
                break;
            // licenses
            case "getLicense":
                out.put("resultLicense", spec(license((String) in.get("licenseId"))));
                break;
            case "setLicenseAlternateId":
                license((String) in.get("licenseId")).alternateId = (String) in.get("alternateId");
                break;
            case "getLicenseByAlternateId": {
                License found = null;
                for (License l : licenses.values()) {
                    if (l.alternateId != null && l.alternateId.equals(in.get("alternateId"))) {
                        found = l;
                    }
                }
                out.put("resultLicense", spec(require(found, "No license with alternate id " + in.get("alternateId"))));
                break;
            }
            case "updateRevocationURL":
                license((String) in.get("licenseId")).revocationUrl = (String) in.get("revocationUrl");
                break;
            case "updateRevocationURLForDocument":
                licenseOf((Document) in.get("document")).revocationUrl = (String) in.get("revocationUrl");
                break;
            case "changeLicensePolicy": {
                PolicySpec policy = require(findPolicy(setName((String) in.get("newPolicySetName")), (String) in.get("newPolicyName")),
                        "Policy not found: " + in.get("newPolicyName"));
                License license = license((String) in.get("licenseId"));
                license.policyId = policy.getPolicyId();
                PDRLLicenseImpl xml = new PDRLLicenseImpl(license.xml.getBytes(StandardCharsets.UTF_8));
                xml.setPolicyID(license.policyId);
                license.xml = new String(xml.getLicenseXML(), StandardCharsets.UTF_8);
                audit(AuditConstants.EventNamespace.documentevent, "2009", "Switch Policy on Document", user,
                        (String) in.get("licenseId"), policy.getPolicyId());
                break;
            }
            case "getLicenses": {
                LicenseSearchFilterSpec filter = (LicenseSearchFilterSpec) in.get("filter");
                List<LicenseSpec> found = new ArrayList<>();
                for (License l : licenses.values()) {
                    if (matches(filter.getDocumentName(), l.documentName) && matches(filter.getPolicyId(), l.policyId)
                            && found.size() < Integer.parseInt((String) in.get("maxResults"))) {
                        found.add(spec(l));
                    }
                }
                out.put("resultLicenses", found);
                break;
            }
            // watermarks
            case "registerWatermark": {
                WatermarkSpec spec = (WatermarkSpec) in.get("watermark");
                if (watermarkByName(spec.getName()) != null) {
                    throw new IllegalArgumentException("Watermark already exists: " + spec.getName());
                }
                spec.setId(newId("W"));
                watermarks.put(spec.getId(), spec);
                out.put("resultWatermarkId", spec.getId());
                break;
            }
            case "getWatermark":
                out.put("resultWatermark", watermarks.get((String) in.get("watermarkId")));
                break;
            case "getWatermarkByName":
                out.put("resultWatermark", watermarkByName((String) in.get("watermarkName")));
                break;
            case "updateWatermark": {
                WatermarkSpec spec = (WatermarkSpec) in.get("watermark");
                require(watermarks.get(spec.getId()), "Watermark not found: " + spec.getId());
                watermarks.put(spec.getId(), spec);
                break;
            }
            case "deleteWatermark":
                if (watermarks.remove((String) in.get("watermarkId")) == null) {
                    require(watermarks2.remove((String) in.get("watermarkId")), "Watermark not found: " + in.get("watermarkId"));
                }
                break;
            case "registerWatermark2": {
                WatermarkSpec2 spec = (WatermarkSpec2) in.get("watermark");
                if (watermarkByName(spec.getName()) != null || watermark2ByName(spec.getName()) != null) {
                    throw new IllegalArgumentException("Watermark already exists: " + spec.getName());
                }
                spec.setId(newId("W"));
                watermarks2.put(spec.getId(), spec);
                out.put("resultWatermarkId", spec.getId());
                break;
            }
            case "getWatermark2":
                out.put("resultWatermark", watermarks2.get((String) in.get("watermarkId")));
                break;
            case "getWatermarkByName2":
                out.put("resultWatermark", watermark2ByName((String) in.get("watermarkName")));
                break;
            case "updateWatermark2": {
                WatermarkSpec2 spec = (WatermarkSpec2) in.get("watermark");
                require(watermarks2.get(spec.getId()), "Watermark not found: " + spec.getId());
                watermarks2.put(spec.getId(), spec);
                break;
            }
            // audit events
            case "searchForEvents": {
                List<AuditSpec> found = search((EventSpec) in.get("event"));
                out.put("resultEvent", new ArrayList<>(found.subList(0, Math.min(found.size(), (Integer) in.get("maxResults")))));
                break;
            }
            case "getNumberOfSearchedEvents":
                out.put("numOfEventsSearched", search((EventSpec) in.get("event")).size());
                break;
            case "deleteEvents": {
                List<AuditSpec> found = search((EventSpec) in.get("event"));
                events.removeAll(found);
                out.put("numOfEventsDeleted", found.size());
                break;
            }
            case "exportEvents":
                export(search((EventSpec) in.get("event")), (String) in.get("filePrefix"), (Integer) in.get("maxRecordsPerFile"),
                        String.valueOf(in.get("fileFormat")));
                break;
            // external users
            case "inviteExternalUsers": {
                List<User> invited = new ArrayList<>();
                for (Object email : (List<?>) in.get("emails")) {
                    UserImpl u = new UserImpl();
                    u.setOid(newId("U"));
                    u.setEmail((String) email);
                    u.setCanonicalName((String) email);
                    u.setUserid((String) email);
                    u.setDomainName("EDC_EXTERNAL_REGISTERED");
                    u.setLocal(true);
                    invited.add(u);
                    externalUsers.put(u.getOid(), u);
                }
                audit(AuditConstants.EventNamespace.userevent, "1002", "Invited Users", user, null, null);
                out.put("resultUsers", invited);
                break;
            }
            case "resetExternalUserPassword":
                // No password is stored or changed. The result is only whether the user's oid was
                // invited here and the given password is non-empty, unlike the real service, which
                // resets the external user's password.
                out.put("result", externalUsers.containsKey(((User) in.get("user")).getOid()) && ((String) in.get("pwd")).length() > 0);
                break;
            default:
                throw new UnsupportedOperationException("RightsManagementService." + operation + " is not served by the stand-in");
        }
        return out;
    }

    /** Registers a policy in a set, with a new id and its registering user as owner. */
    private String register(PolicySpec spec, String set, String user) throws Exception {
        if (findPolicy(set, spec.getName()) != null) {
            throw new IllegalArgumentException("Policy already exists: " + spec.getName());
        }
        String id = UUID.randomUUID().toString().toUpperCase();
        spec.setPolicyId(id);
        spec.setPolicySetName(set);
        spec.setOwner(um.caller());
        spec.setPolicyXml(withPolicyId(spec.getPolicyXml(), id));
        policies.put(id, spec);
        audit(AuditConstants.EventNamespace.policyevent, "3003", "Created Policy", user, null, id);
        return id;
    }

    private static PublishLicenseDTO publishLicense(License license, PolicySpec policy) {
        PublishLicenseDTO dto = new PublishLicenseDTO();
        dto.setLicenseId(license.id);
        dto.setPolicyId(policy.getPolicyId());
        dto.setDocKey(license.key);
        dto.setLicenseXml(license.xml);
        dto.setPolicyXml(policy.getPolicyXml());
        dto.setEdcData("");
        return dto;
    }

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    private static <T> T require(T value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** A null or empty criterion matches anything; '*' and '%' match any run of characters. */
    private static boolean matches(String pattern, String value) {
        if (pattern == null || pattern.isEmpty()) {
            return true;
        }
        if (value == null) {
            return false;
        }
        String regex = ("\\Q" + pattern + "\\E").replace("*", "\\E.*\\Q").replace("%", "\\E.*\\Q");
        return value.matches(regex);
    }

    private String setName(String name) {
        return name == null ? "Global Policy Set" : name;
    }

    private String policySetId(String name) {
        for (PolicySetSpec s : policySets.values()) {
            if (s.getName().equals(name)) {
                return s.getId();
            }
        }
        return null;
    }

    private List<PolicySpec> policiesOf(String set) {
        List<PolicySpec> result = new ArrayList<>();
        for (PolicySpec p : policies.values()) {
            if (p.getPolicySetName().equals(set)) {
                result.add(p);
            }
        }
        return result;
    }

    /** The policy of the name given whose owner is the user and domain given. */
    private PolicySpec myPolicy(Map<String, Object> in) {
        PolicySpec found = null;
        for (PolicySpec p : policies.values()) {
            if (p.getName().equals(in.get("policyName")) && p.getOwner() != null && p.getOwner().getUserid().equals(in.get("ownerUsername"))
                    && p.getOwner().getDomainName().equals(in.get("ownerDomain"))) {
                found = p;
            }
        }
        return found;
    }

    private PolicySpec findPolicy(String set, String name) {
        for (PolicySpec p : policiesOf(set)) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    private AbstractPolicySpec findAbstractPolicy(String set, String name) {
        for (AbstractPolicySpec p : abstractPolicies.values()) {
            if (p.getPolicySetName().equals(set) && p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    private WatermarkSpec watermarkByName(String name) {
        for (WatermarkSpec w : watermarks.values()) {
            if (w.getName().equals(name)) {
                return w;
            }
        }
        return null;
    }

    private WatermarkSpec2 watermark2ByName(String name) {
        for (WatermarkSpec2 w : watermarks2.values()) {
            if (w.getName().equals(name)) {
                return w;
            }
        }
        return null;
    }

    private static String withPolicyId(String policyXml, String id) throws Exception {
        PolicyBO policy = new PolicyBO(policyXml);
        policy.setPolicyID(id);
        return new String(policy.getPolicyXML(), StandardCharsets.UTF_8);
    }

    private License issue(PolicySpec policy, String documentName, String publisher, String user) throws Exception {
        License l = new License();
        l.id = newId("L");
        l.policyId = policy.getPolicyId();
        l.documentName = documentName;
        l.publisher = publisher != null ? publisher : user;
        l.issued = new Date();
        l.key = crypto.generateKey();
        l.iv = crypto.generateIV();
        PDRLLicenseImpl xml = new PDRLLicenseImpl();
        xml.setLicenseID(l.id);
        xml.setPolicyID(l.policyId);
        xml.setIssuingAuthority(ISSUER);
        xml.setResourceID(l.id);
        xml.setResourceName(documentName);
        xml.setPublisher(new PrincipalBO(l.publisher));
        Calendar issued = Calendar.getInstance();
        issued.setTime(l.issued);
        xml.setPublishTime(issued);
        l.xml = new String(xml.getLicenseXML(), StandardCharsets.UTF_8);
        licenses.put(l.id, l);
        audit(AuditConstants.EventNamespace.documentevent, "2012", "Secure a New Document", user, l.id, l.policyId);
        return l;
    }

    private License license(String id) {
        return require(licenses.get(id), "License not found: " + id);
    }

    private Document protect(License license, byte[] content) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write((HEADER + license.id + "\n").getBytes(StandardCharsets.US_ASCII));
        out.write(crypto.encryptData(license.key, license.iv, content));
        return new Document(out.toByteArray());
    }

    private License licenseOf(Document doc) throws Exception {
        byte[] bytes = read(doc);
        String head = new String(bytes, 0, Math.min(bytes.length, 200), StandardCharsets.US_ASCII);
        if (!head.startsWith(HEADER) || head.indexOf('\n') < 0) {
            throw new IllegalArgumentException("The document is not protected by a policy");
        }
        return license(head.substring(HEADER.length(), head.indexOf('\n')));
    }

    private static byte[] body(byte[] bytes) {
        int start = 0;
        while (bytes[start] != '\n') {
            start++;
        }
        return Arrays.copyOfRange(bytes, start + 1, bytes.length);
    }

    private static byte[] read(Document doc) throws Exception {
        try (InputStream in = doc.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private void revoke(License license, Map<String, Object> in, String user) {
        license.revoked = true;
        // the client sends the reason code as a Reason: 1 revised, 2 terminated, 3 general message
        license.reason = in.get("reason") == null ? 0 : ((Reason) in.get("reason")).ordinal() + 1;
        license.revocationUrl = (String) in.get("revocationUrl");
        audit(AuditConstants.EventNamespace.documentevent, "2010", "Revoke Document", user, license.id, license.policyId);
    }

    private void unrevoke(License license, String user) {
        license.revoked = false;
        audit(AuditConstants.EventNamespace.documentevent, "2011", "Unrevoke Document", user, license.id, license.policyId);
    }

    private static LicenseSpec spec(License l) {
        LicenseSpec spec = new LicenseSpec();
        spec.setLicenseXML(l.xml);
        spec.setAlternateId(l.alternateId);
        spec.setRevoked(l.revoked);
        spec.setRevocationReason(l.reason);
        spec.setRevocationURL(l.revocationUrl);
        return spec;
    }

    private void audit(String namespace, String code, String name, String user, String licenseId, String policyId) {
        AuditSpec event = new AuditSpec();
        event.setEventId(newId("E"));
        event.setEventNamespace(namespace);
        event.setEventCode(code);
        event.setEventName(name);
        event.setUserOid(user);
        event.setLoginId(user);
        event.setLicenseId(licenseId);
        event.setPolicyId(policyId);
        event.setAllowed(true);
        event.setTimestamp(new Date());
        events.add(event);
    }

    private List<AuditSpec> search(EventSpec f) {
        List<AuditSpec> found = new ArrayList<>();
        for (AuditSpec e : events) {
            // an EventSpec's code is "0" until one is set
            if (("0".equals(f.getEventCode()) || matches(f.getEventCode(), e.getEventCode()))
                    && matches(f.getEventNamespace(), e.getEventNamespace())
                    && matches(f.getUserOid(), e.getUserOid()) && matches(f.getDocumentId(), e.getLicenseId())
                    && matches(f.getPolicyId(), e.getPolicyId())
                    && (f.getFirstTime() == null || !e.getTimestamp().before(f.getFirstTime()))
                    && (f.getLastTime() == null || !e.getTimestamp().after(f.getLastTime()))
                    && (f.wasAllowed() == null || f.wasAllowed() == e.isAllowed())) {
                found.add(e);
            }
        }
        return found;
    }

    /** Writes prefix_1.csv (or .xml), prefix_2 ... with at most maxRecordsPerFile events each. */
    private static void export(List<AuditSpec> found, String prefix, int maxRecordsPerFile, String format) throws Exception {
        boolean xml = format.equalsIgnoreCase("XML");
        for (int file = 0; file * maxRecordsPerFile < found.size() || file == 0; file++) {
            try (OutputStream out = new FileOutputStream(prefix + "_" + (file + 1) + (xml ? ".xml" : ".csv"))) {
                StringBuilder sb = new StringBuilder(xml ? "<Events>\n" : "EventCode,EventName,User,License,Policy,Time\n");
                for (AuditSpec e : found.subList(file * maxRecordsPerFile, Math.min(found.size(), (file + 1) * maxRecordsPerFile))) {
                    sb.append(xml
                            ? "<Event code=\"" + e.getEventCode() + "\" name=\"" + e.getEventName() + "\" user=\"" + e.getUserOid()
                                    + "\" license=\"" + e.getLicenseId() + "\" policy=\"" + e.getPolicyId() + "\" time=\""
                                    + e.getTimestamp().getTime() + "\"/>\n"
                            : e.getEventCode() + "," + e.getEventName() + "," + e.getUserOid() + "," + e.getLicenseId() + ","
                                    + e.getPolicyId() + "," + e.getTimestamp().getTime() + "\n");
                }
                if (xml) {
                    sb.append("</Events>\n");
                }
                out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
