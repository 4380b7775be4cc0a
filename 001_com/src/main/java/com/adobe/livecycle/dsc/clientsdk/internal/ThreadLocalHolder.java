/*
 * Keeps a ResourceResolver and a SlingHttpServletRequest in static ThreadLocals, so later code on
 * the same thread can read them without receiving them as arguments; CurrentUserCredentialProvider
 * reads the resolver from here. Each value stays bound to the thread until its clear method
 * removes it. The getters return null on a thread where nothing was set.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import org.apache.sling.api.SlingHttpServletRequest;
import org.apache.sling.api.resource.ResourceResolver;

/**
 * Holder class keeping the user specific ResourceResolver and
 * SlingHttpServletRequest per thread.
 */
public class ThreadLocalHolder {

    private static final ThreadLocal<ResourceResolver> resourceResolverHolder = new ThreadLocal<ResourceResolver>();

    private static final ThreadLocal<SlingHttpServletRequest> requestHolder = new ThreadLocal<SlingHttpServletRequest>();

    public static void setResourceResolver(ResourceResolver resolver) {
        resourceResolverHolder.set(resolver);
    }

    public static ResourceResolver getResourceResolver() {
        return resourceResolverHolder.get();
    }

    public static void clearResourceResolver() {
        resourceResolverHolder.remove();
    }

    public static void setRequest(SlingHttpServletRequest request) {
        requestHolder.set(request);
    }

    public static SlingHttpServletRequest getRequest() {
        return requestHolder.get();
    }

    public static void clearRequest() {
        requestHolder.remove();
    }
}
