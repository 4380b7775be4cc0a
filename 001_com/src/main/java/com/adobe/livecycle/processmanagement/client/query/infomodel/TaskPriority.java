/*
 * Gives each task priority a fixed short code, from 1 (Highest) to 5 (Lowest), and looks codes
 * back up through a static map filled when the enum loads.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import com.adobe.livecycle.SinceLC;

import java.util.HashMap;

/**
 * Enumerated list of all possible task priorities.
 */
@SinceLC("10")
public enum TaskPriority implements NumericEnum
{
    Highest ((short) 1), High((short) 2), Normal((short) 3), Low((short) 4), Lowest((short) 5);
    
    private static final HashMap<Short, TaskPriority> m_priorities = new HashMap<Short, TaskPriority>();
    
    static
    {
        for (int i = 0; i < TaskPriority.values().length; ++i)
        {
            m_priorities.put(TaskPriority.values()[i].getNumericValue(), TaskPriority.values()[i]);
        }
    }

    private short m_dbValue;

    public short getNumericValue()
    {
        return m_dbValue;
    }

    public static TaskPriority translateFromNumeric(short aNumericValue)
    {
        // Unknown codes, such as 0 or 6, return null rather than throwing, unlike the assignment
        // and queue lookups.
        return m_priorities.get(aNumericValue);
    }
    
    private TaskPriority(short aDBPriority)
    {
        m_dbValue = aDBPriority;
    }




}
