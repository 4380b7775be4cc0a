package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationStatus;
import com.adobe.idp.applicationmanager.application.impl.ApplicationIdImpl;
import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.impl.ConfigParameterImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceConfigurationImpl;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClientException;
import com.adobe.livecycle.design.client.DesigntimeServiceClient;
import com.adobe.livecycle.design.infomodel.resource.ApplicationResource;
import com.adobe.livecycle.design.infomodel.resource.DesigntimeResource;
import com.adobe.livecycle.design.infomodel.resource.FolderResource;
import com.adobe.livecycle.design.infomodel.resource.ResourceIdentifier;
import com.adobe.livecycle.design.infomodel.resource.TLOResource;
import com.adobe.livecycle.design.infomodel.resource.impl.DesigntimeResourceInfomodelFactoryImpl;
import com.adobe.livecycle.design.infomodel.resource.impl.TLOResourceImpl;
import com.adobe.livecycle.design.infomodel.response.ImportResponse;
import com.adobe.repository.infomodel.bean.AccessControlList;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;
import standin.docserver.handlers.ApplicationHost;
import standin.docserver.handlers.ContainerRegistries;

/**
 * The application manager client through ServiceClientFactory and SOAP against the stand-in
 * server's design-time and application-manager handlers.
 */
class ApplicationManagerClientTest {

    /** The server's own components call the suite's server, whatever an earlier test pointed them at. */
    @BeforeAll
    static void serverSide() throws Exception {
        StandInServer.restoreServerSide();
    }

    private final ApplicationManagerClient client = new ApplicationManagerClient(StandInServer.factory());

    static Document asset(String fileName, String text) throws Exception {
        Document doc = new Document(text.getBytes("UTF-8"));
        doc.setAttribute("file", fileName);
        return doc;
    }

    static String text(Document doc) throws Exception {
        InputStream in = doc.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString("UTF-8");
    }

    @Test
    void designsDeploysExportsAndImportsAnApplication() throws Exception {
        assertEquals("Loans", client.createApplication("Loans"));
        client.addFolder("Loans", "1.0", "forms");
        client.addAsset("Loans", "1.0", "forms/apply.xdp", asset("apply.xdp", "v1"), null);
        client.updateAsset("Loans", "1.0", "forms/apply.xdp", asset("apply.xdp", "v2"), null);
        assertEquals("Loans", client.createApplicationVersion("Loans", "1.0", false, "next"));
        assertEquals(Arrays.asList("1.1"), client.getVersions("Loans", true));

        assertTrue(client.deployApplication("Loans", "1.1"));
        Document lca = client.export(Collections.singletonList("/Loans/1.1"), "loans archive");
        assertTrue(client.undeployApplication("Loans", "1.1"));
        client.deleteApplication("Loans", "1.1");
        assertEquals(Arrays.asList("1.0"), client.getVersions("Loans", false));

        assertEquals("/Loans/1.1", client.importApplication(lca));
        TLOResource imported = new DesigntimeServiceClient(StandInServer.factory()).fetchTLO(
            DesigntimeResourceInfomodelFactoryImpl.getInstance().getResourceIdentifier("/Loans/1.1/forms/apply.xdp"));
        assertEquals("v2", text(imported.getPrimary()));
        assertEquals("Loans/1.1/\nLoans/1.1/forms/\nLoans/1.1/forms/apply.xdp\n", text(client.previewLCA(lca)));

        client.deleteAsset("Loans", "1.1", "forms/apply.xdp");
        client.deleteFolder("Loans", "1.1", "forms");
        assertEquals("Loans/1.1/\n", text(client.previewLCA(client.export(Collections.singletonList("/Loans/1.1"), ""))));
    }

