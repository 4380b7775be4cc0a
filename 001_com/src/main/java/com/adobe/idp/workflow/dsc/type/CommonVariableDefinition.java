package com.adobe.idp.workflow.dsc.type;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * This interface contains the common getters of a variable definition.
 */
@SinceLC("10.0.0")
public interface CommonVariableDefinition extends Serializable
{    
    /**
     * Returns the name of the variable
     * 
     */
    public String getName();

    /**
     * Returns the data schema type name.
     * 
     */
    public String getType();

    /**
     * Returns the title of the variable
     * 
     */
    public String getTitle();

    /**
     * Returns the description of the variable
     * 
     */
    public String getDescription();

    /**
     * Determines if the variable value should be visible in the process status and
     * instances queries.
     * @return true - visible; false otherwise
     */
    public boolean isVisible();
    
    /**
     * Determines if the variable can be used to search for process instances.
     * @return true - searchable; false otherwise
     */
    public boolean isSearchable();

    /**
     * Determines if the variable represents a process configuration data and is managed
     * by the Manage Process Configuration UI.
     *
     * @return true, if the variable represents a configuration, false otherwise
     */
    public boolean isConfiguration();
}
