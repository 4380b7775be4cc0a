package com.adobe.livecycle.contentservices.client.impl;

import com.adobe.livecycle.contentservices.client.Query;
import com.adobe.livecycle.contentservices.client.QueryBuilder;
import com.adobe.livecycle.contentservices.client.SortField;
import com.adobe.livecycle.contentservices.client.Statement;
import com.adobe.livecycle.contentservices.client.exceptions.ContentServicesException;

import java.util.ArrayList;
import java.util.List;

/**
 * Query is a runtime container and it is used to bundle the search parameters.
 */

public class QueryImpl implements Query {

    private static final long serialVersionUID = -5344670286741345310L;
    private SortField[] sortFields = null;
    private String queryString = null;
    private List<Statement> statements = null;

    /**
     * Optional. If used, then call of <code>addStatement(Statement statement)</code>
     * and <code>setStatements(List<Statement> statements)</code> methods should be avoided.
     * @param queryString the queryString to set
     */
    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    /**
     * @return the sortFields
     */
    public SortField[] getSortFields() {
        return sortFields;
    }

    /**
     * @param sortFields
     *            the sortFields to set
     */
    public void setSortFields(SortField[] sortFields) {
        this.sortFields = sortFields;
    }

    /**
     * @return the statements
     */
    public List<Statement> getStatements() {
        return statements;
    }

    /**
     * @param statements
     *            the statements to set
     */
    public void setStatements(List<Statement> statements) {
        // Stores the caller's list itself, so later addStatement calls append to that same list.
        this.statements = statements;
    }

    /**
     * Appends a statement, creating the statement list on first use.
     * @param statement the statement to add
     */
    public void addStatement(Statement statement) {
        if (this.statements == null) {
            this.statements = new ArrayList<Statement>();
        }
        this.statements.add(statement);
    }

    public String getQueryString(QueryBuilder builderObj)
            throws ContentServicesException {
        // A non-blank queryString wins outright and the statements are ignored, so setting both
        // drops the statements without notice.
        if (queryString != null && !queryString.trim().equals("")) {
            return queryString;
        }
        StringBuffer queryBuff = new StringBuffer();
        // Despite its name, firstTime turns true once the first non-blank statement has been
        // written. It decides whether an operator goes before the next one.
        boolean firstTime = false;
        if (statements != null) {
            for (int i = 0; i < statements.size(); i++) {
                Statement statement = statements.get(i);
                // Shadows the field of the same name. Blank statement queries are skipped without
                // emitting an operator.
                String queryString = statement.getQuery(builderObj);
                if (queryString == null || queryString.trim().equals("")) {
                    continue;
                }
                if (!firstTime) {
                    firstTime = true;
                } else {
                    queryBuff.append(" ");
                    // Each statement's outer join operator joins it to the previously written one,
                    // so the first written statement's operator is never used. Example: queries
                    // "a" then "b" give "(a) OP (b)", where OP is the builder's string for b's
                    // operator.
                    queryBuff.append(builderObj.getOperatorString(statement
                            .getOuterJoinOperator()));
                    queryBuff.append(" ");
                }
                queryBuff.append("(").append(queryString).append(")");
            }
        }
        // Empty string when there are no statements or all of them are blank.
        return queryBuff.toString();
    }

    /**
     * Returns the raw field, null if never set, with no fallback to the statements.
     */
    public String getPlainQueryString() {
        return queryString;
    }
}
