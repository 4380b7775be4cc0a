package com.adobe.idp.dsc.management;

import java.io.Serializable;

/**
 * An archive held by the server's archive store.
 */
public interface Archive extends Serializable
{
    long getId();

    String getName();
}
