package com.adobe.livecycle.content.model.annotation.descriptor;

/**
 * Flags are stored as Boolean objects in the elements map. Each getter falls back to its DEFAULT_
 * constant when the key is absent.
 */
public class FieldAnnotationDescriptor extends AbstractAnnotationDescriptor {

	private static final long serialVersionUID = 626763443399901502L;
	public static final String PATH = "path";
	public static final String FULL_TEXT_SEARCH = "fullTextSearch";
	public static final String ID = "id";
	public static final String SHORTLIVED = "shortlived";
	public static final String OPTIONAL = "optional";
	public static final String JCR_PROPERTY_NAME = "jcrPropertyName";
	public static final String SPLIT_PATTERN = "splitPattern";
	public static final String ORDERABLE = "orderable";
	
	public static final boolean DEFAULT_PATH = false;
	public static final boolean DEFAULT_ID = false;
	public static final boolean DEFAULT_FULL_TEXT_SEARCH = false;
	public static final boolean DEFAULT_SHORTLIVED = false;
	public static final boolean DEFAULT_OPTIONAL = true;
	/**
	 * The constructor does not apply this value. getSplitPattern returns null, not "default", when
	 * no pattern is set.
	 */
	public static final String DEFAULT_SPLIT_PATTERN = "default";
	public static final boolean DEFAULT_ORDERABLE = false;

	/**
	 * Input data member to store the value of the field.
	 */
	private String property;
	
	/**
	 * Default constructor of Field Annotation
	 * The annotation type is set as field.
	 */
	public FieldAnnotationDescriptor() {
		// Writes the five main flags explicitly, so getElements shows them even before any are
		// set. orderable, splitPattern and jcrPropertyName stay absent.
		super(FIELD);
		setPath(DEFAULT_PATH);
		setId(DEFAULT_ID);
		setFullTextSearch(DEFAULT_FULL_TEXT_SEARCH);
		setShortlived(DEFAULT_SHORTLIVED);
		setOptional(DEFAULT_OPTIONAL);
	}
	
	/**
	 * Sets the property of the field.
	 * @param property Input data member
	 */
	public void setProperty(String property) {
		this.property = property;
	}
	
	/**
	 * Gets the property of the field
	 * @return property 
	 */
	public String getProperty() {
		return this.property;
	}
	
	/**
	 * Gets the Path of the Field
	 * @return Field path
	 */
	public boolean getPath() {
		if (getElements().get(PATH) != null) {
			// The cast throws ClassCastException if a non-Boolean value was stored under this key
			// through put.
			return ((Boolean)getElements().get(PATH)).booleanValue();
		}
		return DEFAULT_PATH;
	}
	
	/**
	 * Sets the Field Path.
	 * @param path Data Member to hold the field path. 
	 */
	public void setPath(boolean path) {
		getElements().put(PATH, path);
	}
	
	/**
	 * Gets the Full Text Search of the Field.
	 * @return Full Text Search flag
	 */
	public boolean getFullTextSearch() {
		if (getElements().get(FULL_TEXT_SEARCH) != null) {
			return ((Boolean)getElements().get(FULL_TEXT_SEARCH)).booleanValue();
		}
		return DEFAULT_FULL_TEXT_SEARCH;
	}
	
	/**
	 * Sets the Full Text Search of the field.
	 * @param fullTextSearch Full Text Search
	 */
	public void setFullTextSearch(boolean fullTextSearch) {
		getElements().put(FULL_TEXT_SEARCH, fullTextSearch);
	}
	
	/**
	 * Gets the ID flag of the Field.
	 * @return ID Flag
	 */
	public boolean getId() {
		if (getElements().get(ID) != null) {
			return ((Boolean)getElements().get(ID)).booleanValue();
		}
		return DEFAULT_ID;
	}
	
	/**
	 * Sets the ID flag of the field.
	 * @param id input data member to hold the field id.
	 */
	public void setId(boolean id) {
		getElements().put(ID, id);
	}
	
	/**
	 * Gets the Shortlived flag of the field.
	 * @return Shortlived
	 */
	public boolean getShortlived() {
		if (getElements().get(SHORTLIVED) != null) {
			return ((Boolean)getElements().get(SHORTLIVED)).booleanValue();
		}
		return DEFAULT_SHORTLIVED;
	}
	
	/**
	 * Sets the Shortlived flag of the Field.
	 * @param shortlived 
	 */
	public void setShortlived(boolean shortlived) {
		getElements().put(SHORTLIVED, shortlived);
	}
	
	/**
	 * Gets the Optional flag of the field
	 * @return Optional flag
	 */
	public boolean getOptional() {
		// optional is the only flag whose default is true.
		if (getElements().get(OPTIONAL) != null) {
			return ((Boolean)getElements().get(OPTIONAL)).booleanValue();
		}
		return DEFAULT_OPTIONAL;
	}
	
	/**
	 * Sets the Optional flag of the field
	 * @param optional
	 */
	public void setOptional(boolean optional) {
		getElements().put(OPTIONAL, optional);
	}
	
	/**
	 * Gets the JCR property name of the field
	 * @return JCR property name
	 */
	public String getJcrPropertyName() {
		// Returns null when no name is set. No fallback to the property name is applied here.
		return (String)getElements().get(JCR_PROPERTY_NAME);
	}
	
	/**
	 * Gets the Split Pattern for the field
	 * @return Split Pattern
	 */
	public String getSplitPattern() {
		// Both null and the empty string, the Field annotation's default, read as null.
		if ((getElements().get(SPLIT_PATTERN) != null) && (!getElements().get(SPLIT_PATTERN).equals(""))) {
			return (String) getElements().get(SPLIT_PATTERN);
		}
		return null;
	}
	
	/**
	 * Sets the Split pattern of the field
	 * @param splitPattern Pattern on which the string should be split
	 */
	public void setSplitPattern(String splitPattern) {
		getElements().put(SPLIT_PATTERN, splitPattern);
	}
	
	/**
	 * Gets the Order of the field
	 * @return Orderable
	 */
	public boolean getOrderable() {
		if (getElements().get(ORDERABLE) != null) {
			return ((Boolean)getElements().get(ORDERABLE)).booleanValue();
		}
		return DEFAULT_ORDERABLE;
	}
	
	/**
	 * Sets the field order
	 * @param orderable 
	 */
	public void setOrderable(boolean orderable) {
		getElements().put(ORDERABLE, orderable);
	}
	
}
