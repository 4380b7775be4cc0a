/*
 * Converts rights-management client objects (policies, abstract policies, watermarks, licenses,
 * search filters, audit events and policy sets) to and from the server-side spec DTOs. Each static
 * method builds a new target object and copies fields across one by one. Policies and licenses
 * travel as an XML string: the spec-making methods encode `toXml()` as UTF-8, and the reverse
 * methods parse that string back through the Impl constructors. No state is shared between calls.
 * Array and list conversions reuse the single-object methods, and failures during XML handling are
 * rethrown as PDRLException carrying only the original message.
 */
package com.adobe.livecycle.rightsmanagement.client.utils;

import com.adobe.edc.common.dto.AbstractPolicySearchFilterSpec;
import com.adobe.edc.common.dto.AbstractPolicySpec;
import com.adobe.edc.common.dto.AuditSpec;
import com.adobe.edc.common.dto.LicenseSearchFilterSpec;
import com.adobe.edc.common.dto.LicenseSpec;
import com.adobe.edc.common.dto.PolicySearchFilterSpec;
import com.adobe.edc.common.dto.PolicySetSpec;
import com.adobe.edc.common.dto.PolicySpec;
import com.adobe.edc.common.dto.ValueMapSpec;
import com.adobe.edc.common.dto.WatermarkElementSpec;
import com.adobe.edc.common.dto.WatermarkSpec;
import com.adobe.edc.common.dto.WatermarkSpec2;
import com.adobe.edc.server.businessobject.PolicySetCoordinatorBO;
import com.adobe.edc.server.businessobject.WatermarkBO;
import com.adobe.edc.server.businessobject.WatermarkElementBO;
import com.adobe.idp.um.api.infomodel.impl.PrincipalImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicySearchFilter;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Event;
import com.adobe.livecycle.rightsmanagement.client.infomodel.License;
import com.adobe.livecycle.rightsmanagement.client.infomodel.LicenseSearchFilter;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Policy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySearchFilter;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySet;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySetCoordinatorAndPerms;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark2;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark2Element;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.AbstractPolicyImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.EventImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.LicenseImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.PolicyImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.Watermark2ElementImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.Watermark2Impl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.WatermarkImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every method is static and keeps no fields, so calls can come in any order and from any thread,
 * as far as this class itself is concerned.
 */
public class SpecHelperUtil {

    /**
     * Makes a ServerDTO from a Policy object
     * 
     * @param policy
     *            input policy
     * @return policy spec
     * @throws PDRLException
     */
    public static PolicySpec makePolicySpec(Policy policy) throws PDRLException {
        PolicySpec dto = new PolicySpec();

        // A null policy fails here with a NullPointerException, before the try block further down,
        // so it is not wrapped as PDRLException.
        dto.setPolicyId(policy.getId());
        dto.setAlternateId(policy.getAlternateId());
        dto.setDescription(policy.getDescription());
        dto.setName(policy.getName());
        dto.setPolicySetName(policy.getPolicySetName());
        dto.setOfflineLeasePeriod(policy.getOfflineLeasePeriod());
        dto.setOwner(policy.getOwner());
        dto.setWatermarkName(policy.getWatermarkId()); // watermark name = watermark id
        dto.setAccessDeniedErrorMessage(policy.getAccessDeniedErrorMessage());
        dto.setEncryptionAlgorithmAndKeySize(policy.getEncryptionAlgorithmAndKeySize());

        // Maps the type string to a numeric code: "organizational" gives 1, "user" gives 2, and
        // anything else gives 0. Calling equals on the literal means a null type does not throw
        // and also yields 0.
        if ("organizational".equals(policy.getType()))
            dto.setPolicyType(1);
        else if ("user".equals(policy.getType()))
            dto.setPolicyType(2);
        else
            dto.setPolicyType(0);

        // Each date is set only when present, so a null creation or modification time leaves
        // whatever value the new PolicySpec already holds.
        Date creationTime = policy.getCreationTime();
        if (creationTime != null)
            dto.setCreationTime(creationTime);

        Date modifiedTime = policy.getLastModifiedTime();
        if (modifiedTime != null)
            dto.setLastUpdateTime(modifiedTime);

        try {
            // Any exception from `toXml()` or the UTF-8 decoding is rethrown as a PDRLException
            // that carries only the original message text.
            final String pxml = new String(policy.toXml(), "UTF-8");
            dto.setPolicyXml(pxml);
        } catch (Exception e) {
            throw new PDRLException(e.getMessage());
        }

        return dto;
    }

