package com.adobe.livecycle.content.model.annotation.descriptor;

import java.util.HashMap;
import java.util.Map;

/**
 * keys and types are stored as colon-separated strings and read back as arrays paired by position.
 */
public class ExtendedFieldAnnotationDescriptor extends
		AbstractAnnotationDescriptor {

	private static final long serialVersionUID = -3960994359413630854L;
	public static final String KEYS = "keys";
	public static final String TYPES = "types";
	public static final String DELIM = ":";
	
	/**
	 * Input data member to store the value of the fields.
	 */
	private String property;
	private Map<String, String> typeMap = new HashMap<String, String>();

	/**
	 * Default Constructor of Extended Field Annotation class.
	 * Sets the annotation type as Extended Field
	 */
	public ExtendedFieldAnnotationDescriptor() {
		super(EXTENDED_FIELD);
	}
	
	/**
	 * Sets the property of the Extended Field
	 * @param property Input data member
	 */
	public void setProperty(String property) {
		this.property = property;
	}
	
	/**
	 * Gets the property of the Extended Field
	 * @return Property
	 */
	public String getProperty() {
		return this.property;
	}

	/**
	 * Gets the keys of the Extended Field
	 * @return Array of Keys
	 */
	public String[] getKeys() {
		if (getElements().get(KEYS) != null) {
			return split((String)getElements().get(KEYS));
		}
		return new String[0];
	}

	/**
	 * Gets the types of the Extended Field
	 * @return array of types
	 */
	public String[] getTypes() {
		if (getElements().get(TYPES) != null) {
			return split((String)getElements().get(TYPES));
		}
		return new String[0];
	}
	
	/**
	 * Splits the string on {@link #DELIM}.
	 * @param str String to be split.
	 * @return array of strings
	 */
	private String[] split(String str) {
		// String.split treats DELIM as a regular expression and drops trailing empty strings. For
		// example, "a:b:" gives [a, b].
		return str.split(DELIM);
	}
	
	/**
	 * Gets the type for the given key.
	 * @param key given key
	 * @return type
	 */
	public String getTypeForKey(String key) {
		// The lookup map is built on the first call and then cached, so later changes to keys or
		// types are not seen. If the build yields an empty map, it is rebuilt on every call.
		if ((typeMap == null) || (typeMap.isEmpty())) {
			typeMap = new HashMap<String,String>();
			String[] keys = getKeys();
			String[] types = getTypes();
			if ((keys != null) && (types != null)) {
				for (int idx = 0; idx < keys.length && idx < types.length; idx ++) {
					// keys[i] maps to types[i]; keys without a matching type are not mapped.
					typeMap.put(keys[idx], types[idx]);
				}
			}
		}
		return typeMap.get(key);
	}
}
