package com.adobe.livecycle.contentservices.client;

import java.io.Serializable;

/**
 * This interface defines the sorting field attributes.
 *
 */
public interface SortField extends Serializable {

    /**
     * True if the sort field results are to be arranged in ascending order.
     *
     * @return true if sort order is ascending else false
     */
    public boolean isAscending();

    /**
     * Set true if the sort field results are to be arranged in ascending order.
     *
     * @param isAscending
     */
    public void setAscending(boolean isAscending);

    /**
     * Gets the sort field name.
     *
     * @return The field name to be sorted.
     */
    public String getSortFieldName();

    /**
     * Sets the sort field name.
     *
     * @param sortFieldName
     */
    public void setSortFieldName(String sortFieldName);
}
