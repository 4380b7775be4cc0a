/*
 * Hands out named distributed caches of type PartitionedGuaranteed from CacheAdapterFactory
 * through one lazily created instance. The application context cache and the TLO configuration
 * cache are the same lookup under two fixed names.
 */
package com.adobe.idp.applicationmanager.util;

import com.adobe.livecycle.cache.Cache;
import com.adobe.livecycle.cache.CacheCreationException;
import com.adobe.livecycle.cache.CacheType;
import com.adobe.livecycle.cache.adapter.CacheAdapterFactory;

public class CacheUtils
{
    private static CacheUtils m_instance;

    private static final String APPLICATION_CONTEXT_CACHE_ID = "APPLICATION_CONTEXT_CACHE";
    private static final String TLO_CONFIGURATION_CACHE_ID = "TLO_CONFIGURATION_CACHE";

    private CacheUtils()
    {
    }

    public static CacheUtils getInstance()
    {
        if (m_instance == null)
        {
            m_instance = new CacheUtils();
        }

        return m_instance;
    }


    /**
     * No cache object is held here; each call asks the factory again for the cache with this name,
     * and creation failures surface as CacheCreationException.
     */
    public Cache getDistributedCache(String name) throws CacheCreationException
    {
        return CacheAdapterFactory.getInstance().getCache(CacheType.PartitionedGuaranteed, name);
    }


    public Cache getApplicationContextCache() throws CacheCreationException
    {
        return getDistributedCache(APPLICATION_CONTEXT_CACHE_ID);
    }


    public Cache getTLOConfigurationCache() throws CacheCreationException
    {
        return getDistributedCache(TLO_CONFIGURATION_CACHE_ID);
    }
}
