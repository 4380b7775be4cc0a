/*
 * Starts a JSON-RPC letter server on a free port that holds one letter, L-7. It then writes
 * cmsa.properties, pointing at that server, into the folder the test classes are loaded from. Each
 * test goes through call, which pairs its varargs as name then value, so it needs an even count.
 * Call invokes the named RenderServiceWrapper operation and returns the output named result.
 */
package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.cmsa.LetterInstanceInfo;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.jsonrpc.JsonRpcStandIn;
import standin.jsonrpc.LetterServices;

/**
 * The correspondence render wrapper as a client reaches it: ServiceClientFactory -> SOAP ->
 * stand-in document server -> the component -> JSON-RPC proxies -> the letter services stand-in.
 */
class RenderServiceWrapperTest {

    private static JsonRpcStandIn s_letterServer;
    private static LetterServices s_letters;

    @BeforeAll
    static void start() throws Exception {
        s_letters = new LetterServices();
        s_letters.addLetter("L-7", "Welcome", bytes("<xdp>welcome</xdp>"), bytes("<data>sample</data>"));
        s_letterServer = new JsonRpcStandIn("admin", "admin");
        LetterServices.registerWith(s_letterServer, s_letters);
        s_letterServer.start(0);
        // the component's settings, pointing at the letter services on this machine; test classes
        // come first on the class path, so the component reads these when it starts
        Path test = Paths.get(RenderServiceWrapperTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path settings = test.resolve("com/adobe/livecycle/cmsa/cmsa.properties");
        Files.createDirectories(settings.getParent());
        Files.write(settings, ("crx.serverUrl=http://localhost:" + s_letterServer.getPort() + "\n"
            + "crx.username=admin\ncrx.password=admin\ncrx.appRoot=/content/apps/cm\n").getBytes(StandardCharsets.ISO_8859_1));
    }

    @AfterAll
    static void stop() {
        s_letterServer.stop();
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static String text(Document doc) throws Exception {
        try (InputStream in = doc.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Object call(String operation, Object... nameValues) throws Exception {
        Map<String, Object> inputs = new HashMap<String, Object>();
        for (int i = 0; i < nameValues.length; i += 2) {
            inputs.put((String) nameValues[i], nameValues[i + 1]);
        }
        ServiceClientFactory factory = StandInServer.factory();
        return factory.getServiceClient().invoke(
            factory.createInvocationRequest("RenderServiceWrapper", operation, inputs, true)).getOutputParameter("result");
    }

    @Test
    void processesALetterTemplate() throws Exception {
        @SuppressWarnings("unchecked")
        Map<String, Document> processed = (Map<String, Document>) call("getProcessedTemplate",
            "letterName", "Welcome", "initialXmlData", "<data>Ann</data>", "useTestData", Boolean.FALSE);
        assertEquals("<xdp>welcome</xdp>", text(processed.get("layoutTemplate")));
        assertEquals("<data>Ann</data>", text(processed.get("xmlData")));
        assertEquals("/content/apps/cm", s_letterServer.getLastHeaders().getFirst("crx.serverUrl"));
    }

    @Test
    void rendersALetterToPdf() throws Exception {
        Document pdf = (Document) call("renderLetter", "letterId", "L-7", "dataXML", "<data>Bob</data>",
            "mergeDataOnServer", Boolean.TRUE, "useTestData", Boolean.FALSE, "renderInteractive", Boolean.FALSE);
        String content = text(pdf);
        assertTrue(content.startsWith("%PDF-") && content.contains("<data>Bob</data>"), content);
    }

    @Test
    void savesADraftOfTheProcessedData() throws Exception {
        call("saveAsDraft", "letterName", "Welcome", "initialXmlData", "<data>Cy</data>", "useTestData",
            Boolean.FALSE, "instanceName", "draft-1");
        LetterServices.Draft draft = s_letters.getDrafts().get(s_letters.getDrafts().size() - 1);
        assertEquals("L-7", draft.letterId);
        assertEquals("draft-1", draft.instanceName);
        assertEquals("<data>Cy</data>", new String(draft.data, StandardCharsets.UTF_8));
    }

    @Test
    void readsALetterInstancesTemplateAndAttachments() throws Exception {
        call("saveAsDraft", "letterName", "Welcome", "initialXmlData", "<data>Di</data>", "useTestData",
            Boolean.FALSE, "instanceName", "draft-2");
        LetterInstanceInfo info = (LetterInstanceInfo) call("getLetterInstanceInfo",
            "dataXML", new Document(bytes("<instance letter=\"L-7\"/>")));
        assertEquals("<xdp>welcome</xdp>", text(info.getLetterTemplate()));
        List<Document> attachments = info.getLetterAttachments();
        assertTrue(attachments.size() >= 1);
        assertEquals("<data>Di</data>", text(attachments.get(attachments.size() - 1)));
    }

    @Test
    void unknownLettersAndMissingArgumentsAreReported() throws Exception {
        assertEquals(Map.of(), call("getProcessedTemplate", "letterName", "Nobody", "initialXmlData", "<d/>",
            "useTestData", Boolean.FALSE));
        DSCException missing = assertThrows(DSCException.class,
            () -> call("renderLetter", "letterId", " ", "dataXML", "<d/>"));
        assertTrue(String.valueOf(missing.getCause()).contains("letterId is missing"), String.valueOf(missing.getCause()));
        assertThrows(DSCException.class, () -> call("getLetterTemplate", "letterId", "L-404", "dataXML", "<d/>"));
        assertEquals("<xdp>welcome</xdp>", text((Document) call("getLetterTemplate", "letterId", "L-7", "dataXML", "<d/>")));
    }
}
