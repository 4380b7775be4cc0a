/*
 * Resolves the classes named in a serialized stream through a chosen class loader and falls back
 * to the superclass's resolution. resolveClass looks in the optional name-to-class map first, then
 * asks the loader, then asks super. It stores whatever it found back in the map, so a map shared
 * between streams spares later lookups of the same name.
 */
package com.adobe.idp.dsc.util;

import com.adobe.idp.DocumentCustomDeserializationStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.util.Map;

/**
 * Deserializes objects resolving their classes through a given class loader (else the
 * default resolution), optionally caching the resolved classes by name.
 */
public class ClassLoaderAwareObjectInputStream extends DocumentCustomDeserializationStream
{
    private ClassLoader m_classLoader;
    /**
     * Supplied by the caller and may be shared; null turns caching off for both the lookup and the
     * store.
     */
    private Map m_classCache;

    public ClassLoaderAwareObjectInputStream(InputStream aIn, ClassLoader aClassLoader) throws IOException
    {
        this(aIn, aClassLoader, null);
    }

    public ClassLoaderAwareObjectInputStream(InputStream aIn, ClassLoader aClassLoader, Map aClassCache) throws IOException
    {
        super(aIn);
        m_classLoader = aClassLoader;
        m_classCache = aClassCache;
    }

    protected Class resolveClass(ObjectStreamClass aDesc) throws IOException, ClassNotFoundException
    {
        String _name = aDesc.getName();
        if (m_classCache != null)
        {
            Class _cached = (Class) m_classCache.get(_name);
            if (_cached != null)
                return _cached;
        }
        Class _cls = null;
        if (m_classLoader != null)
        {
            try
            {
                // false loads the class without running its static initializers yet.
                _cls = Class.forName(_name, false, m_classLoader);
            }
            catch (ClassNotFoundException e)
            {
                _cls = null;
            }
        }
        // Reached for a null loader or a class the loader lacks; a ClassNotFoundException from
        // super propagates before anything is cached.
        if (_cls == null)
            _cls = super.resolveClass(aDesc);
        // Caches super's result too, so the next lookup of that name skips the loader entirely.
        if (m_classCache != null)
            m_classCache.put(_name, _cls);
        return _cls;
    }
}
