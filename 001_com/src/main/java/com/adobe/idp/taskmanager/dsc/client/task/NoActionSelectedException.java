package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

/**
 * This exception is thrown whenever palette conditional routing is present and 
 * an action is claimed when no action was previously selected in PM UI 
 */
@SinceLC("8.2.1")
public class NoActionSelectedException extends TaskManagerException
{

    private static final long serialVersionUID = -9076740500412495323L;
    
    /**
     * Constructor for NoActionSelectedException
     * @param aTaskId task Id
     * @param aMessage the message to display for this exception
     */
    public NoActionSelectedException(long aTaskId, String aMessage)
    {
        // This class adds no state. The task id and message go unchanged to TaskManagerException,
        // so callers tell this case apart only by catching this type.
        super(aTaskId, aMessage);
    }

}
