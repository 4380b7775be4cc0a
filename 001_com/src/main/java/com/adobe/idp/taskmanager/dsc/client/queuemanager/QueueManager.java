package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.util.List;

/**
 * The interface of an object capable of managing the user task queues.
 * 
 */

public interface QueueManager
{

	/**
	 * Type codes for user and group queues. Interface fields are implicitly public static final.
	 * With constant initializers they are inlined into callers at compile time, so a changed value
	 * only reaches a class once that class is rebuilt. Methods without a user argument act for the
	 * calling user. The overloads that take a UserDef or user oid act for the named user instead.
	 * The getEmpty and getNew methods return default-initialized objects. These are filled in and
	 * passed to createUserQueue or saveOutOfOfficeSettings.
	 */
	final public short QUEUE_TYPE_USER = 1;
	/**
	 * Must stay distinct from QUEUE_TYPE_USER. Code comparing a type against these constants reads
	 * 1 as user and 2 as group, so swapping or reusing the numbers changes that meaning.
	 * grantQueueAccess and revokeQueueAccess name a single user by DN, while grantAccessToUser
	 * names recipients by oid. listSharedUsersForQueue and its by-oid variant return UserDef
	 * objects rather than bare ids.
	 */
	final public short QUEUE_TYPE_GROUP = 2;

	/**
	 * Grant access over a queue for the user identified by aGrantingUserOID 
	 * to the recipients identified by aListOfRecipientUserOIDs.
	 * 
	 * @param aQueueId - Queue to grant access to
	 * @param aGrantingUserOID - The calling user making the queue grant on behalf of.
	 *   this user should have access to this queue.
	 * @param aListOfRecipientUserOIDs - List of user oids to grant access to the same
	 *   queue.
	 * @throws QueueManagerException
	 */
	@SinceLC("10")
	void grantAccessToUser(long aQueueId, String aGrantingUserOID, List<String> aListOfRecipientUserOIDs) throws QueueManagerException;

	/**
	 * Grant access over a queue for the user identified by aGrantingUserOid 
	 * to the recipients identified by aListOfRecipientUserOIDs.
	 * 
	 * @param aGrantingUserOid - A calling user to grant access to other users over their own set of queues.
	 *  The list of queue ids are picked based on which queues this calling user has and has not shared
	 *  already with the recipient identified by aListOfRecipientUserOIDs.
	 * @param aListOfRecipientUserOIDs - List of user oids to grant access to the same
	 *   queue. If from aGrantingUserOid you have already shared all your queues, then no queues
	 *   will be shared.
	 * @throws QueueManagerException
	 */

	@SinceLC("10")
	void grantAccessByUser(String aGrantingUserOid, List<Long> aListOfRecipientUserOIDs) throws QueueManagerException;
	
	
	/**
	 * Grant access to a queue to a certain user.
	 * 
	 * @param aQueueId
	 *            the id of the queue.
	 * @param dn
	 *            the DN of the granted user.
	 * @throws QueueManagerException
	 */
	void grantQueueAccess(long aQueueId, String dn) throws QueueManagerException;

	/**
	 * Revokes the access to a queue from a certain user.
	 * 
	 * @param aQueueId
	 *            the id of the queue.
	 * @param dn
	 *            the DN of the revoked user.
	 * @throws QueueManagerException
	 */
	void revokeQueueAccess(long aQueueId, String dn) throws QueueManagerException;

	/**
	 * Retrieve all the queues that can be read by a certain user.
	 * 
	 * @return All the queues the user has read access to.
	 * @throws QueueManagerException
	 */
	UserQueue[] getUserQueues() throws QueueManagerException;
		
	/**
	 * Retrieve all the queues that can be read by the user identified by aUserOid.
	 * 
	 * @param aUserOid
	 *            the user oid
	 * @throws QueueManagerException
	 */
	@SinceLC("10")
	UserQueue[] getUserQueuesByUserOid(String aUserOid) throws QueueManagerException;
	
	/**
	 * Get the list of queues the user has access by application, 
	 * to get the human task queues (not initialize queue) this
	 * user has access to. 
	 * 
	 * @return
	 * @throws QueueManagerException
	 */
	GroupQueue[] getGroupQueuesForUser() throws QueueManagerException;

	/**
	 * Create a new queue.
	 * 
	 * @param aQueue
	 *            the queue to create.
	 * @return the new queue ID.
	 * @throws QueueManagerException
	 */
	long createUserQueue(UserQueue aQueue) throws QueueManagerException;

	/**
	 * Retrieve a group queue.
	 * 
	 * @throws QueueManagerException
	 */
	GroupQueue getGroupQueue(String aGroupId, String aCommonName) throws QueueManagerException;

