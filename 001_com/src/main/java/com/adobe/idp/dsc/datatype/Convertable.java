package com.adobe.idp.dsc.datatype;

/**
 * A value that turns itself into a value of another type.
 */
public interface Convertable
{
    /**
     * @return the value as an instance of aTargetType, or null when it has no such value
     */
    Object convert(Class aTargetType);
}
