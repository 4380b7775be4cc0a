package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceConfigurationImpl;
import com.adobe.idp.dsc.registry.service.client.ServiceRegistryClient;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.config.sharepoint.DSCServiceManagerImpl;
import com.adobe.livecycle.config.sharepoint.ServiceInvocationHelper;
import com.adobe.livecycle.config.sharepoint.cpdf.ServiceInvocationHelperCPDF;
import com.adobe.livecycle.crc.sharepoint.client.JITUserCreationCall;
import com.adobe.livecycle.generatepdf.client.ConversionException;
import com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException;
import com.adobe.livecycle.generatepdf.client.InvalidParameterException;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.docserver.handlers.systemservice_registryHandler;

/**
 * The SharePoint configuration's server-side pieces -> ServiceClientFactory -> stand-in server.
 * The pieces that call with the system user's Context reach the server over the EJB transport.
 */
class SharePointConfigTest {

    @BeforeAll
    static void systemUser() throws Exception {
        ServiceClientFactory.setDefaultProperties(StandInServer.properties());
        EjbTransport.install(StandInServer.get());
        UMLocalUtils.getSystemContext(true);
    }

    @AfterAll
    static void noSystemUser() throws Exception {
        StandInServer.restoreServerSide();
    }

    static void register(String serviceId, int state, String... specificationIds) {
        ServiceConfigurationImpl config = new ServiceConfigurationImpl();
        config.setServiceId(serviceId);
        config.setMajorVersion((short) 1);
        config.setState(state);
        config.setSpecificationIds(specificationIds);
        ((systemservice_registryHandler) StandInServer.get().handlerFor("system.service_registry")).register(config);
    }

    private static Document doc(String text) {
        return new Document(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String text(Document doc) throws Exception {
        try (InputStream in = doc.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    void serviceManagerFindsRunningProvidersAndInvokesThem() throws Exception {
        register("JITUserCreation", 2, JITUserCreationCall.class.getName());
        register("StoppedUserCreation", 1, JITUserCreationCall.class.getName());
        DSCServiceManagerImpl manager = new DSCServiceManagerImpl();

        List<?> providers = manager.getServiceProvidersFromDSC(JITUserCreationCall.class.getName());
        assertEquals(List.of("JITUserCreation"), providers);
        User user = (User) manager.invoke("JITUserCreation", "createUser", Map.of("userName", "carol"));
        assertEquals("carol", user.getUserid());
        // the only output comes back; the call runs as the system user
        Document stamped = (Document) manager.invoke("StampDocument", "invoke", Map.of("inDoc", doc("abc")), true);
        assertEquals("abc | null | " + StandInServer.USER + " | {}", text(stamped));

        RuntimeException e = assertThrows(RuntimeException.class, () -> manager.invoke("NoSuchService", "createUser", "x"));
        assertEquals("Error occured while invoking operation [createUser] of service [NoSuchService]", e.getMessage());
    }

    @Test
    void conversionFailuresComeBackAsTheDeclaredExceptions() throws Exception {
        ServiceInvocationHelperCPDF helper = new ServiceInvocationHelperCPDF(StandInServer.factory());
        assertThrows(FileFormatNotSupportedException.class,
            () -> helper.invokeDistillerService(doc("not postscript"), "ps", null, null, null, null));
        assertThrows(FileFormatNotSupportedException.class,
            () -> helper.invokePDFGDocService(doc("x"), "archive.zip", null, null, null, null, null));
        assertThrows(InvalidParameterException.class,
            () -> helper.invokePDFGDocService(null, "report.docx", null, null, null, null, null));

        // any other failure (here the server refusing the user) becomes a conversion failure
        ServiceInvocationHelperCPDF stranger = new ServiceInvocationHelperCPDF(
            ServiceClientFactory.createInstance(StandInServer.properties("nobody", "wrong")));
        ConversionException e = assertThrows(ConversionException.class,
            () -> stranger.invokeDistillerService(doc("%!PS"), "ps", null, null, null, null));
        assertFalse(e.getCause() instanceof ConversionException);
    }

    @Test
    void entryPointConvertsOnlyWithServicesTheRegistryRuns() throws Exception {
        register("DistillerService", 2);
        register("GeneratePDFService", 0);
        ServiceInvocationHelper helper = new ServiceInvocationHelper(StandInServer.factory());

        assertTrue(ServiceInvocationHelper.isLiveCycleServiceInstalled("DistillerService"));
        // a configuration that is not deployed still counts; a service without one is not installed
        assertTrue(ServiceInvocationHelper.isLiveCycleServiceInstalled("GeneratePDFService"));
        ServiceRegistryClient registry = new ServiceRegistryClient(StandInServer.factory());
        registry.removeConfiguration(registry.getServiceConfiguration("GeneratePDFService", 1, 0));
        Exception e = assertThrows(Exception.class,
            () -> helper.invokePDFGDocService(doc("x"), "a.doc", null, null, null, null, null));
        assertEquals("The service GeneratePDFService is not installed.", e.getMessage());
    }
}
