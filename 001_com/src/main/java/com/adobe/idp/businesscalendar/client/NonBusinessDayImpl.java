package com.adobe.idp.businesscalendar.client;

/**
 * A non-business day of a calendar. The value is a DAYOFWEEK_ string, a date or a date range,
 * depending on the type.
 */
public class NonBusinessDayImpl implements NonBusinessDay
{
    private static final long serialVersionUID = 1L;

    private long id = 0L;
    private String name = null;
    private int type = TYPE_UNDEFINED;
    private Object value = null;

    // Constructors.
    public NonBusinessDayImpl() {}

    public NonBusinessDayImpl(long id, String name, int type, Object value)
    {
        this.id = id;
        this.name = name;
        this.type = type;
        this.value = value;
    }

    // Getters and setters.
    public long getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public Object getValue()
    {
        return value;
    }

    public void setValue(Object value)
    {
        this.value = value;
    }
}
