package standin.docserver.um;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.um.api.UMFactory;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.auth.filter.DocumentUploadSecurityFilter;
import com.adobe.idp.um.auth.filter.RestSecurityFilter;
import com.adobe.idp.um.auth.filter.SecurityFilter;
import com.adobe.idp.um.auth.filter.UMSessionListner;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The authenticating filters in their host, an embedded Jetty, authenticating through
 * UMFactory's manager against the stand-in server: each lets one request through and stops
 * another.
 */
class SecurityFiltersTest {

    private static String aliceAssertion;

    @BeforeAll
    static void login() throws Exception {
        UMServer.get();
        aliceAssertion = UMFactory.getInstance().getAuthenticationManager()
            .authenticate(UMServer.ALICE, UMServer.ALICE_PASSWORD.getBytes()).getAssertion();
    }

    private static String basic(String user, String password) {
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void securityFilterOpensASessionForAValidTokenCookieAndSendsOthersToLogin() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put("login_url", "/app/login.jsp");
        params.put("source_url", "/app/home");
        try (FilterHost host = new FilterHost(new SecurityFilter(), "/app/*", params).start()) {
            HttpResponse<String> through = host.send("GET", "/app/page", "Cookie", "lcAuthToken=" + aliceAssertion);
            assertEquals(200, through.statusCode());
            assertEquals("app user=alice params=[]", through.body());
            String session = through.headers().firstValue("Set-Cookie").get().split(";")[0];
            HttpResponse<String> again = host.send("GET", "/app/page", "Cookie", "lcAuthToken=" + aliceAssertion + "; " + session);
            assertEquals("app user=alice params=[]", again.body());

            // no token: the auto-posted form to UM's login, with the source and login urls
            HttpResponse<String> form = host.send("GET", "/app/page?x=1");
            assertEquals(200, form.statusCode());
            assertTrue(form.body().contains("<form action=\"/um/login\" method=\"post\""), form.body());
            assertTrue(form.body().contains("name=\"source_url\" value=\"/app/home\""));
            assertTrue(form.body().contains("name=\"x\" value=\"1\""));
            assertFalse(form.body().contains("app user"));
            assertTrue(form.headers().allValues("Set-Cookie").stream().anyMatch(c -> c.startsWith("authData=")));
            // a value with markup and non-Latin text is carried over escaped once, in UTF-8
            assertTrue(host.send("GET", "/app/page?x=R%26D+%E2%82%AC").body().contains("name=\"x\" value=\"R&amp;D \u20ac\""));

            // a token UM does not accept: back to the login page, cookies dropped
            HttpResponse<String> bad = host.send("GET", "/app/page", "Cookie", "lcAuthToken=forged");
            assertEquals(302, bad.statusCode());
            assertTrue(bad.headers().firstValue("Location").get().endsWith("/app/login.jsp"));

            HttpResponse<String> login = host.send("GET", "/app/login?lang=en");
            assertEquals(302, login.statusCode());
            assertTrue(login.headers().firstValue("Location").get().endsWith("/app/login.jsp?lang=en&ap=1"));
        }
    }

