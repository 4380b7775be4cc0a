package com.adobe.idp.applicationmanager.handler;

/**
 * The PreviewContext interface is used by the preview action to pass context information to and from the 
 * application component handler.
 *
 */
public interface PreviewContext extends Context
{
}
