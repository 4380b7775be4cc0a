package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;

/**
 * Type of the variable returned from a process instance
 * 
 */

public interface MultiTypeVariable extends Serializable {

    /**
     * Operation to get the name of the variable.
     * 
     * @return variable name
     */
    public String getName();

    
    /**
     * Operation to get the type of the value stored in the variable.
     * 
     * @return type
     */
     public String getType();
     
     
     /**
      * Returns true if the variable is visible in the tool tip of the process.
      * @return boolean
      */
	public abstract boolean isVisible();
	
	 /**
	  * Returns true if the property can be used to search the data store for instances
      * @return boolean
	  */
	public abstract boolean isSearchable();
	 
	/**
	 * Returns true if the property is retrieved once for the task across all rows.
	 * @return boolean
	 */
	public abstract boolean isCommon();
     
    /**
     * Operation to get the value of the variable. You must cast this to one of
     * the supported types (specified on the getType()) method.
     * 
     * @return value
     */
     public Object getValue();     
    
     /**
      * Returns a user-friendly title for the property
      * @return String
      */
	public abstract String getTitle();
     
     /**
      * Returns a user-friendly description for the property
      * @return String
      */
	public abstract String getDescription();
    

}
