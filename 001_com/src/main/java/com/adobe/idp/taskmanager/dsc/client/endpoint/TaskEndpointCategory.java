package com.adobe.idp.taskmanager.dsc.client.endpoint;

import java.io.Serializable;

/**
 * Categories nest: getParentCategoryOid refers to another category's long oid from getCategoryOid,
 * not to its string getCategoryId.
 */
public interface TaskEndpointCategory extends Serializable
{

	/**
	 * Returns the category description
	 * 
	 * @return -
	 */
	public String getCategoryDescription();

	/**
	 * Returns this category id.
	 * 
	 * @return -
	 */
	public String getCategoryId();

	/**
	 * Returns the short name of this category
	 * 
	 * @return -
	 */
	public String getCategoryShortName();

	/**
	 * Returns a internal id used to identify this category.
	 * 
	 * @return -
	 */
	public long getCategoryOid();

	/**
	 * Returns the parent category oid
	 * 
	 * @return -
	 */
	public long getParentCategoryOid();

}
