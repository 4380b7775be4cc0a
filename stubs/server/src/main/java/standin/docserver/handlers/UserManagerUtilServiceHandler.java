/*
 * Passes every operation, under the service name UserManagerUtilService, to services built over
 * the server's in-memory data.
 */
package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;

import java.util.Map;

import standin.docserver.DocumentServer;
import standin.docserver.ServiceHandler;
import standin.docserver.um.UserManagementData;
import standin.docserver.um.UserManagementServices;

/**
 * Stand-in of the user-management service UserManagerUtilService: answered from the server's in-memory
 * user-management data (see UserManagementServices).
 */
public class UserManagerUtilServiceHandler implements ServiceHandler {

    private final UserManagementServices m_services;

    public UserManagerUtilServiceHandler(DocumentServer server) {
        m_services = new UserManagementServices(UserManagementData.of(server));
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        return m_services.invoke("UserManagerUtilService", operation, inputs);
    }
}
