/*
 * Carries one message from a sender to lists of user ids and group ids, tagged at construction
 * with an id taken from a random generator shared by all instances. Both recipient lists start
 * empty and grow through the add methods or are replaced whole by the setters.
 */
package com.adobe.livecycle.processmanagement.client.tasks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Notification implements Serializable
{
	private static final long serialVersionUID = 1155082942726211404L;
	private String _notificationId;
	private String _message;
	private String _fromId;
	// a list of Users that the Notification will be sent to
	private List<String> _sendToUserIds;
	// a list of Groups that the Notifications will be sent to
	private List<String> _sendToGrpIds;

	public Notification()
	{
		_sendToUserIds = new ArrayList<String>();
		_sendToGrpIds  = new ArrayList<String>();
		// Any int, negatives included, becomes the id, and nothing here checks it against the ids
		// of other notifications.
		_notificationId = String.valueOf(_random.nextInt());
	}

	private static Random _random = new Random(System.currentTimeMillis());

	public String getNotificationId() 
	{
		return _notificationId;
	}

	public void setMessage(String msg)
	{
		_message = msg;
	}

	public String getMessage()
	{
		return _message;
	}

	public void setFromId(String id)
	{
		_fromId = id;
	}

	public String getFromId()
	{
		return _fromId;
	}

	public List<String> getSendToUserIds()
	{
		return _sendToUserIds;
	}

	public void setSendToUserIds(List<String> ids)
	{
		// The list is kept as given, so later adds write into the caller's list, and a null passed
		// here makes addSendToUserId throw.
		_sendToUserIds = ids;
	}
	
	public void addSendToUserId(String id)
	{
		_sendToUserIds.add(id);
	}

	public List<String> getSendToGrpIds()
	{
		return _sendToGrpIds;
	}

	public void setSendToGrpIds(List<String> ids)
	{
		_sendToGrpIds = ids;
	}
	
	public void addSendToGrpId(String id)
	{
		_sendToGrpIds.add(id);
	}
}
