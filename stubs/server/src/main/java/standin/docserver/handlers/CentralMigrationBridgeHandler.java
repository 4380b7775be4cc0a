package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.centralmigrationbridge.client.CentralResult;
import com.adobe.livecycle.centralmigrationbridge.exception.CentralMigrationBridgeException;
import com.adobe.livecycle.centralmigrationbridge.logging.OutputCentralLogMessages;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the central migration bridge. It runs no merge engine: field-nominated data
 * ("^field NAME" lines, each followed by the value) is read into fields; a merge fills the
 * template's {NAME} places with them, a transformation or data access writes them as XML
 * (&lt;data&gt;&lt;NAME&gt;value&lt;/NAME&gt;&lt;/data&gt;), and an XML import turns such XML
 * back into field-nominated data.
 */
public class CentralMigrationBridgeHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        Document data = (Document) in.get("inDataDoc");
        if (data == null) {
            throw new CentralMigrationBridgeException(OutputCentralLogMessages.format(OutputCentralLogMessages.ERROR_EXIT_CODE, new Object[] {"no data"}));
        }
        String text = StandInPdf.text(data);
        CentralResult result = new CentralResult();
        if ("centralMerge".equals(operation)) {
            Map<String, String> fields = fields(text);
            String merged = StandInPdf.text((Document) in.get("inTemplateDoc"));
            for (Map.Entry<String, String> f : fields.entrySet()) {
                merged = merged.replace("{" + f.getKey() + "}", f.getValue());
            }
            result.setResultDoc(DocumentBytes.ofLatin1(merged));
            result.setLogDoc(DocumentBytes.ofLatin1(fields.size() + " fields merged to " + in.get("inDestination")));
        } else if ("centralTransformation".equals(operation)) {
            result.setResultDoc(DocumentBytes.ofLatin1(xml(fields(text))));
        } else if ("centralXMLImport".equals(operation)) {
            StringBuilder sb = new StringBuilder();
            Matcher m = Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(text);
            while (m.find()) {
                if (!"data".equals(m.group(1))) {
                    sb.append("^field ").append(m.group(1)).append('\n').append(m.group(2)).append('\n');
                }
            }
            result.setResultDoc(DocumentBytes.ofLatin1(sb.toString()));
        } else if ("centralDataAccess".equals(operation)) {
            int max = (Integer) in.get("inMaxBytesToProcess");
            out.put("outXMLDoc", DocumentBytes.ofLatin1(xml(fields(max > 0 && max < text.length() ? text.substring(0, max) : text))));
            return out;
        } else {
            throw new UnsupportedOperationException("CentralMigrationBridge." + operation);
        }
        out.put("outCentralResult", result);
        return out;
    }

    private static Map<String, String> fields(String data) {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        String name = null;
        for (String line : data.split("\r?\n")) {
            if (line.startsWith("^field ")) {
                name = line.substring(7).trim();
                fields.put(name, "");
            } else if (name != null) {
                fields.put(name, fields.get(name).isEmpty() ? line : fields.get(name) + "\n" + line);
            }
        }
        return fields;
    }

    private static String xml(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder("<data>");
        for (Map.Entry<String, String> f : fields.entrySet()) {
            sb.append('<').append(f.getKey()).append('>')
                .append(f.getValue().replace("&", "&amp;").replace("<", "&lt;"))
                .append("</").append(f.getKey()).append('>');
        }
        return sb.append("</data>").toString();
    }
}
