package com.adobe.edc.server.dpl.entity;

/**
 * Persistent field names of the PolicyEntity, used by the search filters to name a sort order.
 */
public class PolicyEntity
{
	public static final String fsPolicyFriendlyName = "policyFriendlyName";
	public static final String fsPolicyChangeDate = "policyChangeDate";
}
