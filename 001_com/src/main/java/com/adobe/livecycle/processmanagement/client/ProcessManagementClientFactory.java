/*
 * Static entry points that turn a ServiceClientFactory into a client for one of nine
 * process-management services. Each method passes the factory unchanged to the static getInstance
 * of the matching implementation class. It returns the result typed as the public interface, so
 * callers depend only on the interface. Whether a call returns a shared object or a new one is
 * decided inside those getInstance methods, not here.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementBusinessCalendarServiceImpl;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementEmailSettingsServiceImpl;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementOutOfOfficeServiceImpl;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementProcessServiceImpl;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementQueryServiceImpl;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementQueueServiceImpl;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementStartpointServiceImpl;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementTaskServiceImpl;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementUserProxyServiceImpl;

/**
 * Holds only static methods, and nothing here keeps state between calls.
 */
public class ProcessManagementClientFactory {
	
	/**
	 * Callers must set up a ServiceClientFactory beforehand. This method adds no checks of its
	 * own, so a null argument goes straight through to getInstance.
	 */
	public static ProcessManagementBusinessCalendarService getProcessManagementBusinessCalendarService(ServiceClientFactory aServiceClientFactory) {
		return ProcessManagementBusinessCalendarServiceImpl.getInstance(aServiceClientFactory);
	}
	public static ProcessManagementEmailSettingsService getProcessManagementEmailSettingsService(ServiceClientFactory aServiceClientFactory) {
		return ProcessManagementEmailSettingsServiceImpl.getInstance(aServiceClientFactory);
	}
	public static ProcessManagementOutOfOfficeService getProcessManagementOutOfOfficeService(ServiceClientFactory aServiceClientFactory) {
		return ProcessManagementOutOfOfficeServiceImpl.getInstance(aServiceClientFactory);
	}
	public static ProcessManagementProcessService getProcessManagementProcessService(ServiceClientFactory aServiceClientFactory) {
		return ProcessManagementProcessServiceImpl.getInstance(aServiceClientFactory);
	}
	public static ProcessManagementQueryService getProcessManagementQueryService(ServiceClientFactory aServiceClientFactory) {
		return ProcessManagementQueryServiceImpl.getInstance(aServiceClientFactory);
	}
	public static ProcessManagementQueueService getProcessManagementQueueService(ServiceClientFactory aServiceClientFactory) {
		return ProcessManagementQueueServiceImpl.getInstance(aServiceClientFactory);
	}
	public static ProcessManagementStartpointService getProcessManagementStartpointService(ServiceClientFactory aServiceClientFactory) {
		return ProcessManagementStartpointServiceImpl.getInstance(aServiceClientFactory);
	}
	/**
	 * Swapping an implementation means changing only the getInstance call in the matching method.
	 * The declared interface return type keeps callers unaffected.
	 */
	public static ProcessManagementTaskService getProcessManagementTaskService(ServiceClientFactory aServiceClientFactory) {
		return ProcessManagementTaskServiceImpl.getInstance(aServiceClientFactory);
	}
	public static ProcessManagementUserProxyService getProcessManagementUserProxyService(ServiceClientFactory aServiceClientFactory) {
		return ProcessManagementUserProxyServiceImpl.getInstance(aServiceClientFactory);
	}
}
