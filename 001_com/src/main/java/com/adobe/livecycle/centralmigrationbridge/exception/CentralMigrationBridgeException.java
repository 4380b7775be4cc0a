package com.adobe.livecycle.centralmigrationbridge.exception;

/**
 * Used for any exception coming from the Central Migration Bridge
 */
public class CentralMigrationBridgeException extends Exception {

	/**
	 * Carries bridge failures. The Exception and Throwable constructors both set the cause; which
	 * one runs is chosen at compile time from the argument's declared type.
	 */
	private static final long serialVersionUID = -1462052444118192935L;
	
	public CentralMigrationBridgeException(String msg)
	{
		super(msg);
	}
	
	public CentralMigrationBridgeException(Exception e)
	{
		super(e);
	}

	public CentralMigrationBridgeException(Throwable e)
	{
		super(e);
	}
}
