package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An object that contains the Map of the properties of the DQL results.
 * The map contain the properties of the object as map of <key,value> pairs
 */
public class ExecuteDQLResult implements Serializable
{
    /**The serial version UID.*/
    private static final long serialVersionUID = 5213987650432158212L;
    
    /**The properties of the DQL result as key/value pairs.*/
    Map propertiesMap = new HashMap();

	/**
	 * Returns the map itself, not a copy, so changes made through it show in this result; there
	 * are no generic types, so keys and values are not type checked.
	 */
	public Map getPropertiesMap() {
		return propertiesMap;
	}

	/**
	 * Stores the given map itself, not a copy. A null argument replaces the empty default map, and
	 * the getter then returns null.
	 */
	public void setPropertiesMap(Map propetiesMap) {
		this.propertiesMap = propetiesMap;
	}	    
}
