package com.adobe.idp.um.server.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The caches of User Management, one map per cache name (see UMCacheConstants), held in memory
 * for the life of the process.
 */
public class UMCacheManager
{
    private static final Map<String, Map<Object, Object>> caches = new ConcurrentHashMap<String, Map<Object, Object>>();

    private static Map<Object, Object> getCache(String cacheName)
    {
        Map<Object, Object> cache = caches.get(cacheName);
        if (cache == null)
        {
            caches.putIfAbsent(cacheName, new ConcurrentHashMap<Object, Object>());
            cache = caches.get(cacheName);
        }
        return cache;
    }

    /**
     * @return the cached value, or null if there is none
     */
    public static Object get(String cacheName, Object key)
    {
        return getCache(cacheName).get(key);
    }

    /**
     * Caches a value; a null value removes the entry.
     */
    public static void put(String cacheName, Object key, Object value)
    {
        if (value == null)
            getCache(cacheName).remove(key);
        else
            getCache(cacheName).put(key, value);
    }

    public static void invalidate(String cacheName, Object key)
    {
        getCache(cacheName).remove(key);
    }
}
