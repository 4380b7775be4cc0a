package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.ApplicationManagerException;
import com.adobe.idp.applicationmanager.application.ApplicationNotFoundException;
import com.adobe.idp.applicationmanager.application.impl.ApplicationIdImpl;
import com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument;
import com.adobe.idp.applicationmanager.client.ApplicationConfigurationManager;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * An application's runtime values through the older application configuration client.
 */
class RuntimeValuesTest {

    private static Document settings(int services) throws Exception {
        ApplicationSettingsDocument doc = ApplicationSettingsDocument.Factory.newInstance();
        ApplicationSettingsDocument.ApplicationSettings settings = doc.addNewApplicationSettings();
        for (int i = 0; i < services; i++) {
            settings.addNewServiceSettings();
        }
        return new Document(doc.xmlText().getBytes("UTF-8"));
    }

    private static int services(Document exported) throws Exception {
        return ApplicationSettingsDocument.Factory.parse(exported.getInputStream()).getApplicationSettings().sizeOfServiceSettingsArray();
    }

    @Test
    void runtimeValuesAreImportedAndExportedAgain() throws Exception {
        new ApplicationManagerClient(StandInServer.factory()).createApplication("Tenders");
        ApplicationConfigurationManager configs = new ApplicationConfigurationManager(StandInServer.factory());
        ApplicationIdImpl id = new ApplicationIdImpl("Tenders", 0);
        id.setMajorVersion(1);
        assertEquals(0, services(configs.exportRuntimeValues(id)));

        configs.importRuntimeValues("Tenders", 1, 0, settings(2), false);
        assertEquals(2, services(configs.exportRuntimeValues(id)));
        // existing values are kept unless they are to be overwritten
        configs.importRuntimeValues("Tenders", 1, 0, settings(1), false);
        assertEquals(2, services(configs.exportRuntimeValues(id)));
        configs.importRuntimeValues("Tenders", 1, 0, settings(1), true);
        assertEquals(1, services(configs.exportRuntimeValues(id)));

        ApplicationManagerException e = assertThrows(ApplicationManagerException.class,
            () -> configs.importRuntimeValues("Nowhere", 1, 0, settings(0), true));
        assertInstanceOf(ApplicationNotFoundException.class, e.getCause());
    }
}
