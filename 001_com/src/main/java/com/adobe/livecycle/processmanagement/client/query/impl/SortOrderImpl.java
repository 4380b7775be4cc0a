package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.ColumnProperty;
import com.adobe.livecycle.processmanagement.client.query.SortOrder;

/**
 * Basic implementation of {@link SortOrder}.
 */
@SinceLC("10")
public class SortOrderImpl implements SortOrder
{
    /**
     * Sort columns start unset while both directions default to ascending, so a direction is
     * ascending unless changed, even when its column is null.
     */
    private ColumnProperty primarySort = null;
    private SortDirection primarySortDirection = SortDirection.ASCENDING;
    /**
     * The secondary sort is independent of the primary. Nothing checks that the primary is set
     * first or that the two columns differ.
     */
    private ColumnProperty secondarySort = null;
    private SortDirection secondarySortDirection = SortDirection.ASCENDING;

    private static final long serialVersionUID = -8511409711684115783L;

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.SortOrder#getPrimarySort()
     */
    public ColumnProperty getPrimarySort()
    {
        return primarySort;
    }

    /**
     * Sets the primary sort
     * @param primarySort primary sort
     */
    public void setPrimarySort(ColumnProperty primarySort)
    {
        this.primarySort = primarySort;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.SortOrder#getPrimarySortDirection()
     */
    public SortDirection getPrimarySortDirection()
    {
        return primarySortDirection;
    }

    /**
     * Sets the primary sort direction
     * @param primarySortDirection primary sort direction
     */
    public void setPrimarySortDirection(SortDirection primarySortDirection)
    {
        // Null is accepted and replaces the ascending default.
        this.primarySortDirection = primarySortDirection;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.SortOrder#getSecondarySort()
     */
    public ColumnProperty getSecondarySort()
    {
        return secondarySort;
    }

    /**
     * Sets the secondary sort
     * @param secondarySort secondary sort
     */
    public void setSecondarySort(ColumnProperty secondarySort)
    {
        this.secondarySort = secondarySort;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.SortOrder#getSecondarySortDirection()
     */
    public SortDirection getSecondarySortDirection()
    {
        return secondarySortDirection;
    }

    /**
     * Sets the secondary sort direction
     * @param secondarySortDirection secondary sort direction
     */
    public void setSecondarySortDirection(SortDirection secondarySortDirection)
    {
        this.secondarySortDirection = secondarySortDirection;
    }
}