    /**
     * Makes a ServerDTO from an Abstract Policy object
     * 
     * @param policy
     *            input abstract policy
     * @return abstract policy spec
     * @throws PDRLException
     */
    public static AbstractPolicySpec makeAbstractPolicySpec(AbstractPolicy policy) throws PDRLException {
        // Copies the same fields, in the same way, as makePolicySpec, including the numeric type
        // mapping and the UTF-8 XML step. A change to one method's mapping needs the same change
        // in the other to keep the two spec kinds consistent.
        AbstractPolicySpec dto = new AbstractPolicySpec();

        dto.setPolicyId(policy.getId());
        dto.setAlternateId(policy.getAlternateId());
        dto.setDescription(policy.getDescription());
        dto.setName(policy.getName());
        dto.setPolicySetName(policy.getPolicySetName());
        dto.setOfflineLeasePeriod(policy.getOfflineLeasePeriod());
        dto.setOwner(policy.getOwner());
        dto.setWatermarkName(policy.getWatermarkId()); // watermark name = watermark id
        dto.setAccessDeniedErrorMessage(policy.getAccessDeniedErrorMessage());
        dto.setEncryptionAlgorithmAndKeySize(policy.getEncryptionAlgorithmAndKeySize());

        // "organizational" gives 1, "user" gives 2, and any other value, including null, gives 0.
        if ("organizational".equals(policy.getType()))
            dto.setPolicyType(1);
        else if ("user".equals(policy.getType()))
            dto.setPolicyType(2);
        else
            dto.setPolicyType(0);

        Date creationTime = policy.getCreationTime();
        if (creationTime != null)
            dto.setCreationTime(creationTime);

        Date modifiedTime = policy.getLastModifiedTime();
        if (modifiedTime != null)
            dto.setLastUpdateTime(modifiedTime);

        try {
            final String pxml = new String(policy.toXml(), "UTF-8");
            dto.setPolicyXml(pxml);
        } catch (Exception e) {
            throw new PDRLException(e.getMessage());
        }

        return dto;
    }

    /**
     * Makes a PolicyObj from a ServerDTO
     * 
     * @param spec
     *            policy spec
     * @return output policy
     * @throws PDRLException
     */
    public static Policy makePolicy(PolicySpec spec) throws PDRLException {
        // The policy is first rebuilt from the spec's XML, encoded as UTF-8 bytes. Alternate id,
        // deleted flag, last-update time, policy set name and owner are then set from the spec's
        // own fields on top of what the XML produced. A null XML string throws inside the try and
        // surfaces as PDRLException.
        PolicyImpl policy = null;
        try {
            policy = new PolicyImpl(spec.getPolicyXml().getBytes("UTF-8"));
            policy.setAlternateId(spec.getAlternateId());
            policy.setDeleted(spec.isDeleted());
            policy.setLastModifiedTime(spec.getLastUpdateTime());
            policy.setPolicySetName(spec.getPolicySetName());
            policy.setOwner(spec.getOwner());
        } catch (Exception e) {
            throw new PDRLException(e.getMessage());
        }

        return policy;
    }

