package com.adobe.livecycle.content.query.impl;

import com.adobe.livecycle.content.query.Query;

/**
 * Object representing an SQL2 query. 
 */
public class SQL2QueryImpl implements Query {

	/**
	 * The Serial Version UID.
	 */
	private static final long serialVersionUID = 690859130648648528L;

	/**
	 * The object type ID
	 */
	private String objectTypeId;
	
	/**
	 * The SQL2 query string
	 */
	private String queryString = null;

	/**
     * Returns the object type ID that the query is performed against.
     * @return the object type ID
     */
    public String getObjectType() {
        // Null until setObjectType is called; no constructor sets it.
        return objectTypeId;
    }

    /** Sets the field containing the object type ID that the query is performed against.
     * @param objectTypeId  The object type ID
     */
    public void setObjectType(String objectTypeId) {
        this.objectTypeId = objectTypeId;
    }
    
    /**
     * Sets the query string. The query string must adhere to the Java Content Repository's SQL2 syntax
     * @param queryString the query string for this query
     */
    public void setQueryString(String queryString){
    	// Stored as given; no SQL2 syntax check is made here.
    	this.queryString = queryString;
    }
    
    /**
     * Returns the query string
     * @return the query string
     */
    public String getQueryString(){
    	// Null until setQueryString is called.
    	return this.queryString;
    }
}
