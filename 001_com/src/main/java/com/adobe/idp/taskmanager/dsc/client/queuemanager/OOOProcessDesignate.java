package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * One per-process override of out-of-office handling. It pairs a process name with a designated
 * user and a not-designated flag. It is Serializable, so implementations must keep their fields
 * serializable.
 */
@SinceLC("8.2.1")
public interface OOOProcessDesignate  extends Serializable
{
    /**
     * getUserDesignated: Get the designated user
     * @return
     */
    public UserDef getUserDesignated();
    
    /**
     * setUserDesignated: Set the user to which the tasks should be designated
     * @param aUser - UserDef of the user to designate to
     */
    public void setUserDesignated(UserDef aUser);
    
    /**
     * setProcessName: Set the process name to designate
     * @param aProcessName
     */
    public void setProcessName(String aProcessName);
   
    /**
    * getProcessName: Get the process name for which the designation applies
    * @return the process name
    */
   public String getProcessName();
   
   /**
    * setNotDesignated: Set whether user should be designated any tasks of this process
    * @param aNotDesignated
    */
   public void setNotDesignated(boolean aNotDesignated);
   
   /**
    * isNotDesignated: Get whether user should be designated any tasks of this process
    * @return boolean - whether user should be designated any tasks of this process
    */
   public boolean isNotDesignated();
}
