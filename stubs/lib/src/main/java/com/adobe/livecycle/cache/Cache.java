package com.adobe.livecycle.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a named server cache (distributed across a cluster on the server): here a map in
 * this process.
 */
public class Cache {

    private final ConcurrentHashMap<Object, Object> m_entries = new ConcurrentHashMap<Object, Object>();

    public Object get(Object key) throws CacheActionException {
        return m_entries.get(key);
    }

    public void put(Object key, Object value) throws CacheActionException {
        if (value == null) {
            m_entries.remove(key);
        } else {
            m_entries.put(key, value);
        }
    }

    public void remove(Object key) throws CacheActionException {
        m_entries.remove(key);
    }

    public void clear() throws CacheActionException {
        m_entries.clear();
    }
}
