package com.adobe.livecycle.content.repository;

import com.adobe.livecycle.content.repository.exception.RepositoryException;

import java.util.Map;

import javax.jcr.Node;
import javax.jcr.Session;

/**
 * Interface to resolve an object to a node and back again
 * Handles any property resolution of the object and the node
 */
public interface ObjectResolver{
	
	/**
	 * Method for resolving an object to a node, using properties on the object to create the
	 * properties on the node
	 * @param object the object to create the node for
	 * @return the created node
	 * @throws RepositoryException
	 */
	Node resolveObjectToNode(Object object) throws RepositoryException;
	
	/**
	 * Method for resolving a node to an object, using properties on the node to create the
	 * properties on the object
	 * @param node the node to get the properties from
	 * @param options the options for the request
	 * @param session the session to use
	 * @return the instance of the object
	 * @throws RepositoryException
	 */
	Object resolveNodeToObject(Node node,RepositoryOptions options,Session session) throws RepositoryException;
	
	/**
	 * Method to get related objects
	 * @param objectPath The object path to retrieve the related objects from
	 * @param objectType The object type
	 * @param relationName The relation name (node path)
	 * @param parentChildRelationship The parent-child relationship, boolean
	 * @param options The repository options
	 * @return The object info
	 * @throws RepositoryException
	 */
	ObjectInfo getRelatedObjects(String objectPath,String objectType,String relationName,boolean parentChildRelationship,RepositoryOptions options) throws RepositoryException;
			
	/**
	 * Method to get the node names and paths of the nodes referring to the supplied reference node
	 * @param nodeUUID the reference node
	 * @return map with key = path of referring node, value = name of referring node
	 * */
	Map<String, String> getReferrerNodeInfo(String nodeUUID) throws RepositoryException;	
}
