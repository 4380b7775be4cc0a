package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;

/**
 * An ImageTicket referencing a particular image stored on the server
 * 
 * The current implementation of an ImageTicket has the following form:
 * <pre>
 *   serviceId:major:minor
 * </pre>
 * 
 * with,
 * <ul>
 * <li>serviceId being the unique Service ID of the image service
 * <li>major is the major version of the exported image
 * <li>minor is the minor version of the exported image
 * </ul>
 */
public interface ImageTicket extends Serializable {
	
	/**
	 * get the serialized token
	 * @return the serialized token
	 */
	public String getSerializedValue();

}
