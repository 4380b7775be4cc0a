package com.adobe.livecycle.contentservices.client;

import com.adobe.livecycle.contentservices.client.exceptions.ContentServicesException;

import java.io.Serializable;
import java.util.List;

/**
 * The interface has methods for querying a repository.
 */
public interface Statement extends Serializable {

    // Operators
    public static int OPERATOR_EQUALS = 0;

    /**
     * Interface fields are implicitly public, static and final, so these are constants even
     * without the modifiers, and callers compile their values in.
     */
    public static int OPERATOR_NOT_EQUALS = 1;

    public static int OPERATOR_LESS_THAN = 2;

    public static int OPERATOR_GREATER_THAN = 3;

    public static int OPERATOR_LESS_THAN_EQUALS = 4;

    public static int OPERATOR_GREATER_THAN_EQUALS = 5;

    public static int OPERATOR_STARTS_WITH = 6;

    public static int OPERATOR_ENDS_WITH = 7;

    /**
     * QueryBuilder.getOperatorString takes a plain int, so nothing stops a join code or any other
     * value from reaching it.
     */
    public static int OPERATOR_CONTAINS = 8;

    // Logic operators
    public static int JOIN_OPERATOR_AND = 0;

    /**
     * Join codes reuse 0 to 3, so JOIN_OPERATOR_OR and OPERATOR_NOT_EQUALS are both 1; read
     * getOperator against the OPERATOR_ set and the inner or outer join getters against this set.
     */
    public static int JOIN_OPERATOR_OR = 1;

    public static int JOIN_OPERATOR_AND_NOT = 2;

    public static int JOIN_OPERATOR_OR_NOT = 3;

    /**
     * Gets the inner statements.
     *
     * @return the inner statements
     */
    public List<Statement> getInnerStatements();

    /**
     * Gets the operator.
     *
     * @return the operator
     */
    public int getOperator();

    /**
     * Gets the attribute name.
     *
     * @return the attribute name
     */
    public String getAttributeName();

    /**
     * Gets the attribute value.
     *
     * @return the attribute value
     */
    public Object getAttributeValue();

    /**
     * Gets the inner join operator.
     *
     * @return the inner join operator
     */
    public int getInnerJoinOperator();

    /**
     * Gets the outer join operator.
     *
     * @return the outer join operator
     */
    public int getOuterJoinOperator();

    /**
     * Sets the inner statements.
     *
     * @param innerStatements
     *            the new inner statements
     */
    public void setInnerStatements(List<Statement> innerStatements);

    /**
     * Sets the operator.
     *
     * @param operator
     *            the new operator
     */
    public void setOperator(int operator);

    /**
     * Sets the attribute name.
     *
     * @param attributeName
     *            the new attribute name
     */
    public void setAttributeName(String attributeName);

    /**
     * Sets the attribute value.
     *
     * @param attributeValue
     *            the new attribute value
     */
    public void setAttributeValue(Object attributeValue);

    /**
     * Sets the inner join operator.
     *
     * @param innerJoinOperator
     *            the new inner join operator
     */
    public void setInnerJoinOperator(int innerJoinOperator);

    /**
     * Sets the outer join operator.
     *
     * @param outerJoinOperator
     *            the new outer join operator
     */
    public void setOuterJoinOperator(int outerJoinOperator);

    /**
     * Gets the query by using a query builder.
     *
     * @param queryBuilder
     *            the query builder
     * @return the query
     * @throws ContentServicesException
     */
    public String getQuery(QueryBuilder queryBuilder) throws ContentServicesException;
}
