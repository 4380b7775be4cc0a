/*
 * Lists endpoint kinds, each bound to a fixed connector id string set in its constructor and
 * returned by getConnectorId.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

import com.adobe.livecycle.SinceLC;

@SinceLC("9.5.0")
public enum EndpointType 
{
	TaskManager("TaskManagerConnector"),
	Mobile("MobileConnector");
	

	private String connectorId;
	
	EndpointType(final String connectorId) {
	    this.connectorId = connectorId;
	}

	/**
	 * @return the connectorId
	 */
	public String getConnectorId() {
		return connectorId;
	}
	
}
