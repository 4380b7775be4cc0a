package com.adobe.idp.applicationmanager.handler;

/**
 * The ExportStatus interface is used to pass status information from the export operation of the application
 * component handler.
 *
 */
public interface ExportStatus extends Status
{
}
