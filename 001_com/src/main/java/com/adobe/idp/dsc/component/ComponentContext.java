package com.adobe.idp.dsc.component;

/**
 * What the server gives a started component about its environment.
 */
public interface ComponentContext
{
}
