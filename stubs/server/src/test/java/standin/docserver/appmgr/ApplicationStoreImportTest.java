package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationNotFoundException;
import com.adobe.idp.applicationmanager.application.ApplicationRegistry;
import com.adobe.idp.applicationmanager.application.ApplicationStore;
import com.adobe.idp.applicationmanager.application.DuplicateApplicationException;
import com.adobe.idp.applicationmanager.application.impl.ApplicationServiceAdapter;
import com.adobe.idp.applicationmanager.application.impl.ApplicationStoreImpl;
import com.adobe.idp.applicationmanager.application.tlo.AbstractTLOHandler;
import com.adobe.idp.applicationmanager.application.tlo.CreateTLOCommand;
import com.adobe.idp.applicationmanager.application.tlo.TLOExtension;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandlerException;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandle;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandlerRegistry;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClientException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;
import standin.docserver.handlers.ApplicationHost;

/**
 * An archive imported by the application manager client (through SOAP and the stand-in server)
 * lands in the project's ApplicationStoreImpl when it carries an application descriptor, and one
 * with an app.info in the project's application registry, which deploys it through its TLO
 * handlers.
 */
class ApplicationStoreImportTest {

    /** The server's own components (the application registry, the TLO handler registry) call the suite's server. */
    @BeforeAll
    static void serverSide() throws Exception {
        StandInServer.restoreServerSide();
    }

