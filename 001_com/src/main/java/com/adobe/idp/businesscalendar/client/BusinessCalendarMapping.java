package com.adobe.idp.businesscalendar.client;

import java.io.Serializable;

/**
 * Encapsulates information about the mapping between a user or group and a business calendar.
 */
public class BusinessCalendarMapping implements Serializable
{
    /**
     * Keep this fixed so mappings serialized by the client and service stay compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Undefined type.
     */
    public static final int TYPE_UNDEFINED = 0;
    
    /**
     * Mapping defined by a user.
     */
    public static final int TYPE_USER = 1;
    
    /**
     * Mapping defined by a group.
     */
    public static final int TYPE_GROUP = 2;
    
    /**
     * A mapping built with the no-arg constructor stays TYPE_UNDEFINED until setType is called.
     */
    private int type = TYPE_UNDEFINED;
    
    private String key = null;
    
    /**
     * The calendar is referenced by name, matching the name-based calls in the manager client.
     */
    private String calendar = null;
    
    // Constructors.

    public BusinessCalendarMapping() {}
    
    /**
     * Arguments are stored as given, with no check that type is one of the constants.
     */
    public BusinessCalendarMapping(int type, String key, String calendar)
    {
        this.type = type;
        // What the key holds depends on type, a user for TYPE_USER and a group for TYPE_GROUP.
        this.key = key;
        this.calendar = calendar;
    }
    
    // Getters and setters.
    
    /**
     * Gets the type of the mapping.
     */
    public int getType()
    {
        return this.type;
    }
    
    /**
     * Sets the type of the mapping.
     * @param type Use the static constants <code>TYPE_USER</code> or <code>TYPE_GROUP</code>.
     */
    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * Gets the key of the mapping. The key depends on the type of the mapping.
     */
    public String getKey()
    {
        return this.key;
    }
    
    /**
     * Sets the key of the mapping.
     * @param key The key of the mapping.
     */
    public void setKey(String key)
    {
        this.key = key;
    }
    
    /**
     * Gets the associated business calendar.
     */
    public String getCalendar()
    {
        return this.calendar;
    }
    
    /**
     * Sets the associated business calendar.
     * @param calendar The name of the calendar.
     */
    public void setCalendar(String calendar)
    {
        this.calendar = calendar;
    }
}