    @Test
    void designTimeClientBrowsesSearchesRenamesAndReimports() throws Exception {
        DesigntimeServiceClient design = new DesigntimeServiceClient(StandInServer.factory());
        DesigntimeResourceInfomodelFactoryImpl ids = DesigntimeResourceInfomodelFactoryImpl.getInstance();
        client.createApplication("HomeLoans");
        client.addFolder("HomeLoans", "1.0", "forms");
        client.addAsset("HomeLoans", "1.0", "forms/rate.xdp", asset("rate.xdp", "r"), null);
        client.addAsset("HomeLoans", "1.0", "terms.xdp", asset("terms.xdp", "t"), null);
        ResourceIdentifier app = ids.getResourceIdentifier("/HomeLoans/1.0");
        ResourceIdentifier rate = ids.getResourceIdentifier("/HomeLoans/1.0/forms/rate.xdp");

        ApplicationResource fetched = design.fetchApplication(app);
        fetched.setDescription("home loans");
        design.updateApplication(fetched);
        assertEquals("home loans", design.fetchApplication(app).getDescription());
        assertTrue(design.getApplicationNames().contains("HomeLoans"));
        assertEquals(1, design.getRowCount("HomeLoa"));
        assertEquals("HomeLoans", design.getApplicationsBySearch(0, 5, "HomeLoa", "name", "asc").get(0).getName());

        assertEquals("r", text(((TLOResource) design.fetchTLOs(new ResourceIdentifier[] {rate}).get(0)).getPrimary()));
        assertNull(design.fetchTLOWithoutContent(rate).getPrimary());
        assertNull(((TLOResource) design.fetchTLOsWithoutContent(new ResourceIdentifier[] {rate}).get(0)).getPrimary());
        assertEquals(Arrays.asList("forms", "terms.xdp"), names(design.members(app)));
        assertNull(((TLOResource) design.membersWithoutContent(app).get(1)).getPrimary());
        assertEquals(2, design.membersCount(app));
        assertEquals(Arrays.asList("terms.xdp"), names(design.memberPagination(app, 1, 5)));
        assertTrue(design.unlock(rate).isAllSuccess());

        design.renameFolder((FolderResource) design.members(app).get(0), "forms", "rates", false);
        TLOResource renamed = design.renameTLO(design.fetchTLO(ids.getResourceIdentifier("/HomeLoans/1.0/rates/rate.xdp")), "rate.xdp", "fixed.xdp", false);
        assertEquals("r", text(design.fetchTLO(ids.getResourceIdentifier(renamed.getResourceIdentifier())).getPrimary()));
        assertEquals(Arrays.asList("fixed.xdp"), names(design.members(ids.getResourceIdentifier("/HomeLoans/1.0/rates"))));

        AccessControlList acl = new AccessControlList();
        acl.setAclId("mortgage-acl");
        design.setAccessContolList("HomeLoans", acl);
        assertEquals("mortgage-acl", design.getAccessContolList("HomeLoans").getAclId());

        ResourceIdentifier terms = ids.getResourceIdentifier("/HomeLoans/1.0/terms.xdp");
        assertFalse(design.checkDeployedVersion(terms));
        assertEquals("/HomeLoans/1.0", design.deploy2("/HomeLoans/1.0"));
        assertTrue(design.checkDeployedVersion(terms));
        Document lca = design.exportApplication(app);
        client.undeployApplication("HomeLoans", "1.0");
        client.deleteApplication("HomeLoans", "1.0");
        ImportResponse imported = design.importApplications(lca);
        assertEquals("/HomeLoans/1.0", imported.getApplicationResourceId("HomeLoans"));
        assertFalse(design.importApplications(lca).isSuccess());
    }

    @Test
    void theApplicationRootIsTheDesignTimeServiceConfigurationParameter() throws Exception {
        ServiceConfigurationImpl config = new ServiceConfigurationImpl();
        config.setServiceId("DesigntimeService");
        config.setMajorVersion((short) 9);
        config.setState(2);
        ConfigParameterImpl root = new ConfigParameterImpl();
        root.setName("applicationRoot");
        root.setTextValue("apps");
        config.setConfigParameters(new ConfigParameter[] {root});
        ContainerRegistries registry = ApplicationHost.get().registries();
        registry.register(config);
        try {
            assertEquals("apps", new DesigntimeServiceClient(StandInServer.factory()).getApplicationRootParameter());
        } finally {
            registry.removeConfiguration(registry.undeploy(config));
        }
    }

    @Test
    void designTimeClientKeepsRevisionsAndPromotesOneToHead() throws Exception {
        DesigntimeServiceClient design = new DesigntimeServiceClient(StandInServer.factory());
        ResourceIdentifier terms = DesigntimeResourceInfomodelFactoryImpl.getInstance().getResourceIdentifier("/Policies/1.0/terms.xdp");
        client.createApplication("Policies");
        client.addAsset("Policies", "1.0", "terms.xdp", asset("terms.xdp", "v1"), null);
        client.updateAsset("Policies", "1.0", "terms.xdp", asset("terms.xdp", "v2"), null);

        assertEquals(Arrays.asList("1.0", "1.1"), design.history(terms).stream().map(TLOResource::getVersion).collect(Collectors.toList()));
        assertEquals("v1", text(design.fetchTLORevision(terms, "1.0").getPrimary()));
        assertEquals("2.0", design.promoteTLOtoHead(terms, "1.0", "v1 again", true).getVersion());
        assertEquals("v1", text(design.fetchTLO(terms).getPrimary()));
    }

