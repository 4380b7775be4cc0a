/*
 * An operation's named, typed output parameter, which may be hidden.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface OutputParameter
{
    String getName();

    String getType();

    boolean isHidden();
}
