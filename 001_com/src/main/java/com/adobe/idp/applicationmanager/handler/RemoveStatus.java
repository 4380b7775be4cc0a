package com.adobe.idp.applicationmanager.handler;

/**
 * The RemoveStatus interface is used to pass status information from the application component handler's remove
 * operation.
 *
 */
public interface RemoveStatus extends Status
{
}
