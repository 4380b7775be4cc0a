package com.adobe.livecycle.content.appcontext;

import java.io.Serializable;
import java.util.Map;

/**
 * <p>The app context class encapsulates an application root path together
 * with the data associated with that application.</p>
 * 
 */
public class AppContext implements Serializable{	
	/**
	 * Keep this value fixed so serialized contexts stay compatible. The map values must also be
	 * serializable.
	 */
	private static final long serialVersionUID = -2839247511180327652L;

	/** <p>The base path to determine what the AppContext represents.</p> */
	protected String appRoot;
	
	/** <p>Data object representing the data of the application context.</p> */
	protected Map<String, Object> appContextData;
	
	/**
	 * <p>Main method for retrieving a property from the AppContext data.</p>
	 * 
	 * @param contextPath The key of the value in the AppContext data map.
	 * 
	 * @return The value stored under the key.  Null if there is no data or
	 * no value was found for the key.
	 * 
	 */
	public Object getAppContextProperty(String contextPath) {
		// Returns null both when no map is set and when the key is absent. A key stored with a
		// null value looks the same.
		return appContextData == null? null: appContextData.get(contextPath);
	} // getAppContextProperty

	
	
	/**
	 * <p>Accessor for the app root property property.</p>
	 * 
	 * @return the appRoot The app root property the AppContext property was associated to.
	 * 
	 */
	public String getAppRoot() {
		return appRoot;
	} // getAppRoot
	
	
	
	/**
	 * <p>Mutator for the app root property property.</p>
	 * 
	 * @param appRoot The app root property the AppContext property was associated to.
	 * 
	 */
	public void setAppRoot(String appRoot) {
		this.appRoot = appRoot;
	} // setAppRoot


	
	/**
	 * <p>Main method for retrieving the internal data of the app context.</p>
	 * 
	 * @return the appContextData The internal data of the app context.
	 * 
	 */
	public Map<String, Object> getAppContextData() {
		// Returns the held map itself, so changes made by the caller change this context.
		return appContextData;
	} // getAppContextData



	/**
	 * <p>Mutator for the internal data of the app context.</p>
	 * 
	 * @param appContextData the appContextData to set
	 * 
	 */
	public void setAppContextData(Map<String, Object> appContextData) {
		// Stores the reference as given. Null is allowed, and lookups then return null.
		this.appContextData = appContextData;
	} // setAppContextData

	 
	
} // class AppContext
