/*
 * An operation's named, typed input parameter, which may be hidden.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface InputParameter
{
    String getName();

    String getType();

    boolean isHidden();
}
