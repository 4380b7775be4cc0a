/*
 * Starts a document server in this JVM on a free port and makes its administrator the default
 * client login; that administrator holds a role with the impersonation permission, and a second
 * user, dave, also exists. It then registers three workflow processes whose inputs differ: one
 * takes only a document, one takes a document plus a string and a list, and one takes a document
 * and has no outputs. Tests call the configuration service either directly or through a client
 * invocation request. Tests that use helpers which expect an invocation context push the system
 * context first and pop it in finally. Some tests register more services in the shared registry,
 * or remove one from it.
 */
package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.infomodel.InputParameter;
import com.adobe.idp.dsc.registry.infomodel.OutputParameter;
import com.adobe.idp.dsc.registry.infomodel.impl.InputParameterImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.OperationImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.OutputParameterImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceConfigurationImpl;
import com.adobe.idp.dsc.registry.service.client.ServiceRegistryClient;
import com.adobe.idp.taskmanager.dsc.client.TypedTaskManagerService;
import com.adobe.idp.taskmanager.dsc.client.task.CreateTaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManager;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.InvocationContextStack;
import com.adobe.livecycle.config.sharepoint.MSSharePointConfigServiceImpl;
import com.adobe.livecycle.config.sharepoint.drm.MSSharePointAuthorizer;
import com.adobe.livecycle.config.sharepoint.drm.utils.RMUtils;
import com.adobe.livecycle.config.sharepoint.drm.utils.RightsManagementConstants;
import com.adobe.livecycle.config.sharepoint.fi.client.types.FormFieldInfo;
import com.adobe.livecycle.config.sharepoint.fi.client.types.XMLSchemaInfo;
import com.adobe.livecycle.rightsmanagement.client.DocumentManager;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementClient;
import com.adobe.livecycle.rightsmanagement.client.infomodel.InfomodelObjectFactory;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Policy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySet;
import com.adobe.repository.bindings.dsc.client.ResourceRepositoryClient;
import com.adobe.repository.infomodel.Id;
import com.adobe.repository.infomodel.Lid;
import com.adobe.repository.infomodel.RepositoryInfomodelFactory;
import com.adobe.repository.infomodel.bean.Resource;
import com.adobe.repository.infomodel.bean.ResourceContent;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.docserver.handlers.systemservice_registryHandler;

/**
 * The SharePoint configuration service -> ServiceClientFactory -> a stand-in server whose
 * administrator may act for other users, and whose registry holds the processes. The server
 * installs the EJB transport that calls with a Context take, and hosts the service itself.
 */
class MSSharePointConfigServiceTest {

    private static final String DOC = "com.adobe.idp.Document";
    private static DocumentServer s_server;

    @BeforeAll
    static void server() throws Exception {
        Properties s = new Properties();
        s.setProperty("docserver.port", "0");
        s.setProperty("docserver.user.administrator", "admin-pw");
        s.setProperty("docserver.user.dave", "dave-pw");
        s.setProperty("um.roles", "ADMIN");
        s.setProperty("um.role.ADMIN.permissions", "Identity Impersonation Control");
        s.setProperty("um.user.administrator.roles", "ADMIN");
        s.setProperty("um.groups", "GROUP_ALLPRINCIPALS");
        s.setProperty("sharepoint.config.liveCycleUserName", "administrator");
        s.setProperty("sharepoint.config.liveCycleUserPassword", "admin-pw");
        s_server = new DocumentServer(s);
        s_server.start();
        ServiceClientFactory.setDefaultProperties(s_server.clientProperties("administrator", "admin-pw"));
        UMLocalUtils.getSystemContext(true);

        register("StampDocument", "Stamps a document", params(DOC), params(DOC));
        register("StampWithNote", "Stamps a document with a note", params(DOC, "java.lang.String", "java.util.List"), params(DOC));
        register("CountPages", "Counts pages", params(DOC), new OutputParameter[0]);
    }