    /**
     * Makes a AbstractPolicyObj from a ServerDTO
     * 
     * @param spec
     *            abstract policy spec
     * @return output abstract policy
     * @throws PDRLException
     */
    public static AbstractPolicy makeAbstractPolicy(AbstractPolicySpec spec) throws PDRLException {
        // Same two-step rebuild as makePolicy: parse the UTF-8 XML first, then apply the five spec
        // fields. Any failure becomes a PDRLException carrying only the message.
        AbstractPolicyImpl policy = null;
        try {
            policy = new AbstractPolicyImpl(spec.getPolicyXml().getBytes("UTF-8"));
            policy.setAlternateId(spec.getAlternateId());
            policy.setDeleted(spec.isDeleted());
            policy.setLastModifiedTime(spec.getLastUpdateTime());
            policy.setPolicySetName(spec.getPolicySetName());
            policy.setOwner(spec.getOwner());
        } catch (Exception e) {
            throw new PDRLException(e.getMessage());
        }

        return policy;
    }

    /**
     * Makes a PolicySearchFilterSpec from a PolicySearchFilter object
     * 
     * @param f
     *            input policy search filter
     * @return new PolicySearchFilterSpec
     */
    public static PolicySearchFilterSpec makePolicySearchFilterSpec(PolicySearchFilter f) {
        // The type string is passed through unchanged, unlike the numeric code used by
        // makePolicySpec.
        PolicySearchFilterSpec spec = new PolicySearchFilterSpec();
        spec.setPolicyName(f.getName());
        spec.setPolicySetName(f.getPolicySetName());
        // Owner is set only when non-null, so an absent owner keeps the spec's own default instead
        // of being overwritten with null.
        if (f.getOwner() != null) {
            spec.setPolicyOwner(f.getOwner());
        }
        spec.setPolicyType(f.getType());
        spec.setAsDocumentPublisher(f.isAsDocumentPublisher());
        return spec;
    }

    /**
     * Makes a AbstractPolicySearchFilterSpec from an AbstractPolicySearchFilter object adds dummy PolicySearchFilter for get policies of type 'organizational'.
     * 
     * @param f
     *            input abstract policy search filter
     * @return new AbstractPolicySearchFilterSpec
     */
    public static AbstractPolicySearchFilterSpec makeAbstractPolicySearchFilterSpec(AbstractPolicySearchFilter f) {
        // Wraps a fresh, empty PolicySearchFilterSpec. Only name and policy set name come from the
        // filter. The type is always forced to "organizational" whatever the filter says, and
        // owner and publisher settings are not copied.
        AbstractPolicySearchFilterSpec spec = new AbstractPolicySearchFilterSpec(new PolicySearchFilterSpec());
        spec.setPolicyName(f.getName());
        spec.setPolicySetName(f.getPolicySetName());
        spec.setPolicyType("organizational");
        return spec;
    }

    /**
     * Makes a WatermarkSpec from a Watermark object
     * 
     * @param w
     *            input watermark
     * @return new watermark spec
     */
    public static WatermarkSpec makeWatermarkSpec(Watermark w) {
        // The cast requires the argument to be a WatermarkImpl; any other Watermark implementation
        // throws ClassCastException here.
        WatermarkImpl impl = (WatermarkImpl) w;
        WatermarkSpec spec = new WatermarkSpec();
        spec.setName(w.getName());
        spec.setId(w.getId());
        spec.setDeleted(w.isDeleted());

        // Keys and values are cast to String, so a non-String entry in the map throws
        // ClassCastException. The order of the resulting array follows HashMap iteration order and
        // is not guaranteed.
        final HashMap attributes = impl.getAttributes();

        final Iterator iter = attributes.entrySet().iterator();
        int i = 0;

        // The array is sized to the map, and `i` advances once per entry, so every slot is filled.
        // An empty attribute map gives a zero-length array.
        final ValueMapSpec[] vms = new ValueMapSpec[attributes.size()];
        while (iter.hasNext()) {
            ValueMapSpec vm = new ValueMapSpec();
            final Map.Entry entry = (Map.Entry) iter.next();
            vm.setKey((String) entry.getKey());
            vm.setValue((String) entry.getValue());
            vms[i] = vm;
            ++i;
        }
        spec.setValues(vms);

        return spec;
    }