    @Test
    void designTimeClientFollowsAndRemovesReferences() throws Exception {
        DesigntimeServiceClient design = new DesigntimeServiceClient(StandInServer.factory());
        DesigntimeResourceInfomodelFactoryImpl ids = DesigntimeResourceInfomodelFactoryImpl.getInstance();
        client.createApplication("Shop");
        client.createApplication("Orders");
        design.createTLO(ids.getResourceIdentifier("/Shop/1.0"), referring(ids, "logo.xdp"), false);
        design.createTLO(ids.getResourceIdentifier("/Shop/1.0"), referring(ids, "order.xdp", "/Shop/1.0/logo.xdp"), false);
        design.createTLO(ids.getResourceIdentifier("/Orders/1.0"), referring(ids, "flow.xdp", "/Shop/1.0/order.xdp"), false);
        ResourceIdentifier logo = ids.getResourceIdentifier("/Shop/1.0/logo.xdp");
        ResourceIdentifier flow = ids.getResourceIdentifier("/Orders/1.0/flow.xdp");

        assertEquals(Arrays.asList("order.xdp"), names(design.getAscendantTLO(logo, true)));
        assertEquals(Arrays.asList("Shop", "Orders"), names(design.getAscendantApplication(logo, false)));
        assertEquals(Arrays.asList("order.xdp", "logo.xdp"), names(design.getDescendantTLO(flow, false)));
        assertEquals(Arrays.asList("Shop"), names(design.getDescendantApplication(flow, true, true)));
        design.deleteRelationship(ids.getResourceIdentifier("/Shop/1.0/order.xdp"), logo, TLOResourceImpl.TLOREFERENCERELATION);
        assertEquals(Collections.emptyList(), design.getAscendantTLO(logo, false));
    }

    private static TLOResource referring(DesigntimeResourceInfomodelFactoryImpl ids, String name, String... references) throws Exception {
        TLOResource tlo = ids.newTLOResource(ids.getResourceIdentifier(name));
        tlo.setPrimary(asset(name, name));
        tlo.setReferences(references);
        return tlo;
    }

    @Test
    void exportWizardWritesTheArchiveInfoAndAnArchiveOfTheSelectedAssets() throws Exception {
        DesigntimeServiceClient design = new DesigntimeServiceClient(StandInServer.factory());
        client.createApplication("Quotes");
        client.addAsset("Quotes", "1.0", "quote.xdp", asset("quote.xdp", "q"), null);
        client.addAsset("Quotes", "1.0", "notes.xdp", asset("notes.xdp", "n"), null);
        String appInfo = "<ai:application-info xmlns:ai=\"http://adobe.com/idp/applicationmanager/appinfo\"><action>Create</action>"
            + "<name>Quotes</name><type>Application</type><implementation-version>9.0</implementation-version><major-version>1</major-version>"
            + "<minor-version>0</minor-version><createdDate>2024-03-05T10:00:00Z</createdDate></ai:application-info>";

        LcaInfoDocument.LcaInfo info = LcaInfoDocument.Factory.parse(design.getExportFinalAppInfo(appInfo, "quotes", "Simple")).getLcaInfo();
        assertEquals(Arrays.asList("Simple", "quotes", StandInServer.USER, "Quotes"),
            Arrays.asList(info.getType(), info.getDescription(), info.getCreatedBy(), info.getApplicationInfoArray(0).getName()));
        Document lca = design.getExportArchive("Quotes", "1.0", new ArrayList<ResourceIdentifier>(Arrays.asList(
            DesigntimeResourceInfomodelFactoryImpl.getInstance().getResourceIdentifier("/Quotes/1.0/quote.xdp"))), appInfo, null);
        assertEquals("Quotes/1.0/\nQuotes/1.0/quote.xdp\nQuotes/1.0/app.info\n", text(client.previewLCA(lca)));
    }

    private static List<String> names(List<?> resources) {
        return resources.stream().map(r -> ((DesigntimeResource) r).getName()).collect(Collectors.toList());
    }

