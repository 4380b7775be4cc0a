package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.common.utils.EventExportFileFormat;
import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.Document;
import com.adobe.idp.um.api.impl.UMBaseLibrary;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.impl.UserImpl;
import com.adobe.livecycle.rightsmanagement.RMInspectResult;
import com.adobe.livecycle.rightsmanagement.RMSecureDocumentResult;
import com.adobe.livecycle.rightsmanagement.client.AbstractPolicyManager;
import com.adobe.livecycle.rightsmanagement.client.DocumentManager;
import com.adobe.livecycle.rightsmanagement.client.EventManager;
import com.adobe.livecycle.rightsmanagement.client.LicenseManager;
import com.adobe.livecycle.rightsmanagement.client.PolicyManager;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementClient;
import com.adobe.livecycle.rightsmanagement.client.WatermarkManager;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicyEntry;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Event;
import com.adobe.livecycle.rightsmanagement.client.infomodel.EventSearchFilter;
import com.adobe.livecycle.rightsmanagement.client.infomodel.InfomodelObjectFactory;
import com.adobe.livecycle.rightsmanagement.client.infomodel.License;
import com.adobe.livecycle.rightsmanagement.client.infomodel.LicenseSearchFilter;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Permission;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Policy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicyEntry;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySet;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySetCoordinatorAndPerms;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark2;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark2Element;
import com.adobe.livecycle.usermanager.client.DirectoryManagerServiceClient;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rights-management client against the stand-in server: client -> ServiceClientFactory ->
 * SOAP -> stand-in document server -> RightsManagementServiceHandler.
 */
class RightsManagementClientTest {

    private static final byte[] PDF = "%PDF-1.4 quarterly figures %%EOF".getBytes(StandardCharsets.US_ASCII);

    private final RightsManagementClient client = new RightsManagementClient(StandInServer.factory());

