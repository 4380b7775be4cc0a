/*
 * A named configuration parameter whose value is read as text.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface ConfigParameter
{
    String getName();

    String getTextValue();
}
