package standin.docserver.um;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;

import java.util.Properties;

import standin.docserver.DocumentServer;

/**
 * For the user-management tests: one stand-in document server per test JVM with users, groups
 * and roles in its settings, and ServiceClientFactory default properties pointing at it (as
 * the administrator), which is what UMFactory's managers use.
 */
final class UMServer {

    static final String ADMIN = "administrator";
    static final String ADMIN_PASSWORD = "admin-pw";
    static final String ALICE = "alice";
    static final String ALICE_PASSWORD = "alice-pw";
    static final String BOB = "bob";
    static final String BOB_PASSWORD = "bob-pw";
    static final String ADMIN_ROLE = "BASIC_ROLE_ADMINISTRATOR";
    static final String UPLOAD_ROLE = "DOCUMENT_UPLOAD_USERS";

    private static DocumentServer s_server;

    private UMServer() {
    }

    static synchronized DocumentServer get() {
        if (s_server == null) {
            Properties s = new Properties();
            s.setProperty("docserver.port", "0");
            s.setProperty("docserver.user." + ADMIN, ADMIN_PASSWORD);
            s.setProperty("docserver.user." + ALICE, ALICE_PASSWORD);
            s.setProperty("docserver.user." + BOB, BOB_PASSWORD);
            s.setProperty("um.groups", "staff,uploaders");
            s.setProperty("um.group.uploaders.roles", UPLOAD_ROLE);
            s.setProperty("um.roles", ADMIN_ROLE + "," + UPLOAD_ROLE);
            s.setProperty("um.role." + ADMIN_ROLE + ".name", "Super Administrator");
            s.setProperty("um.role." + ADMIN_ROLE + ".permissions",
                "Admin Console Login,Core Settings Control,Domain Control,Principal Control,Role Control,"
                    + "Identity Impersonation Control,Renew assertion");
            s.setProperty("um.role." + UPLOAD_ROLE + ".permissions", "Document Upload");
            s.setProperty("um.user." + ADMIN + ".roles", ADMIN_ROLE);
            s.setProperty("um.user." + ALICE + ".name", "Alice Archer");
            s.setProperty("um.user." + ALICE + ".email", "alice@example.com");
            s.setProperty("um.user." + ALICE + ".groups", "staff");
            s.setProperty("um.user." + BOB + ".name", "Bob Baker");
            s.setProperty("um.user." + BOB + ".groups", "uploaders");
            s.setProperty("um.referers", "http://allowed.example:8080");
            s.setProperty("um.refererExceptions.LC_GLOBAL_ALLOWED_REFERER_EXCEPTION", "/blocked/.*");
            s.setProperty("um.uris.public", "/app/public/.*");
            DocumentServer server = new DocumentServer(s);
            try {
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            s_server = server;
        }
        ServiceClientFactory.setDefaultProperties(properties(ADMIN, ADMIN_PASSWORD));
        return s_server;
    }

    static Properties properties(String user, String password) {
        return get0().clientProperties(user, password);
    }

    private static synchronized DocumentServer get0() {
        return s_server;
    }

    /** A factory for the server that invokes with the context instead of a user name and password. */
    static ServiceClientFactory factory(Context ctx) {
        Properties p = properties(ADMIN, ADMIN_PASSWORD);
        p.remove(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME);
        p.remove(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD);
        p.put(ServiceClientFactoryProperties.DSC_CONTEXT, ctx);
        return ServiceClientFactory.createInstance(p);
    }

    static ServiceClientFactory factory() {
        get();
        return ServiceClientFactory.createInstance(properties(ADMIN, ADMIN_PASSWORD));
    }
}
