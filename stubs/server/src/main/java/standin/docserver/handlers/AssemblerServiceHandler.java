package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.assembler.client.AssemblerResult;
import com.adobe.livecycle.assembler.client.OperationException;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the assembler service. Of DDX it knows result elements (&lt;PDF result="name"&gt;)
 * holding source elements (&lt;PDF source="name"/&gt;): each result is a stand-in PDF whose
 * content is the sources' contents one after the other, in order.
 */
public class AssemblerServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        // Answers a fixed version string for both calls, not the version of an installed Assembler
        // service.
        if ("getVersion".equals(operation) || "getVersionDebug".equals(operation)) {
            outputs.put("version", "1.0 (stand-in)");
        } else if ("invoke".equals(operation)) {
            AssemblerResult result = new AssemblerResult();
            result.setDocuments(run((Document) inputs.get("inDDXDoc"), (Map<String, Object>) inputs.get("inputs"), null));
            outputs.put("result", result);
        } else if ("invokeOneDocument".equals(operation)) {
            Map<String, Document> docs = run((Document) inputs.get("ddx"), null, (Document) inputs.get("inDoc"));
            outputs.put("outDoc", docs.values().iterator().next());
        } else {
            throw new UnsupportedOperationException("AssemblerService." + operation);
        }
        return outputs;
    }

    /** The only document, when given, stands for every source. */
    private static Map<String, Document> run(Document ddx, Map<String, Object> sources, Document only) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        org.w3c.dom.Document dom = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(DocumentBytes.read(ddx)));
        Map<String, Document> results = new HashMap<String, Document>();
        NodeList all = dom.getElementsByTagNameNS("*", "PDF");
        for (int i = 0; i < all.getLength(); i++) {
            Element result = (Element) all.item(i);
            if (!result.hasAttribute("result")) {
                continue;
            }
            StringBuilder content = new StringBuilder();
            NodeList parts = result.getElementsByTagNameNS("*", "PDF");
            for (int j = 0; j < parts.getLength(); j++) {
                String name = ((Element) parts.item(j)).getAttribute("source");
                Object source = only != null ? only : (sources == null ? Collections.emptyMap() : sources).get(name);
                if (!(source instanceof Document)) {
                    throw new OperationException("No input document named " + name + " for result " + result.getAttribute("result"));
                }
                content.append(StandInPdf.body(StandInPdf.text((Document) source)));
            }
            results.put(result.getAttribute("result"), StandInPdf.wrap("DDX", content.toString()));
        }
        if (results.isEmpty()) {
            throw new OperationException("The DDX names no result");
        }
        return results;
    }
}
