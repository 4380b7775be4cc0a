package com.adobe.edc.server.dpl.entity;

/**
 * Persistent field names of the AbstractPolicyEntity, used by the search filters to name a sort order.
 */
public class AbstractPolicyEntity
{
	public static final String fsPolicyFriendlyName = "policyFriendlyName";
	public static final String fsPolicyChangeDate = "policyChangeDate";
}
