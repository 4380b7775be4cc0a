package com.adobe.livecycle.content.model.annotation.descriptor;

import java.util.Map;

/**
 * Describes one association field. type and refType live in the elements map and default to child
 * and the empty string.
 */
public class AssociationAnnotationDescriptor extends AbstractAnnotationDescriptor {

	private static final long serialVersionUID = -7990734413943820603L;
	public static final String TYPE = "type";
	public static final String REF_TYPE = "refType";
	
	public static final String CHILD = "child";
	public static final String REFERENCE = "reference";
	public static final String WEAK_REFERENCE = "weakReference";
	public static final String PATH_REFERENCE = "pathReference";

	public static final String DEFAULT_TYPE = CHILD;
	public static final String DEFAULT_REF_TYPE = "";
	public static final String MAP_ASSOCIATION = "mapAssociation";
	
	/**
	 * Input data member to store the value of the field.
	 */
	private String property;
	
	/**
	 * Default Constructor of Association Annotation.
	 */
	public AssociationAnnotationDescriptor() {
		super(ASSN_FIELD);
		getElements().put(TYPE, DEFAULT_TYPE);
		getElements().put(REF_TYPE, DEFAULT_REF_TYPE);
	}
	
	/**
	 * Parameterized constructor of Association Annotation
	 * @param defaultValue input as true to initialize the default value of the fields
	 */
	public AssociationAnnotationDescriptor(boolean defaultValue) {
		// With false neither key is written, yet getType and getRefType still report the defaults.
		super(ASSN_FIELD);
		if (defaultValue)
		{
			getElements().put(TYPE, DEFAULT_TYPE);
			getElements().put(REF_TYPE, DEFAULT_REF_TYPE);
		}
	}

	/**
	 * Sets the property of the association
	 * @param property Input data member
	 */
	public void setProperty(String property) {
		this.property = property;
	}
	
	/**
	 * Gets the property of the association
	 * @return Property
	 */
	public String getProperty() {
		return this.property;
	}
	
	/**
	 * Sets the type of the association.
	 * @param type Type of association to set
	 */
	public void setType(String type) {
		// Null or empty input is ignored, so the previous type is kept.
		if ((type == null) || (type.length() == 0)) {
			return;
		}
		getElements().put(TYPE, type);
	}
	
	/**
	 * Gets the type of the association.
	 * @return Type Type of Association
	 */
	public String getType() {
		// A missing or empty stored value reads as DEFAULT_TYPE, so this never returns null or
		// empty.
		if ((getElements().get(TYPE) == null) || (((String)getElements().get(TYPE)).length() == 0)) {
			return DEFAULT_TYPE;
		}
		return (String) getElements().get(TYPE);
	}

	/**
	 * Sets the reference type of the association.
	 * @param refType refType of the association.
	 */
	public void setRefType(String refType) {
		if ((refType == null) || (refType.length() == 0)) {
			return;
		}
		getElements().put(REF_TYPE, refType);
	}
	
	/**
	 * Gets the reference type of the association.
	 * @return refType type of the association.
	 */
	public String getRefType() {
		// A missing or empty stored value reads as the empty string, never null.
		if ((getElements().get(REF_TYPE) == null) || (((String)getElements().get(REF_TYPE)).length() == 0)) {
			return DEFAULT_REF_TYPE;
		}
		return (String) getElements().get(REF_TYPE);
	}

	/**
	 * Sets the association type and the reference type of the association.
	 * @param type Type of the association
	 * @param refType	Reference type of the associtaion
	 */
	public void setAssociation(String type, String refType) {
		// Both values must be non-empty. If either is null or empty, neither is written; for
		// example, ("child", "") changes nothing.
		if ((type == null) || (type.length() == 0)) {
			return;
		} else if ((refType == null) || (refType.length() == 0)) {
			return;
		}
		getElements().put(TYPE, type);
		getElements().put(REF_TYPE, refType);
	}
	
	public Map<String, MapAssociations> getMapAssociations() {
		// Returns null rather than an empty map when nothing is stored. The cast is unchecked.
		if (getElements().get(MAP_ASSOCIATION) != null) {
			return (Map<String, MapAssociations>)getElements().get(MAP_ASSOCIATION);
		}
		return null;
	}
	
	/**
	 * Association Data Class
	 *
	 */
	public class MapAssociations {
		/**
		 * Input data members
		 */
		private String refType;
		private String type;
		
		/**
		 * Gets the Reference type of the association
		 * @return refType type of the association
		 */
		public String getRefType() {
			return refType;
		}
		/**
		 * Sets the Reference type of the association.
		 * @param refType refType of the association.
		 */
		public void setRefType(String refType) {
			this.refType = refType;
		}
		/**
		 * Gets the Type of the association
		 * @return Type
		 */
		public String getType() {
			return type;
		}
		/**
		 * Sets the Type of the association.
		 * @param type type of the association
		 */
		public void setType(String type) {
			this.type = type;
		}
	}
}
