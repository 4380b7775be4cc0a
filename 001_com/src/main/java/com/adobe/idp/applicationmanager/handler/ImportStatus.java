package com.adobe.idp.applicationmanager.handler;

/**
 * The ImportStatus is used to pass status information from the application component handler's import
 * operation, or preview operation.
 *
 */
public interface ImportStatus extends Status
{
}
