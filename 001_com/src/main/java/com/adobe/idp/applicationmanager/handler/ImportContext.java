package com.adobe.idp.applicationmanager.handler;

/**
 * The ImportContext interface is used by the import action to pass context information to and from the 
 * application component handler.
 *
 */
public interface ImportContext extends Context
{
}
