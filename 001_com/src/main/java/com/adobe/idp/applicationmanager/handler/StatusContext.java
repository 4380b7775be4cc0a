package com.adobe.idp.applicationmanager.handler;

/**
 * The StatusContext interface is used by the preview, import, and export, and rollback actions to pass context information to and from the 
 * application component handler.
 *
 */
public interface StatusContext extends Context
{
}
