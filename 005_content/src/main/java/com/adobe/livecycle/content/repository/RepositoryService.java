package com.adobe.livecycle.content.repository;

import com.adobe.livecycle.content.repository.action.ActionHandler;
import com.adobe.livecycle.content.repository.action.ActionType;
import com.adobe.livecycle.content.repository.exception.RepositoryException;

import java.util.List;

import javax.jcr.Session;

/**
 * Service interface for repository service clients
 */
public interface RepositoryService{
	
	/**
	 * Create a new object in the repository using the default transacter
	 * depending on the object type that is passed in.
	 * If the caller passes in a login ID, then the caller should have create node privileges.
	 * @param object The object to create.
	 * @param options The repository options
	 * @return The object
	 * @throws RepositoryException
	 */
	Object createObject(Object object,RepositoryOptions options)throws RepositoryException;	

	/**
	 * Create a new object in the repository using the provided session
	 * depending on the object type that is passed in.
	 * If the caller passes in a login ID, then the caller should have create node privileges.
	 * @param object The object to create.
	 * @param options The repository options
	 * @param session A provided session
	 * @return The object
	 * @throws RepositoryException
	 */
	Object createObject(Object object,RepositoryOptions options,Session session)throws RepositoryException;	
	/**
	 * Update an object in the repository using the default transacter.
	 * If the caller passes in a login ID, then the caller should have create node privileges.
	 * @param object The object to update.
	 * @param options The repository options
	 * @return The object
	 * @throws RepositoryException
	 */
	Object updateObject(Object object,RepositoryOptions options) throws RepositoryException;
	
	/**
	 * Update an object in the repository using the provided session.
	 * If the caller passes in a login ID, then the caller should have create node privileges.
	 * @param object The object to update.
	 * @param options The repository options
	 * @param session A provided session
	 * @return The object
	 * @throws RepositoryException
	 */
	Object updateObject(Object object,RepositoryOptions options,Session session) throws RepositoryException;	
	
	/**
	 * Delete an object from the repository using the default transacter.
	 * If the caller passes in a login ID, then the caller should have delete node privileges.
	 * @param objectPath the path of the repository node.
	 * @param hasParent the parent flag
	 * @throws RepositoryException
	 */
	void deleteObject(String objectPath,boolean hasParent) throws RepositoryException;
	
	/**
	 * Delete an object from the repository.
	 * If the caller passes in a login ID, then the caller should have delete node privileges.
	 * @param objectPath the path of the repository node.
	 * @param hasParent the parent flag
	 * @param session A provided session
	 * @throws RepositoryException
	 */
	void deleteObject(String objectPath,boolean hasParent,Session session) throws RepositoryException;
	
	/**
	 * Returns an object from the repository by the specified identifier.
	 * If the caller passes in a login ID, then the caller should have read node privileges.
	 * @param objectPath the object path to be retrieved.
	 * @param options the retrieval options.  Specifies whether or not to include content.
	 * @return the found object
	 * @throws RepositoryException
	 */
	Object getObject(String objectPath,RepositoryOptions options)throws RepositoryException;
	
	/**
	 * Returns a repository object by the specified object path.
	 * If the caller passes in a login ID, then the caller should have read node privileges.
	 * @param objectPath The node path of the object to retrieve.
	 * @param options The retrieval options.  Specifies whether or not to include content.
	 * @param session A provided session
	 * @return the found object
	 * @throws RepositoryException
	 */
	Object getObject(String objectPath,RepositoryOptions options,Session session)throws RepositoryException;
	
	/**
	 * Returns a list of objects using the specified relation name and object path.
	 * If the caller passes in a login ID, then the caller should have node or relationship privileges.
	 * @param objectPath the object path to be retrieved.
	 * @param relationName the relation name to get the objects by
	 * @param parentChildRelationship is the relationship name a parent/child relationship?
	 * @param options the retrieval options.  Specifies whether or not to include content.
	 * @param startIndex the start index of the list to be returned
     * @param count the amount of objects to return.  If &lt;= 0, will return all objects
	 * @return the list of objects returned by specified starting index and amount of objects
	 * @throws RepositoryException
	 */
	List<Object> getRelatedObjects(String objectPath, String relationName,
			boolean parentChildRelationship, RepositoryOptions options,
			int startIndex, int count) throws RepositoryException;
	/**
	 * Returns a list of objects using the specified relation name and object path.
	 * If the caller passes in a login ID, then the caller should have node or relationship privileges.
	 * @param objectPath the object path to be retrieved.
	 * @param relationName the relation name to get the objects by
	 * @param parentChildRelationship is the relationship name a parent/child relationship?
	 * @param options the retrieval options.  Specifies whether or not to include content.
	 * @param startIndex the start index of the list to be returned
     * @param count the amount of objects to return.  If &lt;= 0, will return all objects
     * @param session A provided session
	 * @return the list of objects returned by specified starting index and amount of objects
	 * @throws RepositoryException
	 */
	List<Object> getRelatedObjects(String objectPath, String relationName,
			boolean parentChildRelationship, RepositoryOptions options,
			int startIndex, int count,Session session) throws RepositoryException;
	
	/**
     * Check if the object specified by object path has any related objects under the relation name
     * If the caller passes in a login ID, then the caller should have node or relationship privileges.
	 * @param objectPath the object path to be retrieved.
	 * @param relationName the relation name.
	 * @param parentChildrenRelationship is the relationship name a parent/child relationship?
     * @return a boolean value indicating there's related objects or not 
     * @throws RepositoryException
     */
	boolean hasRelatedObjects(String objectPath,String relationName, boolean parentChildrenRelationship)throws RepositoryException;
	/**
     * Check if the object specified by object path has any related objects under the relation name
     * If the caller passes in a login ID, then the caller should have node or relationship privileges.
	 * @param objectPath the object path to be retrieved.
	 * @param relationName the relation name.
	 * @param parentChildrenRelationship is the relationship name a parent/child relationship?
	 * @param session A provided session
     * @return a boolean value indicating there's related objects or not 
     * @throws RepositoryException
     */
	boolean hasRelatedObjects(String objectPath,String relationName, boolean parentChildrenRelationship,Session session)throws RepositoryException;
	
	/**
	 * Adds a collection of action handlers to the object action type
	 * @param objectType The object type to attach the action handler
	 * @param objectAction The object action
	 * @param actionType The pre or post action type
	 * @param actionHandlers A list of action handlers
	 * @throws RepositoryException
	 */
	void addActionHandlers(String objectType,String objectAction,ActionType actionType,List<ActionHandler> actionHandlers)throws RepositoryException;
	
	/**
	 * Removes a collection of action handlers from the object action type
	 * @param objectType The object type to remove the action handler(s)
	 * @param objectAction The object action
	 * @param actionType The pre or post action type
	 * @param actionHandlers A list of action handler(s) to remove
	 * @throws RepositoryException
	 */
	void removeActionHandlers(String objectType,String objectAction,ActionType actionType,List<ActionHandler> actionHandlers)throws RepositoryException;
	
}
