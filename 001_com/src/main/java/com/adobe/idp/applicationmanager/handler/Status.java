package com.adobe.idp.applicationmanager.handler;

import com.adobe.livecycle.SinceLC;

import java.util.HashMap;

/**
 * The Status interface is used to pass status information from the application component handler's preview,
 * import, and export operations.
 *
 */

public interface Status
{
    // Enumeration values for operation status
    public static final int STATUS_UNKNOWN = 0;
    /**
     * Codes are chained from STATUS_UNKNOWN = 0: COMPLETE 1, DUPLICATE 2, FAILURE 3,
     * EXPORT_NOT_SUPPORTED 4, APPLICATION_COMPONENT_NOT_FOUND 5 and IMPORT_SKIPPED 6. An unset int
     * status therefore reads as STATUS_UNKNOWN.
     */
    public static final int STATUS_COMPLETE = STATUS_UNKNOWN + 1;
    public static final int STATUS_DUPLICATE = STATUS_COMPLETE + 1;
    public static final int STATUS_FAILURE = STATUS_DUPLICATE + 1;
    public static final int STATUS_EXPORT_NOT_SUPPORTED = STATUS_FAILURE + 1;
    public static final int STATUS_APPLICATION_COMPONENT_NOT_FOUND = STATUS_EXPORT_NOT_SUPPORTED + 1;
	/**
	 * IMPORT_SKIPPED is last in the chain. New codes go after it so that existing numeric values
	 * stay unchanged.
	 */
	public static final int STATUS_IMPORT_SKIPPED = STATUS_APPLICATION_COMPONENT_NOT_FOUND + 1;

    /**
     * Returns the type of the artifact processed by the operation.
     *
     * @return the type of the artifact
     */
    public int getApplicationComponentType();

    /**
     * Returns the name of the artifact that processed the operation.
     *
     * @return the name of the artifact
     */
    public String getName();

    /**
     * Returns the set of properties associated with the artifact that processed the operation.
     *
     * @return the set of properties associated with the artifact
     */
    public HashMap getProperties();

    /**
     * Returns a description of the action taken by the operation.
     *
     * @return a description of the action taken by the operation
     */
    public String getDescription();

    /**
     * Returns the status associated with the operation.
     *
     * @return the status associated with the operation
     */
    public int getStatusCode();

    /**
     * Returns reason why an operation encountered an error.
     *
     * @return an error message describing the error
     */
    public String getErrorMessage();
    
    /**
     * Returns the TLO type associated with this status.
     *
     * @return the TLO type
     */
    @SinceLC("9.0.0")
    public String getTLOType();
}
