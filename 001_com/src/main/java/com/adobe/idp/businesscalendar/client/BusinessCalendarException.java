/*
 * Single checked exception for the calendar clients and the BusinessHours range checks; the
 * cause-only constructor takes its message from the cause's toString, as Exception does.
 */
package com.adobe.idp.businesscalendar.client;

/**
 * Represents exceptions thrown by Business Calendar service APIs.
 */
public class BusinessCalendarException extends Exception
{
    private static final long serialVersionUID = 1L;

    public BusinessCalendarException(String message)
    {
        super(message);
    }

    public BusinessCalendarException(Throwable cause)
    {
        super(cause);
    }

    public BusinessCalendarException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
