package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument;
import com.adobe.idp.applicationmanager.application.settings.EndpointSettings;
import com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings;
import com.adobe.idp.applicationmanager.util.LCAImportHandler;
import com.adobe.idp.applicationmanager.util.RuntimeValuesFileUtil;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointCategoryInfo;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointInfo;
import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.impl.ConfigParameterImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ConnectorImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceConfigurationImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceImpl;

import java.util.Collections;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

import standin.docserver.handlers.ApplicationHost;
import standin.docserver.handlers.ContainerRegistries;

/**
 * An application's runtime values on the server: exported from the container's registries into
 * a settings document (RuntimeValuesFileUtil) and imported back from an edited one
 * (LCAImportHandler).
 */
class RuntimeValuesFileTest {

    @Test
    void runtimeValuesAreExportedAndAnEditedCopyImportedBack() throws Exception {
        ContainerRegistries registries = ApplicationHost.get().registries();
        ConnectorImpl soap = new ConnectorImpl();
        soap.setId("SOAP");
        ApplicationHost.get().connectors().deploy("SOAP", soap);
        ServiceImpl service = new ServiceImpl();
        service.setId("LoanProcess");
        service.setUuid("loan-process-uuid");
        service.setSecurityEnabled(true);
        ServiceConfigurationImpl config = new ServiceConfigurationImpl();
        config.setServiceId("LoanProcess");
        config.setMajorVersion((short) 1);
        config.setMinorVersion((short) 0);
        config.setDescriptor("<process name=\"loan\"/>");
        ConfigParameterImpl timeout = new ConfigParameterImpl();
        timeout.setName("timeout");
        timeout.setTextValue("30");
        config.setConfigParameters(new ConfigParameter[] {timeout});
        registries.register(service, config);
        CreateEndpointCategoryInfo category = new CreateEndpointCategoryInfo();
        category.setId("Loans");
        registries.createEndpointCategory(category);
        CreateEndpointInfo endpoint = new CreateEndpointInfo();
        endpoint.setServiceId("LoanProcess");
        endpoint.setConnectorId("SOAP");
        endpoint.setOperationName("invoke");
        endpoint.setName("loan soap");
        endpoint.setCategoryId("Loans");
        endpoint.setDescription("first");
        endpoint.setEnabled(true);
        registries.createEndpoint(endpoint);

        Document exported = new RuntimeValuesFileUtil("Loans", 1, 0).generate(Collections.<ServiceConfiguration>singletonList(config));
        ApplicationSettingsDocument settings = ApplicationSettingsDocument.Factory.parse(exported.getInputStream());
        ServiceConfigurationSettings configSettings = settings.getApplicationSettings().getServiceSettingsArray(0).getServiceConfigurationSettingsArray(0);
        assertEquals("LoanProcess", configSettings.getServiceId());
        // the descriptor is kept as escaped text
        assertEquals("&lt;process name=&quot;loan&quot;/&gt;", configSettings.getDescriptor());
        assertEquals("30", configSettings.getConfigParameterArray(0).getValue());
        EndpointSettings endpointSettings = settings.getApplicationSettings().getServiceSettingsArray(0).getEndpointSettingsArray(0);
        assertEquals("first", endpointSettings.getDescription());

        configSettings.getConfigParameterArray(0).setValue("60");
        configSettings.setRequiresCallerAuthentication("false");
        endpointSettings.setDescription("edited");
        Document edited = new Document(settings.xmlText().getBytes("UTF-8"));

        // without overwriting, the configuration keeps its values
        new LCAImportHandler("Loans", 1, 0).importLCASettings(null, edited, new HashMap(), false);
        assertEquals("30", config.getConfigParameter("timeout").getTextValue());

        new LCAImportHandler("Loans", 1, 0).importLCASettings(null, edited, new HashMap(), true);
        assertEquals("60", config.getConfigParameter("timeout").getTextValue());
        assertFalse(service.getSecurityEnabled());
        Endpoint updated = (Endpoint) registries.getServiceEndpoints("LoanProcess", null, null).get(0);
        assertEquals("edited", updated.getDescription());
        assertTrue(updated.isEnabled());
    }
}
