package com.adobe.livecycle.sap.connector;

import flex.messaging.MessageBroker;
import flex.messaging.MessageBrokerServlet;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * A message broker (BlazeDS MessageBrokerServlet) in embedded Jetty on a free loopback port, with
 * the SAP connector bootstrap service reading DEMO.jcoDestination from a directory of its own.
 */
public class BrokerHost
{
    private final Server server = new Server();
    private final ServletContextHandler context;
    private final Path root;

    public BrokerHost(Path root) throws Exception
    {
        this(root, "");
    }

    /** extraProperties: more properties of the connector service, as XML elements. */
    public BrokerHost(Path root, String extraProperties) throws Exception
    {
        this.root = root;
        Path destinations = Files.createDirectories(root.resolve("destinations"));
        Path repository = root.resolve("demo.repository");
        try (InputStream in = BrokerHost.class.getResourceAsStream("/demo.repository"))
        {
            Files.copy(in, repository, StandardCopyOption.REPLACE_EXISTING);
        }
        Files.write(destinations.resolve("DEMO.jcoDestination"), ("jco.client.ashost=localhost\njco.client.client=100\n"
                + "jco.client.user=demo\njco.client.passwd=secret\njco.standin.users=ann:pw\njco.standin.tickets=ticket-of-ann\njco.standin.repository="
                + repository.toString().replace('\\', '/') + "\n").getBytes(StandardCharsets.ISO_8859_1));
        Files.write(destinations.resolve("ignored.txt"), "jco.client.user=x\n".getBytes(StandardCharsets.ISO_8859_1));
        Path flex = Files.createDirectories(root.resolve("WEB-INF/flex"));
        Files.write(flex.resolve("services-config.xml"), servicesConfig(destinations.toString().replace('\\', '/'), extraProperties).getBytes(StandardCharsets.UTF_8));

        org.eclipse.jetty.server.ServerConnector connector = new org.eclipse.jetty.server.ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(0);
        server.addConnector(connector);
        context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath("/");
        context.setResourceBase(root.toString());
        ServletHolder broker = new ServletHolder(new MessageBrokerServlet());
        broker.setInitParameter("services.configuration.file", "/WEB-INF/flex/services-config.xml");
        broker.setInitOrder(1);
        context.addServlet(broker, "/messagebroker/*");
        server.setHandler(context);
    }

    static String servicesConfig(String destinationDirectory, String extraProperties)
    {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<services-config>\n"
                + "  <services>\n"
                + "    <service id=\"sap-connector\" class=\"com.adobe.livecycle.sap.connector.SapConnectorInitializationService\">\n"
                + "      <properties><sap-destination-persistence-directory>" + destinationDirectory
                + "</sap-destination-persistence-directory>" + extraProperties + "</properties>\n"
                + "    </service>\n"
                + "    <service id=\"remoting-service\" class=\"flex.messaging.services.RemotingService\">\n"
                + "      <adapters><adapter-definition id=\"java-object\" class=\"flex.messaging.services.remoting.adapters.JavaAdapter\" default=\"true\"/></adapters>\n"
                + "      <default-channels><channel ref=\"my-amf\"/></default-channels>\n"
                + "    </service>\n"
                + "  </services>\n"
                + "  <channels>\n"
                + "    <channel-definition id=\"my-amf\" class=\"mx.messaging.channels.AMFChannel\">\n"
                + "      <endpoint url=\"http://{server.name}:{server.port}/{context.root}/messagebroker/amf\" class=\"flex.messaging.endpoints.AMFEndpoint\"/>\n"
                + "    </channel-definition>\n"
                + "  </channels>\n"
                + "</services-config>\n";
    }

    public ServletContextHandler getContext()
    {
        return context;
    }

    public Path getRoot()
    {
        return root;
    }

    public void start() throws Exception
    {
        server.start();
    }

    public int getPort()
    {
        return ((org.eclipse.jetty.server.ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public MessageBroker getBroker()
    {
        return MessageBroker.getMessageBroker(null);
    }

    public void stop() throws Exception
    {
        server.stop();
    }

    public File destinationDirectory()
    {
        return root.resolve("destinations").toFile();
    }
}
