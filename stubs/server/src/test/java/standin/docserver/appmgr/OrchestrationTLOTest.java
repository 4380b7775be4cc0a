package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.applicationmanager.application.tlo.CreateTLOCommand;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandle;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandler;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandlerException;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandlerRegistry;
import com.adobe.idp.applicationmanager.application.tlo.UpdateTLOCommand;
import com.adobe.idp.applicationmanager.application.tlo.impl.OrchestrationTLOHandler;
import com.adobe.idp.applicationmanager.application.tlo.impl.startpoint.StartpointVisualizationRuntime;
import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.ServiceConfigurationNotFoundException;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointInfo;
import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.InputParameter;
import com.adobe.idp.dsc.registry.infomodel.Operation;
import com.adobe.idp.dsc.registry.infomodel.OutputParameter;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.impl.ConnectorImpl;
import com.adobe.idp.dsc.registry.service.CreateServiceConfigurationInfo;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;
import com.adobe.workflow.template.document.EndpointTemplate;
import com.adobe.workflow.template.document.ProcessTemplateDocumentFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;
import standin.docserver.handlers.ApplicationHost;
import standin.docserver.handlers.ContainerRegistries;

/**
 * Orchestration TLOs deployed and removed through the handler the TLO handler registry hands out,
 * and their start points, which the start-point visualisation keeps in the container's endpoint
 * registry through the endpoint and connector registry clients (as the system user, whose factory
 * holds only its context and so reaches the server over the EJB transport).
 */
class OrchestrationTLOTest {

    static final String VARIABLES = "<variables>"
        + "<variable name='inDoc' type='com.adobe.idp.Document' input='true'/>"
        + "<variable name='subject' type='java.lang.String' input='true'/>"
        + "<variable name='result' type='com.adobe.idp.Document' output='true'/>"
        + "<variable name='retries' type='java.lang.String' configuration='true' value='3'/>"
        + "</variables>";

    static final String PROCESS = "<processTemplate>" + VARIABLES + "<mainBranch><endpoints>"
        + "<endpoint type='0' name='Apply'><valueMap><entry key='tmName'>Apply</entry>"
        + "<entry key='tmCategory'>Loans</entry><entry key='tmInstructions'>Fill in the form</entry></valueMap></endpoint>"
        + "<endpoint type='1' name='Mail in'><valueMap><entry key='emName'>Mail in</entry>"
        + "<entry key='EM_subject'>%SUBJECT%</entry><entry key='EM_inDoc'>inDoc</entry></valueMap></endpoint>"
        + "<endpoint type='2' name='Drop'><valueMap><entry key='wfName'>Drop</entry><entry key='WF_inDoc'>inDoc</entry>"
        + "<entry key='WF_OUTPUT_result'>out/%F.pdf</entry></valueMap></endpoint>"
        + "<endpoint type='5' name='Phone'><valueMap><entry key='mName'>Phone</entry></valueMap></endpoint>"
        + "<endpoint type='3' name='Programmatic'><valueMap><entry key='pmSoap'>1</entry></valueMap></endpoint>"
        + "</endpoints></mainBranch></processTemplate>";

    private static Properties s_defaults;
    private static ContainerRegistries s_registries;

    @BeforeAll
    static void hostTheOrchestrationComponentAndConnectors() throws Exception {
        s_defaults = ServiceClientFactory.getDefaultProperties();
        StandInServer.restoreServerSide();
        ApplicationHost host = ApplicationHost.get();
        s_registries = host.registries();
        for (String id : new String[] {"Email", "WatchedFolder", "TaskManagerConnector", "MobileConnector", "SOAP"}) {
            ConnectorImpl connector = new ConnectorImpl();
            connector.setId(id);
            host.connectors().deploy(id, connector);
        }
    }

    @AfterAll
    static void restoreDefaults() {
        ServiceClientFactory.setDefaultProperties(s_defaults);
    }

    private static TreeSet<String> connectorIds(String serviceId) throws RegistryException {
        TreeSet<String> ids = new TreeSet<String>();
        for (Object e : s_registries.getServiceEndpoints(serviceId, null, null)) {
            ids.add(((Endpoint) e).getConnectorId() + ":" + ((Endpoint) e).getName());
        }
        return ids;
    }

    private static String configValue(Endpoint e, String name) {
        for (ConfigParameter p : e.getConfigParameters()) {
            if (p.getName().equals(name)) {
                return p.getTextValue();
            }
        }
        return null;
    }

    private static ServiceConfiguration orchestration(String serviceId, String descriptor) throws RegistryException {
        CreateServiceConfigurationInfo info = new CreateServiceConfigurationInfo();
        info.setServiceId(serviceId);
        info.setMajorVersion(1);
        info.setType("WKF");
        info.setDescriptor(descriptor);
        return s_registries.deploy(s_registries.createConfiguration(info));
    }

