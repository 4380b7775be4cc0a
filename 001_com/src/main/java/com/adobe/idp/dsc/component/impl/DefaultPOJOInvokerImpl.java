package com.adobe.idp.dsc.component.impl;

/**
 * The container's default invoker of a plain Java component, used when a component names none.
 * Components are run by the server, which is not rebuilt here: only the name is used.
 */
public class DefaultPOJOInvokerImpl
{
}
