package com.adobe.livecycle.content.model.annotation.descriptor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of all descriptors. Each one keeps its annotation's attribute values in a string-keyed map
 * and is tagged by annotationType.
 */
public abstract class AbstractAnnotationDescriptor implements Serializable{

	private static final long serialVersionUID = 5278076720618649488L;
	/**
	 * Values for annotationType. EntityAnnotationDescriptor files a property's descriptors under
	 * this type, so a property holds at most one descriptor per type.
	 */
	public static final String MODEL = "Model";
	public static final String NODE = "Node";
	public static final String ACL = "ACL";
	public static final String FIELD = "Field";
	public static final String EXTENDED_FIELD = "ExtendedField";
	public static final String ASSN_FIELD = "Association";
	private String annotationType;
	
	 // the field values that were set for the annotations.
	
	protected Map<String, Object> elements;
	
	/**
	 * Default constructor of AbstractAnnotationDescriptor class
	 */
	public AbstractAnnotationDescriptor() {
		// This constructor leaves annotationType null.
		this.elements = new HashMap<String, Object>();
	}
	
	/**
	 * Parameterized constructor of AbstractAnnotationDescriptor class.
	 * @param annotationType type of the annotation.
	 */
	public AbstractAnnotationDescriptor (String annotationType) {
		this.annotationType = annotationType;
		this.elements = new HashMap<String, Object>();
	}
	
	/**
	 * Sets the annotation Type.
	 * @param annotationType type of annotation
	 */
	public void setAnnotationType(String annotationType) {
		this.annotationType = annotationType;
	}
	
	/**
	 * Gets the annotation type.
	 * @return String type of annotation
	 */
	public String getAnnotationType() {
		return annotationType;
	}
	
	/**
	 * Sets the map element for the annotations.
	 * @param elements elements of annotation
	 */
	public void setElements(Map<String, Object> elements) {
		// Stores the given map itself, so later changes through either reference are shared. A
		// null map is replaced by a new empty one on the next getElements, put or putAll.
		this.elements = elements;
	}
	
	/**
	 * Gets the map elements for the annotation
	 * @return Map elements of annotation
	 */
	public Map<String, Object> getElements() {
		if (this.elements == null) {
			this.elements = new HashMap <String, Object>();
		}
		return this.elements;
	}
	
	/**
	 * Gets the object of annotation element for the given key.
	 * @param key key of the element
	 * @return Object object of element
	 */
	public Object get(String key) {
		return this.elements.get(key);
	}
	
	/**
	 * Puts the object value for the corresponding key.
	 * @param key key of the element
	 * @param value determines the value of the element
	 */
	public void put(String key, Object value) {
		if (this.elements == null) {
			this.elements = new HashMap<String, Object>();
		}
		this.elements.put(key, value);
	}
	
	/**
	 * Puts the map key-value pairs.
	 * @param map key-value pair
	 */
	public void putAll(Map<String, Object> map) {
		if (this.elements == null) {
			this.elements = new HashMap<String, Object>();
		}
		this.elements.putAll(map);
	}
	
	/**
	 * To string method for map elements.
	 */
	@Override
	public String toString() {
		return this.elements.toString();
	}
}
