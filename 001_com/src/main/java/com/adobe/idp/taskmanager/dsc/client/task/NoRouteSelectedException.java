package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * This exception is thrown whenever per-instance routing is present and 
 * a route is claimed when no route was previously selected in PM UI 
 * 
 */
public class NoRouteSelectedException extends TaskManagerException
{

    private static final long serialVersionUID = -8382777196193343723L;
    
    /**
     * Constructor for NoRouteSelectedException
     * @param aTaskId task Id
     * @param aMessage the message to display for this exception
     */
    public NoRouteSelectedException(long aTaskId, String aMessage)
    {
        // This class adds no state. The task id and message pass unchanged to
        // TaskManagerException, and the exception type alone marks the case.
        super(aTaskId, aMessage);
    }

}
