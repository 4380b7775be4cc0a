/*
 * Tests that policies survive being written as XML and read back. A sample policy built through
 * the info-model factory is turned into a policy spec and back again, and its name, description,
 * lease, tracking, plaintext metadata, relative validity and single publisher entry with two
 * permissions must all survive. Other cases load the policy XML into a business object to remove
 * its validity period, apply empty property lists and validate it against the schema. The file
 * also checks watermark percentages and round-trips a license whose required fields are missing.
 */
package com.adobe.livecycle.rightsmanagement.client.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.common.dto.PolicySpec;
import com.adobe.edc.server.businessobject.PolicyBO;
import com.adobe.livecycle.rightsmanagement.client.infomodel.InfomodelObjectFactory;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Permission;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Policy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicyEntry;
import com.adobe.livecycle.rightsmanagement.client.infomodel.ValidityPeriod;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark;
import com.adobe.rightsmanagement.license.service.impl.PDRLLicenseImpl;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PolicyXmlRoundTripTest {

    /**
     * Sets a 30-day offline lease, expiry 10 days after publishing, tracking and plaintext
     * metadata, and one publisher entry holding OPEN_ONLINE and PRINT_HIGH.
     */
    private static Policy samplePolicy() throws Exception {
        Policy policy = InfomodelObjectFactory.createPolicy();
        policy.setName("Quarterly figures");
        policy.setDescription("Board members only");
        policy.setOfflineLeasePeriod(30);
        policy.setTracked(true);
        policy.setPlaintextMetadata(true);
        ValidityPeriod days = InfomodelObjectFactory.createValidityPeriod();
        days.setRelativeExpirationDays(10);
        policy.setValidityPeriod(days);

        PolicyEntry entry = InfomodelObjectFactory.createPolicyEntry();
        entry.setPrincipal(InfomodelObjectFactory.createSpecialPrincipal(InfomodelObjectFactory.PUBLISHER_PRINCIPAL));
        entry.addPermission(InfomodelObjectFactory.createPermission(Permission.OPEN_ONLINE));
        entry.addPermission(InfomodelObjectFactory.createPermission(Permission.PRINT_HIGH));
        policy.addPolicyEntry(entry);
        return policy;
    }

    @Test
    void policyWrittenAsXmlReadsBack() throws Exception {
        PolicySpec spec = SpecHelperUtil.makePolicySpec(samplePolicy());
        // The XML is passed as the failure message so a failing run shows what was written.
        assertTrue(spec.getPolicyXml().contains("Quarterly figures"), spec.getPolicyXml());

        Policy back = SpecHelperUtil.makePolicy(spec);
        assertEquals("Quarterly figures", back.getName());
        assertEquals("Board members only", back.getDescription());
        assertEquals(30, back.getOfflineLeasePeriod());
        assertTrue(back.isTracked());
        assertTrue(back.isPlaintextMetadata());
        // The attachments-only flag was never set, so it must read back false.
        assertFalse(back.isEncryptAttachmentsOnly());
        assertEquals(10, back.getValidityPeriod().getRelativeExpirationDays());
        assertEquals(1, back.getPolicyEntries().size());
        PolicyEntry entry = (PolicyEntry) back.getPolicyEntries().get(0);
        assertEquals("publisher", entry.getPrincipal().getCanonicalName());
        assertEquals(2, entry.getPermissions().size());
    }

    @Test
    void entryPermissionIsFoundByItsCode() throws Exception {
        PolicyEntry entry = (PolicyEntry) samplePolicy().getPolicyEntries().get(0);
        // contains relies on equals, so a new permission with the same code has to equal the
        // stored one.
        assertTrue(entry.getPermissions().contains(InfomodelObjectFactory.createPermission(Permission.PRINT_HIGH)));
    }

    @Test
    void removedValidityPeriodAndEmptyPropertiesReadBack() throws Exception {
        PolicyBO policy = new PolicyBO(samplePolicy().toXml());
        assertNotNull(policy.getValidityPeriod());
        policy.removeValidityPeriod();
        assertNull(policy.getValidityPeriod());

        Map<String, Object> props = new HashMap<String, Object>();
        // Empty lists for both properties are expected to read back as the AES_128 algorithm and
        // an empty error message.
        props.put(PolicyBO.ENCRYPTION_ALGORITHM, new ArrayList<String>());
        props.put(PolicyBO.ACCESS_DENIED_ERROR_MESSAGE, new ArrayList<String>());
        policy.setPolicyProperties(props);
        assertEquals(PolicyBO.AES_128, policy.getEncryptionAlgorithmAndKeySize());
        assertEquals("", policy.getAccessDeniedErrorMessage());
    }

    @Test
    void watermarkPercentagesReadBackAsSet() throws Exception {
        Watermark watermark = InfomodelObjectFactory.createWatermark();
        // In double arithmetic 0.29 * 100 is 28.999999999999996, so 29 would read back as 28 if a
        // percent were stored as a fraction and truncated.
        watermark.setOpacity(29);
        watermark.setScale(29);
        assertEquals(29, watermark.getOpacity());
        assertEquals(29, watermark.getScale());
    }

    @Test
    void policyAndLicenseXmlAreCheckedAgainstTheSchema() throws Exception {
        new PolicyBO(samplePolicy().toXml()).validate();
        // A bare Policy element is refused already in the constructor, with CommonException.
        assertThrows(CommonException.class, () -> new PolicyBO("<Policy/>".getBytes(StandardCharsets.UTF_8)));

        PDRLLicenseImpl license = new PDRLLicenseImpl();
        license.setLicenseID("L1");
        license.setResourceID("doc-1");
        license.setResourceName("figures.pdf");
        // IssuingAuthority, the resource's Publisher and PublishTime are required
        assertThrows(Exception.class, license::validate);

        // The XML is still produced for a license that failed validation, and its id, resource id
        // and name read back.
        PDRLLicenseImpl back = new PDRLLicenseImpl(license.getLicenseXML());
        assertEquals("L1", back.getLicenseID());
        assertEquals("doc-1", back.getResourceID());
        assertEquals("figures.pdf", back.getResourceName());
    }
}
