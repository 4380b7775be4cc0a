/*
 * Output mapping of an endpoint, exposing the output parameter's name.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface OutputParameterMapping
{
    String getOutputParameterName();
}
