package com.adobe.livecycle.content.repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ObjectInfo class holds the information of an object in the repository like Object, ID, Object type, 
 * it's properties and its related objects. 
 */
public class ObjectInfo {
	
	/**
	 * The repository path
	 */
	private String repositoryPath;
	
	/**
	 * The object ID
	 */
	private String objectId;
	
	/**
	 * The object
	 */
	private Object object;
	
	/**
	 * The object type
	 */
	private String objectType;
	
	/**
	 * A map with the related objects.
	 * The key is the relationship name, the value is the list of related objects.
	 */
	private Map<String,List<ObjectInfo>> relatedObjects = new HashMap<String,List<ObjectInfo>>();

	/**
	 * A map with the properties.
	 * The key is the property name, the value is the property value.
	 */
	private Map<String,Object> properties = new HashMap<String,Object>();
	
	/**
	 * Relationship paths already added, keyed by the relationship path plus the objectId.
	 */
	private Map<String,Boolean> relationshipMap = new HashMap<String,Boolean>();
	
	/**
	 * Stays false until setParentChildRelationship is called.
	 */
	private boolean parentChildRelationship = false;
	
	/**
	 * 
	 * @param  relatedObjects The related objects
	 */
	public void setRelatedObjects(Map<String,List<ObjectInfo>> relatedObjects) {
		// Only the map is replaced; relationshipMap is kept, so addRelatedObject still skips pairs
		// added earlier, even if they are missing from the new map.
		this.relatedObjects = relatedObjects;
	}

	/**
	 * Returns a map with all related objects. 
	 * The key is the relationship name. The value is a list of related objects.
	 * @return The map with all related objects 
	 */
	public Map<String,List<ObjectInfo>> getRelatedObjects() {
		return relatedObjects;
	}
	
	/**
	 * Returns the specific related object for the specified relationship
	 * @param relationName The relationship name
	 * @return The related object list
	 */
	public List<ObjectInfo> getRelatedObject(String relationName) {
		// Returns null, not an empty list, when nothing was added under this name.
		return relatedObjects.get(relationName);
	}
	
	/**
	 * Returns a map with the properties.
	 * The key is the property name, the value is the property value.
	 * @return The map with all the properties.
	 */
	public Map<String,Object> getProperties() {
		return properties;
	}
	
	/**
	 * Adds a property to the properties map.
	 * @param propertyName The property name.
	 * @param propertyValue The property value.
	 */
	public void addProperty(String propertyName,Object propertyValue) {
		// HashMap accepts null names and values; a repeated name overwrites the earlier value.
		properties.put(propertyName, propertyValue);
	}
	
	/**
	 * Returns a specific property from the properties
	 * @param propertyName The property name
	 * @return The property value
	 */
	public Object getProperty(String propertyName) {
		return properties.get(propertyName);
	}
	
	/**
	 * Set the object ID
	 * @param objectId The object ID
	 */
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
	
	/**
	 * Returns the object ID
	 * @return The object ID
	 */
	public String getObjectId() {
		return objectId;
	}
	
	/**
	 * Adds a related object into the related objects map
	 * @param relationPath The relationship name
	 * @param  objectInfo The object information 
	 */
	public void addRelatedObject(String relationPath,ObjectInfo objectInfo) {
		// The list is created on first use, so a key appears even if the object then turns out to
		// be a duplicate.
		List<ObjectInfo> objects = relatedObjects.get(relationPath);
		if(objects == null) {
			objects = new ArrayList<ObjectInfo>();
			relatedObjects.put(relationPath, objects);
		}
		
		// objectInfo must not be null. Deduplicates by path plus object ID: path "owner" and ID
		// "42" give "owner_42", and a second add with both the same is ignored. All null IDs under
		// one path share the key "owner_null", so only the first is kept.
		String uniqueRelPath = relationPath+"_"+objectInfo.getObjectId();
		if(relationshipMap.get(uniqueRelPath) == null) {
			objects.add(objectInfo);
			relationshipMap.put(uniqueRelPath, true);
		}
	}
	
	/**
	 * The parent-child relationship indicates if there is any related 
	 * parent/child object.
	 * @param parentChildRelationship The related parent/child relationship
	 */
	public void setParentChildRelationship(boolean parentChildRelationship) {
		this.parentChildRelationship = parentChildRelationship;
	}
	
	/**
	 * Method to check if any parent/child object has been returned
	 * @return True or false
	 */
	public boolean isParentChildRelationship() {
		return parentChildRelationship;
	}
	
	/**
	 * Set the object type
	 * @param  objectType The object type
	 */
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
	
	/**
	 * Returns the object type
	 * @return The object type
	 */
	public String getObjectType() {
		return objectType;
	}
	
	public void setObject(Object object) {
		this.object = object;
	}
	
	public Object getObject() {
		return object;
	}
	
	public void setRepositoryPath(String repositoryPath) {
		this.repositoryPath = repositoryPath;
	}
	
	public String getRepositoryPath() {
		return repositoryPath;
	}
}
