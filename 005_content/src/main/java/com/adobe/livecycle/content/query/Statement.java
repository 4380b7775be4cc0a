/*
 * Abstract base for query statements that carries a join operator and defines the comparison
 * operators as an enum. Declaring clone, equals and hashCode abstract forces every concrete
 * subclass to implement all three.
 */
package com.adobe.livecycle.content.query;

import java.io.Serializable;

public abstract class Statement implements Cloneable, Serializable {
    
    private static final long serialVersionUID = 7610756094097344907L;
    
    public enum OPERATOR {
        EQUALS, NOT_EQUALS, LESS_THAN, GREATER_THAN, LESS_THAN_EQUALS, GREATER_THAN_EQUALS, STARTS_WITH, ENDS_WITH, CONTAINS, LIKE, FULL_TEXT_SEARCH, FULL_TEXT_SEARCH_ON_PROPERTIES, NULL, NOT_NULL
    }
    
    public enum OPERATOR_JOIN {
        AND, OR, AND_NOT, OR_NOT
    }
    
    /**
     * Defaults to AND; setJoinOperator stores any value given, including null.
     */
    protected OPERATOR_JOIN joinOperator = OPERATOR_JOIN.AND;
    
    public OPERATOR_JOIN getJoinOperator() {
        return this.joinOperator;
    }
    
    public void setJoinOperator(OPERATOR_JOIN operator) {
        this.joinOperator = operator;
    }
    
    @Override
    public abstract Object clone();
    
    @Override
    public abstract boolean equals(Object obj);
    
    @Override
    public abstract int hashCode();
}
