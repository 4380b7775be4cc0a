/*
 * Checks how QueryImpl.getQueryString joins its statements through a stub QueryBuilder, and that a
 * query string set directly replaces the built one.
 */
package com.adobe.livecycle.contentservices.client.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adobe.livecycle.contentservices.client.QueryBuilder;
import com.adobe.livecycle.contentservices.client.Statement;

import org.junit.jupiter.api.Test;

class QueryImplTest {

    private final QueryBuilder builder = new QueryBuilder() {
        public String getQuery(Statement s) {
            // A statement with an empty attribute name renders as a single space, which is how the
            // blank statement reaches the query as blank text.
            return s.getAttributeName().isEmpty() ? " " : s.getAttributeName() + "=" + s.getAttributeValue();
        }

        public String getOperatorString(int operator) {
            return operator == Statement.JOIN_OPERATOR_OR ? "OR" : "AND";
        }
    };

    @Test
    void statementsAreJoinedByTheOperatorOfTheLaterOneAndBlankOnesSkipped() throws Exception {
        QueryImpl query = new QueryImpl();
        // With no statements the query is the empty string, not a space or parentheses.
        assertEquals("", query.getQueryString(builder));

        StatementImpl first = new StatementImpl("title", Statement.OPERATOR_EQUALS, "a");
        first.setOuterJoinOperator(Statement.JOIN_OPERATOR_OR);
        StatementImpl blank = new StatementImpl();
        StatementImpl second = new StatementImpl("name", Statement.OPERATOR_EQUALS, "b");
        second.setOuterJoinOperator(Statement.JOIN_OPERATOR_OR);
        query.addStatement(first);
        query.addStatement(blank);
        query.addStatement(second);
        // Each rendered statement is put in parentheses, and the OR between them comes from the
        // later statement; the blank one adds neither parentheses nor an operator.
        assertEquals("(title=a) OR (name=b)", query.getQueryString(builder));

        query.setQueryString("raw");
        // Once a raw string is set, it is returned as is and the statements are ignored.
        assertEquals("raw", query.getQueryString(builder));
    }
}
