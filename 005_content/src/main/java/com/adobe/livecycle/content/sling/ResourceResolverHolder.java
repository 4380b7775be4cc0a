/*
 * Keeps a resource resolver and a system-thread flag per thread in static ThreadLocals. Code
 * running on a thread can fetch what was set earlier on that same thread without it being passed
 * along.
 */
package com.adobe.livecycle.content.sling;

import org.apache.sling.api.resource.ResourceResolver;

/**
 * Holds the Sling ResourceResolver and a system-thread flag per thread, since different threads may be associated
 * with different ResourceResolver objects.
 */

public class ResourceResolverHolder {

    private static final ThreadLocal<ResourceResolver> resourceResolverHolder = new ThreadLocal<ResourceResolver>();

    private static final ThreadLocal<Boolean> isSystemThread = new ThreadLocal<Boolean>();

    public static void setResourceResolver(ResourceResolver resolver) {
        resourceResolverHolder.set(resolver);
    }

    public static ResourceResolver getResourceResolver() {
        return resourceResolverHolder.get();
    }

    public static void clearResourceResolver() {
        // remove drops this thread's entry; a pooled thread otherwise keeps its resolver for its
        // next task.
        resourceResolverHolder.remove();
    }

    public static void setSystemThread(Boolean systemThread) {
        isSystemThread.set(systemThread);
    }

    /**
     * Returns null, not false, when the flag was never set on this thread.
     */
    public static Boolean getSystemThread() {
        return isSystemThread.get();
    }

    public static void clearSystemThread() {
        isSystemThread.remove();
    }

}
