/*
 * Declares the client operations for business calendars: creating and updating a BusinessCalendar,
 * listing unique user keys, and exporting calendars as a DocumentReference, each reporting failure
 * through ProcessManagementException.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.idp.businesscalendar.client.BusinessCalendar;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.tasks.DocumentReference;

import java.util.List;

@SinceLC("10.0.0")
public abstract interface ProcessManagementBusinessCalendarService
{
  /**
   * Unlike updateCalendar, this hands back a BusinessCalendar rather than returning void.
   */
  public abstract BusinessCalendar createCalendar(BusinessCalendar calendar)
    throws ProcessManagementException;
  
  public abstract void updateCalendar(BusinessCalendar calendar)
    throws ProcessManagementException;
  
  public abstract List<String> getUniqueUserKeys()
    throws ProcessManagementException;
  
  public abstract DocumentReference exportCalendars()
    throws ProcessManagementException;
}
