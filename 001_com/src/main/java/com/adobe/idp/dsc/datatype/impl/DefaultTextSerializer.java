package com.adobe.idp.dsc.datatype.impl;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.datatype.TextSerializer;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Serializes bean values as XML text (java.beans long-term persistence).
 */
public class DefaultTextSerializer implements TextSerializer
{
    private static final DefaultTextSerializer s_default = new DefaultTextSerializer();

    public static TextSerializer getDefaultInstance()
    {
        return s_default;
    }

    public String serializeValue(Object aValue)
    {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        XMLEncoder _enc = new XMLEncoder(_out);
        _enc.writeObject(aValue);
        _enc.close();
        try
        {
            return _out.toString("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * Fails when the text holds a value that is not of the given type.
     */
    public Object deserializeValue(Class aType, String aText, ClassLoader aClassLoader)
    {
        try
        {
            XMLDecoder _dec = new XMLDecoder(new ByteArrayInputStream(aText.getBytes("UTF-8")), null, null, aClassLoader);
            Object _value = _dec.readObject();
            _dec.close();
            if (_value != null && aType != null && !aType.isInstance(_value))
                throw new DSCRuntimeException("The text holds a " + _value.getClass().getName() + ", not a " + aType.getName());
            return _value;
        }
        catch (UnsupportedEncodingException e)
        {
            throw new DSCRuntimeException(e);
        }
    }
}
