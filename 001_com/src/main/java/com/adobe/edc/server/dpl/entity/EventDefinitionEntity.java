package com.adobe.edc.server.dpl.entity;

/**
 * Persistent field names of the EventDefinitionEntity, used by the search filters to name a sort order.
 */
public class EventDefinitionEntity
{
	public static final String fsEventType = "eventType";
}
