package com.adobe.idp.applicationmanager.handler;

import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationComponent;

import java.util.HashMap;

/**
 * <p>The Context interface declares properties that are common for the handling of the preview, import,
 * export, and rollback actions.</p>
 *
 */
public interface Context
{
    /**
     * Returns the instance of the Application file object, defining the imported or exported package.
     *
     * @return instance of the {@link com.adobe.idp.applicationmanager.application.Application} object
     */
    public Application getApplication();

    /**
     * Adds an application component to the queue for processing.
     *
     * @param applicationComponentType application component type of the artifact to be added to the queue
     * @param applicationComponent      application component instance to be added to the queue
     */
    public void addApplicationComponentToQueue(
        int applicationComponentType,
        ApplicationComponent applicationComponent);

    /**
     * Returns whether or not the given application component GUID has been processed. This knowledge can be used by
     * handlers to determine if the processing of an artifact is complete.
     *
     * @param applicationComponentGuid application component GUID
     * @return true if the application component GUID has been processed, false otherwise
     */
    public boolean isComplete(String applicationComponentGuid);

    /**
     * Returns the application component GUIDs that have been processed. This knowledge can be used by handlers to
     * determine if the processed of an artifact is complete.
     *
     * @return hashmap containing the application component GUIDs that have been processed
     */
    public HashMap getApplicationComponentGuids();
}
