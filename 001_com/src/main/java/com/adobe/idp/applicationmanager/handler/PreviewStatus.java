package com.adobe.idp.applicationmanager.handler;

/**
 * The PreviewStatus interface provides the status of the preview operation. It lets the caller know
 * the action that will be performed as well as the transactional guarantees that a given action can
 * make when executing and after the import is complete as well as the operations to notify the handler
 * when the import is complete or when performing a rollback.
 *
 */
public interface PreviewStatus extends Status
{
    /**
     * Action codes returned by getAction run from 0 to 4. ACTION_NONE is 4, not 0, so an unset or
     * default int reads as ACTION_ADD.
     */
    public static final int ACTION_ADD = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_NEW_VERSION = 2;
    public static final int ACTION_OVERWRITE = 3;
    public static final int ACTION_NONE = 4;

    /**
     * Risk codes returned by getRisk rise with severity from 0 to 2. They are separate from the
     * action codes even where the numbers coincide.
     */
    public static final int RISK_LOW = 0;
    public static final int RISK_MEDIUM = 1;
    public static final int RISK_HIGH = 2;

    /**
     * Returns the action to be performed on the import.
     *
     * @return the action to be performed
     */
    public int getAction();
    
    /**
     * Returns whether or not there are resources that depend on this resource.
     *
     * @return true if there are resources that depend on this one, false otherwise
     */
    public boolean hasExistingDependencies();
    
    /**
     * Returns estimate of the risk of import.
     *
     * @return int that represents the risk of import
     */
    public int getRisk();
}
