package com.adobe.livecycle.content.model.annotation.descriptor;

/**
 * Holds a bean class's node settings. Folder, class descriptor and namespace values read back as
 * null when unset.
 */
public class NodeAnnotationDescriptor extends AbstractAnnotationDescriptor {

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = -2003633786080595283L;
	public static final String FOLDER = "folder";
	public static final String CLASS_DESCRIPTOR = "classDescriptor";
	public static final String NAMESPACE_PREFIX = "namespacePrefix";
	/**
	 * Map keys are case-sensitive, so a value put under "namespaceURI" is not found by
	 * getNamespaceUri.
	 */
	public static final String NAMESPACE_URI = "namespaceUri";
	public static final String SUPER_TYPE = "superType";
	public static final String DEFAULT_SUPER_TYPE = "nt:hierarchyNode";
	public static final String MIXIN_TYPES = "mixinTypes";
	public static final String SPLIT_ON = "splitOn";
	public static final String DEFAULT_SPLITTING_KEY = "_default";
	
	/**
	 * Default constructor of Node Annotation Class.
	 * Sets the super type as Hierarchy Node.
	 */
	public NodeAnnotationDescriptor() {
		super(NODE);
		setSuperType(DEFAULT_SUPER_TYPE);
	}
	
	/**
	 * Parameterized constructor of Node Annotation Class.
	 * @param defaultValue to set as super type, if defaultValue == true.
	 */
	public NodeAnnotationDescriptor(boolean defaultValue) {
		super(NODE);
		// With false the super type key stays unset, yet getSuperType still reports
		// DEFAULT_SUPER_TYPE.
		if (defaultValue) {
			setSuperType(DEFAULT_SUPER_TYPE);
		}
	}
	
	/**
	 * Gets the folder.
	 * @return folder
	 */
	public String getFolder() {
		return (String) getElements().get(FOLDER);
	}
	
	/**
	 * Sets the folder
	 * @param folder name of the folder
	 */
	public void setFolder(String folder) {
		getElements().put(FOLDER, folder);
	}
	
	/**
	 * Gets the classDescriptor.
	 * @return classDescriptor
	 */
	public String getClassDescriptor() {
		return (String) getElements().get(CLASS_DESCRIPTOR);
	}
	
	/**
	 * Sets the class descriptor
	 * @param classDescriptor Name of the class descriptor
	 */
	public void setClassDescriptor(String classDescriptor) {
		getElements().put(CLASS_DESCRIPTOR, classDescriptor);
	}
	
	/**
	 * Gets the namespace prefix.
	 * @return namespacePrefix
	 */
	public String getNamespacePrefix() {
		return (String) getElements().get(NAMESPACE_PREFIX);
	}
	
	/**
	 * Sets the namespacePrefix
	 * @param namespacePrefix Namespace Prefix
	 */
	public void setNamespacePrefix(String namespacePrefix) {
		getElements().put(NAMESPACE_PREFIX, namespacePrefix);
	}

	/**
	 * Gets the namespace uri.
	 * @return namespaceUri
	 */	
	public String getNamespaceUri() {
		return (String) getElements().get(NAMESPACE_URI);
	}

	/**
	 * Sets the namespaceUri
	 * @param namespaceUri Namespace Uri.
	 */
	public void setNamespaceUri(String namespaceUri) {
		getElements().put(NAMESPACE_URI, namespaceUri);
	}

	/** 
	 * Gets the super type.
	 * @return superType
	 */
	public String getSuperType() {
		// Only a missing or null value falls back to the default. An empty string is returned as
		// is.
		if (getElements().get(SUPER_TYPE) != null) {
			return (String) getElements().get(SUPER_TYPE);
		}
		return NodeAnnotationDescriptor.DEFAULT_SUPER_TYPE;
	}
	
	/**
	 * Sets the Super Type
	 * @param superType String to set super type.
	 */
	public void setSuperType(String superType) {
		getElements().put(SUPER_TYPE, superType);
	}
	
	/**
	 * Gets the Mixin Types.
	 * @return mixinTypes
	 */
	public String[] getMixins() {
		if (getElements().get(MIXIN_TYPES) != null) {
			// The comma split keeps surrounding spaces, so "a, b" gives ["a", " b"]. An empty
			// string gives one empty entry.
			return (getElements().get(MIXIN_TYPES)).toString().split(",");
		}
		return new String[0];
	}

	/**
	 * Gets the splitting key.
	 * @return splitOn
	 */
	public String[] getSplitOn() {
		if (getElements().get(SPLIT_ON) != null) {
			// Splits on commas like getMixins. When unset, it returns an empty array rather than
			// DEFAULT_SPLITTING_KEY.
			return (getElements().get(SPLIT_ON)).toString().split(",");
		}
		return new String[0];
	}

}
