package com.adobe.idp.dsc.util;

/**
 * Coerces values to the type a caller needs.
 */
public class CoercionUtil
{
    /**
     * Null and a value of the type stay as they are; any value becomes a String by toString.
     * @throws IllegalArgumentException for a value that has no form of the type
     */
    public static Object toType(Class aType, Object aValue)
    {
        if (aValue == null || aType.isInstance(aValue))
            return aValue;
        if (aType == String.class)
            return aValue.toString();
        throw new IllegalArgumentException("Cannot coerce " + aValue.getClass().getName() + " to " + aType.getName());
    }
}
