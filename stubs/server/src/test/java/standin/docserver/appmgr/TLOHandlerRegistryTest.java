package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.adobe.idp.applicationmanager.application.tlo.AbstractTLOHandler;
import com.adobe.idp.applicationmanager.application.tlo.TLOExtension;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandlerRegistry;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * TLO handlers registered by extension through the TLO handler registry client: the registry
 * service is installed from the start, as the stand-in's service registry lists each service the
 * server has a handler for (the client looks the service up there with the default settings).
 */
class TLOHandlerRegistryTest {

    public static class FormHandler extends AbstractTLOHandler {
        private static final long serialVersionUID = 1L;

        public List<TLOExtension> getSupportedExtensions() {
            return Arrays.asList(new TLOExtension("xdp", "form"), new TLOExtension("pdf", "document"));
        }
    }

    @Test
    void handlersAreRegisteredLookedUpAndRemovedWithTheServiceInstalledFromTheStart() throws Exception {
        Properties defaults = ServiceClientFactory.getDefaultProperties();
        ServiceClientFactory.setDefaultProperties(StandInServer.properties());
        try {
            TLOHandlerRegistry registry = TLOHandlerRegistry.getInstance(StandInServer.factory());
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
