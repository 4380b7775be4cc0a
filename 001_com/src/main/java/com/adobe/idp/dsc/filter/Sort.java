package com.adobe.idp.dsc.filter;

import java.io.Serializable;

/**
 * Sorts the results of a property filter by a property, ascending or descending.
 */
public class Sort implements Serializable
{
    static final long serialVersionUID = 1L;

    private final String m_property;
    private final boolean m_ascending;

    public Sort(String aProperty, boolean aAscending)
    {
        m_property = aProperty;
        m_ascending = aAscending;
    }

    public String getProperty() { return m_property; }

    public boolean isAscending() { return m_ascending; }
}
