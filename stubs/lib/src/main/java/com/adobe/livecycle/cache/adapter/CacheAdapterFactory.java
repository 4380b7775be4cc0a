/*
 * Keeps one lazily created in-memory Cache per name, shared by all callers.
 */
package com.adobe.livecycle.cache.adapter;

import com.adobe.livecycle.cache.Cache;
import com.adobe.livecycle.cache.CacheCreationException;
import com.adobe.livecycle.cache.CacheType;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the server's cache factory: one in-memory cache per name.
 */
public class CacheAdapterFactory {

    private static final CacheAdapterFactory INSTANCE = new CacheAdapterFactory();

    private final ConcurrentHashMap<String, Cache> m_caches = new ConcurrentHashMap<String, Cache>();

    public static CacheAdapterFactory getInstance() {
        return INSTANCE;
    }

    public Cache getCache(CacheType type, String name) throws CacheCreationException {
        return m_caches.computeIfAbsent(name, n -> new Cache());
    }
}