    @AfterAll
    static void stop() throws Exception {
        s_server.stop();
        StandInServer.restoreServerSide();
    }

    private static InputParameter[] params(String... types) {
        InputParameter[] params = new InputParameter[types.length];
        for (int i = 0; i < types.length; i++) {
            InputParameterImpl p = new InputParameterImpl();
            p.setName(i == 0 ? "inDoc" : i == 1 ? "note" : "tags");
            p.setType(types[i]);
            params[i] = p;
        }
        return params;
    }

    private static void register(String id, String description, InputParameter[] in, Object out) {
        ServiceConfigurationImpl config = new ServiceConfigurationImpl();
        config.setServiceId(id);
        config.setDescription(description);
        config.setMajorVersion((short) 1);
        config.setState(2);
        config.setType("WKF");
        config.setOrchestrateable(true);
        OperationImpl invoke = new OperationImpl();
        invoke.setName("invoke");
        invoke.setInputParameters(in);
        OutputParameter[] outputs = out instanceof OutputParameter[] ? (OutputParameter[]) out : new OutputParameter[0];
        if (out instanceof InputParameter[] && ((InputParameter[]) out).length > 0) {
            OutputParameterImpl o = new OutputParameterImpl();
            o.setName("outDoc");
            o.setType(DOC);
            outputs = new OutputParameter[] {o};
        }
        invoke.setOutputParameters(outputs);
        config.addOperation(invoke);
        ((systemservice_registryHandler) s_server.handlerFor("system.service_registry")).register(config);
    }

