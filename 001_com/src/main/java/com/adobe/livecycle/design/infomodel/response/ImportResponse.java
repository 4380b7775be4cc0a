package com.adobe.livecycle.design.infomodel.response;

import com.adobe.livecycle.design.client.DesigntimeServiceException;

/**
 * This interface is to be used as an immutable response from the Designtime
 * service.
 * 
 */
public abstract interface ImportResponse
{
    /**
     * True only when no application failed. In ImportResponseImpl this means the failed map is
     * empty, so an import that recorded no applications at all also reports success. Check this
     * before relying on getApplicationResourceIds, which covers successful applications only.
     */
    abstract public boolean isSuccess();

    /**
     * Get a list of applications that failed during the import process.
     * 
     * @return A String array of Application Names which failed.
     */
    abstract public String[] getFailedApplications();

    /**
     * Get the failure cause of an application name.
     * 
     * @param applicationName
     *            The name of the application.
     * @return A DesigntimeServiceException indicating the cause for the
     *         failure.
     */
    abstract public DesigntimeServiceException getFailureCause(
            String applicationName);

    /**
     * Get a list of all the applications which were part of the import.
     * 
     * @return A String array of all application which were part of the import.
     */
    abstract public String[] getAllApplications();

    /**
     * Get the list of resource Ids for applications(only those that were
     * imported successfully)
     * 
     * @return String array of resource IDs.
     */
    abstract public String[] getApplicationResourceIds();

    /**
     * Get the list of applications which was successfully imported
     * 
     * @return A string array of application names which were imported
     *         successfully into LC.
     */
    abstract public String[] getSuccessfulApplications();

    /**
     * Get the resource ID of an application which was successfully imported
     * into LiveCycle.
     * 
     * @param applicationName
     *            The name of the application.
     * @return a String object with the resource Id.
     */
    abstract public String getApplicationResourceId(String applicationName);
}
