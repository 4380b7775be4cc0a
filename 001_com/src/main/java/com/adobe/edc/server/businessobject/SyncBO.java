package com.adobe.edc.server.businessobject;

/**
 * This interface defines the information each BO
 * should have in order for that BO to be synced
 * from the server to the client i.e. the getter method
 * to find the sequence number of that BO.
 */
public interface SyncBO {

	/**
	 * This method returns the sequence number of the BO.
	 * @return long sequence number
	 */
	public long getSequenceNumber();
}
