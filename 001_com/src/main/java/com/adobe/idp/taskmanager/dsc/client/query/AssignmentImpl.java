package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.taskmanager.dsc.client.task.TaskACL;

import java.util.Date;

/**
 * This implementation contains all the queue related information.
 * 
 * @exclude
 * 
 */
public class AssignmentImpl implements Assignment {

	/**
	 * Stores the date when the assignment was last updated.
	 */
	private java.util.Date assignmentUpdateTime = null;

	/**
	 * Stores the date when the assignment was created.
	 */
	private java.util.Date assignmentCreateTime = null;

	/**
	 * Stores the Id of the assignment that owns the user ACL entry.
	 */
	private long currentAssignmentId = 0;

	/**
	 * Stores assignment type.
	 */
	private long assignmentType = 0;

	/**
	 * Stores queue owner of the queue that is used in routing the task.
	 */
	private String queueOwner = null;

	/**
	 * Stores queue Id of the queue that is used in routing the task.
	 */
	private long queueId = 0;
	
	
	/**
	 * Stores queue type of the queue that is used in routing the task.
	 */
	private long queueType = 0;

	/**
	 * Stores queue title of the queue that is used in routing the task.
	 */
	private String queueTitle = null;

	/**
	 * Stores the user ACL information of the task.
	 */
	private TaskACL userAcl = null;
	
	/**
	 * Stores the ownerId of the queue;
	 */
	private String queueOwnerId = null;
	
	/**
	 * Stores serialization version ID
	 */
	private static final long serialVersionUID = -8271475631252193224L;

	/*
	 * (non-Javadoc)
	 * 
	 * @see Assignment#getAssignmentUpdateTime()
	 */
	public java.util.Date getAssignmentUpdateTime() {
		// Returns the stored Date itself rather than a copy, so changes made through the returned
		// object also change this assignment. The value is null until set.
		return assignmentUpdateTime;
	}

	/**
	 * @param assignmentUpdateTime
	 *            The assignmentUpdateTime to set.
	 */
	public void setAssignmentUpdateTime(java.util.Date assignmentUpdateTime) {
		this.assignmentUpdateTime = assignmentUpdateTime;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see Assignment#getAssignmentCreateTime()
	 */
	public java.util.Date getAssignmentCreateTime() {
		return assignmentCreateTime;
	}

	/**
	 * @param assignmentCreateTime
	 *            The assignmentCreateTime to set.
	 */
	public void setAssignmentCreateTime(java.util.Date assignmentCreateTime) {
		this.assignmentCreateTime = assignmentCreateTime;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see Assignment#getCurrentAssignmentId()
	 */
	public long getCurrentAssignmentId() {
		// Numeric fields here start at 0 and object fields at null, so an instance that was never
		// populated reports 0 and null instead of failing.
		return currentAssignmentId;
	}

	/**
	 * @param currentAssignmentId
	 *            The currentAssignmentId to set.
	 */
	public void setCurrentAssignmentId(long currentAssignmentId) {
		this.currentAssignmentId = currentAssignmentId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see Assignment#getAssignmentType()
	 */
	public long getAssignmentType() {
		return assignmentType;
	}

	/**
	 * @param assignmentType
	 *            The assignmentType to set.
	 */
	public void setAssignmentType(long assignmentType) {
		// Any long is accepted and nothing checks it against the Assignment TYPE_ codes. Because
		// the field's default of 0 equals TYPE_INITIAL, an unset type reads as an initial
		// assignment.
		this.assignmentType = assignmentType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see Assignment#getQueueOwner()
	 */
	public String getQueueOwner() {
		return queueOwner;
	}

	/**
	 * @param queueOwner
	 *            The queueOwner to set.
	 */
	public void setQueueOwner(String queueOwner) {
		this.queueOwner = queueOwner;
	}

	public long getQueueType() {
		return queueType;
	}

	/**
	 * @param queueType
	 *            The queueType to set.
	 */
	public void setQueueType(long queueType) {
		this.queueType = queueType;
	}

	

	public String getQueueTitle() {
		return queueTitle;
	}

	/**
	 * @param queueTitle
	 *            The queueTitle to set.
	 */
	public void setQueueTitle(String queueTitle) {
		this.queueTitle = queueTitle;
	}

	

	public long getQueueId() {
		return queueId;
	}

	/**
	 * @param queueId
	 *            The queueId to set.
	 */
	public void setQueueId(long queueId) {
		this.queueId = queueId;
	}

	public TaskACL getUserAcl() {
		return userAcl;
	}

	/**
	 * @param userAcl
	 *            The userAcl to set.
	 */
	public void setUserAcl(TaskACL userAcl) {
		// The TaskACL is kept by reference exactly as given, and null is accepted.
		this.userAcl = userAcl;
	}

	
	public String getQueueOwnerId() {
		return queueOwnerId;
	}

	/**
	 * @param queueOwnerId
	 *            The queueOwnerId to set.
	 */
	public void setQueueOwnerId(String queueOwnerId) {
		this.queueOwnerId = queueOwnerId;
	}
}
