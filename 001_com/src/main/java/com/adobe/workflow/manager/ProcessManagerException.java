/*
 * Checked exception for process manager operations, built from a message, a cause or both.
 */
package com.adobe.workflow.manager;

import java.io.Serializable;

/**
 * The checked exception of the process manager operations.
 */
public class ProcessManagerException extends Exception implements Serializable
{
	/**
	 * Keep this value when editing the class, since a changed id stops earlier serialized
	 * instances from deserializing.
	 */
	static final long serialVersionUID = -2604725402148866155L;

	public ProcessManagerException(String aMessage)
	{
		super(aMessage);
	}

	public ProcessManagerException(Throwable aCause)
	{
		super(aCause);
	}

	public ProcessManagerException(String aMessage, Throwable aCause)
	{
		super(aMessage, aCause);
	}
}
