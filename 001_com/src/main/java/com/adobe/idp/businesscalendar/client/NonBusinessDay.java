package com.adobe.idp.businesscalendar.client;

import java.io.Serializable;

/**
 * A day excluded from business time. The meaning of value depends on type.
 */
public interface NonBusinessDay extends Serializable
{
    // Types.
    
    /**
     * Undefined type.
     */
    public static final int TYPE_UNDEFINED = 0;
    
    /**
     * Day of week type.
     * Valid day strings are defined in this interface.
     */
    public static final int TYPE_DAYOFWEEK = 1;
    
    /**
     * Single date type.
     */
    public static final int TYPE_DATE = 2;
    
    /**
     * Date range type.
     */
    public static final int TYPE_DATERANGE = 3;
    
    // Constants for day of week.
    
    public static final String DAYOFWEEK_SATURDAY = "saturday";

    public static final String DAYOFWEEK_SUNDAY = "sunday";
    
    public static final String DAYOFWEEK_MONDAY = "monday";
    
    public static final String DAYOFWEEK_TUESDAY = "tuesday";
    
    public static final String DAYOFWEEK_WEDNESDAY = "wednesday";

    public static final String DAYOFWEEK_THURSDAY = "thursday";
    
    public static final String DAYOFWEEK_FRIDAY = "friday";
    
    // Getters and setters.
    
    public long getId();
    
    public String getName();
    
    public void setName(String name);
    
    public int getType();
    
    public void setType(int type);
    
    /**
     * Untyped to hold different kinds of value per type. Read getType before casting.
     */
    public Object getValue();
    
    public void setValue(Object value);
}
