/*
 * Runs Jetty with a message broker and the RDS front end, then posts design tool commands over
 * HTTP. start writes a destination file that points at a copied demo repository, plus a services
 * config whose sap-connector service reads that directory, and only then starts the server. post
 * sends each argument as a repeated meta form field, and the first one names the operation. object
 * reads a Java-serialized answer, and text reads a plain answer or an error body. The tests cover
 * destinations, search, detail, introspection, session config, empty answers and an unknown
 * operation.
 */
package com.adobe.livecycle.sap.rds.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.sap.fiber.FiberModelHelper;
import com.adobe.livecycle.sap.fiber.FunctionModel;
import com.adobe.livecycle.sap.metadata.SapDestinationInfo;
import com.adobe.livecycle.sap.metadata.SapRFMInfo;
import flex.messaging.MessageBrokerServlet;
import flex.rds.server.servlet.FrontEndServlet;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The RDS commands of the design tool, posted to the RDS front end beside a message broker in Jetty. */
class SapRDSServiceServletTest
{
    @TempDir
    static Path root;

    private static Server server;
    private static int port;

    @BeforeAll
    static void start() throws Exception
    {
        // Every file lives under the JUnit temp root, which also becomes the resource base, so the
        // broker finds /WEB-INF/flex there.
        Path destinations = Files.createDirectories(root.resolve("destinations"));
        Path repository = root.resolve("demo.repository");
        try (InputStream in = SapRDSServiceServletTest.class.getResourceAsStream("/demo.repository"))
        {
            Files.copy(in, repository, StandardCopyOption.REPLACE_EXISTING);
        }
        // Backslashes are turned into slashes because a properties file treats a backslash as an
        // escape. Properties files are read as ISO-8859-1.
        Files.write(destinations.resolve("DEMO.jcoDestination"), ("jco.client.ashost=localhost\njco.client.user=demo\n"
                + "jco.client.passwd=secret\njco.standin.repository=" + repository.toString().replace('\\', '/') + "\n").getBytes(StandardCharsets.ISO_8859_1));
        Path flex = Files.createDirectories(root.resolve("WEB-INF/flex"));
        Files.write(flex.resolve("services-config.xml"), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<services-config><services>"
                + "<service id=\"sap-connector\" class=\"com.adobe.livecycle.sap.connector.SapConnectorInitializationService\">"
                + "<properties><sap-destination-persistence-directory>" + destinations.toString().replace('\\', '/')
                + "</sap-destination-persistence-directory></properties></service></services></services-config>\n").getBytes(StandardCharsets.UTF_8));

        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        // Port 0 lets the system pick a free port, and the real port is read back after start.
        connector.setPort(0);
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath("/");
        context.setResourceBase(root.toString());
        ServletHolder broker = new ServletHolder(new MessageBrokerServlet());
        broker.setInitParameter("services.configuration.file", "/WEB-INF/flex/services-config.xml");
        // The broker is initialized before the RDS servlet at order 2, so the connector service
        // has read the destination directory before SapRDSServiceInit runs.
        broker.setInitOrder(1);
        context.addServlet(broker, "/messagebroker/*");
        ServletHolder rds = new ServletHolder(new FrontEndServlet());
        rds.setInitParameter("initClasses", SapRDSServiceInit.class.getName());
        rds.setInitOrder(2);
        context.addServlet(rds, "/CFIDE/main/ide.cfm/*");
        server.setHandler(context);
        server.start();
        port = connector.getLocalPort();
    }

    @AfterAll
    static void stop() throws Exception
    {
        server.stop();
    }

    private static HttpURLConnection post(String... meta) throws Exception
    {
        StringBuilder body = new StringBuilder();
        for (String m : meta)
        {
            // For example, post("SAPRFMSEARCH", "DEMO", "Z_G*", "") gives the body
            // meta=SAPRFMSEARCH&meta=DEMO&meta=Z_G*&meta=, because URLEncoder leaves the asterisk
            // as it is and an empty argument still sends its field.
            body.append(body.length() == 0 ? "" : "&").append("meta=").append(URLEncoder.encode(m, "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/CFIDE/main/ide.cfm/SAPRDSSERVICE").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream())
        {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    private static Object object(String... meta) throws Exception
    {
        // The answer must be a Java-serialized object, so the SapDestinationInfo and SapRFMInfo
        // classes have to be on the test classpath.
        try (ObjectInputStream in = new ObjectInputStream(post(meta).getInputStream()))
        {
            return in.readObject();
        }
    }

    private static String text(HttpURLConnection c) throws Exception
    {
        // For a status of 400 or above, getInputStream throws, so the error stream is read
        // instead.
        InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString("UTF-8").trim();
    }

    @Test
    @SuppressWarnings("unchecked")
    void designToolCommandsAnswerWithSerializedObjects() throws Exception
    {
        List<SapDestinationInfo> destinations = (List<SapDestinationInfo>) object("GetSapDestinationList");
        assertEquals("DEMO", destinations.get(0).getDestName());
        assertEquals("localhost", destinations.get(0).getHostname());

        // An empty group argument gives the same single match as a pattern search with no group.
        List<SapRFMInfo> found = (List<SapRFMInfo>) object("SAPRFMSEARCH", "DEMO", "Z_G*", "");
        assertEquals("Z_GREET", found.get(0).getName());
        assertEquals(1, found.size());

        SapRFMInfo detail = (SapRFMInfo) object("GETRFMDETAIL", "DEMO", "Z_GREET");
        assertEquals("NAME", detail.getImports().get(0).getName());

        // Starts from an empty model element in the model namespace, not from
        // LocalSap.MODEL_START.
        FiberModelHelper helper = new FiberModelHelper("<model xmlns=\"http://ns.adobe.com/Fiber/1.0\"/>", false);
        helper.createService("GreetService", "DEMO");
        helper.addOrUpdateFunctionToService("GreetService", new FunctionModel(detail));
        // Introspection takes the model text, the service and the function, and answers with model
        // text in which the ZITEM entity exists.
        String fml = (String) object("RFMINTROSPECTION", helper.extractToString(), "GreetService", "zGreet");
        assertTrue(new FiberModelHelper(fml, true).getEntity("DEMO", "ZITEM") != null, fml);

        // This operation answers in plain text, not in a serialized object.
        assertEquals("false", text(post("JCOSESSIONREFERENCECONFIG")));
    }

    @Test
    void emptyAnswersAndUnknownOperations() throws Exception
    {
        // A search without matches and a detail request with an empty name both answer with the
        // text RETURN_NULL.
        assertEquals(SapRDSServiceServlet.RETURN_NULL, text(post("SAPRFMSEARCH", "DEMO", "NOTHING*", "")));
        assertEquals(SapRDSServiceServlet.RETURN_NULL, text(post("GETRFMDETAIL", "DEMO", "")));
        HttpURLConnection c = post("FLY");
        // An unknown operation gives status 500, with the message in the error body.
        assertEquals(500, c.getResponseCode());
        assertEquals("Unknown operation FLY.", text(c));
    }
}
