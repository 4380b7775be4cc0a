package com.adobe.livecycle.contentservices.client;

import com.adobe.livecycle.contentservices.client.exceptions.ContentServicesException;

import java.io.Serializable;

/**
 * The interface declares methods for querying a repository.
 */
public interface Query extends Serializable {

    /**
     * Gets the query string based on the query properties.
     *
     * @param queryBuilder
     *            the query builder
     * @return the query string
     * @throws ContentServicesException
     *             the content services exception
     */
    public String getQueryString(QueryBuilder queryBuilder) throws ContentServicesException;

    /**
     * Set the backbone query string. Setting query string will override the use of {@link Statement}(s).
     *
     * @param qeryString
     *            the query string
     */
    public void setQueryString(String qeryString);

    /**
     * Get the fields to sort on.
     *
     * @return the {@link SortField}s used for sorting.
     */
    public SortField[] getSortFields();

    /**
     * Set the fields on which to sort.
     *
     * @param sortFields
     *            the {@link SortField}s
     */
    public void setSortFields(SortField[] sortFields);

    /**
     * Adds the statement for building the search query.
     *
     * @param statement
     */
    public void addStatement(Statement statement);
}
