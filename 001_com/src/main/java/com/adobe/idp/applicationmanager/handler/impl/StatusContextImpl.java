package com.adobe.idp.applicationmanager.handler.impl;

import com.adobe.idp.applicationmanager.handler.StatusContext;

/**
 * <P><B>StatusContextImpl</B> is the implementation of StatusContext.
 * 
 */
public class StatusContextImpl extends ContextImpl implements StatusContext
{

}
