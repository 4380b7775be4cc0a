package standin.docserver;

import com.adobe.idp.DocumentManagerClient;
import com.adobe.idp.DocumentPassivationContext;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Stand-in of the remote document server (not a rebuild of it): it lets the project's clients
 * run against this machine. It listens on a loopback port and speaks the wire format of the
 * project's SOAP transport (POST /soap/sdk) and of its document manager (/DocumentManager:
 * PUT uploads content, GET reads it, POST renews it). It checks each caller against the user
 * table of its settings and hands each invocation of service X to the handler
 * standin.docserver.handlers.XHandler (see ServiceHandler).
 * <p>
 * Settings (docserver.properties, or a properties file given as the first argument):
 * docserver.host, docserver.port (0: a free port), docserver.storage (document storage
 * directory; empty: a new temporary one), docserver.user.NAME=PASSWORD (one per user),
 * docserver.system.user (the user its own components call it as when started by main).
 */
public class DocumentServer {

    /** The user name under which a caller presents an assertion the server issued. */
    public static final String ASSERTION_USER = "_LC_SAML_LOGIN_";

    /** The user under which the server uploads the documents it passivates itself. */
    static final String SERVER_USER = "_docserver_";

    private final Properties m_settings;
    private final Map<String, String> m_users = new ConcurrentHashMap<String, String>();
    private final Map<String, String> m_assertions = new ConcurrentHashMap<String, String>();
    private final Map<String, ServiceHandler> m_handlers = new ConcurrentHashMap<String, ServiceHandler>();
    private Server m_server;
    private int m_port;

    public DocumentServer(Properties settings) {
        m_settings = settings;
        for (String name : settings.stringPropertyNames()) {
            if (name.startsWith("docserver.user.")) {
                m_users.put(name.substring("docserver.user.".length()), settings.getProperty(name));
            }
        }
    }

    /**
     * The settings of the resource docserver.properties.
     */
    public static Properties defaultSettings() throws IOException {
        Properties p = new Properties();
        InputStream in = DocumentServer.class.getResourceAsStream("/docserver.properties");
        if (in != null) {
            try {
                p.load(in);
            } finally {
                in.close();
            }
        }
        return p;
    }

    public synchronized void start() throws Exception {
        String storage = m_settings.getProperty("docserver.storage", "").trim();
        File dir = storage.length() == 0 ? Files.createTempDirectory("docserver").toFile() : new File(storage);
        dir.mkdirs();
        // the document layer keeps the server's documents in its global storage
        if (System.getProperty("com.adobe.idp.globalDocumentStorageRootDir") == null) {
            System.setProperty("com.adobe.idp.globalDocumentStorageRootDir", dir.getAbsolutePath());
        }
        m_server = new Server();
        ServerConnector connector = new ServerConnector(m_server);
        connector.setHost(m_settings.getProperty("docserver.host", "127.0.0.1"));
        connector.setPort(Integer.parseInt(m_settings.getProperty("docserver.port", "0").trim()));
        m_server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        context.addServlet(new ServletHolder(new SoapSdkServlet(this)), "/soap/sdk");
        context.addServlet(new ServletHolder(new DocumentManagerServlet(this)), "/DocumentManager/*");
        m_server.setHandler(context);
        m_server.start();
        m_port = connector.getLocalPort();
        // server-side components that call with a Context reach this server over the EJB transport
        EjbTransport.install(this);
        // documents the server reads or writes go through its own document manager, where it
        // uploads as a user of its own unless a client in this process already set who uploads
        if (DocumentManagerClient.getHttpRoot() == null) {
            DocumentManagerClient.setHttpRoot(getUrl());
        }
        if (DocumentManagerClient.getDefaultPassivationClientFactory() == null) {
            String password = UUID.randomUUID().toString();
            m_users.put(SERVER_USER, password);
            DocumentManagerClient.setDefaultPassivationContext(new DocumentPassivationContext(null,
                getUrl() + "/" + DocumentManagerClient.DOC_MANAGER_SERVLET_CONTEXT + "?serviceName=DocumentServer",
                SERVER_USER + ":" + password));
        }
    }

    public synchronized void stop() throws Exception {
        if (m_server != null) {
            m_server.stop();
            m_server = null;
        }
    }

    public Properties getSettings() {
        return m_settings;
    }

    public int getPort() {
        return m_port;
    }

    /**
     * The ServiceClientFactory settings that point a client at this server over SOAP as the user.
     */
    public Properties clientProperties(String user, String password) {
        Properties p = new Properties();
        p.setProperty(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT, getUrl());
        p.setProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL, "SOAP");
        p.setProperty(ServiceClientFactoryProperties.DSC_SERVER_TYPE, "JBoss");
        p.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME, user);
        p.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD, password);
        return p;
    }

    /**
     * The endpoint clients use as DSC_DEFAULT_SOAP_ENDPOINT: http://host:port.
     */
    public String getUrl() {
        return "http://" + m_settings.getProperty("docserver.host", "127.0.0.1") + ":" + m_port;
    }

    /**
     * True for a user of the table or of the user-management data with its password, or for an
     * assertion this server issued presented under the assertion user name.
     */
    boolean authenticate(String user, String password) {
        if (user == null || password == null) {
            return false;
        }
        if (ASSERTION_USER.equals(user)) {
            return m_assertions.containsKey(password);
        }
        return password.equals(m_users.get(user)) || standin.docserver.um.UserManagementData.of(this).checkPassword(user, password);
    }

    /**
     * The user an assertion was issued for, or null.
     */
    public String userOfAssertion(String assertion) {
        return (assertion == null) ? null : m_assertions.get(assertion);
    }

    public String issueAssertion(String user) {
        String assertion = UUID.randomUUID().toString();
        m_assertions.put(assertion, user);
        return assertion;
    }

    /**
     * The handler of a service, by the naming rule of ServiceHandler.
     */
    ServiceHandler handlerFor(String service) {
        String name = "standin.docserver.handlers." + service.replaceAll("[^A-Za-z0-9_$]", "") + "Handler";
        ServiceHandler handler = m_handlers.get(name);
        if (handler == null) {
            try {
                Class<?> c = Class.forName(name);
                try {
                    handler = (ServiceHandler) c.getDeclaredConstructor(DocumentServer.class).newInstance(this);
                } catch (NoSuchMethodException e) {
                    handler = (ServiceHandler) c.getDeclaredConstructor().newInstance();
                }
            } catch (ClassNotFoundException e) {
                throw new DSCRuntimeException("Service not found: " + service);
            } catch (ReflectiveOperationException e) {
                throw new DSCRuntimeException(e);
            }
            m_handlers.put(name, handler);
        }
        return handler;
    }

    /**
     * Starts the server with docserver.properties, overridden by the properties file given as
     * the first argument, and runs until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        Properties settings = defaultSettings();
        if (args.length > 0) {
            InputStream in = new FileInputStream(args[0]);
            try {
                settings.load(in);
            } finally {
                in.close();
            }
        }
        DocumentServer server = new DocumentServer(settings);
        server.start();
        // the server's own components that create a client with no settings call it as its system user
        String system = settings.getProperty("docserver.system.user");
        if (system != null) {
            ServiceClientFactory.setDefaultProperties(server.clientProperties(system, settings.getProperty("docserver.user." + system)));
        }
        System.out.println("Stand-in document server listening on " + server.getUrl());
        server.m_server.join();
    }
}
