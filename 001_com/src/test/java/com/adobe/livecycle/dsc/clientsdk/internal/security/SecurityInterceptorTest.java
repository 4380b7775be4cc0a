/*
 * Tests which credential the security interceptor puts under DSC_CREDENTIAL before it passes a
 * request down the chain. Setup activates a config service with a profile user, a password and a
 * service whitelist, binds it into a config provider, then binds both into the interceptor and
 * activates it by reflection. Every request names the "default" profile. The chain records the
 * credential it receives, and send returns the latest one. The cases cover whitelisted services,
 * requests marked as system, a leftover credential, nested run-as blocks, a ticket service bound
 * before activation, and a renewed credential that is used only once.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.ep.auth.ticket.Ticket;
import com.adobe.ep.auth.ticket.TicketService;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.authentication.PasswordCredential;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.dsc.impl.InvocationRequestImpl;
import com.adobe.idp.dsc.impl.InvocationResponseImpl;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.dsc.clientsdk.InvocationInterceptorChain;
import com.adobe.livecycle.dsc.clientsdk.internal.DSCConfigService;
import com.adobe.livecycle.dsc.clientsdk.internal.ServiceClientFactoryConfigProviderImpl;
import com.adobe.livecycle.dsc.clientsdk.internal.ThreadLocalHolder;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.sling.api.resource.ResourceResolver;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Which credential the security interceptor puts on a request: renewed, system, run-as or none.
 */
class SecurityInterceptorTest {

    private SecurityInterceptor m_interceptor;
    /**
     * Used only by the run-as test, which expects a credential set inside its doPrivileged to
     * reach the interceptor.
     */
    private final RunAsManagerImpl m_runAs = new RunAsManagerImpl();
    /**
     * Filled in call order, with a null entry whenever the request reached the chain without a
     * credential.
     */
    private final List<PasswordCredential> m_sent = new ArrayList<PasswordCredential>();

    /**
     * The last step of the chain: it captures the credential the interceptor left and answers with
     * an empty response; a value that is not a PasswordCredential would fail the cast.
     */
    private final InvocationInterceptorChain m_chain = new InvocationInterceptorChain() {
        public InvocationResponse doIntercept(InvocationRequest request) {
            m_sent.add((PasswordCredential) request.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL));
            return new InvocationResponseImpl(request.getServiceName(), request.getOperationName(), Collections.emptyMap());
        }

