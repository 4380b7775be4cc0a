package com.adobe.livecycle.sap.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.sap.connector.jco.JCoSessionReferenceProviderImpl;
import com.adobe.livecycle.sap.service.SapModelDeploymentListener;
import com.adobe.livecycle.sap.util.ModelSerializationUtil;
import com.sap.conn.jco.JCoDestinationManager;
import com.sap.conn.jco.ext.Environment;
import fiber.core.api.Model;
import fiber.data.services.ModelDeploymentService;
import fiber.data.services.ModelValidationException;
import flex.messaging.FlexContext;
import java.nio.file.Path;
import java.util.Collections;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SapConnectorBootstrapTest
{
    @Test
    void brokerLoadsDestinationFilesAndRegistersTheProvider(@TempDir Path root) throws Exception
    {
        BrokerHost host = new BrokerHost(root);
        host.start();
        try
        {
            SapConnectorInitializationService service = (SapConnectorInitializationService) host.getBroker()
                    .getServiceByType(SapConnectorInitializationService.class.getName());
            assertEquals(Collections.singleton("DEMO"), service.getSapConnectorDestinationManager().listAllDestinationsId());
            assertTrue(Environment.isDestinationDataProviderRegistered());
            assertFalse(Environment.isSessionReferenceProviderRegistered());
            JCoDestinationManager.getDestination("DEMO").ping();
        }
        finally
        {
            host.stop();
        }
        assertFalse(Environment.isDestinationDataProviderRegistered());
    }

    @Test
    void configuredSessionReferenceProviderIsRegisteredAndRefusesUnauthenticatedServices(@TempDir Path root) throws Exception
    {
        BrokerHost host = new BrokerHost(root, "<sap-session-provider>" + JCoSessionReferenceProviderImpl.class.getName() + "</sap-session-provider>");
        host.start();
        try
        {
            assertTrue(Environment.isSessionReferenceProviderRegistered());
            Model model = ModelSerializationUtil.deserializeModelWithoutResolve("<model xmlns=\"http://ns.adobe.com/Fiber/1.0\"><service name=\"S\">"
                    + "<annotation name=\"SAP\"><item name=\"destinationId\">DEMO</item><item name=\"authenticationStyle\">None</item></annotation>"
                    + "</service></model>", "m");
            model.setName("m");
            ModelDeploymentService deployment = new ModelDeploymentService(host.getBroker());
            deployment.addListener(new SapModelDeploymentListener());
            assertThrows(ModelValidationException.class, () -> deployment.deploy(model));
            model.getService("S").setAnnotationItem("SAP", "authenticationStyle", "PerSession");
            deployment.deploy(model);
        }
        finally
        {
            FlexContext.clearThreadLocalObjects();
            host.stop();
        }
        assertFalse(Environment.isSessionReferenceProviderRegistered());
    }
}