	/**
	 * Delete an existing queue from DB.
	 * 
	 * @param aQueueId
	 *            the Id of the queue to delete.
	 * @throws QueueManagerException
	 */
	void removeUserQueue(long aQueueId) throws QueueManagerException;

	/**
	 * Retrieve the IDs of all the people with whom is shared this queue.
	 * 
	 * @param aQueueId
	 *            the queue ID.
	 * @return the IDs of the people.
	 * @throws QueueManagerException
	 */
	
	UserDef[] listSharedUsersForQueue(long aQueueId) throws QueueManagerException;
	
	/**
	 * Retrieve the IDs of all the people with whom is shared this queue.
	 * 
	 * @param aQueueId
	 *            the queue ID.
	 * @param aUserOid
	 *            the calling user oid
	 * @return the IDs of the people sharing this queue.
	 * @throws QueueManagerException
	 */
	@SinceLC("10")
    UserDef[] listSharedUsersForQueueByUserOid(long aQueueId, String aUserOid) throws QueueManagerException;

	/**
	 * Return a new uninitialized queue.
	 * 
	 * @return Return a new uninitialized queue.
	 */
	UserQueue getEmptyUserQueue();

	/**
	 * Get the user settings
	 * 
	 * @return the user settings as managed by the queue manager.
	 */
	UserSettings getUserSettings() throws QueueManagerException;

	/**
	 * set the user settings
	 * 
	 * @param aSettings
	 *            send the user settings to the queue manager so it can be saved.
	 * @throws QueueManagerException
	 */
	void setUserSettings(UserSettings aSettings) throws QueueManagerException;
	
	/**
	 * getOutOfOfficeSettings: Get out of office information for the current user.
	 * @return - OutOfOfficeInfo for the current user.
	 * @throws QueueManagerException
	 */
	@SinceLC("8.2.1")
	OutOfOfficeInfo getOutOfOfficeSettings() throws QueueManagerException;
	
	/**
	 * getOutOfOfficeSettings: Get out of office information for the specified user. This allows Admin user
	 * to get out of office information for user other than the current user.
	 * @param aUser
	 * @return
	 * @throws QueueManagerException
	 */
	@SinceLC("8.2.1")
	OutOfOfficeInfo getOutOfOfficeSettings(UserDef aUser) throws QueueManagerException;
	
	 /**
     * List all the users in an already created out of office date range.
     * @return - Return a list of user defs of all the users falling on an already created out of office date range
     * @throws QueueManagerException
     */
	@SinceLC("10")
 	UserDef[] listUsersInOOODateRange(OutOfOfficeInfo aOutOfOfficeInfo) throws QueueManagerException;
	
	/**
	 * saveOutOfOfficeSettings: Save out of office information for the current user.
	 * @param aOutOfOfficeInfo - Out of office information for the current user to be saved.
	 * @throws QueueManagerException
	 */
	@SinceLC("8.2.1")
	 void saveOutOfOfficeSettings(OutOfOfficeInfo aOutOfOfficeInfo) throws QueueManagerException;
	 
	/**
	 * saveOutOfOfficeSettings: Save out of office information for specified user. 
	 * This allows Admin user to save out of office information for user other than the current user.
	 * @param aOutOfOfficeInfo - Out of office information for the specified user to be saved
	 * @param aUserDef - user whose out of office info needs to be saved.
	 * @throws QueueManagerException
	 */
	 @SinceLC("8.2.1")
	 void saveOutOfOfficeSettings(OutOfOfficeInfo aOutOfOfficeInfo,UserDef aUserDef) throws QueueManagerException;
	 
	 /**
	  * getNewOutOfOfficeInfo: Get the empty new object of OutOfOfficeInfo. 
	  * This can be used to get the empty object where all the fields are initialized to default values.
	  * @return
	  */
	 @SinceLC("8.2.1")
	 OutOfOfficeInfo getNewOutOfOfficeInfo();

	 /**
	  * getNewOutOfOfficeDateRange: Get the empty new object of OutOfOfficeDateRange. 
	  * This can be used to get the empty object where all the fields are initialized to default values.
	  * @return
	  */
	 @SinceLC("8.2.1")
     OutOfOfficeDateRange getNewOutOfOfficeDateRange();
     
    /**
	  * getNewOOOProcessDesignate: Get the empty new object of OOOProcessDesignate. 
	  * This can be used to get the empty object where all the fields are initialized to default values.
	  * @return
	  */
     @SinceLC("8.2.1")
     OOOProcessDesignate getNewOOOProcessDesignate();

}
