package com.adobe.idp.applicationmanager.handler;

import com.adobe.idp.applicationmanager.application.ApplicationComponent;

/**
 * The RollbackContext provides the information necessary to rollback an import operation.
 *
 */
public interface RollbackContext
{
    /**
     * Returns the application component GUID for the artifact associated with the rollback context.
     *
     * @return application component GUID
     */
    public String getApplicationComponentGuid();

    /**
     * Returns the application component for the artifact associated with the rollback context.
     *
     * @return the application component
     */
    public ApplicationComponent getApplicationComponent();
}
