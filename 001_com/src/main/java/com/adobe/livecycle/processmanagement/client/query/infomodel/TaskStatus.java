/*
 * Maps task statuses to short codes, 1 to 4 for open states and 100 to 102 for finished ones, with
 * a static map built at class load for reverse lookup.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import com.adobe.livecycle.SinceLC;

import java.util.HashMap;

/**
 * Enumerated list of different possible task statuses.
 */
@SinceLC("10")
public enum TaskStatus implements NumericEnum
{
    Created ((short) 1), 
    CreatedSaved((short) 2), 
    Assigned ((short) 3),
    AssignedSaved ((short) 4), 
    Completed((short) 100),
    Deadlined((short) 101),
    Terminated((short) 102);
    
    private static final HashMap<Short, TaskStatus> m_statuses = new HashMap<Short, TaskStatus>();
    
    static
    {
        for (int i = 0; i < TaskStatus.values().length; ++i)
        {
            m_statuses.put(TaskStatus.values()[i].getNumericValue(), TaskStatus.values()[i]);
        }
    }

    private short m_dbValue;

    private TaskStatus(short aDatabaseValue)
    {
          m_dbValue = aDatabaseValue;
    }

    public short getNumericValue()
    {
        return m_dbValue;
    }

    public static TaskStatus translateFromNumeric(short aNumericValue) {
        // Codes not in the map, such as 5 or 99, return null, so callers must check the result
        // before using it.
        return m_statuses.get(aNumericValue);
    }

}
