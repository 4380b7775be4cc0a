/*
 * Holds a working-day window as separate start and end hour and minute fields. The setters reject
 * hours outside 0-23 and minutes outside 0-59 by throwing BusinessCalendarException; the getters
 * return the stored values.
 */
package com.adobe.idp.businesscalendar.client;

import java.io.Serializable;

public class BusinessHours implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String ERROR_INVALID_HOUR = "The hour must be 0-23";

    private static final String ERROR_INVALID_MINUTE = "The minute must be 0-59";

    /**
     * All four fields default to 0, so the no-argument constructor yields 0:00 to 0:00.
     */
    private int startHour = 0;

    private int startMinute = 0;

    private int endHour = 0;

    private int endMinute = 0;

    // Constructors.
    public BusinessHours()
    {
    }

    /**
     * Values are stored as given, without the range checks the setters apply; for example (25, 70,
     * 0, 0) is accepted here while setStartHour(25) throws.
     */
    public BusinessHours(int startHour, int startMinute, int endHour, int endMinute)
    {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    // Getters and Setters.

    public int getStartHour()
    {
        return startHour;
    }

    public void setStartHour(int startHour) throws BusinessCalendarException
    {
        // Bounds are inclusive: 0 and 23 pass, -1 and 24 throw, and the old value is kept when the
        // exception is thrown.
        if ((startHour < 0) || (startHour > 23))
        {
            throw new BusinessCalendarException(ERROR_INVALID_HOUR);
        }
        this.startHour = startHour;
    }

    public int getStartMinute()
    {
        return startMinute;
    }

    public void setStartMinute(int startMinute) throws BusinessCalendarException
    {
        if ((startMinute < 0) || (startMinute > 59))
        {
            throw new BusinessCalendarException(ERROR_INVALID_MINUTE);
        }
        this.startMinute = startMinute;
    }

    public int getEndHour()
    {
        return endHour;
    }

    public void setEndHour(int endHour) throws BusinessCalendarException
    {
        if ((endHour < 0) || (endHour > 23))
        {
            throw new BusinessCalendarException(ERROR_INVALID_HOUR);
        }
        this.endHour = endHour;
    }

    public int getEndMinute()
    {
        return endMinute;
    }

    public void setEndMinute(int endMinute) throws BusinessCalendarException
    {
        if ((endMinute < 0) || (endMinute > 59))
        {
            throw new BusinessCalendarException(ERROR_INVALID_MINUTE);
        }
        this.endMinute = endMinute;
    }
}
