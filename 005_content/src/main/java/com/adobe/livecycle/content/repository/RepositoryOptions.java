package com.adobe.livecycle.content.repository;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The class that contains all the information available to calling API's
 * from the front end.
 */
public class RepositoryOptions implements Serializable {
	
	public RepositoryOptions() {
		// An empty string, not null, is the default. The field initializers hold the same values
		// except optionsMap, which is null until this point.
		this.cutPoints = "";
		this.includeContent = false;
		this.includeFile = false;
		this.optionsMap = new HashMap<String, Serializable>();

	}
	
	/**
	 * Returns a default <code>RepositoryOptions</code> object.  This is to be used when no
	 *options are required on a callout.
	 * 
	 * @return the default <code>RepositoryOptions</code> object
	 */
	public static RepositoryOptions getDefaultRepositoryOptions() {
		// Returns a new instance on every call, so a caller may change it without affecting
		// others.
		return new RepositoryOptions();
	}

	/**
	 * The Serial Version UID.
	 */
	private static final long serialVersionUID = -2897111777217004725L;

	private boolean includeContent = false;
	private boolean includeFile = false;
	private String cutPoints = "";
	/**
	 * Meant to be used to add custom options that can be utilized by extensions
	 */
	private Map<String, Serializable> optionsMap = null;
	
	/**
	 * Key for the type name
	 */
	public static final String OBJECT_TYPE_KEY = "TYPE_NAME";
	
	/**
	 * Key to indicate if the Action Handler should be disabled
	 */
	public static final String DISABLE_PRE_HANDLERS_KEY = "DISABLE_PRE_HANDLERS";
	
	/**
	 * Key to indicate if the Action Handler should be disabled
	 */
	public static final String DISABLE_POST_HANDLERS_KEY = "DISABLE_POST_HANDLERS";
	
	/**
	 * Key to indicate if the Event Dispatcher should be disabled
	 */
	public static final String DISABLE_EVENT_DISPATCHER_KEY = "DISABLE_EVENT_DISPATCHER";
	
	/**
	 * Key for the additional properties when a persist() of a node that has a 
	 * nulll node path
	 */
	public static final String ADDITIONAL_NODE_PROPERTIES_KEY = "ADDITIONAL_PROPERTIES";
	
	/**
	 * Key for the specifying if the user implementation should use the relation 
	 * path recursively
	 */
	public static final String USE_RELATION_PATH_RECURSIVELY = "USE_RELATION_PATH_RECURSIVELY";	
	
    /**
     * Sets if the content of all objects should be included in any get() operations
     * @param includeContent true if all object content should be retrieved otherwise false
     */
    public void setIncludeContent(boolean includeContent) {
        this.includeContent = includeContent;
    }
    
    /**
     * Returns true if all object contents are being retrieved by any get() operations
     * @return boolean indicator
     */
    public boolean isIncludeContent() {
        return includeContent;
    }
    
	public boolean isIncludeFile() {
		return includeFile;
	}

	public void setIncludeFile(boolean includeFile) {
		this.includeFile = includeFile;
	}
	
    /**
     * Sets the cut point string names. Provides a shallow copy of only those
     * fields specified. Only valid on operations that return back a single object
     * @param cutPoints The cut points to return with the object
     */
    public void setCutPoints(String cutPoints) {
        // Stored as given; null replaces the empty-string default.
        this.cutPoints = cutPoints;
    }
    
    /**
     * Gets the cut point string names.
     * @return The cutways points
     */
    public String getCutPoints() {
        return cutPoints;
    }
    
    /**
     * Gets the options Map in the RepositoryOptions object
     * @return the options map
     */
    public Map<String, Serializable> getOptionsMap() {
		// Returns the live map, so entries put into it change these options. Values must be
		// Serializable for the options to stay serializable.
		return optionsMap;
	}

	/**
	 * Sets the options Map in the RepositoryOptions object
	 * @param optionsMap
	 */
	public void setOptionsMap(Map<String, Serializable> optionsMap) {
		// A null map is accepted, after which getOptionsMap returns null.
		this.optionsMap = optionsMap;
	}
}
