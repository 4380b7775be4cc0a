package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.idp.applicationmanager.application.tlo.AbstractTLOHandler;
import com.adobe.idp.applicationmanager.application.tlo.TLOExtension;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandlerRegistry;
import com.adobe.idp.applicationmanager.application.tlo.TLORegistryException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.service.CreateServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.client.ServiceRegistryClient;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * TLO handlers registered by extension through the TLO handler registry client, once the registry
 * service is installed (it looks the service up in the service registry with the default client
 * settings).
 */
class TLOHandlerRegistryTest {

    public static class FormHandler extends AbstractTLOHandler {
        private static final long serialVersionUID = 1L;

        public List<TLOExtension> getSupportedExtensions() {
            return Arrays.asList(new TLOExtension("xdp", "form"), new TLOExtension("pdf", "document"));
        }
    }

    @Test
    void handlersAreRegisteredLookedUpAndRemovedOnceTheServiceIsInstalled() throws Exception {
        Properties defaults = ServiceClientFactory.getDefaultProperties();
        ServiceClientFactory.setDefaultProperties(StandInServer.properties());
        try {
            TLOHandlerRegistry registry = TLOHandlerRegistry.getInstance(StandInServer.factory());
            // not installed yet: registration is refused
            assertThrows(TLORegistryException.class, () -> registry.registerTLOHandler(new FormHandler()));

            ServiceRegistryClient services = new ServiceRegistryClient(StandInServer.factory());
            CreateServiceConfigurationInfo info = new CreateServiceConfigurationInfo();
            info.setServiceId("TLOHandlerRegistryService");
            info.setMajorVersion(1);
            ServiceConfiguration config = services.createConfiguration(info);
            services.start(services.deploy(config));

            registry.registerTLOHandler(new FormHandler());
            assertInstanceOf(FormHandler.class, registry.getTLOHandler("xdp"));
            assertInstanceOf(FormHandler.class, registry.unregisterTLOHandler("pdf"));
            assertNull(registry.getTLOHandler("pdf"));
            registry.registerTLOHandler(new TLOExtension("process", "orchestration"), new FormHandler());
            assertInstanceOf(FormHandler.class, registry.unregisterTLOHandler(new FormHandler()));
            assertNull(registry.getTLOHandler("xdp"));
            assertNull(registry.getTLOHandler("process"));
        } finally {
            ServiceClientFactory.setDefaultProperties(defaults);
        }
    }
}
