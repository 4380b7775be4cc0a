/*
 * Builds DSC ServiceClientFactory instances for named configuration profiles and gives each one a
 * MessageDispatcherProxy that carries the current invocation interceptors. Interceptor services
 * arrive through bind and unbind calls. Before activate supplies a BundleContext they are parked
 * by PID; after that they are fetched, held in a map ordered by ServiceReference, and flattened
 * into the interceptors list. activate must run after the reference provider is bound, because it
 * reads the config provider from it. Factory requests need that config provider, and deactivate
 * clears it. The unhandledInterceptors map also serves as the lock for all interceptor state.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.livecycle.dsc.clientsdk.InvocationInterceptor;
import com.adobe.livecycle.dsc.clientsdk.ReferenceProvider;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryConfigProvider;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.sling.api.resource.ResourceResolver;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class ServiceClientFactoryProviderImpl implements ServiceClientFactoryProvider {

    /**
     * Interceptors bound before activation, keyed by service PID, or by service id when there is
     * none. A later reference with the same PID replaces the earlier one. The map is drained and
     * emptied on activate.
     */
    private final Map<String, ServiceReference> unhandledInterceptors = new HashMap<>();

    /**
     * Live interceptors keyed by their reference. The TreeMap keeps them in ServiceReference
     * natural order (service ranking, then service id), and populateInterceptors copies that order
     * into the list.
     */
    private final Map<ServiceReference, InvocationInterceptor> interceptorMap = new TreeMap<>();

    /**
     * Ordered view of interceptorMap values. It is copy-on-write, so any iteration over it sees a
     * stable snapshot while binds and unbinds change it.
     */
    private List<InvocationInterceptor> interceptors = new CopyOnWriteArrayList<>();

    /**
     * Null until activate. bind and unbind use it to tell the pre-activate phase from the active
     * one.
     */
    private BundleContext context;

    private ServiceClientFactoryConfigProvider configProvider;

    private ReferenceProvider referenceProvider;

    private MessageDispatcherProvider messageDispatcherProvider;

    private DSCConfigService configService;

    public ServiceClientFactory getServiceClientFactory(String profileName) {
        return getServiceClientFactory(profileName, null);
    }

    private ServiceClientFactory createFactory(Properties p) {
        // Create the factory with this bundle's class loader as context class loader
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        try {
            // Swaps in the loader of ProxyServiceClientFactory while createInstance runs. The
            // finally block restores the caller's loader even when creation throws.
            Thread.currentThread().setContextClassLoader(ProxyServiceClientFactory.class.getClassLoader());
            return ServiceClientFactory.createInstance(p);
        } finally {
            Thread.currentThread().setContextClassLoader(cl);
        }
    }

    public ServiceClientFactory getDefaultServiceClientFactory() {
        return getServiceClientFactory("default", null);
    }

    private synchronized void activate(BundleContext ctx) {
        this.context = ctx;
        // Requires bindReferenceProvider to have run first. The config provider is captured once
        // here, and getServiceClientFactory reads it.
        this.configProvider = this.referenceProvider.getServiceClientFactoryConfigProvider();
        synchronized (unhandledInterceptors) {
            // If any of the interceptors are pending register now
            // since the context was not available prior this point of time
            for (ServiceReference ref : unhandledInterceptors.values()) {
                // Each getService here is balanced by ungetService in deregisterInterceptor or
                // deactivate.
                InvocationInterceptor interceptor = (InvocationInterceptor) context.getService(ref);
                registerInterceptor(ref, interceptor);
            }
            // Cleared so that a later unbind, now under a live context, goes through
            // deregisterInterceptor rather than this map.
            unhandledInterceptors.clear();
        }
    }

    private synchronized void deactivate(BundleContext ctx) {
        this.configProvider = null;
        synchronized (unhandledInterceptors) {
            unhandledInterceptors.clear();
            // Releases each service obtained in registerInterceptor, using the context passed in
            // rather than the stored one.
            for (ServiceReference ref : interceptorMap.keySet()) {
                ctx.ungetService(ref);
            }
            interceptorMap.clear();
            interceptors.clear();
        }
    }

    protected void bindInvocationInterceptor(ServiceReference ref) {
        synchronized (unhandledInterceptors) {
            if (this.context == null) {
                // If the context is not yet available, We are in the pre-activate phase
                // caching the undispatched interceptors for later registration
                unhandledInterceptors.put(pendingKey(ref), ref);
            } else {
                InvocationInterceptor interceptor = (InvocationInterceptor) this.context.getService(ref);
                registerInterceptor(ref, interceptor);
            }
        }
    }

    protected void unbindInvocationInterceptor(ServiceReference ref) {
        synchronized (unhandledInterceptors) {
            if (this.context == null) {
                // Before activation the reference was never fetched, so dropping it from the
                // pending map is enough. The same key function makes it match the entry bind
                // stored.
                unhandledInterceptors.remove(pendingKey(ref));
            } else {
                deregisterInterceptor(ref);
            }
        }
    }

    /**
     * Keys parked references by service.pid when present, so a PID of a.b.C gives the key a.b.C.
     * Without a PID it falls back to a key such as service.id=42, so PID-less services never share
     * a key.
     */
    private static String pendingKey(ServiceReference ref) {
        Object pid = ref.getProperty(org.osgi.framework.Constants.SERVICE_PID);
        return pid != null ? (String) pid
                : "service.id=" + ref.getProperty(org.osgi.framework.Constants.SERVICE_ID);
    }

    private void deregisterInterceptor(ServiceReference ref) {
        // Only references actually held in the map are released, so an unbind for an unknown
        // reference leaves the service use count untouched.
        if (interceptorMap.remove(ref) != null) {
            this.context.ungetService(ref);
        }
        populateInterceptors();
    }

    private void registerInterceptor(ServiceReference ref, InvocationInterceptor interceptor) {
        this.interceptorMap.put(ref, interceptor);
        populateInterceptors();
    }

    /**
     * Updates the shared list in place instead of replacing it, since this same list object is
     * handed to every MessageDispatcherProxy. retainAll drops interceptors that are no longer
     * bound, then each missing one is inserted at its map position. Example: with list [A, C] and
     * map order [A, B, C], index 1 holds C rather than B, so B is inserted there, giving [A, B,
     * C].
     */
    private void populateInterceptors() {
        List<InvocationInterceptor> current = new ArrayList<>(this.interceptorMap.values());
        this.interceptors.retainAll(current);
        for (int i = 0; i < current.size(); i++) {
            if (i >= this.interceptors.size() || this.interceptors.get(i) != current.get(i)) {
                this.interceptors.add(i, current.get(i));
            }
        }
    }

    /**
     * configProvider is null before activate and after deactivate, so a call at those times fails
     * at the first line.
     */
    public ServiceClientFactory getServiceClientFactory(String profileName, ResourceResolver resourceResolver) {
        // get configuration properties
        Properties p = this.configProvider.getConfiguration(profileName);

        // Use the proxy factory class
        p.setProperty(ServiceClientFactoryProperties.DSC_CLIENTSERVICE_FACTORY_CLASS,
                ProxyServiceClientFactory.class.getName());
        // The cast holds because the factory class property was just set to
        // ProxyServiceClientFactory.
        ProxyServiceClientFactory pscf = (ProxyServiceClientFactory) createFactory(p);
        // Passes the field's own list object, not a copy made here.
        MessageDispatcherProxy mdProxy = new MessageDispatcherProxy(this.messageDispatcherProvider, this.interceptors);
        pscf.setMessageDispatcher(mdProxy);
        return pscf;
    }

    public ServiceClientFactory getDefaultServiceClientFactory(ResourceResolver resourceResolver) {
        return getServiceClientFactory("default", resourceResolver);
    }

    protected void bindReferenceProvider(ReferenceProvider referenceProvider) {
        this.referenceProvider = referenceProvider;
    }

    protected void unbindReferenceProvider(ReferenceProvider provider) {
        // Clears only when the departing provider is the one held, so an unbind that arrives after
        // a replacement bind leaves the new provider in place.
        if (this.referenceProvider == provider) {
            this.referenceProvider = null;
        }
    }

    protected void bindMessageDispatcherProvider(MessageDispatcherProvider messageDispatcherProvider) {
        this.messageDispatcherProvider = messageDispatcherProvider;
    }

    protected void unbindMessageDispatcherProvider(MessageDispatcherProvider provider) {
        // Same identity check as unbindReferenceProvider.
        if (this.messageDispatcherProvider == provider) {
            this.messageDispatcherProvider = null;
        }
    }

    protected void bindConfigService(DSCConfigService configService) {
        this.configService = configService;
    }

    protected void unbindConfigService(DSCConfigService service) {
        // Same identity check as unbindReferenceProvider.
        if (this.configService == service) {
            this.configService = null;
        }
    }

}