    /**
     * Makes a Spec from a Watermark object
     * 
     * @param w
     *            input watermark
     * @return watermark2 spec
     */
    public static WatermarkSpec2 makeWatermarkSpec2(Watermark2 w) {
        WatermarkSpec2 spec = new WatermarkSpec2();

        spec.setName(w.getName());
        spec.setId(w.getId());
        spec.setDeleted(w.isDeleted());

        // for each watermarkelement figure out the 'attributes' list that you get for each

        final ArrayList<Watermark2Element> watermarkElements = w.getWatermarkElements();
        // One WatermarkElementSpec is produced per element, in list order. `index` tracks the next
        // free slot, so the array ends up fully filled.
        WatermarkElementSpec[] weSpecArray = new WatermarkElementSpec[watermarkElements.size()];
        Iterator watermarkElementsIterator = watermarkElements.iterator();
        Watermark2ElementImpl watermarkElement;
        int index = 0;
        while (watermarkElementsIterator.hasNext()) {
            // Each element must be a Watermark2ElementImpl, because its WatermarkElementBO is the
            // only source of the attribute map used below.
            watermarkElement = (Watermark2ElementImpl) watermarkElementsIterator.next();
            // Attributes are converted exactly as in makeWatermarkSpec: String key and value pairs
            // in HashMap iteration order.
            final HashMap attributes = watermarkElement.getWatermarkElementBO().getAttributes();
            final Iterator iter = attributes.entrySet().iterator();
            int i = 0;
            final ValueMapSpec[] vms = new ValueMapSpec[attributes.size()];
            while (iter.hasNext()) {
                ValueMapSpec vm = new ValueMapSpec();
                final Map.Entry entry = (Map.Entry) iter.next();
                vm.setKey((String) entry.getKey());
                vm.setValue((String) entry.getValue());
                vms[i] = vm;
                ++i;
            }
            // Besides the attribute values, each element spec carries the element's name,
            // description and id, which makeWatermark2 restores.
            WatermarkElementSpec weSpec = new WatermarkElementSpec();
            weSpec.setValues(vms);
            weSpec.setName(watermarkElement.getName());
            weSpec.setDescription(watermarkElement.getDescription());
            weSpec.setId(watermarkElement.getId());
            weSpecArray[index++] = weSpec;
        }

        spec.setWatermarkElements(weSpecArray);
        return spec;
    }

    /**
     * Makes a WatermarkObj from a Spec
     * 
     * @param spec
     *            watermark spec
     * @return watermark object
     */
    public static Watermark makeWatermark(WatermarkSpec spec) {
        // All value pairs from the spec go into one WatermarkElementBO that has no id, name or
        // description. A null values array throws NullPointerException at `vm.length`.
        WatermarkBO bo = new WatermarkBO();
        WatermarkElementBO watermarkElementBO = new WatermarkElementBO();
        ValueMapSpec[] vm = spec.getValues();
        for (int i = 0; i < vm.length; ++i) {
            watermarkElementBO.addAttribute(vm[i].getKey(), vm[i].getValue());
        }

        bo.setName(spec.getName());
        bo.setId(spec.getId());
        bo.addWatermarkElement(watermarkElementBO);

        // The deleted flag is set on the wrapper after construction rather than on the business
        // object.
        WatermarkImpl watermark = new WatermarkImpl(bo);

        watermark.setDeleted(spec.isDeleted());
        return watermark;
    }

    /**
     * Makes a Watermark2Obj from a Spec
     * 
     * @param spec
     *            watermark2 spec
     * @return watermark2 object
     */
    public static Watermark2 makeWatermark2(WatermarkSpec2 spec) {
        // Rebuilds one WatermarkElementBO per element spec, in array order, copying its
        // attributes, id, name and description. A null element array, or a null values array
        // inside an element, throws NullPointerException.
        WatermarkBO bo = new WatermarkBO();

        ValueMapSpec[] vm;
        bo.setName(spec.getName());
        bo.setId(spec.getId());
        final WatermarkElementSpec[] watermarkElementSpecs = spec.getWatermarkElements();
        for (int index = 0; index < watermarkElementSpecs.length; index++) {
            WatermarkElementBO watermarkElementBO = new WatermarkElementBO();

            vm = watermarkElementSpecs[index].getValues();
            for (int i = 0; i < vm.length; ++i) {
                watermarkElementBO.addAttribute(vm[i].getKey(), vm[i].getValue());
            }
            watermarkElementBO.setId(watermarkElementSpecs[index].getId());
            watermarkElementBO.setName(watermarkElementSpecs[index].getName());
            watermarkElementBO.setDescription(watermarkElementSpecs[index].getDescription());
            bo.addWatermarkElement(watermarkElementBO);

        }
        // As in makeWatermark, the deleted flag goes onto the Watermark2Impl wrapper, not onto the
        // business object.
        Watermark2Impl watermark = new Watermark2Impl(bo);

        watermark.setDeleted(spec.isDeleted());
        return watermark;
    }