    /** Creates the application with the process as an asset of its version 1.0, and answers the process's handle. */
    private static TLOHandle processHandle(String application, String asset, String runtimeStoreUrl, String descriptor)
            throws Exception {
        ApplicationManagerClient designer = new ApplicationManagerClient(StandInServer.factory());
        designer.createApplication(application);
        designer.addAsset(application, "1.0", asset, ApplicationManagerClientTest.asset(asset, descriptor), null);
        TLOHandle handle = new TLOHandle();
        handle.setName(asset);
        handle.setApplicationName(application);
        handle.setDesignTimeStoreUrl(application + "/1.0/" + asset);
        handle.setRuntimeStoreUrl(runtimeStoreUrl);
        handle.setMajorVersion(1);
        handle.setMinorVersion(0);
        return handle;
    }

    @Test
    void anOrchestrationDeployedThroughItsHandlerGetsItsServiceAndStartPointsAndRemovingItDeletesThem() throws Exception {
        // the orchestration component registered its handler with the registry service as it started
        TLOHandlerRegistry registry = TLOHandlerRegistry.getInstance(StandInServer.factory());

        TLOHandle handle = processHandle("Lending", "apply.process", "Lending/apply", PROCESS);
        handle.setType("Orchestration");

        TLOHandler handler = registry.getTLOHandler("Orchestration");
        handler.create(new CreateTLOCommand(handle));
        handler.deploy(handle);
        handler.start(handle);

        ServiceConfiguration config = s_registries.getServiceConfiguration("Lending/apply", 1, 0);
        assertTrue(config.isRunning());
        Operation invoke = config.getOperation("invoke");
        List<String> params = new ArrayList<String>();
        for (InputParameter p : invoke.getInputParameters()) {
            params.add(p.getName() + ":" + p.getType());
        }
        for (OutputParameter p : invoke.getOutputParameters()) {
            params.add(p.getName() + ":" + p.getType());
        }
        assertEquals(List.of("inDoc:com.adobe.idp.Document", "subject:java.lang.String", "result:com.adobe.idp.Document"), params);
        assertEquals("3", config.getConfigParameter("retries").getTextValue());
        assertEquals(new TreeSet<String>(List.of("Email:Mail in", "MobileConnector:Phone", "TaskManagerConnector:Apply",
            "WatchedFolder:Drop")), connectorIds("Lending/apply"));

        handler.stop(handle);
        handler.undeploy(handle);
        handler.remove(handle);
        assertThrows(ServiceConfigurationNotFoundException.class, () -> s_registries.getServiceConfiguration("Lending/apply", 1, 0));
        assertTrue(connectorIds("Lending/apply").isEmpty());
    }

    @Test
    void anUpdateOfAMissingTLOCreatesItAndChangedConfigurationValuesArePushedOnDeploy() throws Exception {
        TLOHandle handle = processHandle("Leasing", "lease.process", "Leasing/lease", PROCESS);
        OrchestrationTLOHandler handler = new OrchestrationTLOHandler();

        handler.update(new UpdateTLOCommand(handle));
        assertEquals(0, s_registries.getServiceConfiguration("Leasing/lease", 1, 0).getState());

        String changed = PROCESS.replace("value='3'", "value='5'");
        new ApplicationManagerClient(StandInServer.factory()).updateAsset("Leasing", "1.0", "lease.process",
            ApplicationManagerClientTest.asset("lease.process", changed), null);
        handler.update(new UpdateTLOCommand(handle));
        handler.deploy(handle);
        ServiceConfiguration config = s_registries.getServiceConfiguration("Leasing/lease", 1, 0);
        assertEquals(changed, config.getDescriptor());
        assertEquals("5", config.getConfigParameter("retries").getTextValue());
        assertTrue(config.isStopped());
    }

    @Test
    void aDescriptorTooLargeToTravelInlineIsStoredWhole() throws Exception {
        String large = PROCESS.replace("Fill in the form", "Fill in the form. ".repeat(5000));
        TLOHandle handle = processHandle("Mortgages", "mortgage.process", "Mortgages/mortgage", large);

        new OrchestrationTLOHandler().create(new CreateTLOCommand(handle));
        assertEquals(large, s_registries.getServiceConfiguration("Mortgages/mortgage", 1, 0).getDescriptor());
    }

