package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.dsc.filter.DefaultPropertyFilter;

/**
 * Property filter for process searches. It holds a ProcessSearchingUtil and an optional service
 * name that qualifies the processes matched.
 */
public class ProcessSearchFilter extends DefaultPropertyFilter {
	
	private ProcessSearchingUtil searchingUtil;
	private String serviceName = null;
	private static final long serialVersionUID = 3797824519877815580L;
	
	public ProcessSearchFilter() {
		searchingUtil = new ProcessSearchingUtil();
	}

	public ProcessSearchingUtil getPropertyUtil()
	{
		return this.searchingUtil;
	}

	public void setPropertyUtil(ProcessSearchingUtil aUtil)
	{
		// Replaces the util created by the constructor. Null is stored as given.
		this.searchingUtil = aUtil;
	}

	/**
	 * @return the service name used to qualify the filtered processes
	 */
	public String getServiceName() {
		return this.serviceName;
	}

	/**
	 * Sets the service name used to filter process instances
	 * @param serviceName
	 */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

}
