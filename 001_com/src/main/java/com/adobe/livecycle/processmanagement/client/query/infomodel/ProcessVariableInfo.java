package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;

/**
 * Holds metadata about a process variable.
 * 
 */
public interface ProcessVariableInfo extends Serializable
{
	
	/**
	 * Gets the name for the variable.
	 * 
	 * @return the variable name.
	 */
	String getName();

	/**
	 * Gets the type for the variable.
	 * 
	 * @return the variable type.
	 */
	ProcessVariableType getType();

	/**
	 * Returns whether or not a variable is visible.  Variables that are visible are
	 * in the "Display Variables" section of the associated POF.
	 * 
	 * @return if this variable is visible.
	 */
	boolean isVisible();

	/**
	 * Returns whether or not the POM definition has marked this variable
	 * as searchable.
	 * 
	 * @return searchable.
	 */
	boolean isSearchPermitted();
	
	/**
	 * Gets the human-readable title of the variable.
	 * 
	 * @return the human-readable title of the variable.
	 */
	String getTitle();

	/**
	 * Gets the human-readable description of the variable.
	 * 
	 * @return the human-readable description of the variable.
	 */
	String getDescription();
}
