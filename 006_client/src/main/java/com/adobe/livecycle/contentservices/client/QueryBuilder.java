package com.adobe.livecycle.contentservices.client;

import com.adobe.livecycle.contentservices.client.exceptions.ContentServicesException;

/**
 * Interface for building the query property for searching a specific type of repository. The backend engines interact
 * with different types of repositories. These repositories can be filesystems, databases, content management systems.
 *
 */
public interface QueryBuilder {

    /**
     * Gets the query string by using the properties of {@link Statement}.
     *
     * @param statement
     *            {@link Statement}
     * @return Query string
     * @throws ContentServicesException
     *             the content services exception
     */
    String getQuery(Statement statement) throws ContentServicesException;

    /**
     * Gets the query string for the operator.
     *
     * @param operator
     *            Operator
     * @return Operator string
     */
    String getOperatorString(int operator);
}
