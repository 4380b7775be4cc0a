package com.adobe.idp.applicationmanager.handler;

/**
 * Registry of ImportExportHandler instances, looked up by application component type.
 *
 */
public interface ImportExportHandlerRegistry
{
    /**
     * A missing handler is signalled by throwing HandlerNotFoundException, not by returning null.
     */
    public ImportExportHandler getHandler(int appComponentType) throws HandlerNotFoundException;
    public void registerHandler(ImportExportHandler handler);
}
