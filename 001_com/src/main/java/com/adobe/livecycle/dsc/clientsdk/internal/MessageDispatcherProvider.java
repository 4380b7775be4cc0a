package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.idp.dsc.provider.MessageDispatcher;

/**
 * Provider for MessageDispatchers
 *
 */
public interface MessageDispatcherProvider {
	
	/**
	 * Returns a {@link MessageDispatcher} for the supplied <code>lcProfileName</code> 
	 * @param lcProfileName
	 * @return a {@link MessageDispatcher} for the supplied <code>lcProfileName</code>
	 */
	MessageDispatcher getMessageDispatcher(String lcProfileName);
}
