package com.adobe.edc.server.dpl.entity;

/**
 * Persistent field names of the InvitedUserEntity, used by the search filters to name a sort order.
 */
public class InvitedUserEntity
{
	public static final String fsEmailAddress = "emailAddress";
	public static final String fsLastModifiedDateField = "lastModifiedDate";
	public static final String fsExternalUserStatus = "externalUserStatus";
}
