package com.adobe.repository.bindings;

/**
 * The ListenerEvent describing the event for which the context is selected
 *
*/
public enum ResourceRepositoryListenerEvent
{
	/**
	 * The kinds of event a listener can register for through registerListener.
	 */
	CREATE_RESOURCE,
	
	UPDATE_RESOURCE,
	
	DELETE_RESOURCE
	;
}
