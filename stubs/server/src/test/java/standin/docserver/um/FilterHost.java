package standin.docserver.um;

import com.adobe.idp.Context;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * For the filter tests: an embedded Jetty on a free loopback port with sessions, one filter
 * under test and an application servlet behind it that answers "app user=... params=...": the
 * user of the principal context the filters left in the request or session, and the request's
 * parameter names.
 */
final class FilterHost implements AutoCloseable {

    final Server server = new Server();
    final ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    private final HttpClient client = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build();
    private int port;

    FilterHost(Filter filter, String pathSpec, Map<String, String> initParams) {
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        context.setContextPath("/");
        FilterHolder holder = new FilterHolder(filter);
        holder.setInitParameters(initParams);
        context.addFilter(holder, pathSpec, EnumSet.of(DispatcherType.REQUEST));
        context.addServlet(new ServletHolder(new HttpServlet() {
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                Context ctx = (Context) req.getAttribute("um_principal_context");
                HttpSession session = req.getSession(false);
                if (ctx == null && session != null) {
                    ctx = (Context) session.getAttribute("um_principal_context");
                }
                List<String> names = new ArrayList<String>(Collections.list(req.getParameterNames()));
                Collections.sort(names);
                resp.getWriter().print("app user=" + (ctx == null ? null : ctx.getAuthenticatedUser().getUserid())
                    + " params=" + names);
            }
        }), "/*");
        server.setHandler(context);
    }

    FilterHost start() throws Exception {
        server.start();
        port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        return this;
    }

    String url(String path) {
        return "http://127.0.0.1:" + port + path;
    }

    /** Sends a request; headers are given as name, value pairs. */
    HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(url(path)))
            .method(method, HttpRequest.BodyPublishers.noBody());
        for (int i = 0; i < headers.length; i += 2) {
            b.header(headers[i], headers[i + 1]);
        }
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    public void close() throws Exception {
        server.stop();
    }
}
