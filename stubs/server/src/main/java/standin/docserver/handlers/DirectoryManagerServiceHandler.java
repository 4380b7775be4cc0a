/*
 * The invocation request is never read, so the caller plays no part in any answer, unlike the real
 * User Management service, which checks the caller's permissions before a directory operation.
 */
package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;

import java.util.Map;

import standin.docserver.DocumentServer;
import standin.docserver.ServiceHandler;
import standin.docserver.um.UserManagementData;
import standin.docserver.um.UserManagementServices;

/**
 * Stand-in of the user-management service DirectoryManagerService: answered from the server's in-memory
 * user-management data (see UserManagementServices).
 */
public class DirectoryManagerServiceHandler implements ServiceHandler {

    private final UserManagementServices m_services;

    public DirectoryManagerServiceHandler(DocumentServer server) {
        m_services = new UserManagementServices(UserManagementData.of(server));
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        return m_services.invoke("DirectoryManagerService", operation, inputs);
    }
}
