/*
 * Turns a bean value into XML text with java.beans.XMLEncoder and reads it back with XMLDecoder.
 * Reading first runs the text through a SAX parser whose handler checks every element. The decoder
 * sees only text that passed that check, and the decoded value's type is then tested against the
 * requested type. The instance from getDefaultInstance is shared; it keeps no state of its own.
 */
package com.adobe.idp.dsc.datatype.impl;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.datatype.TextSerializer;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Serializes bean values as XML text (java.beans long-term persistence).
 */
public class DefaultTextSerializer implements TextSerializer
{
    /**
     * Shared by every caller of getDefaultInstance; the serializer has no fields, so sharing it
     * carries no state between calls.
     */
    private static final DefaultTextSerializer s_default = new DefaultTextSerializer();
    /**
     * The only element names checkText lets through; any other element name fails the check before
     * the decoder runs.
     */
    private static final List s_elements = Arrays.asList(new String[] { "java", "object", "void", "array", "null",
        "string", "boolean", "byte", "char", "short", "int", "long", "float", "double" });

    public static TextSerializer getDefaultInstance()
    {
        return s_default;
    }

    public String serializeValue(Object aValue)
    {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        XMLEncoder _enc = new XMLEncoder(_out);
        _enc.writeObject(aValue);
        // close flushes the encoder and writes the closing java element; reading _out before it
        // would give incomplete XML.
        _enc.close();
        try
        {
            // Decodes the bytes as UTF-8, the same charset deserializeValue uses when it turns the
            // text back into bytes.
            return _out.toString("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * Fails when the text holds a value that is not of the given type, and, before any value is
     * made, when it holds an element that the encoder does not write, a class other than the
     * project's own and the collections, or a method other than add and put.
     */
    public Object deserializeValue(Class aType, String aText, ClassLoader aClassLoader)
    {
        try
        {
            // The check must come before XMLDecoder is created, because the decoder instantiates
            // classes and calls methods as it reads.
            checkText(aText);
            // No owner and no exception listener are given; aClassLoader resolves the class names
            // in the text, and the bytes are the same UTF-8 bytes that checkText parsed.
            XMLDecoder _dec = new XMLDecoder(new ByteArrayInputStream(aText.getBytes("UTF-8")), null, null, aClassLoader);
            Object _value = _dec.readObject();
            _dec.close();
            // A null value or a null aType passes; with aType String, text that encodes an Integer
            // fails here.
            if (_value != null && aType != null && !aType.isInstance(_value))
                throw new DSCRuntimeException("The text holds a " + _value.getClass().getName() + ", not a " + aType.getName());
            return _value;
        }
        catch (UnsupportedEncodingException e)
        {
            throw new DSCRuntimeException(e);
        }
    }

    private static void checkText(String aText)
    {
        try
        {
            SAXParserFactory _factory = SAXParserFactory.newInstance();
            // Rejects any DOCTYPE declaration, so the text cannot declare entities.
            _factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            _factory.newSAXParser().parse(new ByteArrayInputStream(aText.getBytes("UTF-8")), new DefaultHandler()
            {
                public void startElement(String aUri, String aLocalName, String aQName, Attributes aAttributes)
                    throws SAXException
                {
                    String _class = aAttributes.getValue("class");
                    String _method = aAttributes.getValue("method");
                    // The class attribute is checked on every element except java, whose class
                    // attribute names the decoder itself; the only method values allowed are add
                    // and put. For example, object class="java.util.ArrayList" passes and object
                    // class="java.lang.String" fails.
                    if (!s_elements.contains(aQName) || (_class != null && !"java".equals(aQName) && !isBeanClass(_class))
                        || (_method != null && !"add".equals(_method) && !"put".equals(_method)))
                        throw new SAXException("The text holds a " + aQName + " element that is not allowed");
                }
            });
        }
        catch (Exception e)
        {
            // Parser setup errors, I/O errors and the SAXException thrown above all come out as a
            // DSCRuntimeException.
            throw new DSCRuntimeException(e);
        }
    }

    private static boolean isBeanClass(String aName)
    {
        // Any class under com.adobe. passes on its name alone, without being loaded.
        if (aName.startsWith("com.adobe."))
            return true;
        if (!aName.startsWith("java.util."))
            return false;
        try
        {
            // Loads through the bootstrap loader with initialize false, so no static initializer
            // runs. Under java.util., HashMap passes the test below and Date fails it.
            Class _cls = Class.forName(aName, false, null);
            return Collection.class.isAssignableFrom(_cls) || Map.class.isAssignableFrom(_cls);
        }
        catch (ClassNotFoundException e)
        {
            // A java.util. name that does not resolve fails the check.
            return false;
        }
    }
}