    private static String text(Document doc) throws Exception {
        try (InputStream in = doc.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void listsTheProcessesWhoseOnlyInputIsADocument() throws Exception {
        assertEquals(Map.of("StampDocument", "Stamps a document", "CountPages", "Counts pages"),
            new MSSharePointConfigServiceImpl().getAllProcessesWithDocumentInput());
    }

    @Test
    void invokesAProcessForTheSharePointUser() throws Exception {
        MSSharePointConfigServiceImpl service = new MSSharePointConfigServiceImpl();
        service.setLiveCycleUserName(" administrator ");
        service.setLiveCycleUserPassword("admin-pw");

        // the SharePoint domain is dropped from the user id; the document takes the file name
        Document out = service.invokeGenericLiveCycleDocumentProcess("StampDocument", "CORP\\dave",
            new Document("memo".getBytes(StandardCharsets.UTF_8)), Map.of("name", "memo.txt"));
        assertEquals("memo | memo.txt | dave | {}", text(out));

        Exception e = assertThrows(Exception.class, () -> service.invokeGenericLiveCycleDocumentProcess("NoSuchProcess", "dave",
            new Document(new byte[0]), null));
        assertTrue(e.getMessage().contains("The service NoSuchProcess or the user dave does not exist."), e.getMessage());
    }

    @Test
    void aClientCallRunsTheHostedService() throws Exception {
        Map<String, Object> in = new HashMap<String, Object>();
        in.put("serviceName", "StampDocument");
        in.put("sharepointUserId", "CORP\\dave");
        in.put("inputDoc", new Document("memo".getBytes(StandardCharsets.UTF_8)));
        in.put("documentProperties", new HashMap<String, String>(Map.of("name", "memo.txt")));
        ServiceClientFactory factory = ServiceClientFactory.createInstance();
        Object out = factory.getServiceClient().invoke(factory.createInvocationRequest("MSSharePointConfigService",
            "invokeGenericLiveCycleDocumentProcess", in, true)).getOutputParameter("result");
        assertEquals("memo | memo.txt | dave | {}", text((Document) out));
    }

    @Test
    void extractsTheFieldsOfTheXdpsInTheRepository() throws Exception {
        RepositoryInfomodelFactory model = RepositoryInfomodelFactory.newFactory();
        Resource xdp = model.newResource(new Id(), new Lid(), "order.xdp");
        ResourceContent content = model.newResourceContent();
        content.setDataDocument(new Document(("<xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\"><xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
            + "<xsd:element name=\"order\"><xsd:complexType><xsd:sequence><xsd:element name=\"id\" type=\"xsd:string\"/>"
            + "</xsd:sequence></xsd:complexType></xsd:element></xsd:schema></xdp:xdp>").getBytes(StandardCharsets.UTF_8)));
        xdp.setContent(content);
        ServiceClientFactory factory = ServiceClientFactory.createInstance();
        new ResourceRepositoryClient(factory).writeResource("/Applications/Orders", xdp);

        Map<?, ?> found = (Map<?, ?>) factory.getServiceClient().invoke(factory.createInvocationRequest("MSSharePointConfigService",
            "extractXDPFields", new HashMap<String, Object>(), true)).getOutputParameter("result");
        FormFieldInfo field = ((XMLSchemaInfo) found.get("/Applications/Orders/order.xdp")).getFormFieldList().get(0);
        assertEquals("/order/id string", field.getXpath() + " " + field.getType());
    }

    @Test
    void generatesPdfWithTheConverterOfTheFileType() throws Exception {
        register("DistillerService", "Distiller", new InputParameter[0], new OutputParameter[0]);
        register("GeneratePDFService", "Generate PDF", new InputParameter[0], new OutputParameter[0]);
        MSSharePointConfigServiceImpl service = new MSSharePointConfigServiceImpl();
        InvocationContextStack.getInstance().push(new InvocationContext(UMLocalUtils.getSystemContext(), null));
        try {
            // custom settings are made into a settings document by the settings service first
            Document fromPs = service.generatePDF("dave", new Document("%!PS\nshowpage".getBytes(StandardCharsets.UTF_8)),
                "slides.PS", true, "Standard", "High Quality Print", "No Security", 120, null, null);
            assertTrue(text(fromPs).startsWith("%PDF-1.7\n%From PostScript\n%!PS"), text(fromPs));
            Document fromHtml = service.generatePDF("dave", new Document("<p>hi</p>".getBytes(StandardCharsets.UTF_8)),
                "page.htm", false, "Standard", null, null, null, null, null);
            assertTrue(text(fromHtml).startsWith("%PDF-1.7\n%From HTML\n<p>hi</p>"), text(fromHtml));
            Document fromDoc = service.generatePDF("dave", new Document("memo".getBytes(StandardCharsets.UTF_8)),
                "memo.docx", false, null, null, null, null, null, null);
            assertTrue(text(fromDoc).startsWith("%PDF-1.7\n%From input.memo.docx\nmemo"), text(fromDoc));
        } finally {
            InvocationContextStack.getInstance().pop();
        }
    }

    @Test
    void referencedPropertiesAreTheRangeOfAdditionalPropertiesTheyName() throws Exception {
        Document out = new MSSharePointConfigServiceImpl().invokeGenericLiveCycleGenericDocumentProcess("StampWithNote", null,
            new Document("memo".getBytes(StandardCharsets.UTF_8)), null,
            Map.of("note", "urgent", "tags", "Adobe#Sharepoint#Reference:1:3"), List.of("a", "b", "c", "d"), false);
        // as the administrator; indexes 1 up to 3 (exclusive) of the additional properties
        assertEquals("memo | null | administrator | {note=urgent, tags=[b, c]}", text(out));
    }

    @Test
    void rightsManagementHelperInstallsTheSharePointPolicyOnce() throws Exception {
        RMUtils rm = new RMUtils();
        String set = RightsManagementConstants.SP_POLICY_SET_NAME;
        String name = RightsManagementConstants.SP_POLICY_NAME;
        MSSharePointAuthorizer authorizer = new MSSharePointAuthorizer();
        InvocationContextStack.getInstance().push(new InvocationContext(UMLocalUtils.getSystemContext(), null));
        try {
            // nothing is done while the rights-management service is not installed (the stand-in
            // lists it as started, so it is taken out first)
            ServiceRegistryClient services = new ServiceRegistryClient(ServiceClientFactory.createInstance());
            services.removeConfiguration(services.undeploy(services.getServiceConfiguration("RightsManagementService", 1, 0)));
            rm.installRMPoliciesAndPolicySet();
            assertFalse(rm.isPolicyAvailable(set, name));
            assertFalse(authorizer.doesPolicySetExist(set));

            // the authorizer service makes the set through the rights-management server's policy-set manager
            register("RightsManagementService", "Rights management", new InputParameter[0], new OutputParameter[0]);
            rm.installRMPoliciesAndPolicySet();
            assertTrue(authorizer.doesPolicySetExist(set));
            assertTrue(rm.isPolicyAvailable(set, name));
            Policy policy = new RightsManagementClient(ServiceClientFactory.createInstance()).getPolicyManager().getPolicy(set, name);
            // the policy names the SharePoint authorizer as its external authorizer
            assertTrue(String.valueOf(policy.getPolicyProperties().get("external authorizer")).contains("MSSharePointAuthorizer"));
            assertEquals(2, policy.getPolicyEntries().size());

            // a second run finds the policy; registering it again is refused
            rm.installRMPoliciesAndPolicySet();
            assertFalse(rm.createPolicy(set, name, "again"));
        } finally {
            InvocationContextStack.getInstance().pop();
        }
    }

    @Test
    void claimsATaskForTheSharePointUser() throws Exception {
        TaskManager tm = TypedTaskManagerService.getInstance(ServiceClientFactory.createInstance());
        CreateTaskInfo info = tm.getEmptyCreateTaskInfo();
        ParticipantInfo to = new ParticipantInfo();
        to.setSpecifiedUserId("administrator");
        info.setAssignTo(to);
        long id = tm.createTask(info).getTaskId();
        MSSharePointConfigServiceImpl service = new MSSharePointConfigServiceImpl();
        service.setLiveCycleUserName("administrator");
        service.setLiveCycleUserPassword("admin-pw");

        // the claim runs as the SharePoint user, whose Context the administrator obtained
        service.claimTask((int) id, "CORP\\dave");
        assertEquals("dave", tm.getTaskInfo(id).getAssignedTo().getSpecifiedUserId());
    }

    @Test
    void protectsADocumentForTheSharePointUser() throws Exception {
        RightsManagementClient client = new RightsManagementClient(ServiceClientFactory.createInstance());
        PolicySet set = InfomodelObjectFactory.createPolicySet();
        set.setName("SharePoint library");
        client.getPolicyManager().createPolicySet(set);
        assertTrue(new RMUtils().createPolicy("SharePoint library", "Readers", "for the test"));
        MSSharePointConfigServiceImpl service = new MSSharePointConfigServiceImpl();
        service.setLiveCycleUserName("administrator");
        service.setLiveCycleUserPassword("admin-pw");

        // the helper runs in the server, in an invocation's context
        InvocationContextStack.getInstance().push(new InvocationContext(UMLocalUtils.getSystemContext(), null));
        Document out;
        try {
            out = service.protectDocumentUsingRightsManagement(new Document("memo".getBytes(StandardCharsets.UTF_8)),
                "CORP\\dave", "memo.pdf", "SharePoint library", "Readers");
        } finally {
            InvocationContextStack.getInstance().pop();
        }
        // the license and policy of the protected document are set on it as attributes
        DocumentManager documents = client.getDocumentManager();
        assertEquals(documents.getLicenseId(out), out.getAttribute("LicenseID"));
        assertEquals(documents.inspectDocument(out).getPolicyId(), out.getAttribute("PolicyID"));
        assertEquals("Readers", documents.inspectDocument(out).getPolicyName());
        assertEquals("memo", text(documents.unlockPDF(out)));
    }
}