    @Test
    void aCookieWhoseSessionTimedOutIsSentToTheSourcePageOnce() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put("login_url", "/app/login.jsp");
        params.put("source_url", "/app/home");
        params.put("check_expired_sessions", "true");
        FilterHost host = new FilterHost(new SecurityFilter(), "/app/*", params);
        host.context.addEventListener(new UMSessionListner());
        try (FilterHost h = host.start()) {
            HttpResponse<String> first = h.send("GET", "/app/page", "Cookie", "lcAuthToken=" + aliceAssertion);
            String sessionId = first.headers().firstValue("Set-Cookie").get().split(";")[0].split("=")[1];
            h.context.getSessionHandler().getSession(sessionId.split("\\.")[0]).invalidate();

            HttpResponse<String> expired = h.send("GET", "/app/page", "Cookie", "lcAuthToken=" + aliceAssertion);
            assertEquals(302, expired.statusCode());
            assertTrue(expired.headers().firstValue("Location").get().endsWith("/app/home?login_result=6"));
            assertEquals("app user=alice params=[]", h.send("GET", "/app/page", "Cookie", "lcAuthToken=" + aliceAssertion).body());
        }
    }

    @Test
    void passiveSecurityFilterReplaysTheSavedRequestOnceAfterUM() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put("login_url", "/app/login.jsp");
        params.put("passive_mode", "true");
        try (FilterHost host = new FilterHost(new SecurityFilter(), "/app/*", params).start()) {
            HttpResponse<String> first = host.send("GET", "/app/page?x=1");
            assertTrue(first.body().contains("<form action=\"/um/login\""));
            String session = first.headers().allValues("Set-Cookie").stream().filter(c -> c.startsWith("JSESSIONID"))
                .findFirst().get().split(";")[0];

            HttpResponse<String> back = host.send("GET", "/app/page?ap=2", "Cookie", session);
            assertEquals(302, back.statusCode());
            assertTrue(back.headers().firstValue("Location").get().endsWith("/app/page?ap=2&x=1"));
            assertEquals("app user=null params=[ap, x]", host.send("GET", "/app/page?ap=2&x=1", "Cookie", session).body());
        }
    }

    @Test
    void restSecurityFilterTakesTokensAndBasicLoginsAndChallengesOthers() throws Exception {
        try (FilterHost host = new FilterHost(new RestSecurityFilter(), "/rest/*", new HashMap<String, String>()).start()) {
            HttpResponse<String> through = host.send("GET", "/rest/service", "Cookie", "lcAuthToken=" + aliceAssertion);
            assertEquals(200, through.statusCode());
            assertEquals("app user=alice params=[]", through.body());
            HttpResponse<String> basic = host.send("GET", "/rest/service", "Authorization", basic(UMServer.BOB, UMServer.BOB_PASSWORD));
            assertEquals(200, basic.statusCode());
            assertEquals("app user=bob params=[]", basic.body());
            assertEquals(401, host.send("GET", "/rest/service", "Authorization", basic(UMServer.BOB, "wrong")).statusCode());

            HttpResponse<String> stopped = host.send("GET", "/rest/service");
            assertEquals(401, stopped.statusCode());
            assertEquals("Basic realm=\"AEM forms\"", stopped.headers().firstValue("WWW-Authenticate").get());
            HttpResponse<String> quiet = host.send("GET", "/rest/service", "remove-www-authenticate", "TRUE");
            assertEquals(401, quiet.statusCode());
            assertFalse(quiet.headers().firstValue("WWW-Authenticate").isPresent());
        }
    }

    @Test
    void documentUploadFilterFallsBackToBasicAndCachesAssertionLogins() throws Exception {
        try (FilterHost host = new FilterHost(new DocumentUploadSecurityFilter(), "/upload/*", new HashMap<String, String>()).start()) {
            HttpResponse<String> through = host.send("POST", "/upload/doc", "Authorization", basic(UMServer.BOB, UMServer.BOB_PASSWORD));
            assertEquals(200, through.statusCode());
            assertEquals("app user=bob params=[]", through.body());

            HttpResponse<String> stopped = host.send("POST", "/upload/doc", "Authorization", basic(UMServer.BOB, "wrong"));
            assertEquals(401, stopped.statusCode());
            assertEquals("Basic realm=\"LiveCycle\"", stopped.headers().firstValue("WWW-Authenticate").get());
            assertEquals(401, host.send("POST", "/upload/doc", "Authorization", "Basic").statusCode());
            assertEquals(401, host.send("POST", "/upload/doc", "Authorization",
                "Basic " + Base64.getEncoder().encodeToString(UMServer.BOB.getBytes(StandardCharsets.UTF_8))).statusCode());

            // an assertion login of the fallback (the token's cookie refused) is cached under its
            // header: still let through after UM ends it
            AuthResult bob = UMFactory.getInstance().getAuthenticationManager()
                .authenticate(UMServer.BOB, UMServer.BOB_PASSWORD.getBytes());
            String saml = basic("_LC_SAML_LOGIN_", bob.getAssertion());
            assertEquals(200, host.send("POST", "/upload/doc", "Authorization", saml, "Cookie", "lcAuthToken=forged").statusCode());
            UserManagementData.of(UMServer.get()).expireAssertion(bob.getAssertion());
            assertEquals("app user=bob params=[]", host.send("POST", "/upload/doc", "Authorization", saml).body());
        }
    }

    @Test
    void documentUploadFilterLetsAnonymousUploadsThroughWhenConfigured() throws Exception {
        System.setProperty("com.adobe.idp.AllowNonSecuredDocUploadJavaApp", "true");
        try (FilterHost host = new FilterHost(new DocumentUploadSecurityFilter(), "/upload/*", new HashMap<String, String>()).start()) {
            assertEquals("app user=null params=[]", host.send("POST", "/upload/doc").body());
        } finally {
            System.clearProperty("com.adobe.idp.AllowNonSecuredDocUploadJavaApp");
        }
    }
}
