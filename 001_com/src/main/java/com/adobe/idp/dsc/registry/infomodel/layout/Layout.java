package com.adobe.idp.dsc.registry.infomodel.layout;

import java.io.Serializable;

/**
 * The layout of an operation's parameters in a design tool.
 */
public interface Layout extends Serializable
{
}
