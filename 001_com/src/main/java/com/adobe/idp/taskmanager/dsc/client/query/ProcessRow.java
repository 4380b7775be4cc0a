package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Describes a process for which any ProcessInstance may be created and started. 
 * 
 */

public interface ProcessRow extends Serializable {

    /**
     * Method to get the name of the process.
     * 
     * @return process name
     */
    public String getProcessName();

    /**
     * Method to get the title of a process.
     * @return String 
     */
    @SinceLC("9.0.0")
    public String getProcessTitle();

    /**
     * Returns major version number  
     * @return int
     */
    @SinceLC("9.0.0")
    public int getProcessMajorVersion();
    
    /**
     * Returns minor revision number.    
     * @return int
     */    
    @SinceLC("9.0.0")
    public int getProcessMinorVersion();
    
}
