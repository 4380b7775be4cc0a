/*
 * Holds one business calendar as a plain serializable bean: name, description, working hours, an
 * enabled flag and a list of non-business days. The creator and last-modifier fields have getters
 * but no setters. Neither constructor assigns them, so a freshly built calendar reports all six as
 * null.
 */
package com.adobe.idp.businesscalendar.client;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A business calendar: its working hours and its non-business days. The creator and modifier
 * fields are filled in by the service.
 */
public class BusinessCalendarImpl implements BusinessCalendar
{
    private static final long serialVersionUID = 1L;

    private String name = null;
    private String description = null;
    private BusinessHours workingHours = null;
    private boolean enabled = false;
    /**
     * A raw list that stays null until setNonBusinessDays or addNonBusinessDay supplies one.
     */
    private List nonBusinessDays = null;
    private String createdBy = null;
    private String createdByOid = null;
    private Date createdDate = null;
    private String lastModifiedBy = null;
    private String lastModifiedByOid = null;
    private Date lastModifiedDate = null;

    // Constructors.
    public BusinessCalendarImpl() {}

    /**
     * The given list is kept as the same object, not copied. Changes the caller makes later show
     * through getNonBusinessDays, and days added here land in the caller's list.
     */
    public BusinessCalendarImpl(String name, String description, BusinessHours workingHours, boolean enabled, List nonBusinessDays)
    {
        this.name = name;
        this.description = description;
        this.workingHours = workingHours;
        this.enabled = enabled;
        this.nonBusinessDays = nonBusinessDays;
    }

    // Getters and setters.
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public BusinessHours getWorkingHours()
    {
        return workingHours;
    }

    public void setWorkingHours(BusinessHours hours)
    {
        this.workingHours = hours;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public String getCreatedBy()
    {
        return createdBy;
    }

    public String getCreatedByOid()
    {
        return createdByOid;
    }

    public Date getCreatedDate()
    {
        return createdDate;
    }

    public String getLastModifiedBy()
    {
        return lastModifiedBy;
    }

    public String getLastModifiedByOid()
    {
        return lastModifiedByOid;
    }

    public Date getLastModifiedDate()
    {
        return lastModifiedDate;
    }

    /**
     * Returns the stored list itself, or null if no list was ever set or added.
     */
    public List getNonBusinessDays()
    {
        return nonBusinessDays;
    }

    public void setNonBusinessDays(List nonBusinessDays)
    {
        this.nonBusinessDays = nonBusinessDays;
    }

    /**
     * Appends a new non-business day, creating the list on first use.
     */
    public void addNonBusinessDay(String name, int type, Object value)
    {
        if (nonBusinessDays == null)
        {
            // Created lazily, so a calendar with no days keeps a null list rather than an empty
            // one.
            nonBusinessDays = new ArrayList();
        }
        // Nothing is checked: adding the same name twice appends two entries. Each new day gets 0L
        // as its first argument, with name, type and value passed through unchanged.
        nonBusinessDays.add(new NonBusinessDayImpl(0L, name, type, value));
    }
}