        public ServiceClientFactory getServiceClientFactory() {
            return null;
        }
    };

    static void call(Object target, String name, Class<?>[] types, Object... args) throws Exception {
        Method m = target.getClass().getDeclaredMethod(name, types);
        m.setAccessible(true);
        m.invoke(target, args);
    }

    @BeforeEach
    void activate() throws Exception {
        Map<String, Object> conf = new HashMap<String, Object>();
        conf.put("dsc.username", "profileUser");
        conf.put("dsc.password", "profilePassword");
        // Whitelist entries padded with spaces, plus an empty entry; the first test expects a
        // request for "WhiteListed" to get the profile credential, so the padded entry still has
        // to match.
        conf.put("dsc.serviceWhiteList", new String[] { " WhiteListed ", "" });
        DSCConfigService configService = new DSCConfigService();
        call(configService, "activate", new Class<?>[] { Map.class }, conf);
        ServiceClientFactoryConfigProviderImpl provider = new ServiceClientFactoryConfigProviderImpl();
        call(provider, "bindConfigService", new Class<?>[] { DSCConfigService.class }, configService);
        call(provider, "activate", new Class<?>[0]);
        m_interceptor = new SecurityInterceptor();
        // Both bindings come before activate, the same order the ticket test keeps.
        m_interceptor.bindConfigProvider(provider);
        m_interceptor.bindConfigService(configService);
        call(m_interceptor, "activate", new Class<?>[0]);
    }

    /**
     * Names the service and the "default" profile and sets no credential, so whatever the chain
     * sees was chosen by the interceptor.
     */
    private InvocationRequest request(String service) {
        InvocationRequestImpl request = new InvocationRequestImpl();
        request.setServiceName(service);
        request.setOperationName("op");
        request.setProperty("livecycleProfileName", "default");
        return request;
    }

    private PasswordCredential send(InvocationRequest request) throws Exception {
        m_interceptor.intercept(request, m_chain);
        return m_sent.get(m_sent.size() - 1);
    }

    @Test
    void systemCallsCarryTheProfileCredentialOthersNoneWithoutUser() throws Exception {
        // A whitelisted service carries the profile user without any caller identity.
        assertEquals("profileUser", send(request("WhiteListed")).getUserName());
        InvocationRequest marked = request("Other");
        // The system marker gives a service that is not whitelisted the profile credential as
        // well.
        marked.setProperty("INVOKER_TYPE", "INVOKER_TYPE_SYSTEM");
        assertEquals("profilePassword", send(marked).getPassword());
        InvocationRequest stale = request("Other");
        // A credential already placed on a request for a service that is not whitelisted is
        // expected to be replaced by none, so the chain records null.
        stale.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL, new PasswordCredential());
        assertNull(send(stale));
        // A request with no service or profile name is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> m_interceptor.intercept(new InvocationRequestImpl(), m_chain));
    }

    @Test
    void runAsCredentialHoldsInsideTheActionAndNestedSystemRunAsIsUndone() throws Exception {
        final com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential alice =
            new com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential("alice", "pw");
        // Inner doPrivileged runs without a credential argument, and the test expects it to use
        // the profile user. The third send, after the inner block, must see the run-as user again,
        // so the nested call restores the outer credential.
        String[] users = m_runAs.doPrivileged(() -> {
            try {
                String outer = send(request("Other")).getUserName();
                String inner = m_runAs.doPrivileged(() -> {
                    try {
                        return send(request("Other")).getUserName();
                    } catch (Exception e) {
                        // send throws checked exceptions, so they are wrapped in an unchecked one
                        // to fail the test instead of being lost.
                        throw new IllegalStateException(e);
                    }
                });
                return new String[] { outer, inner, send(request("Other")).getUserName() };
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, alice);
        // Expected order: the run-as user outside the nested block, the profile user inside it,
        // the run-as user again after it, and nothing once the outer block has ended.
        assertEquals("alice", users[0]);
        assertEquals("profileUser", users[1]);
        assertEquals("alice", users[2]);
        assertNull(send(request("Other")));
    }

    @Test
    void aTicketServiceBoundBeforeActivationIssuesTheCurrentUsersTicket() throws Exception {
        Map<String, Object> conf = new HashMap<String, Object>();
        // A separate configuration with custom tickets enabled, an empty whitelist and no profile
        // user, so the only credential that can appear is the one from the ticket.
        conf.put("customTicketEnabled", "true");
        conf.put("dsc.serviceWhiteList", new String[0]);
        DSCConfigService configService = new DSCConfigService();
        call(configService, "activate", new Class<?>[] { Map.class }, conf);
        ServiceClientFactoryConfigProviderImpl provider = new ServiceClientFactoryConfigProviderImpl();
        call(provider, "bindConfigService", new Class<?>[] { DSCConfigService.class }, configService);
        call(provider, "activate", new Class<?>[0]);
        // The ticket's name is built from the user id it was issued for, so the sent user name
        // shows whose ticket was used.
        TicketService tickets = (userId, attributes) -> new Ticket() {
            public String getName() {
                return "ticket:" + userId;
            }

            public String getValue() {
                return "value";
            }
        };
        // the component framework binds the ticket service first and activates afterwards
        m_interceptor = new SecurityInterceptor();
        call(m_interceptor, "bindTicketService", new Class<?>[] { TicketService.class }, tickets);
        m_interceptor.bindConfigProvider(provider);
        m_interceptor.bindConfigService(configService);
        call(m_interceptor, "activate", new Class<?>[0]);

        // A user whose every method returns null; only its presence is needed.
        User user = (User) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { User.class }, (proxy, method, args) -> null);
        // A resolver on this thread that answers getUserID with the current user id and
        // adaptTo(User.class) with the user above, and returns null for anything else.
        ThreadLocalHolder.setResourceResolver((ResourceResolver) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { ResourceResolver.class },
            (proxy, method, args) -> "getUserID".equals(method.getName()) ? "bob"
                : "adaptTo".equals(method.getName()) && args[0] == User.class ? user : null));
        try {
            assertEquals("ticket:bob", send(request("Other")).getUserName());
        } finally {
            // Cleared in finally so the thread-local resolver cannot carry over to later tests on
            // the same thread.
            ThreadLocalHolder.clearResourceResolver();
        }
    }

    @Test
    void renewedCredentialIsUsedOnceAndTakenOffTheRequest() throws Exception {
        InvocationRequest request = request("WhiteListed");
        com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential renewed =
            new com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential("_LC_SAML_LOGIN_", "assertion");
        // The attribute on the renewed credential is expected to be copied onto the request as a
        // property.
        renewed.setAttribute("crx.principalName", "dom/bob");
        // The renewed credential is passed under this internal property key.
        request.setProperty("com.adobe.livecycle.dsc.clientsdk.internal.renewed.credentials", renewed);
        // The renewed credential's password is sent, even though the service is whitelisted.
        assertEquals("assertion", send(request).getPassword());
        assertEquals("dom/bob", request.getProperty("crx.principalName"));
        // The key is removed once it has been used, so a second send falls back to the profile
        // credential, as the next line shows.
        assertNull(request.getProperty("com.adobe.livecycle.dsc.clientsdk.internal.renewed.credentials"));
        assertEquals("profileUser", send(request).getUserName());
    }
}
