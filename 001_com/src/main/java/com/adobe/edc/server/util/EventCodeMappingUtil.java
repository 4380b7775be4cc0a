package com.adobe.edc.server.util;

import com.adobe.edc.server.businessobject.EventDefinitionBO;
import com.adobe.edc.server.constants.AuditConstants;

/**
 * Maps an audit event (namespace and code) to its category through the event definition table.
 */
public class EventCodeMappingUtil
{
	/**
	 * The category of the table row with this namespace and code; an event that no row
	 * defines is a custom event.
	 */
	public static int getEventCategoryFromEventCode(String eventNamespace, String eventCode)
	{
		EventDefinitionBO[] table = AuditConstants.eventDefinitionTable;
		for (int i = 0; i < table.length; i++)
		{
			if (table[i].getEventNamespace().equals(eventNamespace) && table[i].getEventType().equals(eventCode))
				return table[i].getEventCategory();
		}
		return AuditConstants.EventCategory.custom;
	}
}
