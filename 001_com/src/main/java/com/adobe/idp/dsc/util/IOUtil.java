/*
 * Copies streams into byte arrays and turns objects into bytes and back. Both object methods wrap
 * every checked failure in DSCRuntimeException, so callers catch nothing. Reading goes through
 * ClassLoaderAwareObjectInputStream, and the one-argument overload passes the thread's context
 * loader.
 */
package com.adobe.idp.dsc.util;

import com.adobe.idp.dsc.DSCRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;

/**
 * Stream and serialization helpers. Serialization failures are unchecked
 * (DSCRuntimeException).
 */
public class IOUtil
{
    /**
     * Reads the stream to its end; the stream is not closed.
     */
    public static byte[] readByteArrayFromStream(InputStream aStream) throws IOException
    {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        // Copies 8 KB at a time; read may fill less, so only _len bytes of each pass are written,
        // and an empty stream yields a zero-length array.
        byte[] _buf = new byte[8192];
        int _len;
        while ((_len = aStream.read(_buf)) != -1)
        {
            _out.write(_buf, 0, _len);
        }
        return _out.toByteArray();
    }

    public static byte[] writeObject2ByteArray(Object aObject)
    {
        try
        {
            ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
            ObjectOutputStream _out = new ObjectOutputStream(_bytes);
            _out.writeObject(aObject);
            // Closing flushes the object stream's buffered output into _bytes; taking the array
            // before this could cut the data short.
            _out.close();
            return _bytes.toByteArray();
        }
        catch (IOException e)
        {
            throw new DSCRuntimeException(e);
        }
    }

    public static Object readObjectFromByteArray(byte[] aBytes)
    {
        // A null context loader is allowed: the stream then skips straight to default class
        // resolution.
        return readObjectFromByteArray(aBytes, Thread.currentThread().getContextClassLoader());
    }

    /**
     * Deserializes an object, resolving its classes through the given loader first.
     */
    public static Object readObjectFromByteArray(byte[] aBytes, ClassLoader aClassLoader)
    {
        try
        {
            // No cache map is passed, so each call resolves its classes afresh.
            ClassLoaderAwareObjectInputStream _in = new ClassLoaderAwareObjectInputStream(new ByteArrayInputStream(aBytes), aClassLoader);
            try
            {
                return _in.readObject();
            }
            finally
            {
                // Closes the stream whether readObject returns or throws.
                _in.close();
            }
        }
        catch (IOException e)
        {
            throw new DSCRuntimeException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new DSCRuntimeException(e);
        }
    }
}
