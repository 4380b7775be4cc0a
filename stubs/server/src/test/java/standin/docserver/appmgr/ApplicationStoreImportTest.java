package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationNotFoundException;
import com.adobe.idp.applicationmanager.application.ApplicationStore;
import com.adobe.idp.applicationmanager.application.impl.ApplicationStoreImpl;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;

import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * An archive imported by the application manager client (through SOAP and the stand-in server)
 * lands in the project's ApplicationStoreImpl when it carries an application descriptor.
 */
class ApplicationStoreImportTest {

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

    @Test
    void anArchiveWithoutADescriptorStaysOutOfTheApplicationStore() throws Exception {
        ApplicationManagerClient client = new ApplicationManagerClient(StandInServer.factory());
        assertEquals("/Timesheet/1.0", client.importApplication(archive("Timesheet", "1.0", null)));
        assertThrows(ApplicationNotFoundException.class, () -> ApplicationStoreImpl.getInstance().getApplication("Timesheet"));
    }
}
