/*
 * Tests the per-thread state kept by AppContextManager and ResourceResolverHolder: the current app
 * context, picked from a request header or parameter, and the current ResourceResolver. Requests
 * are dynamic proxies, and an optional AppContextConstructor builds contexts and gets them back on
 * cleanup. After each test, cleanup resets the constructor and clears both kinds of thread state,
 * because the tests may share a thread.
 */
package com.adobe.livecycle.content.appcontext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.adobe.livecycle.content.sling.ResourceResolverHolder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.sling.api.resource.ResourceResolver;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The application context and resource resolver each thread works under. */
class AppContextManagerTest {

    @AfterEach
    void cleanup() {
        AppContextManager.setAppContextConstructor(null);
        AppContextManager.cleanupAppContext();
        ResourceResolverHolder.clearResourceResolver();
    }

    /**
     * Builds a proxy of the given request type: getHeader and getParameter read their maps, and
     * every other method returns null.
     */
    private static <T> T request(Class<T> type, Map<String, String> headers, Map<String, String> params) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
            if (m.getName().equals("getHeader")) {
                return headers.get(a[0]);
            }
            if (m.getName().equals("getParameter")) {
                return params.get(a[0]);
            }
            return null;
        }));
    }

    @Test
    void eachThreadWorksUnderItsOwnContextAndResolver() throws Exception {
        AppContextManager.setCurrentAppContext("/content/apps/one");
        ResourceResolver resolver = (ResourceResolver) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ResourceResolver.class }, (p, m, a) -> null);
        ResourceResolverHolder.setResourceResolver(resolver);

        AtomicReference<Object[]> seen = new AtomicReference<Object[]>();
        // A fresh thread reads both values, and join makes its result visible here. Null there,
        // while this thread keeps its own values, shows that the state is held per thread.
        Thread other = new Thread(() -> seen.set(new Object[] { AppContextManager.getCurrentAppContext(),
                ResourceResolverHolder.getResourceResolver() }));
        other.start();
        other.join();

        assertNull(seen.get()[0]);
        assertNull(seen.get()[1]);
        assertEquals("/content/apps/one", AppContextManager.getCurrentAppContext().getAppRoot());
        assertSame(resolver, ResourceResolverHolder.getResourceResolver());
    }

    @Test
    void headerComesBeforeParameterAndIsKeptForTheThread() {
        // The header and the parameter carry different roots, so the root that comes back shows
        // which source wins.
        AppContextManager.setCurrentServletRequest(request(HttpServletRequest.class,
                Map.of(AppContextManager.APP_CONTEXT_HEADER_NAME, "/from/header"),
                Map.of(AppContextManager.APP_CONTEXT_HEADER_NAME, "/from/param")));
        assertEquals("/from/header", AppContextManager.getCurrentAppContext().getAppRoot());

        // A later request with neither a header nor a parameter keeps the context already chosen
        // for the thread; only cleanupAppContext clears it.
        AppContextManager.setCurrentServletRequest(request(HttpServletRequest.class, Map.of(), Map.of()));
        assertEquals("/from/header", AppContextManager.getCurrentAppContext().getAppRoot());

        AppContextManager.cleanupAppContext();
        // A plain ServletRequest has no getHeader, so the header map is never read and the
        // parameter is used.
        AppContextManager.setCurrentServletRequest(request(ServletRequest.class,
                Map.of(AppContextManager.APP_CONTEXT_HEADER_NAME, "/ignored"),
                Map.of(AppContextManager.APP_CONTEXT_HEADER_NAME, "/from/param")));
        assertEquals("/from/param", AppContextManager.getCurrentAppContext().getAppRoot());

        AppContextManager.cleanupAppContext();
        assertNull(AppContextManager.getCurrentAppContext());
    }

    @Test
    void constructorBuildsContextsAndGetsThemBackOnCleanup() {
        List<String> released = new ArrayList<String>();
        AppContextManager.setAppContextConstructor(new AppContextConstructor() {
            public AppContext createAppContext(String appRoot) {
                // Roots starting with /bad are refused. The header gives /bad/root, so the manager
                // is expected to fall back to the parameter /good/root.
                if (appRoot.startsWith("/bad")) {
                    throw new IllegalArgumentException(appRoot);
                }
                AppContext context = new AppContext();
                context.setAppRoot(appRoot);
                context.setAppContextData(Map.<String, Object>of("owner", "built"));
                return context;
            }

            public void releaseAppContext(AppContext appContext) {
                released.add(appContext.getAppRoot());
            }
        });

        AppContextManager.setCurrentServletRequest(request(HttpServletRequest.class,
                Map.of(AppContextManager.APP_CONTEXT_HEADER_NAME, "/bad/root"),
                Map.of(AppContextManager.APP_CONTEXT_HEADER_NAME, "/good/root")));
        AppContext context = AppContextManager.getCurrentAppContext();
        assertEquals("/good/root", context.getAppRoot());
        assertEquals("built", context.getAppContextProperty("owner"));

        AppContextManager.cleanupAppContext();
        // Cleanup hands the context back to the constructor; only /good/root is released, because
        // the refused root was never built.
        assertEquals(List.of("/good/root"), released);
    }
}
