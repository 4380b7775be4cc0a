package standin.docserver.handlers;

import com.adobe.idp.applicationmanager.application.tlo.TLOExtension;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandler;
import com.adobe.idp.applicationmanager.application.tlo.impl.OrchestrationTLOHandler;
import com.adobe.idp.dsc.InvocationRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the TLO handler registry service: the handlers registered by extension, in memory,
 * from the start the project's orchestration handler.
 * A handler registered without an extension is registered for each extension it supports;
 * unregistering a handler removes it from every extension it was registered for (handlers are the
 * same when they are of the same class).
 */
public class TLOHandlerRegistryServiceHandler implements ServiceHandler {

    /** The container's registry: one in the process, as the container (ApplicationHost) is. */
    private static final Map<String, TLOHandler> m_handlers = new HashMap<String, TLOHandler>();

    /** The container starts the orchestration component, which registers its handler. */
    public TLOHandlerRegistryServiceHandler() throws Exception {
        ApplicationHost.get();
        synchronized (m_handlers) {
            register(new OrchestrationTLOHandler());
        }
    }

    private void register(TLOHandler handler) {
        for (TLOExtension extension : handler.getSupportedExtensions()) {
            m_handlers.put(extension.getExtension(), handler);
        }
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        synchronized (m_handlers) {
            return answer(operation, inputs);
        }
    }

    private Map<String, Object> answer(String operation, Map<String, Object> inputs) {
        Map<String, Object> outputs = new HashMap<String, Object>();
        TLOHandler handler = (TLOHandler) inputs.get("handler");
        if ("registerTLOHandler".equals(operation)) {
            register(handler);
        } else if ("registerTLOHandlerForExtension".equals(operation)) {
            m_handlers.put(((TLOExtension) inputs.get("extension")).getExtension(), handler);
        } else if ("unregisterTLOHandler".equals(operation)) {
            TLOHandler removed = null;
            for (Iterator<TLOHandler> it = m_handlers.values().iterator(); it.hasNext();) {
                TLOHandler registered = it.next();
                if (registered.getClass() == handler.getClass()) {
                    removed = registered;
                    it.remove();
                }
            }
            outputs.put("handler", removed);
        } else if ("unregisterTLOHandlerByExtension".equals(operation)) {
            outputs.put("handler", m_handlers.remove((String) inputs.get("extension")));
        } else if ("getTLOHandler".equals(operation)) {
            outputs.put("handler", m_handlers.get((String) inputs.get("extension")));
        } else {
            throw new UnsupportedOperationException("TLOHandlerRegistryService." + operation);
        }
        return outputs;
    }
}