    @Test
    void aDeploymentIdTLOWhoseConfigurationCannotBeCreatedFailsItsUpdate() throws Exception {
        TLOHandle handle = processHandle("Factoring", "invoice.process", "Factoring/invoice", PROCESS);
        handle.setHasDeploymentId(true);

        // a container without the orchestration component, whose configurations cannot be created
        DSContainer host = DSContainer.getInstance();
        DSContainer bare = new DSContainer();
        bare.setInternalServiceRegistry(s_registries);
        DSContainer.setInstance(bare);
        try {
            assertThrows(TLOHandlerException.class, () -> new OrchestrationTLOHandler().update(new UpdateTLOCommand(handle)));
        } finally {
            DSContainer.setInstance(host);
        }
        assertThrows(ServiceConfigurationNotFoundException.class, () -> s_registries.getServiceConfiguration("Factoring/invoice", 1, 0));
    }

    @Test
    void startPointsAreCreatedUpdatedAndDeletedInTheEndpointRegistry() throws Exception {
        ServiceConfiguration config = orchestration("Lending/startpoints", "<processTemplate>" + VARIABLES + "</processTemplate>");
        EndpointTemplate task = new EndpointTemplate();
        task.getValueMap().put("tmName", "Review");
        task.getValueMap().put("tmCategory", "Reviews");
        task.getValueMap().put("tmInstructions", "Check it");
        EndpointTemplate folder = new EndpointTemplate();
        folder.setType(2);
        folder.setName("Inbox");
        folder.getValueMap().put("wfName", "Inbox");
        EndpointTemplate mobile = new EndpointTemplate();
        mobile.setType(5);
        mobile.getValueMap().put("mName", "Tablet");

        StartpointVisualizationRuntime runtime = new StartpointVisualizationRuntime();
        runtime.createTaskManagerEndpoint(task, "Lending/startpoints");
        runtime.createWatchedFolderManagerEndpoint(folder, "Lending/startpoints", config);
        runtime.createMobileEndpoint(mobile, "Lending/startpoints");
        Endpoint review = (Endpoint) s_registries.getServiceEndpoints("Lending/startpoints", "TaskManagerConnector", null).get(0);
        assertEquals("Check it", configValue(review, "instructions"));
        assertEquals("Reviews", review.getCategory().getId());

        // the same name again updates the endpoint
        task.getValueMap().put("tmInstructions", "Check it twice");
        runtime.createTaskManagerEndpoint(task, "Lending/startpoints");
        assertEquals(1, s_registries.getServiceEndpoints("Lending/startpoints", "TaskManagerConnector", null).size());
        Endpoint updated = s_registries.getEndpoint(review.getId());
        assertEquals("Check it twice", configValue(updated, "instructions"));

        // start points no longer in the template go
        runtime.deleteEndpoint(new EndpointTemplate[] {task}, "Lending/startpoints");
        assertEquals(new TreeSet<String>(List.of("TaskManagerConnector:Review")), connectorIds("Lending/startpoints"));
    }

    @Test
    void onlyStartPointsItCreatedAreDeletedAndProgrammaticOnesGoOnlyWhenSwitchedOff() throws Exception {
        orchestration("Lending/programmatic", "<processTemplate/>");
        for (String[] e : new String[][] {{"SOAP", "soap", null}, {"WatchedFolder", "manual", "admin"}, {"WatchedFolder", "old", "LC9-Parm"}}) {
            CreateEndpointInfo info = new CreateEndpointInfo();
            info.setConnectorId(e[0]);
            info.setServiceId("Lending/programmatic");
            info.setName(e[1]);
            info.setCreatedBy(e[2]);
            s_registries.createEndpoint(info);
        }
        EndpointTemplate programmatic = new EndpointTemplate();
        programmatic.setType(3);
        programmatic.setName("Programmatic");
        programmatic.getValueMap().put("pmSoap", "1");
        new StartpointVisualizationRuntime().deleteEndpoint(new EndpointTemplate[] {programmatic}, "Lending/programmatic");
        assertEquals(new TreeSet<String>(List.of("SOAP:soap", "WatchedFolder:manual")), connectorIds("Lending/programmatic"));

        programmatic.getValueMap().put("pmSoap", "0");
        new StartpointVisualizationRuntime().deleteEndpoint(new EndpointTemplate[] {programmatic}, "Lending/programmatic");
        assertEquals(new TreeSet<String>(List.of("WatchedFolder:manual")), connectorIds("Lending/programmatic"));
    }

    @Test
    void aTextThatIsNoProcessTemplateIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> ProcessTemplateDocumentFactory.parseProcessTemplate("<process/>"));
        assertThrows(IllegalArgumentException.class, () -> ProcessTemplateDocumentFactory.parseProcessTemplate(
            "<!DOCTYPE processTemplate [<!ENTITY x SYSTEM 'file:///etc/passwd'>]><processTemplate/>"));
        assertThrows(IllegalArgumentException.class, () -> ProcessTemplateDocumentFactory.parseProcessTemplate(
            "<processTemplate><mainBranch><endpoints><endpoint type='mail'/></endpoints></mainBranch></processTemplate>"));
    }
}
