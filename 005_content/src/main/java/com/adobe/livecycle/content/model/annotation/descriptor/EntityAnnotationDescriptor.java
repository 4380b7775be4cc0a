package com.adobe.livecycle.content.model.annotation.descriptor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Gathers everything read from one bean class: its model, node and ACL descriptors, plus
 * descriptors for each property.
 */
public class EntityAnnotationDescriptor implements Serializable {

	private static final long serialVersionUID = 4229282891418407017L;
	private String entity;
	private String pathProperty;
	private String idProperty;
	private String applicationRootFolder;
	
	private AbstractAnnotationDescriptor modelAnnotation;
	private AbstractAnnotationDescriptor nodeAnnotation;
	private AbstractAnnotationDescriptor aclAnnotation;
	/**
	 * Maps a property name to a map from annotation type to descriptor. Each property holds at
	 * most one descriptor per annotation type.
	 */
	private Map<String, Map<String, AbstractAnnotationDescriptor>> propertyAnnotations;
	
	/**
	 * Default constructor of Entity Annotation class.
	 */
	public EntityAnnotationDescriptor() {

	}
	
	/**
	 * Sets the entity name 
	 * @param entity entity name
	 */
	public void setEntity(String entity) {
		this.entity = entity;
	}
	
	/**
	 * Gets the entity name
	 * @return entity
	 */
	public String getEntity() {
		return this.entity;
	}
	
	/**
	 * Gets the Path property
	 * @return pathProperty
	 */
	public String getPathProperty() {
		return pathProperty;
	}
	
	/**
	 * Sets the path property
	 * @param pathProperty Path property name
	 */
	public void setPathProperty(String pathProperty) {
		this.pathProperty = pathProperty;
	}
	
	/**
	 * Gets the ID property.
	 * @return ID property
	 */
	public String getIdProperty() {
		return idProperty;
	}
	
	/**
	 * Sets the ID property
	 * @param idProperty ID property name 
	 */
	public void setIdProperty(String idProperty) {
		this.idProperty = idProperty;
	}
	
	/**
	 * Gets the Node Annotation of the entity
	 * @return Node Annotation
	 */
	public AbstractAnnotationDescriptor getNodeAnnotation() {
		return nodeAnnotation;
	}
	
	/**
	 * Sets the Node Annotation of the entity
	 * @param nodeAnnotation Node Annotation
	 */
	public void setNodeAnnotation(AbstractAnnotationDescriptor nodeAnnotation) {
		this.nodeAnnotation = nodeAnnotation;
	}
	
	/**
	 * Gets the ACL annotation of the entity
	 * @return ACL annotation
	 */
	public AbstractAnnotationDescriptor getACLAnnotation() {
		return aclAnnotation;
	}
	
	/**
	 * Sets the ACL annotation of the entity
	 * @param aclAnnotation ACL annotation
	 */
	public void setACLAnnotation(AbstractAnnotationDescriptor aclAnnotation) {
		this.aclAnnotation = aclAnnotation;
	}
	
	/**
	 * Gets the Model Annotation of the Entity
	 * @return Model Annotation
	 */
	public AbstractAnnotationDescriptor getModelAnnotation() {
		return modelAnnotation;
	}
	
	/**
	 * Sets the Model Annotation of the entity.
	 * @param modelAnnotation Model Annotation
	 */
	public void setModelAnnotation(AbstractAnnotationDescriptor modelAnnotation) {
		this.modelAnnotation = modelAnnotation;
	}
	
	/**
	 * Gets the Property Annotations of the Entity
	 * @return Property Annotation
	 */
	public Map<String, Map<String, AbstractAnnotationDescriptor>> getPropertyAnnotations() {
		// Null until a property annotation is added or a map is set.
		return propertyAnnotations;
	}
	
	/**
	 * Sets the Property Annotations of the entity
	 * @param propertyAnnotations Property Annotation
	 */
	public void setPropertyAnnotations(
			Map<String, Map<String, AbstractAnnotationDescriptor>> propertyAnnotations) {
		this.propertyAnnotations = propertyAnnotations;
	}
	
	/**
	 * Adds the Property Annotations.
	 * @param propertyName Name of the property
	 * @param propAnnotation Annotation of the property
	 */
	public void addPropertyAnnotation(String propertyName, AbstractAnnotationDescriptor propAnnotation) {
		// The outer map is created on first add, so callers need not set one beforehand.
		if (propertyAnnotations == null) {
			propertyAnnotations = new HashMap<String, Map<String, AbstractAnnotationDescriptor>>();
		}
		Map<String, AbstractAnnotationDescriptor> annotationMap = null;
		if (propertyAnnotations.get(propertyName) == null) {
			annotationMap = new HashMap<String, AbstractAnnotationDescriptor>();
		} else {
			// Inner maps must be HashMaps: any other Map passed in through setPropertyAnnotations
			// makes this cast throw ClassCastException.
			annotationMap = (HashMap<String, AbstractAnnotationDescriptor>)propertyAnnotations.get(propertyName);
		}
		// A second descriptor of the same type for the same property replaces the first. For
		// example, a FieldAnnotationDescriptor is filed under "Field".
		annotationMap.put(propAnnotation.getAnnotationType(), propAnnotation);
		// Needed to store a newly created inner map. For an existing one it puts back the same
		// map.
		propertyAnnotations.put(propertyName, annotationMap);
	}

	/**
	 * Sets the Application Root folder.
	 * @param applicationRootFolder Application Root folder.
	 */
	public void setApplicationRootFolder(String applicationRootFolder) {
		this.applicationRootFolder = applicationRootFolder;
	}
	
	/**
	 * Gets the Application root folder
	 * @return Application root folder
	 */
	public String getApplicationRootFolder() {
		return applicationRootFolder;
	}
}
