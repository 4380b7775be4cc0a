package com.adobe.edc.server.dpl.entity;

/**
 * Persistent field names of the LicenseEntity, used by the search filters to name a sort order.
 */
public class LicenseEntity
{
	public static final String fsPublisherTime = "publisherTime";
}
