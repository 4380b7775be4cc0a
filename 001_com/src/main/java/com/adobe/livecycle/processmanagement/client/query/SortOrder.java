package com.adobe.livecycle.processmanagement.client.query;

import java.io.Serializable;

/**
 * Specifies the columns and directions used to sort query results. The primary sort is done 
 * first. After the primary sort is done, then the secondary sort is done.
 */
public interface SortOrder extends Serializable
{
    /**
     * @param aColumnProperty such as TaskProperty.CreateTime or ProcessVariableProperty.
     * Allows the sort of primary column to be set. The primary sort is done first. 
     * After the primary sort is done, then the secondary sort is done.
     */
    public void setPrimarySort(ColumnProperty aColumnProperty);
    
    /**
     * @param aColumnProperty such as TaskProperty.CreateTime or ProcessVariableProperty. 
     * Allows the sort of secondary column to set.  The primary sort is done first. 
     * After the primary sort is done, then the secondary sort is done.
     */
    public void setSecondarySort(ColumnProperty aColumnProperty);

    /** 
     * @param aSortDirection Sort direction of primary column, ascending or descending. 
     */
    public void setPrimarySortDirection(SortDirection aSortDirection);

    /** 
     * @param aSortDirection Sort direction of secondary column, ascending or descending. 
     */
    public void setSecondarySortDirection(SortDirection aSortDirection);

    /**
     * Each direction carries a numeric code: ASCENDING is 0 and DESCENDING is 1. Read it through
     * getNumericValue() rather than ordinal(), so that reordering the constants does not change
     * the code.
     */
    public enum SortDirection
    {
        ASCENDING(0), 
        DESCENDING(1);

        private int m_numericValue;

        private SortDirection(int aNumericValue)
        {
            m_numericValue = aNumericValue;
        }


        /**
         * Returns the code given in the constructor.
         */
        public int getNumericValue()
        {
            return m_numericValue;
        }
    }
}
