package standin.docserver.um;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.framework.UIComponent;
import com.adobe.framework.UIDataObject;
import com.adobe.framework.UITools;
import com.adobe.idp.Context;
import com.adobe.idp.um.api.UMFactory;
import com.adobe.idp.um.auth.filter.AuthenticationFilter;
import com.adobe.idp.um.auth.filter.CSRFFilter;
import com.adobe.idp.um.auth.filter.ParameterFilter;
import com.adobe.idp.um.auth.filter.RemoteCSRFFilter;

import java.io.IOException;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The referer, parameter and admin-session filters in an embedded Jetty: each lets one request
 * through and stops another.
 */
class RequestFiltersTest {

    @BeforeAll
    static void server() {
        UMServer.get();
    }

    @Test
    void csrfFilterChecksReferersAgainstTheDirectoryManagersLists() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put(CSRFFilter.URI_LIST_NAME, "public");
        try (FilterHost host = new FilterHost(new CSRFFilter(), "/*", params).start()) {
            assertEquals(200, host.send("POST", "/app/save", "Referer", "http://ALLOWED.example:8080/app/form").statusCode());
            assertEquals(403, host.send("POST", "/app/save", "Referer", "http://evil.example:8080/app/form").statusCode());
            assertEquals(403, host.send("POST", "/app/save", "Referer", "http://allowed.example:8081/app/form").statusCode());
            assertEquals(403, host.send("POST", "/app/save", "Referer", "http://allowed.example:8080/blocked/page").statusCode());
            assertEquals(403, host.send("POST", "/app/save").statusCode());
            assertEquals(200, host.send("GET", "/app/view").statusCode());
            assertEquals(200, host.send("POST", "/app/public/form", "Referer", "http://evil.example/").statusCode());
        }
    }

    @Test
    void remoteCsrfFilterUsesAServiceClientOfItsOwn() throws Exception {
        try (FilterHost host = new FilterHost(new RemoteCSRFFilter(), "/*", new HashMap<String, String>()).start()) {
            assertEquals(200, host.send("POST", "/app/save", "Referer", "http://allowed.example:8080/").statusCode());
            assertEquals(403, host.send("POST", "/app/save", "Referer", "http://allowed.example/").statusCode());
        }
    }

    @Test
    void parameterFilterHidesClassAccessParameters() throws Exception {
        System.setProperty(ParameterFilter.PROP_EXCLUDED_PATTERN, "debug.*");
        try (FilterHost host = new FilterHost(new ParameterFilter(), "/*", new HashMap<String, String>()).start()) {
            HttpResponse<String> r = host.send("GET", "/app?a=1&class.classLoader=x&x%5B%27class%27%5D=y&debugMode=on&classic=1");
            assertEquals("app user=null params=[a, classic]", r.body());
        } finally {
            System.clearProperty(ParameterFilter.PROP_EXCLUDED_PATTERN);
        }
    }

    @Test
    void authenticationFilterLetsOnlyActiveAdminUsersThrough() throws Exception {
        final UIDataObject admin = new UIDataObject();
        UITools.registerAdminApplication("adminui/AdminEJB", admin, "/adminui");
        Map<String, String> params = new HashMap<String, String>();
        params.put(AuthenticationFilter.FILTER_PARAM_LOGIN_URL, "login.jsp");
        params.put(AuthenticationFilter.FILTER_PARAM_APP_EJB_HOME, "adminui/AdminEJB");
        FilterHost host = new FilterHost(new AuthenticationFilter(), "/adminui/app/*", params);
        // the admin application's sign-in: a UM login kept in the session and made known as active
        host.context.addServlet(new ServletHolder(new HttpServlet() {
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                try {
                    Context ctx = new Context();
                    ctx.initPrincipal(UMFactory.getInstance().getAuthenticationManager()
                        .authenticate(UMServer.ADMIN, UMServer.ADMIN_PASSWORD.getBytes()));
                    req.getSession().setAttribute("um_principal_context", ctx);
                    admin.addUser(UIComponent.createKey(req.getRemoteHost(), ctx));
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        }), "/adminui/signin");
        try (FilterHost h = host.start()) {
            HttpResponse<String> stopped = h.send("GET", "/adminui/app/users");
            assertEquals(302, stopped.statusCode());
            assertTrue(stopped.headers().firstValue("Location").get().endsWith("/adminui/login.jsp"));

            String session = h.send("GET", "/adminui/signin").headers().firstValue("Set-Cookie").get().split(";")[0];
            HttpResponse<String> through = h.send("GET", "/adminui/app/users", "Cookie", session);
            assertEquals(200, through.statusCode());
            assertEquals("app user=administrator params=[]", through.body());
        }
    }

    @Test
    void authenticationFilterOutsideTheAdminContextLetsSignedInUsersThrough() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put(AuthenticationFilter.FILTER_PARAM_LOGIN_URL, "/app/login.jsp");
        params.put(AuthenticationFilter.FILTER_PARAM_IS_ADMIN_CONTEXT_NEEDED, "false");
        FilterHost host = new FilterHost(new AuthenticationFilter(), "/app/*", params);
        host.context.addServlet(new ServletHolder(new HttpServlet() {
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                try {
                    Context ctx = new Context();
                    ctx.initPrincipal(UMFactory.getInstance().getAuthenticationManager()
                        .authenticate(UMServer.ADMIN, UMServer.ADMIN_PASSWORD.getBytes()));
                    req.getSession().setAttribute("um_principal_context", ctx);
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        }), "/signin");
        try (FilterHost h = host.start()) {
            HttpResponse<String> stopped = h.send("GET", "/app/users");
            assertEquals(302, stopped.statusCode());
            assertTrue(stopped.headers().firstValue("Location").get().endsWith("/app/login.jsp"));

            String session = h.send("GET", "/signin").headers().firstValue("Set-Cookie").get().split(";")[0];
            assertEquals("app user=administrator params=[]", h.send("GET", "/app/users", "Cookie", session).body());
        }
    }

    @Test
    void authenticationFilterWithOnlyAnErrorPageSendsThereUnderTheAdminContext() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put(AuthenticationFilter.FILTER_PARAM_ERROR_URL, "error.jsp");
        try (FilterHost host = new FilterHost(new AuthenticationFilter(), "/adminui/app/*", params).start()) {
            HttpResponse<String> stopped = host.send("GET", "/adminui/app/users");
            assertEquals(302, stopped.statusCode());
            assertTrue(stopped.headers().firstValue("Location").get().endsWith("/adminui/error.jsp"));
        }
    }
}
