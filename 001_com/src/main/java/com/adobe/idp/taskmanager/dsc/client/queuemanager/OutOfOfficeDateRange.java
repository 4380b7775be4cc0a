package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds just a start and an end Date. Nothing here requires the start to come before the end, or
 * either date to be non-null.
 */
@SinceLC("8.2.1")
public interface OutOfOfficeDateRange  extends Serializable
{
	   /**
     * setStartDate: Set the start date for the date range
     * @param aStartDate
     */
    public void setStartDate(Date aStartDate);
    
    /**
     * getStartDate: Get the start date for the date range
     * @return
     */
    public Date getStartDate();

    /**
     * setEndDate: Set the end date for the date range
     * @param aEndDate
     */
    public void setEndDate(Date aEndDate);
    
    /**
     * getEndDate: Get the end date for the date range
     * @return
     */
    public Date getEndDate();
}
