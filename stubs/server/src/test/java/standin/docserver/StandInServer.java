package standin.docserver;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.UMLocalUtils;

import java.util.Properties;

/**
 * For tests: one stand-in document server per test JVM, on a free loopback port, with the
 * user USER/PASSWORD, and the ServiceClientFactory settings that point a client at it.
 */
public final class StandInServer {

    public static final String USER = "tester";
    public static final String PASSWORD = "secret";

    private static DocumentServer s_server;

    private StandInServer() {
    }

    /**
     * The running server, started on first use.
     */
    public static synchronized DocumentServer get() {
        if (s_server == null) {
            Properties settings = new Properties();
            settings.setProperty("docserver.port", "0");
            settings.setProperty("docserver.user." + USER, PASSWORD);
            DocumentServer server = new DocumentServer(settings);
            try {
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            s_server = server;
            // the server's own components call it with these settings, as when it is started by its main
            if (ServiceClientFactory.getDefaultProperties() == null) {
                ServiceClientFactory.setDefaultProperties(properties());
            }
        }
        return s_server;
    }

    /**
     * SOAP settings for the server, as USER.
     */
    public static Properties properties() {
        return properties(USER, PASSWORD);
    }

    public static Properties properties(String user, String password) {
        return get().clientProperties(user, password);
    }

    /**
     * Points the process's server-side settings (client defaults, EJB transport, system context)
     * back at this server, as a test that changed them for a server of its own leaves them.
     */
    public static void restoreServerSide() throws Exception {
        ServiceClientFactory.setDefaultProperties(properties());
        EjbTransport.install(get());
        UMLocalUtils.getSystemContext(true);
    }

    /**
     * A factory for the server, as USER.
     */
    public static ServiceClientFactory factory() {
        return ServiceClientFactory.createInstance(properties());
    }
}