    /**
     * Makes a License from a LicenseSpec
     * 
     * @param dto
     *            License spec
     * @return output license
     * @throws PDRLException
     */
    public static License makeLicense(LicenseSpec dto) throws PDRLException {
        LicenseImpl license = null;
        try {
            // The license is parsed from its XML, encoded as UTF-8 bytes. Alternate id and the
            // revocation flag, reason and URL are then overlaid from the DTO. A null XML string or
            // a parse failure becomes a PDRLException.
            license = new LicenseImpl(dto.getLicenseXML().getBytes("UTF-8"));
            license.setAlternateId(dto.getAlternateId());
            license.setRevoked(dto.isRevoked());
            license.setRevokeReason(dto.getRevocationReason());
            license.setRevokeUrl(dto.getRevocationURL());
        } catch (Exception e) {
            throw new PDRLException(e.getMessage());
        }

        return license;
    }

    /**
     * Makes an array of Licenses from an array of LicenseSpecs
     * 
     * @param dtos
     *            array of LicenseSpec
     * @return array of licenses
     * @throws PDRLException
     */
    public static License[] makeLicenses(LicenseSpec[] dtos) throws PDRLException {
        // The output has the same length and order as the input. The first failing element aborts
        // the whole conversion, so no partly filled array is returned. A null input array throws
        // NullPointerException.
        License[] licenses = new License[dtos.length];
        for (int i = 0; i < licenses.length; i++)
            licenses[i] = makeLicense(dtos[i]);
        return licenses;
    }

    /**
     * Makes a LicenseSearchFilterSpec from a LicenseSearchFilter object
     * 
     * @param filter
     *            input license search filter
     * @return new LicenseSearchFilterSpec
     */
    public static LicenseSearchFilterSpec makeLicenseSearchFilterSpec(LicenseSearchFilter filter) {
        LicenseSearchFilterSpec dto = new LicenseSearchFilterSpec();
        dto.setDocumentName(filter.getDocumentName());
        dto.setBeginLicenseIssueDate(filter.getLicenseIssueBeginDate());
        dto.setEndLicenseIssueDate(filter.getLicenseIssueEndDate());
        dto.setPolicyId(filter.getPolicyId());

        if (filter.getPublisher() != null) {
            dto.setPublisher(filter.getPublisher());
        }

        return dto;
    }

    /**
     * Makes a Event from a AuditSpec
     * 
     * @param auditSpec
     *            audit spec
     * @return Event
     */
    public static Event makeEvent(AuditSpec auditSpec) {
        // A plain field-by-field copy with no checks; null values are passed through to the event
        // as they are.
        EventImpl event = new EventImpl();

        event.setAllowed(auditSpec.isAllowed());
        event.setEventCode(auditSpec.getEventCode());
        event.setEventId(auditSpec.getEventId());
        event.setEventName(auditSpec.getEventName());
        event.setEventNamespace(auditSpec.getEventNamespace());
        event.setLicenseId(auditSpec.getLicenseId());
        event.setTimestamp(auditSpec.getTimestamp());
        event.setUserOid(auditSpec.getUserOid());
        event.setLoginId(auditSpec.getLoginId());
        event.setClientIPAddress(auditSpec.getClientIPAddress());
        event.setPolicyId(auditSpec.getPolicyId());
        event.setPolicySetId(auditSpec.getPolicySetId());
        event.setOnline(auditSpec.isOnline());

        return event;
    }

