package com.adobe.idp.taskmanager.dsc.client.endpoint;

import com.adobe.idp.taskmanager.dsc.client.task.ImageTicket;

import java.io.Serializable;
import java.util.Date;

/**
 * Read-only view of an endpoint. Because it is Serializable, every type it returns, including the
 * category and the ImageTicket, must serialize too.
 */
public interface TaskEndpoint extends Serializable
{
	/**
	 * Returns the category this endpoint belongs to
	 * 
	 * @return -
	 */
	public TaskEndpointCategory getCategory();

	/**
	 * Returns the Id of this endpoint
	 * 
	 * @return -
	 */
	public long getEndpointId();

	/**
	 * Returns the name of the endpoint that will be displayed in the endpoint list
	 * 
	 * @return -
	 */
	public String getName();

	/**
	 * Returns the Endpoint description
	 * 
	 * @return -
	 */
	public String getDescription();

	/**
	 * Returns the owner of this endpoint
	 * 
	 * @return -
	 */
	public String getOwner();

	/**
	 * Returns the service name for this endpoint
	 * 
	 * @return -
	 */
	public String getServiceName();

	/**
	 * Returns the Operation of the service to be invoked.
	 * 
	 * @return -
	 */
	public String getOperationName();

	/**
	 * Returns the last time this endpoint was modified
	 * 
	 * @return -
	 */
	public Date getUpdateTime();
	
	public ImageTicket getImageTicket();

}
