package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.impl.ApplicationIdImpl;
import com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandlerRegistry;
import com.adobe.idp.applicationmanager.client.ApplicationConfigurationManager;
import com.adobe.idp.applicationmanager.client.ApplicationManager;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClientException;
import com.adobe.livecycle.design.client.DesigntimeServiceClient;
import com.adobe.livecycle.design.infomodel.resource.impl.DesigntimeResourceInfomodelFactoryImpl;

import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * The older application configuration client and the older manager's paged application list,
 * handed on by the stand-in to the project's application registry: configurations created,
 * deployed and undeployed, and their runtime values.
 */
class RuntimeValuesTest {

    /** The server's own components call the suite's server, whatever an earlier test pointed them at. */
    @BeforeAll
    static void serverSide() throws Exception {
        StandInServer.restoreServerSide();
    }

    @Test
    void configurationsAreCreatedDeployedAndTheirRuntimeValuesExported() throws Exception {
        ApplicationConfigurationManager configs = new ApplicationConfigurationManager(StandInServer.factory());
        assertEquals("Tenders", configs.create(ApplicationRegistryTest.info("Tenders", 1, 0)).getApplicationId().getApplicationName());
        assertEquals(3, configs.deploy("Tenders", 1, 0).getState());
        assertTrue(new ApplicationManager(StandInServer.factory()).getApplications(0, 100).stream()
            .anyMatch(a -> "Tenders".equals(((Application) a).getApplicationId().getApplicationName())));

        // an application without orchestrations has no runtime values to export
        ApplicationIdImpl id = new ApplicationIdImpl("Tenders", 0);
        id.setMajorVersion(1);
        assertNull(configs.exportRuntimeValues(id));
        ApplicationSettingsDocument settings = ApplicationSettingsDocument.Factory.newInstance();
        settings.addNewApplicationSettings();
        configs.importRuntimeValues("Tenders", 1, 0, new Document(settings.xmlText().getBytes("UTF-8")), true);
        assertEquals(5, configs.undeploy("Tenders", 1, 0).getState());
    }

    @Test
    void theRuntimeValuesOfADeployedOrchestrationNameItsService() throws Exception {
        Properties defaults = ServiceClientFactory.getDefaultProperties();
        ServiceClientFactory.setDefaultProperties(StandInServer.properties());
        try {
            TLOHandlerRegistry.getInstance(StandInServer.factory());
            ApplicationManagerClient client = new ApplicationManagerClient(StandInServer.factory());
            client.importApplication(ApplicationStoreImportTest.appInfoArchive("Bursaries", "Process",
                "<processTemplate>" + OrchestrationTLOTest.VARIABLES + "</processTemplate>"));
            client.deployApplication("Bursaries", "1.4");

            ApplicationIdImpl id = new ApplicationIdImpl("Bursaries", 0);
            id.setMajorVersion(1);
            id.setMinorVersion(4);
            Document values = new ApplicationConfigurationManager(StandInServer.factory()).exportRuntimeValues(id);
            assertEquals("Bursaries/award", ApplicationSettingsDocument.Factory.parse(values.getInputStream()).getApplicationSettings()
                .getServiceSettingsArray(0).getServiceConfigurationSettingsArray(0).getServiceId());
            Document designed = new DesigntimeServiceClient(StandInServer.factory()).exportRuntimeValues(
                DesigntimeResourceInfomodelFactoryImpl.getInstance().getResourceIdentifier("/Bursaries/1.4"));
            assertEquals("Bursaries/award", ApplicationSettingsDocument.Factory.parse(designed.getInputStream()).getApplicationSettings()
                .getServiceSettingsArray(0).getServiceConfigurationSettingsArray(0).getServiceId());
        } finally {
            ServiceClientFactory.setDefaultProperties(defaults);
        }
    }

    @Test
    void aVersionDeployedOrUndeployedThroughEitherManagerIsSoForBoth() throws Exception {
        TLOHandlerRegistry.getInstance(StandInServer.factory());
        ApplicationManagerClient client = new ApplicationManagerClient(StandInServer.factory());
        client.importApplication(ApplicationStoreImportTest.appInfoArchive("Licences", "Process",
            "<processTemplate>" + OrchestrationTLOTest.VARIABLES + "</processTemplate>"));
        ApplicationConfigurationManager configs = new ApplicationConfigurationManager(StandInServer.factory());
        ApplicationManager manager = new ApplicationManager(StandInServer.factory());

        assertEquals(3, configs.deploy("Licences", 1, 4).getState());
        assertTrue(manager.getApplications().stream().anyMatch(a -> "Licences".equals(((Application) a).getApplicationId().getApplicationName())));
        assertTrue(client.deployApplication("Licences", "1.4"));
        assertTrue(client.undeployApplication("Licences", "1.4"));
        assertEquals(5, configs.getApplicationConfiguration("Licences", 1, 4).getState());
        assertFalse(manager.getApplications().stream().anyMatch(a -> "Licences".equals(((Application) a).getApplicationId().getApplicationName())));

        assertTrue(client.deployApplication("Licences", "1.4"));
        configs.undeploy("Licences", 1, 4);
        assertEquals(77, assertThrows(ApplicationManagerClientException.class,
            () -> client.undeployApplication("Licences", "1.4")).getErrorCode());
    }
}
