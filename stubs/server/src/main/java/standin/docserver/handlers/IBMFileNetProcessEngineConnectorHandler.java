/*
 * Keeps each work object's step parameters in a map inside this JVM, keyed by queue name and work
 * object number, rather than on a FileNet process engine; the user name and password only have to
 * be present and are never verified.
 */
package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.repository.RepositoryException;
import com.adobe.repository.ResourceNotFoundException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the FileNet process engine connector: work objects in memory by queue and work
 * object number, each holding its step parameters. Setting parameters puts a work object on its
 * queue; dispatching the step takes it off.
 */
public class IBMFileNetProcessEngineConnectorHandler implements ServiceHandler {

    private final Map<String, Map<String, Object>> m_steps = new HashMap<String, Map<String, Object>>();

    public synchronized Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) throws Exception {
        if (in.get("userName") == null || in.get("password") == null) {
            throw new RepositoryException(RepositoryException.E_NO_ACCESS, new Object[] {"no login"});
        }
        String key = in.get("queueName") + "/" + in.get("workObjectNumber");
        Map<String, Object> out = new HashMap<String, Object>();
        if ("setWorkflowStepParameters".equals(operation)) {
            m_steps.computeIfAbsent(key, k -> new LinkedHashMap<String, Object>()).putAll((Map<String, Object>) in.get("parameterNameValueMap"));
        } else if ("retrieveWorkflowStepParameters".equals(operation)) {
            Map<String, Object> step = step(key);
            Map<String, Object> values = new LinkedHashMap<String, Object>();
            List<?> names = (List<?>) in.get("parameterNameList");
            for (Object name : names == null ? step.keySet() : names) {
                if (!step.containsKey(name)) {
                    throw new RepositoryException(RepositoryException.E_INVALID_VALUE, new Object[] {name});
                }
                values.put((String) name, step.get(name));
            }
            out.put("outParameterNameValueMap", values);
        } else if ("dispatchWorkflowStep".equals(operation)) {
            step(key);
            m_steps.remove(key);
        } else {
            throw new UnsupportedOperationException("IBMFileNetProcessEngineConnector." + operation);
        }
        return out;
    }

    private Map<String, Object> step(String key) throws ResourceNotFoundException {
        Map<String, Object> step = m_steps.get(key);
        if (step == null) {
            throw new ResourceNotFoundException(key);
        }
        return step;
    }
}
