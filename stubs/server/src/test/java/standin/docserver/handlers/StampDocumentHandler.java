package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.InvocationRequest;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import standin.docserver.DocumentServer;
import standin.docserver.ServiceHandler;

/**
 * Test process "StampDocument": "invoke" answers "outDoc", the text of the input document "inDoc"
 * followed by the name the document arrived with, the user it ran for and its other inputs.
 */
public class StampDocumentHandler implements ServiceHandler {

    private final DocumentServer m_server;

    public StampDocumentHandler(DocumentServer server) {
        m_server = server;
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Document in = (Document) inputs.get("inDoc");
        String text;
        try (InputStream is = in.getInputStream()) {
            text = new String(is.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, Object> others = new TreeMap<String, Object>(inputs);
        others.remove("inDoc");
        String user = m_server.userOfAssertion(InvocationContext.getInstance().getContext().getUserAssertion());
        Map<String, Object> outputs = new HashMap<String, Object>();
        outputs.put("outDoc", new Document((text + " | " + in.getAttribute("wsfilename") + " | " + user + " | " + others)
            .getBytes(StandardCharsets.UTF_8)));
        return outputs;
    }
}
