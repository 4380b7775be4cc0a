package standin.docserver.handlers;

import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.registry.RegistryException;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the data type registry ("system.datatype_registry"). The data types it knows are
 * the classes on the server's own class path, standing in for the libraries of deployed
 * components; a data type's client library is the bytes of its class, by resource name. An
 * unknown data type is a registry failure, the cause of the invocation failure as the registry
 * client expects.
 */
public class systemdatatype_registryHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        if (!"getClientLibAsMap".equals(operation)) {
            throw new UnsupportedOperationException("system.datatype_registry." + operation);
        }
        String id = (String) inputs.get("datatype-id");
        String resource = id == null ? null : id.replace('.', '/') + ".class";
        InputStream in = resource == null ? null : getClass().getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new DSCInvocationException(new RegistryException("no data type " + id));
        }
        Map<String, byte[]> lib = new HashMap<String, byte[]>();
        try {
            lib.put(resource, in.readAllBytes());
        } finally {
            in.close();
        }
        Map<String, Object> outputs = new HashMap<String, Object>();
        outputs.put("client-lib", lib);
        return outputs;
    }
}
