package com.adobe.edc.server.dpl.entity;

/**
 * Persistent field names of the PolicySetEntity, used by the search filters to name a sort order.
 */
public class PolicySetEntity
{
	public static final String fsName = "name";
	public static final String fsCreationTime = "creationTime";
	public static final String fsModifyTime = "modifyTime";
}