    /**
     * Makes an Event array from an AuditSpec array
     * 
     * @param auditSpecs
     *            array of AuditSpec, may be null
     * @return Event array, or null if auditSpecs is null
     */
    public static Event[] makeEvents(AuditSpec[] auditSpecs) {
        // A null input returns null rather than an empty array, and callers must handle that. A
        // null element inside the array throws NullPointerException in makeEvent.
        Event[] events = null;

        if (auditSpecs != null) {
            events = new Event[auditSpecs.length];
            for (int i = 0; i < auditSpecs.length; i++) {
                events[i] = makeEvent(auditSpecs[i]);
            }
        }
        return events;
    }

    /**
     * Makes a PolicySetSpec from a PolicySet object
     * 
     * @param policySet
     *            input policy set
     * @return PolicySetDTO
     * @throws Exception
     */
    public static PolicySetSpec makePolicySetSpec(PolicySet policySet) throws Exception {
        // A null policySet returns an empty PolicySetSpec rather than null.
        PolicySetSpec dto = new PolicySetSpec();

        if (policySet != null) {

            dto.setId(policySet.getId());
            dto.setDescription(policySet.getDescription());
            dto.setName(policySet.getName());

            Date creationTime = policySet.getCreationTime();
            if (creationTime != null) {
                dto.setCreationTime(creationTime);
            }

            Date modifiedTime = policySet.getModifyTime();
            if (modifiedTime != null) {
                dto.setModifyTime(modifiedTime);
            }

            // Builds two parallel lists in which position i in coordinatorIds matches position i
            // in coordinators. For example, entries (id "A", perms {"read","write"}) and (id "B",
            // perms {}) give ids ["A","B"] and two business objects holding two permissions and
            // none.
            ArrayList<PolicySetCoordinatorAndPerms> coordinatorAndPermsList = policySet.getCoordinatorAndPerms();
            PolicySetCoordinatorAndPerms coordinatorAndPerms = null;
            ArrayList coordinators = new ArrayList();
            ArrayList coordinatorIds = new ArrayList();

            if (coordinatorAndPermsList != null) {
                for (int i = 0; i < coordinatorAndPermsList.size(); i++) {
                    coordinatorAndPerms = coordinatorAndPermsList.get(i);
                    PolicySetCoordinatorBO pbo = new PolicySetCoordinatorBO();
                    // Each coordinator gets a new principal that carries only its id as the oid.
                    pbo.setPrincipal(new PrincipalImpl());
                    pbo.getPrincipal().setOid(coordinatorAndPerms.getCoordinatorId());
                    final String[] perms = coordinatorAndPerms.getPerms();
                    // A null permissions array throws NullPointerException here.
                    for (int j = 0; j < perms.length; ++j) {
                        pbo.addPermission(perms[j]);
                    }
                    coordinatorIds.add(coordinatorAndPerms.getCoordinatorId());
                    coordinators.add(pbo);
                }
            }

            // Both lists are always set, even when empty, so the spec never receives null
            // coordinator lists from this path.
            dto.setCoordinatorIds(coordinatorIds);
            dto.setCoordinators(coordinators);

            // Publisher ids and visible group ids are handed over as returned by the policy set,
            // without any conversion.
            dto.setPublisherIds(policySet.getPublisherIds());

            dto.setVisibleUserGroupIds(policySet.getVisibleUserGroupIds());

            List<Policy> policyList = policySet.getPolicyList();
            List<PolicySpec> policySpecList = new ArrayList<PolicySpec>();

            if (policyList != null) {
                // Each policy goes through makePolicySpec, so a PDRLException from any one policy
                // propagates and aborts the whole set. A null policy list yields an empty spec
                // list.
                for (int i = 0; i < policyList.size(); i++) {
                    policySpecList.add(makePolicySpec(policyList.get(i)));
                }
            }

            dto.setPolicySpecList(policySpecList);
        }
        return dto;
    }

}
