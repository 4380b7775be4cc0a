package com.adobe.livecycle.contentservices.client.impl;

import com.adobe.livecycle.contentservices.client.SortField;

public class SortFieldImpl implements SortField {

    private static final long serialVersionUID = -3530824056215186737L;
    /**
     * Null until set; nothing here requires a name.
     */
    private String sortFieldName = null;
    /**
     * Defaults to true, so a field whose order is never set reports ascending.
     */
    private boolean isAscending = true;

    /**
     *
     * @return true if the result is sorted on this field in ascending order
     */
    public boolean isAscending() {
        return isAscending;
    }

    /**
     *
     * @param isAscending true if result sorting order should be ascending
     *                    else false.
     */
    public void setAscending(boolean isAscending) {
        this.isAscending = isAscending;
    }

    /**
     *
     * @return the sortFieldName
     */
    public String getSortFieldName() {
        return sortFieldName;
    }

    /**
     *
     * @param sortFieldName the sortFieldName to set
     */
    public void setSortFieldName(String sortFieldName) {
        this.sortFieldName = sortFieldName;
    }
}
