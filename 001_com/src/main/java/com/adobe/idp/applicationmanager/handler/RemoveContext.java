package com.adobe.idp.applicationmanager.handler;

/**
 * The RemoveContext interface is used by the remove action to pass context information to and from the 
 * application component handler.
 *
 */
public interface RemoveContext extends Context
{
}