    private static byte[] bytes(Document doc) throws Exception {
        try (InputStream in = doc.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** A policy set with one policy letting the publisher open and print; returns the set name. */
    private String policyIn(String setName, String policyName) throws Exception {
        PolicyManager policies = client.getPolicyManager();
        PolicySet set = InfomodelObjectFactory.createPolicySet();
        set.setName(setName);
        set.setDescription("for the test");
        policies.createPolicySet(set);

        Policy policy = InfomodelObjectFactory.createPolicy();
        policy.setName(policyName);
        policy.setOfflineLeasePeriod(7);
        PolicyEntry entry = InfomodelObjectFactory.createPolicyEntry();
        entry.setPrincipal(InfomodelObjectFactory.createSpecialPrincipal(InfomodelObjectFactory.PUBLISHER_PRINCIPAL));
        entry.addPermission(InfomodelObjectFactory.createPermission(Permission.OPEN_ONLINE));
        entry.addPermission(InfomodelObjectFactory.createPermission(Permission.PRINT_HIGH));
        policy.addPolicyEntry(entry);
        policies.registerPolicy(policy, setName);
        return setName;
    }

    @Test
    void policiesLiveInPolicySets() throws Exception {
        PolicyManager policies = client.getPolicyManager();
        String set = policyIn("Finance", "Board");

        Policy board = policies.getPolicy(set, "Board");
        assertNotNull(board.getId());
        assertEquals(7, board.getOfflineLeasePeriod());
        assertEquals(Arrays.asList("Board"), Arrays.asList(policies.getPolicyNames(set)));
        assertTrue(Arrays.asList(policies.getAllPolicySetNames()).contains(set));
        String setId = policies.getPolicySetIdByPolicySetName(set);
        assertEquals(set, policies.getPolicySet(setId, false).getName());

        board.setDescription("changed");
        policies.updatePolicy(board);
        assertEquals("changed", policies.getPolicy(set, "Board").getDescription());
        assertEquals("Board", policies.getPolicy(board.getId()).getName());

        policies.deletePolicy(set, "Board");
        assertNull(policies.getPolicy(set, "Board"));

        AbstractPolicyManager templates = client.getAbstractPolicyManager();
        AbstractPolicy template = InfomodelObjectFactory.createAbstractPolicy();
        template.setName("Board template");
        template.setOfflineLeasePeriod(3);
        String templateId = templates.registerAbstractPolicy(template, set);
        AbstractPolicy read = templates.getAbstractPolicy(set, "Board template");
        assertEquals(templateId, read.getId());
        assertEquals(3, read.getOfflineLeasePeriod());
        assertEquals("Board template", templates.getAbstractPolicy(templateId).getName());
        templates.deleteAbstractPolicy(set, "Board template");
        assertNull(templates.getAbstractPolicy(set, "Board template"));
    }

    @Test
    void policySetIsRenamedAndGetsVisibleUsersAndCoordinators() throws Exception {
        PolicyManager policies = client.getPolicyManager();
        String id = policies.getPolicySetIdByPolicySetName(policyIn("Research", "Lab"));
        AbstractPolicy template = InfomodelObjectFactory.createAbstractPolicy();
        template.setName("Lab template");
        client.getAbstractPolicyManager().registerAbstractPolicy(template, "Research");
        policies.updatePolicySetInfo(id, "Research 2", "renamed");
        policies.updatePolicySetVisibleUsersGroups(id, new ArrayList<>(List.of("g1")), true);
        policies.updatePolicySetCoordinators(id,
                new ArrayList<>(List.of(new PolicySetCoordinatorAndPerms("u1", new String[] {"Manage_Policy"}))), true);

        PolicySet set = policies.getPolicySet(id, true);
        assertEquals("Research 2", set.getName());
        assertEquals("renamed", set.getDescription());
        assertEquals("Lab", set.getPolicyList().get(0).getName());
        assertNotNull(client.getAbstractPolicyManager().getAbstractPolicy("Research 2", "Lab template"));
        assertEquals(List.of("g1"), set.getVisibleUserGroupIds());
        assertEquals("u1", set.getCoordinatorAndPerms().get(0).getCoordinatorId());
        assertEquals(List.of("Manage_Policy"), Arrays.asList(set.getCoordinatorAndPerms().get(0).getPerms()));

        policies.updateCoordinatorPermission(id, "u1", new ArrayList<>(List.of("Delegate")));
        assertEquals(List.of("Delegate"), Arrays.asList(policies.getPolicySet(id, false).getCoordinatorAndPerms().get(0).getPerms()));
        assertThrows(SDKException.class, () -> policies.updateCoordinatorPermission(id, "u2", new ArrayList<>(List.of("Delegate"))));
    }

    @Test
    void policyIsHandedToAnotherOwnerWhoDeletesIt() throws Exception {
        policyIn("Handover", "Notes");
        DirectoryManagerServiceClient directory = new DirectoryManagerServiceClient(StandInServer.factory());
        directory.createLocalUser(UMBaseLibrary.createUser("heir", "DefaultDom", "heir"), "heir-pw");
        User tester = (User) directory.findPrincipal("DefaultDom", StandInServer.USER);
        User heir = (User) directory.findPrincipal("DefaultDom", "heir");
        PolicyManager policies = client.getPolicyManager();
        String id = policies.getPolicy("Handover", "Notes").getId();

        policies.changePolicyOwner("Notes", tester, heir);
        assertEquals(id, policies.getMyPolicy("Notes", "heir", "DefaultDom").getId());
        assertNull(policies.getMyPolicy("Notes", StandInServer.USER, "DefaultDom"));
        assertThrows(SDKException.class, () -> policies.changePolicyOwner("Notes", tester, heir));

        assertThrows(SDKException.class, () -> policies.deleteMyPolicy("Notes", StandInServer.USER, "DefaultDom"));
        policies.deleteMyPolicy("Notes", "heir", "DefaultDom");
        assertNull(policies.getPolicy("Handover", "Notes"));
    }

    @Test
    void policyMadeFromAnAbstractPolicyIsTheRegistrarsOwn() throws Exception {
        String set = policyIn("Projects", "Plan");
        AbstractPolicyManager templates = client.getAbstractPolicyManager();
        AbstractPolicy template = InfomodelObjectFactory.createAbstractPolicy();
        template.setName("Project template");
        template.setOfflineLeasePeriod(5);
        AbstractPolicyEntry entry = InfomodelObjectFactory.createAbstractPolicyEntry();
        entry.addPermission(InfomodelObjectFactory.createPermission(Permission.OPEN_ONLINE));
        template.addAbstractPolicyEntry(entry);
        templates.registerAbstractPolicy(template, set);

        String id = templates.createPolicyFromAbstractPolicy(set, "Project X", set, "Project template",
                List.of(InfomodelObjectFactory.createSpecialPrincipal(InfomodelObjectFactory.ALL_INTERNAL_USERS_PRINCIPAL)));
        Policy made = client.getPolicyManager().getMyPolicy("Project X", StandInServer.USER, "DefaultDom");
        assertEquals(id, made.getId());
        assertEquals(5, made.getOfflineLeasePeriod());
        assertEquals("all_internal_users", ((PolicyEntry) made.getPolicyEntries().get(0)).getPrincipal().getCanonicalName());
        assertNull(client.getPolicyManager().getMyPolicy("Project X", "someone-else", "DefaultDom"));
    }

    @Test
    void documentIsProtectedInspectedRevokedAndFreed() throws Exception {
        String set = policyIn("Legal", "Counsel");
        DocumentManager documents = client.getDocumentManager();
        RMSecureDocumentResult secured = documents.protectDocument(new Document(PDF), "contract.pdf", set, "Counsel",
                null, "tester", null, true);
        assertFalse(Arrays.equals(PDF, bytes(secured.getProtectedDoc())));
        String licenseId = secured.getLicenseId();
        assertEquals(licenseId, documents.getLicenseId(secured.getProtectedDoc()));

        RMInspectResult inspected = documents.inspectDocument(secured.getProtectedDoc());
        assertEquals("contract.pdf", inspected.getDocName());
        assertEquals("Counsel", inspected.getPolicyName());
        assertEquals(secured.getPolicyId(), inspected.getPolicyId());

        LicenseManager licenses = client.getLicenseManager();
        licenses.revokeLicense(licenseId, 1, new URL("http://localhost/newer"));
        License license = licenses.getLicense(licenseId);
        assertTrue(license.isRevoked());
        assertEquals("http://localhost/newer", license.getRevocationUrl());
        assertEquals(secured.getPolicyId(), license.getPolicyId());
        licenses.unrevokeLicense(licenseId);
        assertFalse(licenses.getLicense(licenseId).isRevoked());

        assertArrayEquals(PDF, bytes(documents.removeSecurity(secured.getProtectedDoc())));

        Document applied = documents.applyPolicy(new Document(PDF), "minutes.pdf", set, "Counsel", null, "tester");
        String appliedLicense = documents.getLicenseId(applied);
        assertFalse(licenseId.equals(appliedLicense));
        licenses.setLicenseAlternateId(appliedLicense, "minutes-2024");
        assertEquals("minutes.pdf", licenses.getLicenseByAlternateId("minutes-2024").getDocumentName());

        LicenseSearchFilter byPolicy = new LicenseSearchFilter();
        byPolicy.setPolicyId(secured.getPolicyId());
        assertEquals(2, licenses.getLicenses(byPolicy, 10).length);
    }

    @Test
    void publishLicenseProtectsADocumentThatCanMoveToAnotherPolicy() throws Exception {
        String set = policyIn("Press", "Embargo");
        String later = policyIn("Press Later", "Public");
        DocumentManager documents = client.getDocumentManager();
        PublishLicenseDTO publish = documents.createLicense(client.getPolicyManager().getPolicy(set, "Embargo").getId(),
                "tester", "DefaultDom");
        RMSecureDocumentResult secured = documents.protectDocument(new Document(PDF), publish);
        assertEquals(publish.getLicenseId(), secured.getLicenseId());
        documents.associateUserWithLicenseAndPolicy("DefaultDom", "ann", publish.getLicenseId(), publish.getPolicyId());
        assertEquals(publish.getLicenseId(), documents.getPublishLicenseForUser("DefaultDom", "ann").getLicenseId());
        SDKException twice = assertThrows(SDKException.class, () -> documents.associateUserWithLicenseAndPolicy("DefaultDom", "ann",
                publish.getLicenseId(), publish.getPolicyId()));
        assertEquals(SDKException.E_USERENTRYALREADYEXISTS, twice.getErrorCode());
        assertArrayEquals(PDF, bytes(documents.unlockPDF(secured.getProtectedDoc())));

        LicenseManager licenses = client.getLicenseManager();
        licenses.changeLicensePolicy(publish.getLicenseId(), later, "Public");
        assertEquals(client.getPolicyManager().getPolicy(later, "Public").getId(),
                licenses.getLicense(publish.getLicenseId()).getPolicyId());
        licenses.revokeLicense(publish.getLicenseId(), 2, null);
        assertThrows(SDKException.class, () -> documents.unlockPDF(secured.getProtectedDoc()));
    }

    @Test
    void watermarksAreKeptByName() throws Exception {
        WatermarkManager watermarks = client.getWatermarkManager();
        Watermark mark = InfomodelObjectFactory.createWatermark();
        mark.setName("Confidential");
        mark.setCustomText("CONFIDENTIAL");
        mark.setOpacity(40);
        String id = watermarks.registerWatermark(mark);

        Watermark read = watermarks.getWatermarkByName("Confidential");
        assertEquals(id, read.getId());
        assertEquals("CONFIDENTIAL", read.getCustomText());
        read.setCustomText("SECRET");
        watermarks.updateWatermark(read);
        assertEquals("SECRET", watermarks.getWatermark(id).getCustomText());
        watermarks.deleteWatermark(id);
        assertThrows(SDKException.class, () -> watermarks.deleteWatermark(id));
    }

    @Test
    void watermark2ElementsKeepTheirSettings() throws Exception {
        WatermarkManager watermarks = client.getWatermarkManager();
        Watermark2 mark = InfomodelObjectFactory.createWatermark2();
        mark.setName("Draft pages");
        Watermark2Element element = InfomodelObjectFactory.createWatermark2Element();
        element.setCustomText("DRAFT");
        element.setBackground(true);
        element.setOpacity(29);
        element.setScale(57);
        element.setStartPage(4);
        element.setEndPage(9);
        mark.addWatermarkElement(element);
        String id = watermarks.registerWatermark2(mark);

        Watermark2 read = watermarks.getWatermark2(id);
        watermarks.updateWatermark2(read);
        Watermark2Element again = watermarks.getWatermark2(id).getWatermarkElements().get(0);
        assertEquals("DRAFT", again.getCustomText());
        assertTrue(again.isBackground());
        assertEquals(29, again.getOpacity());
        assertEquals(57, again.getScale());
        assertEquals(4, again.getStartPage().intValue());
        assertEquals(9, again.getEndPage().intValue());
    }

    @Test
    void auditEventsAreSearchedCountedExportedAndDeleted(@TempDir Path dir) throws Exception {
        String set = policyIn("Audit", "Tracked");
        String licenseId = client.getDocumentManager()
                .protectDocument(new Document(PDF), "audited.pdf", set, "Tracked", null, "tester", null, true).getLicenseId();
        client.getLicenseManager().revokeLicense(licenseId, 1, null);

        EventManager events = client.getEventManager();
        EventSearchFilter filter = new EventSearchFilter();
        filter.setDocumentId(licenseId);
        Event[] found = events.searchForEvents(filter, 10);
        assertEquals(Arrays.asList("2012", "2010"), Arrays.asList(found[0].getEventCode(), found[1].getEventCode()));
        assertEquals(2, events.getNumberOfSearchedEvents(filter));

        events.exportEvents(filter, dir.resolve("events").toString(), 1, EventExportFileFormat.CSV);
        assertTrue(Files.readString(dir.resolve("events_2.csv")).contains("2010"));

        assertEquals(2, events.deleteEvents(filter));
        assertEquals(0, events.getNumberOfSearchedEvents(filter));
    }

    @Test
    void externalUsersAreInvited() throws Exception {
        User[] invited = client.getExternalUserManager().inviteExternalUsers(List.of("ann@example.com", "bob@example.com"));
        assertEquals(2, invited.length);
        assertEquals("bob@example.com", invited[1].getEmail());
        assertTrue(client.getExternalUserManager().resetExternalUserPassword(invited[0], "n3w-Pass"));
        UserImpl stranger = new UserImpl();
        stranger.setOid("never-invited");
        assertFalse(client.getExternalUserManager().resetExternalUserPassword(stranger, "n3w-Pass"));
    }

    @Test
    void requestsTheServerCannotServeFail() throws Exception {
        DocumentManager documents = client.getDocumentManager();
        assertThrows(SDKException.class, () -> documents.protectDocument(new Document(PDF), "x.pdf", "No Such Set",
                "No Such Policy", null, "tester", null, true));
        assertThrows(SDKException.class, () -> documents.inspectDocument(new Document(PDF)));
        assertThrows(SDKException.class, () -> client.getLicenseManager().getLicense("L-unknown"));

        EventSearchFilter backwards = new EventSearchFilter();
        backwards.setFirstTime(new Date(2000));
        backwards.setLastTime(new Date(1000));
        SDKException e = assertThrows(SDKException.class, () -> client.getEventManager().searchForEvents(backwards, 5));
        assertEquals(1316, e.getErrorCode());
    }
}
