package com.adobe.idp.dsc.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Map;

/**
 * Loads classes and resources from a map of resource names ("a/b/C.class") to their bytes,
 * such as a service's client library, after its parent. Remembers when it was made.
 */
public class HashMapClassLoader extends ClassLoader
{
    private final Map m_resources;

    private final Date m_createTime = new Date();

    public HashMapClassLoader(Map aResources, ClassLoader aParent)
    {
        super(aParent);
        m_resources = aResources;
    }

    public Date getCreateTime()
    {
        return m_createTime;
    }

    protected Class findClass(String aName) throws ClassNotFoundException
    {
        byte[] _bytes = (byte[]) m_resources.get(aName.replace('.', '/') + ".class");
        if (_bytes == null)
            throw new ClassNotFoundException(aName);
        return defineClass(aName, _bytes, 0, _bytes.length);
    }

    public InputStream getResourceAsStream(String aName)
    {
        InputStream _in = super.getResourceAsStream(aName);
        if (_in == null && m_resources.get(aName) != null)
            _in = new ByteArrayInputStream((byte[]) m_resources.get(aName));
        return _in;
    }
}
