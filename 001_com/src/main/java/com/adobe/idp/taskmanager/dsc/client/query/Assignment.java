package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.taskmanager.dsc.client.task.TaskACL;

import java.io.Serializable;
import java.util.Date;

/**
 * This interface is used to find the assignment associated with a queue employed in the routing of the task.
 * 
 */
public interface Assignment extends Serializable {

	// Assignment types
	public static final short TYPE_INITIAL = 0;

	/**
	 * Assignment type codes run from 0 to 6. The constants are short while getAssignmentType()
	 * returns long, so a comparison widens the constant. A stored value outside 0 to 6 matches
	 * none of them.
	 */
	public static final short TYPE_FORWARD = 1;

	public static final short TYPE_REJECT = 2;

	public static final short TYPE_CLAIM = 3;

	public static final short TYPE_ESCALATION = 4;

	public static final short TYPE_ADMINREASSIGNMENT = 5;

	/**
	 * This is the highest code, so a new type needs a value not yet used above.
	 */
	public static final short TYPE_CONSULT= 6;

	/**
	 * Retrieves the date when the assignment was last updated.
	 * 
	 * @return Date
	 */
	public abstract Date getAssignmentUpdateTime();

	/**
	 * Retrieves the date when the assignment was created.
	 * 
	 * @return Date
	 */
	public abstract Date getAssignmentCreateTime();

	/**
	 * Retrieves the Id of the assignment that owns the user ACL entry.
	 * 
	 * @return long
	 */
	public abstract long getCurrentAssignmentId();

	/**
	 * Retrieves current access control list (ACL), which determines the users
	 * who have existing or traditional access to the task.
	 * 
	 * @return TaskACL
	 */
	public abstract TaskACL getUserAcl();

	/**
	 * Retrieves assignment type.
	 * 
	 * @return type
	 */
	public abstract long getAssignmentType();

	/**
	 * Retrieves queue name.
	 * 
	 * @return queue name
	 */
	public abstract String getQueueTitle();

	/**
	 * Retrieves queue type.
	 * 
	 * @return queue type
	 */
	public abstract long getQueueType();
	
	/**
	 * Retrieves queue Id.
	 * 
	 * @return queue Id
	 */
	public abstract long getQueueId();
	
	/**
	 * Retrieves the owner of the queue (user/group) to which the task was assigned.
	 * 
	 * @return queue Owner
	 */
	public abstract String getQueueOwner();
	
	/**
	 * Retrieves the ID of the owner of the queue (user/group) to which the task was assigned.
	 * 
	 * @return queue OwnerId
	 */
	public abstract String getQueueOwnerId();
	

}