    @Test
    void olderClientListsDeployedApplicationsAndPreviewsArchives() throws Exception {
        client.createApplication("Claims");
        client.addAsset("Claims", "1.0", "claim.xdp", asset("claim.xdp", "c"), null);
        client.deployApplication("Claims");

        ApplicationIdImpl id = new ApplicationIdImpl("Claims", 0);
        Application app = client.getApplication(id);
        assertEquals("Claims", app.getApplicationId().getApplicationName());
        assertEquals(1, ((ApplicationIdImpl) app.getApplicationId()).getMajorVersion());
        assertTrue(client.getApplications().stream()
            .anyMatch(a -> "Claims".equals(((Application) a).getApplicationId().getApplicationName())));

        ApplicationStatus preview = client.previewApplicationArchive(
            client.export(Collections.singletonList("/Claims/1.0"), ""));
        assertEquals(ApplicationStatus.STATUS_PREVIEW_COMPLETE, preview.getStatusCode());
        assertEquals(Arrays.asList("Claims/1.0/", "Claims/1.0/claim.xdp"), preview.getStatusList());
    }

    @Test
    void designTimeErrorsKeepTheirCodes() throws Exception {
        client.createApplication("Dup");
        assertEquals(50, assertThrows(ApplicationManagerClientException.class,
            () -> client.createApplication("Dup")).getErrorCode());
        assertEquals(54, assertThrows(ApplicationManagerClientException.class, () -> {
            client.addAsset("Dup", "1.0", "a.xdp", asset("a.xdp", "1"), null);
            client.addAsset("Dup", "1.0", "a.xdp", asset("a.xdp", "2"), null);
        }).getErrorCode());
        client.deployApplication("Dup", "1.0");
        assertEquals(76, assertThrows(ApplicationManagerClientException.class,
            () -> client.deleteApplication("Dup", "1.0")).getErrorCode());
        assertEquals(68, assertThrows(ApplicationManagerClientException.class,
            () -> client.createApplicationVersion("Dup", "1.0", "1.0", "")).getErrorCode());
        assertEquals(51, assertThrows(ApplicationManagerClientException.class,
            () -> client.getVersions("NoSuchApp", false)).getErrorCode());
    }

    @Test
    void minorRevisionsFollowTheirNumbersAndATargetVersionNeedsItsDot() throws Exception {
        client.createApplication("Revisions");
        for (int i = 0; i < 11; i++) {
            client.createApplicationVersion("Revisions", false, "");
        }
        assertEquals(Arrays.asList("1.11"), client.getVersions("Revisions", true));
        assertEquals(66, assertThrows(ApplicationManagerClientException.class,
            () -> client.createApplicationVersion("Revisions", "1.0", "1x5", "")).getErrorCode());
    }

    @Test
    void argumentsAreCheckedBeforeAnyCall() {
        assertEquals(2, assertThrows(ApplicationManagerClientException.class,
            () -> client.createApplication("")).getErrorCode());
        assertEquals(1, assertThrows(ApplicationManagerClientException.class,
            () -> client.export(null, "")).getErrorCode());
        // a source version without a dot
        assertEquals(66, assertThrows(ApplicationManagerClientException.class,
            () -> client.createApplicationVersion("Any", "3", true, "")).getErrorCode());
        // an asset whose content's file name has another extension
        assertEquals(2, assertThrows(ApplicationManagerClientException.class,
            () -> client.addAsset("Any", "1.0", "a.xdp", asset("a.pdf", ""), null)).getErrorCode());
    }

    @Test
    void applicationManagerFailuresMapToClientCodes() throws Exception {
        assertEquals(51, assertThrows(ApplicationManagerClientException.class,
            () -> client.getApplication(new ApplicationIdImpl("Nowhere", 0))).getErrorCode());
        assertEquals(64, assertThrows(ApplicationManagerClientException.class,
            () -> client.previewApplicationArchive(new Document("not a zip".getBytes("UTF-8")))).getErrorCode());
        assertEquals(64, assertThrows(ApplicationManagerClientException.class,
            () -> client.importApplication(new Document(new byte[] {1, 2, 3}))).getErrorCode());
    }

    @Test
    void anAssetForAMissingApplicationKeepsTheCodeOfTheVersionLookup() throws Exception {
        assertEquals(51, assertThrows(ApplicationManagerClientException.class,
            () -> client.addAsset("NoSuchApp", "a.xdp", asset("a.xdp", "1"))).getErrorCode());
    }
}
