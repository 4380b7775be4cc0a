package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * This exception is thrown whenever an invalid route choice is made on a
 * Per instance routing configuration
 * 
 */
public class InvalidRouteException extends TaskManagerException {

	private static final long serialVersionUID = 950189842828221509L;
	
    /**
     * Constructor for InvalidRouteException.
     * @param aTaskId task Id
     * @param aMessage the message to display for this exception
     */
    public InvalidRouteException(long aTaskId, String aMessage)
    {
        // This class adds no state. The task id and message pass unchanged to
        // TaskManagerException, and callers tell the case apart by catching this type.
        super(aTaskId, aMessage);
    }

}
