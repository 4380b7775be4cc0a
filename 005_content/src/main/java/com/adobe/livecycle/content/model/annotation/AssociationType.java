package com.adobe.livecycle.content.model.annotation;

/** This interface defines the association types which can be created between the model objects.
 * <p> CHILD is used to specify child/parent relationship
 * <p> REFERENCE specifies the type of relationship in which type of reference from the source to target is hard reference and cannot be deleted, if the target object
 *    exists  
 * <p> WEAKREFERENCE specifies the type of reference from the source to tartget is of weak type and can be deleted, if the target object exists.
 * <p> PATHREFERENCE specifies the type of reference from source to target using the target's path.
 */
public interface AssociationType
{	
	/** specifies the type of relationship in which target nodes exists within the context of source node.
	 */
	public static final String CHILD = "child";
	/** specifies the type of relationship in which type of reference from the source to target is hard reference and cannot be deleted, if the target object
    exists  
	 */
	public static final String REFERENCE = "reference";
	/**
	 * specifies the type of reference from the source to tartget is of weak type and can be deleted, if the target object exists.
	 */
	public static final String WEAKREFERENCE = "weakReference";
	/**
	 * specifies the type of reference from source to target using the target's path.
	 */
	public static final String PATHREFERENCE = "pathReference";
}
