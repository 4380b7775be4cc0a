package com.adobe.idp.dsc.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream and serialization helpers.
 */
public class IOUtil
{
    /**
     * Reads the stream to its end; the stream is not closed.
     */
    public static byte[] readByteArrayFromStream(InputStream aStream) throws IOException
    {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        byte[] _buf = new byte[8192];
        int _len;
        while ((_len = aStream.read(_buf)) != -1)
        {
            _out.write(_buf, 0, _len);
        }
        return _out.toByteArray();
    }

    public static Object readObjectFromByteArray(byte[] aBytes) throws IOException, ClassNotFoundException
    {
        return readObjectFromByteArray(aBytes, Thread.currentThread().getContextClassLoader());
    }

    /**
     * Deserializes an object, resolving its classes through the given loader first.
     */
    public static Object readObjectFromByteArray(byte[] aBytes, ClassLoader aClassLoader) throws IOException, ClassNotFoundException
    {
        ClassLoaderAwareObjectInputStream _in = new ClassLoaderAwareObjectInputStream(new ByteArrayInputStream(aBytes), aClassLoader);
        try
        {
            return _in.readObject();
        }
        finally
        {
            _in.close();
        }
    }
}
