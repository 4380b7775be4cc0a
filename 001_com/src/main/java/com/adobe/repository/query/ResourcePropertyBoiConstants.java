package com.adobe.repository.query;

/**
 * Names of the resource_property object type in the repository domain.
 * 
 */
public class ResourcePropertyBoiConstants
{
	/**
	 * Matches the namespace "repository" that setLeftOperandWithConstant assigns to mapped
	 * constants.
	 */
	public static final String DOMAIN = "repository";
	public static final String OBJECT_TYPE = "resource_property";

    /** fields/element name */
    public static final String A_OID = "oid";
    /** fields/element name */
    public static final String A_RESOURCE_ID_STRING = "resource_id_string";
    /** fields/element name */
    public static final String A_NAME = "name";
    /** fields/element name */
    public static final String A_NAMESPACE = "namespace";
    /** fields/element name */
    public static final String A_VALUE = "value";
    /** fields/element name */
    public static final String A_UPDATE_TIME = "update_time";
    /** fields/element name */
    public static final String A_CREATE_TIME = "create_time";

    /** relation name */
    public static final String R_RESOURCE = "resource";

}
