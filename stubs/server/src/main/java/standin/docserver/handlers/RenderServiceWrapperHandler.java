package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.cmsa.RenderServiceWrapper;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Service "RenderServiceWrapper": hands each operation on to the project's component of that
 * name, started once as its container would start it (onStart reads its cmsa.properties). The
 * inputs are the component's parameters by name; the output is "result".
 */
public class RenderServiceWrapperHandler implements ServiceHandler {

    private final RenderServiceWrapper m_component = new RenderServiceWrapper();

    public RenderServiceWrapperHandler() {
        m_component.onStart();
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Object result = null;
        if ("getProcessedTemplate".equals(operation)) {
            result = m_component.getProcessedTemplate((String) inputs.get("letterName"),
                (String) inputs.get("initialXmlData"), (Boolean) inputs.get("useTestData"));
        } else if ("renderLetter".equals(operation)) {
            result = m_component.renderLetter((String) inputs.get("letterId"), (String) inputs.get("dataXML"),
                flag(inputs, "mergeDataOnServer"), flag(inputs, "useTestData"), flag(inputs, "renderInteractive"));
        } else if ("saveAsDraft".equals(operation)) {
            m_component.saveAsDraft((String) inputs.get("letterName"), (String) inputs.get("initialXmlData"),
                (Boolean) inputs.get("useTestData"), (String) inputs.get("instanceName"));
        } else if ("getLetterTemplate".equals(operation)) {
            result = m_component.getLetterTemplate((String) inputs.get("letterId"), (String) inputs.get("dataXML"));
        } else if ("getLetterInstanceInfo".equals(operation)) {
            result = m_component.getLetterInstanceInfo((Document) inputs.get("dataXML"));
        } else {
            throw new UnsupportedOperationException("RenderServiceWrapper." + operation);
        }
        Map<String, Object> outputs = new HashMap<String, Object>();
        outputs.put("result", result);
        return outputs;
    }

    private static boolean flag(Map<String, Object> inputs, String name) {
        return Boolean.TRUE.equals(inputs.get(name));
    }
}
