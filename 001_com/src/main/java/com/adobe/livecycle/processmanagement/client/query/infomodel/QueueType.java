/*
 * Pairs each queue ownership class with a fixed short code and converts back, throwing a
 * RuntimeException for any other code, including 0.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import com.adobe.livecycle.SinceLC;

/**
 * Indicates the ownership class of a queue.
 */
@SinceLC("10")
public enum QueueType implements NumericEnum
{
    User ((short) 1), Group((short) 2);

    private short m_dbValue;
    
    private QueueType(short aDatabaseValue)
    {
        m_dbValue = aDatabaseValue;
    }

    public short getNumericValue()
    {
        return m_dbValue;
    }

    public static QueueType translateFromNumeric(short aNumericValue)
    {
        // Codes are matched case by case, so a new constant also needs a case here.
        switch (aNumericValue)
        {
            case 1: return User;

            case 2: return Group;

            default: throw new RuntimeException("Value: " + aNumericValue + " is not a valid queue type numeric value");
        }
    }

}