    static Document archive(String app, String version, String descriptor) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(app + "/" + version + "/"));
            if (descriptor != null) {
                zip.putNextEntry(new ZipEntry(app + "/" + version + "/application.xml"));
                zip.write(descriptor.getBytes("UTF-8"));
            }
            zip.putNextEntry(new ZipEntry(app + "/" + version + "/form.xdp"));
            zip.write("<form/>".getBytes("UTF-8"));
        }
        return new Document(bytes.toByteArray());
    }

    static String descriptor(String name) {
        return "<application xmlns=\"http://adobe.com/idp/applicationmanager/application\" implementationVersion=\"9.0\">"
            + "<name>" + name + "</name></application>";
    }

    @Test
    void anImportedArchiveWithADescriptorIsStoredWithItsArchive() throws Exception {
        ApplicationManagerClient client = new ApplicationManagerClient(StandInServer.factory());
        assertEquals("/Payroll/1.0", client.importApplication(archive("Payroll", "1.0", descriptor("Payroll"))));

        ApplicationStore store = ApplicationStoreImpl.getInstance();
        Application app = store.getApplication("Payroll");
        assertEquals("Payroll", app.getApplicationId().getApplicationName());
        assertEquals("9.0", app.getImplementationVersion());
        assertEquals(-1, app.getHeadMajorVersion());
        assertEquals("Payroll", store.getApplicationDescriptor(app).getName());
        assertTrue(store.doesApplicationFileExist(app.getArchive(), "form.xdp"));
        assertTrue(store.getApplications().stream().anyMatch(a -> a.getApplicationId().getApplicationName().equals("Payroll")));
    }

    public static class GrantHandler extends AbstractTLOHandler {
        private static final long serialVersionUID = 1L;
        static final List<String> CALLS = new ArrayList<String>();

        public void create(CreateTLOCommand command) throws TLOHandlerException {
            try {
                // the TLO's content comes from the design-time store
                CALLS.add("create " + new String(command.getContentStream().readAllBytes(), "UTF-8"));
            } catch (Exception e) {
                throw new TLOHandlerException(e);
            }
        }

        public void deploy(TLOHandle reference) {
            CALLS.add("deploy " + reference.getName());
        }

        public void undeploy(TLOHandle reference) {
            CALLS.add("undeploy " + reference.getName());
        }
    }

    static Document appInfoArchive(String app, String tloType, String content) throws Exception {
        String appInfo = "<ai:application-info xmlns:ai=\"http://adobe.com/idp/applicationmanager/appinfo\"><action>Create</action>"
            + "<name>" + app + "</name><type>Application</type><implementation-version>9.0</implementation-version><major-version>1</major-version>"
            + "<minor-version>4</minor-version><createdDate>2024-03-05T10:00:00Z</createdDate><top-level-object><action>Create</action>"
            + "<name>award." + tloType + "</name><type>" + tloType + "</type><revision>1</revision></top-level-object></ai:application-info>";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(app + "/1.4/app.info"));
            zip.write(appInfo.getBytes("UTF-8"));
            zip.putNextEntry(new ZipEntry(app + "/1.4/award." + tloType));
            zip.write(content.getBytes("UTF-8"));
        }
        return new Document(bytes.toByteArray());
    }

    @Test
    void anAppInfoArchiveIsCreatedDeployedUndeployedAndDeletedByTheApplicationRegistryAndItsTLOHandlers() throws Exception {
        TLOHandlerRegistry.getInstance(StandInServer.factory()).registerTLOHandler(new TLOExtension("grant", "grant"), new GrantHandler());
        ApplicationManagerClient client = new ApplicationManagerClient(StandInServer.factory());
        client.importApplication(appInfoArchive("Fellowships", "grant", "<award/>"));

        assertTrue(client.deployApplication("Fellowships", "1.4"));
        ApplicationRegistry registry = ApplicationServiceAdapter.getInstance();
        assertEquals(3, registry.getApplicationConfiguration("Fellowships", 1, 4).getState());
        assertTrue(client.undeployApplication("Fellowships", "1.4"));
        assertEquals(5, registry.getApplicationConfiguration("Fellowships", 1, 4).getState());
        assertEquals(Arrays.asList("create <award/>", "deploy award.grant", "undeploy award.grant"), GrantHandler.CALLS);
        // deleting the version removes it from the registry too, so its archive imports again
        client.deleteApplication("Fellowships", "1.4");
        assertNull(registry.getApplicationConfiguration("Fellowships", 1, 4));
        client.importApplication(appInfoArchive("Fellowships", "grant", "<award/>"));
    }

    @Test
    void aRefusedArchiveLeavesNoApplicationBehind() throws Exception {
        ApplicationManagerClient client = new ApplicationManagerClient(StandInServer.factory());
        // its message has no placeholder left unfilled
        assertEquals("ALC-DSC-000-000: An error occurred.", assertThrows(ApplicationManagerClientException.class,
            () -> client.importApplication(archive("Broken", "1.0", "<application"))).getMessage());
        assertEquals(51, assertThrows(ApplicationManagerClientException.class, () -> client.getVersions("Broken", false)).getErrorCode());
        // an app.info whose TLO no handler takes: refused, and kept in neither store
        assertThrows(ApplicationManagerClientException.class, () -> client.importApplication(appInfoArchive("Orphan", "none", "<award/>")));
        assertEquals(51, assertThrows(ApplicationManagerClientException.class, () -> client.getVersions("Orphan", false)).getErrorCode());
        assertThrows(ApplicationNotFoundException.class, () -> ApplicationStoreImpl.getInstance().getApplication("Orphan"));
    }

    @Test
    void anArchiveWithoutADescriptorStaysOutOfTheApplicationStore() throws Exception {
        ApplicationManagerClient client = new ApplicationManagerClient(StandInServer.factory());
        assertEquals("/Timesheet/1.0", client.importApplication(archive("Timesheet", "1.0", null)));
        assertThrows(ApplicationNotFoundException.class, () -> ApplicationStoreImpl.getInstance().getApplication("Timesheet"));
    }

    @Test
    void anArchiveCreatingAVersionThatExistsIsRefusedAsADuplicate() throws Exception {
        String appInfo = "<ai:application-info xmlns:ai=\"http://adobe.com/idp/applicationmanager/appinfo\"><action>Create</action>"
            + "<name>Bursaries</name><type>Application</type><implementation-version>9.0</implementation-version><major-version>1</major-version>"
            + "<minor-version>0</minor-version><createdDate>2024-03-05T10:00:00Z</createdDate></ai:application-info>";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("Bursaries/1.0/app.info"));
            zip.write(appInfo.getBytes("UTF-8"));
        }
        ApplicationHost.importArchive(new Document(bytes.toByteArray()));
        assertThrows(DuplicateApplicationException.class, () -> ApplicationHost.importArchive(new Document(bytes.toByteArray())));
    }
}
