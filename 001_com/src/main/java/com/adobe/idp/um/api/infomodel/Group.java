package com.adobe.idp.um.api.infomodel;

/**
 * Group types are plain strings. Code creating groups can also pass other values, such as "GROUP".
 */
public interface Group extends Principal {
	
	/**
	 * Group type PRINCIPALS
	 */
	String GROUPTYPE_PRINCIPALS = "PRINCIPALS";
	
	/**
	 * Group type Organization
	 */	
	String GROUPTYPE_ORGANIZATION = "ORG";
	
	/**
	 * Group type dynamic designates a group for which users are associated based on some criteria matching
	 */
	String GROUPTYPE_DYNAMIC = "DYNAMIC";
	  
	/**
	 * returns the group type
	 * @return the group type
	 */
	String getGroupType();
}
