package com.adobe.idp.dsc.datatype;

/**
 * Turns values into text and back.
 */
public interface TextSerializer
{
    String serializeValue(Object aValue);

    /**
     * @param aType the type the value must have
     * @param aClassLoader resolves the classes named in the text
     */
    Object deserializeValue(Class aType, String aText, ClassLoader aClassLoader);
}
