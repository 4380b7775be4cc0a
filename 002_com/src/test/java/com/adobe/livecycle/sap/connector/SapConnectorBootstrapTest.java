package com.adobe.livecycle.sap.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.conn.jco.JCoDestinationManager;
import com.sap.conn.jco.ext.Environment;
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
}
