package com.adobe.idp.dsc.util;

import java.io.InputStream;

/**
 * Loads classes and resources through the thread context class loader first, then through
 * the loader of a given class.
 */
public class ClassHelper
{
    public static Class loadClass(String aClassName, Class aCallingClass) throws ClassNotFoundException
    {
        ClassLoader _cl = Thread.currentThread().getContextClassLoader();
        if (_cl != null)
        {
            try
            {
                return Class.forName(aClassName, true, _cl);
            }
            catch (ClassNotFoundException e)
            {
                // fall back to the calling class's loader
            }
        }
        return Class.forName(aClassName, true, aCallingClass.getClassLoader());
    }

    /**
     * @return the resource's stream, or null when neither loader has it
     */
    public static InputStream getResourceAsStream(String aResourceName, Class aCallingClass)
    {
        InputStream _stream = null;
        ClassLoader _cl = Thread.currentThread().getContextClassLoader();
        if (_cl != null)
            _stream = _cl.getResourceAsStream(aResourceName);
        if (_stream == null)
            _stream = aCallingClass.getClassLoader().getResourceAsStream(aResourceName);
        return _stream;
    }
}
