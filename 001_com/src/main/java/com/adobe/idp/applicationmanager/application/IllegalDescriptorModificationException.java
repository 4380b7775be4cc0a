/*
 * Reports a refused descriptor change for one application version, or wraps an underlying cause.
 */
package com.adobe.idp.applicationmanager.application;

/**
 * 
 * <p>thrown when any attempt is made to alter the descriptor</p>
 *
 */
public class IllegalDescriptorModificationException extends ApplicationRegistryException
{

	private static final long serialVersionUID = -3587700025591314931L;
	
	public  IllegalDescriptorModificationException(String applicationId, int majorVersion, int minorVersion)
	{
		// For example, app1, 2, 0 yields Descriptor cannot be modified for application:app1
		// majorVersion:2 minorVersion:0.
		super("Descriptor cannot be modified for application:" + applicationId + " majorVersion:" + majorVersion + " minorVersion:" + minorVersion);
	}
	
	public IllegalDescriptorModificationException(Throwable e)
	{
		super(e);
	}

}
