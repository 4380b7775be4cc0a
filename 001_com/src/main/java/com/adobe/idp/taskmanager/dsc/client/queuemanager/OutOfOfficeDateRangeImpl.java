/*
 * Holds one out-of-office period of a user as a start date and an end date, set and read through
 * plain accessors. Both start as null and are stored exactly as given.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.util.Date;

/**
 * A period of absence of a user: its first and last day.
 */
@SinceLC("8.2.1")
public class OutOfOfficeDateRangeImpl implements OutOfOfficeDateRange
{
    Date m_startDate = null;
    Date m_endDate = null;
    /**
     * Fixes the serialized form's version for this class.
     */
    private static final long serialVersionUID = -1585427040236952236L;

    public OutOfOfficeDateRangeImpl()
    {

    }

    public void setStartDate(Date aStartDate)
    {
        m_startDate = aStartDate;
    }

    public Date getStartDate()
    {
        return m_startDate;
    }

    public void setEndDate(Date aEndDate)
    {
        m_endDate = aEndDate;
    }

    public Date getEndDate()
    {
        return m_endDate;
    }
}
