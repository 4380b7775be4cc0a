package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationDocument;
import com.adobe.idp.applicationmanager.application.ApplicationManagerException;
import com.adobe.idp.applicationmanager.application.ApplicationStatus;
import com.adobe.idp.applicationmanager.application.ApplicationStoreException;
import com.adobe.idp.applicationmanager.application.ImportApplicationInfo;
import com.adobe.idp.applicationmanager.application.impl.ApplicationIdImpl;
import com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandlerRegistry;
import com.adobe.idp.applicationmanager.client.ApplicationConfigurationManager;
import com.adobe.idp.applicationmanager.client.ApplicationManager;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClientException;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * The older application manager client: archives imported, previewed and removed through the
 * application-manager service (and, for applications of the design-time kind, the design-time
 * service).
 */
class OlderApplicationManagerTest {

    /** The server's own components call the suite's server, whatever an earlier test pointed them at. */
    @BeforeAll
    static void serverSide() throws Exception {
        StandInServer.restoreServerSide();
    }

    @Test
    void importsPreviewsAndRemovesArchives() throws Exception {
        ApplicationManagerClient designer = new ApplicationManagerClient(StandInServer.factory());
        designer.createApplication("Grants");
        designer.addAsset("Grants", "1.0", "grant.xdp", ApplicationManagerClientTest.asset("grant.xdp", "g"), null);
        Document lca = designer.export(Collections.singletonList("/Grants/1.0"), "");
        designer.deleteApplication("Grants", "1.0");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        lca.getInputStream().transferTo(bytes);

        ApplicationManager manager = new ApplicationManager(StandInServer.factory());
        ApplicationStatus preview = manager.previewApplicationArchive(bytes.toByteArray());
        assertEquals(ApplicationStatus.STATUS_PREVIEW_COMPLETE, preview.getStatusCode());
        ApplicationStatus imported = manager.importApplicationArchive(bytes.toByteArray());
        assertEquals(ApplicationStatus.STATUS_IMPORT_COMPLETE, imported.getStatusCode());
        assertEquals(Arrays.asList("/Grants/1.0"), imported.getStatusList());

        // an application of the design-time kind is removed as a design-time version
        ApplicationIdImpl id = new ApplicationIdImpl("Grants", 0);
        id.setMajorVersion(1);
        id.setMinorVersion(0);
        assertEquals(ApplicationStatus.STATUS_REMOVE_COMPLETE, manager.removeApplication(id).getStatusCode());
        assertEquals(51, assertThrows(com.adobe.livecycle.applicationmanager.client.ApplicationManagerClientException.class,
            () -> designer.getVersions("Grants", false)).getErrorCode());
    }

    @Test
    void storedApplicationsAreExportedAfterTheirDescriptorAndRemovedByTheirArchive() throws Exception {
        String descriptor = "<application xmlns=\"http://adobe.com/idp/applicationmanager/application\" implementationVersion=\"9.0\">"
            + "<name>Leases</name><resources><resource><archiveLocalPath>form.xdp</archiveLocalPath></resource></resources></application>";
        new ApplicationManagerClient(StandInServer.factory()).importApplication(ApplicationStoreImportTest.archive("Leases", "1.0", descriptor));
        ApplicationManager manager = new ApplicationManager(StandInServer.factory());
        List<String> entries = Arrays.asList("Leases/1.0/application.xml", "Leases/1.0/form.xdp");
        assertEquals(entries, manager.previewExportApplicationArchive(ApplicationDocument.Factory.parse(descriptor)).getStatusList());
        ApplicationStatus exported = manager.exportApplicationArchive(ApplicationDocument.Factory.parse(descriptor));
        assertEquals(ApplicationStatus.STATUS_EXPORT_COMPLETE, exported.getStatusCode());
        assertEquals(entries, manager.previewApplicationArchive(exported.getArchiveDocument()).getStatusList());

        Application leases = (Application) manager.getApplications(0, 100).stream()
            .filter(a -> "Leases".equals(((Application) a).getApplicationId().getApplicationName())).findFirst().get();
        manager.removeApplication(leases.getArchive().getId());
        assertTrue(manager.getApplications(0, 100).stream()
            .noneMatch(a -> "Leases".equals(((Application) a).getApplicationId().getApplicationName())));
        assertThrows(ApplicationManagerException.class, () -> manager.removeApplication(leases.getArchive().getId()));
    }

    @Test
    void anExistingVersionIsReplacedOnlyWithOverwriteTakingTheSettingsAndRemovedByItsArchiveFromBothStores() throws Exception {
        Properties defaults = ServiceClientFactory.getDefaultProperties();
        ServiceClientFactory.setDefaultProperties(StandInServer.properties());
        try {
            TLOHandlerRegistry.getInstance(StandInServer.factory());
            ApplicationManager manager = new ApplicationManager(StandInServer.factory());
            Document lca = ApplicationStoreImportTest.appInfoArchive("Scholarships", "Process",
                "<processTemplate>" + OrchestrationTLOTest.VARIABLES + "</processTemplate>");
            manager.importApplicationArchive(lca, new ImportApplicationInfo());
            assertThrows(ApplicationManagerException.class, () -> manager.importApplicationArchive(lca, new ImportApplicationInfo(false)));

            ApplicationIdImpl id = new ApplicationIdImpl("Scholarships", 0);
            id.setMajorVersion(1);
            id.setMinorVersion(4);
            ApplicationConfigurationManager configs = new ApplicationConfigurationManager(StandInServer.factory());
            ApplicationSettingsDocument settings = ApplicationSettingsDocument.Factory.parse(configs.exportRuntimeValues(id).getInputStream());
            settings.getApplicationSettings().getServiceSettingsArray(0).getServiceConfigurationSettingsArray(0)
                .getConfigParameterArray(0).setValue("5");
            ApplicationStatus replaced = manager.importApplicationArchive(lca,
                new ImportApplicationInfo(true, new Document(settings.xmlText().getBytes("UTF-8"))));
            assertEquals(Arrays.asList("/Scholarships/1.4"), replaced.getStatusList());
            assertEquals("5", ApplicationSettingsDocument.Factory.parse(configs.exportRuntimeValues(id).getInputStream()).getApplicationSettings()
                .getServiceSettingsArray(0).getServiceConfigurationSettingsArray(0).getConfigParameterArray(0).getValue());

            Application stipends = (Application) manager.getApplications(0, 100).stream()
                .filter(a -> "Scholarships".equals(((Application) a).getApplicationId().getApplicationName())).findFirst().get();
            manager.removeApplication(stipends.getArchive().getId());
            assertEquals(51, assertThrows(ApplicationManagerClientException.class,
                () -> new ApplicationManagerClient(StandInServer.factory()).getVersions("Scholarships", false)).getErrorCode());
        } finally {
            ServiceClientFactory.setDefaultProperties(defaults);
        }
    }

    @Test
    void serverFailuresArriveAsApplicationManagerExceptions() {
        ApplicationManager manager = new ApplicationManager(StandInServer.factory());
        ApplicationManagerException e = assertThrows(ApplicationManagerException.class,
            () -> manager.importApplicationArchive(new byte[] {'x'}));
        assertInstanceOf(ApplicationStoreException.class, e.getCause());
    }
}
