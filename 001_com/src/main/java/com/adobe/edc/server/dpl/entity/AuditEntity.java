package com.adobe.edc.server.dpl.entity;

/**
 * Persistent field names of the AuditEntity, used by the search filters to name a sort order.
 */
public class AuditEntity
{
	public static final String fprincipalName = "principalName";
	public static final String feventDate = "eventDate";
}
