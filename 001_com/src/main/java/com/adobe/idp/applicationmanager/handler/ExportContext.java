package com.adobe.idp.applicationmanager.handler;

/**
 * The ExportContext interface is used by the export action to pass context information to and from the 
 * application component handler.
 *
 */
public interface ExportContext extends Context
{
    /**
     * Method used for getting a unique identifier string for a given resource.
     *
     * @return unique identifier string
     */
    public String getUniqueFileId();
}
