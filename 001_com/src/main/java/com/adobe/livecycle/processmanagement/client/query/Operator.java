package com.adobe.livecycle.processmanagement.client.query;

/**
 * Equality or comparison operators of a single Condition in a query UI builder of the form - 
 * [Column Name] (eq lt gte) [Value], such as, PRIORITY gte "50"
 */
public enum Operator
{
    /** Tests for equality */
    EQUALS(0),
    /** Tests if first side is greater than second side */
    GREATER_THAN(1),
    /** Tests if first side is greater than or equal to second side */
    GREATER_THAN_EQUALS(5),
    /** Tests if first side is less than second side */
    LESS_THAN(2),
    /** Tests if first side is less than or equal to second side */
    LESS_THAN_EQUALS(6),
    /** Tests whether two values are not the same */
    NOT_EQUALS(3),
    /** Checks whether the character sequence(Tests) begins with certain text */
    BEGINS_WITH(7),
    /** Checks whether the character sequence(Tests) ends with certain text */
    ENDS_WITH(8),
    /** Checks whether the character sequence(Tests) contains certain text */
    CONTAINS(9),
    /** Checks whether the character sequence(Tests) is in a collection */
    IN(10);

    /**
     * These codes are not in declaration order: GREATER_THAN_EQUALS is 5 and 4 is not used. They
     * repeat the values passed to the constructors and must be kept in step with them. Only IN_INT
     * is public.
     */
    private final static int EQUALS_INT = 0;
    private final static int GREATER_THAN_INT = 1;
    private final static int LESS_THAN_INT = 2;
    private final static int NOT_EQUALS_INT = 3;
    private final static int GREATER_THAN_EQUALS_INT = 5;
    private final static int LESS_THAN_EQUALS_INT = 6;
    private final static int BEGINS_WITH_INT = 7;
    private final static int ENDS_WITH_INT = 8;
    private final static int CONTAINS_INT = 9;
    public final static int IN_INT = 10;
    
    private int m_numericOperator;

    private Operator(int aNumericOperator)
    {
        m_numericOperator = aNumericOperator;
    }
    

    /**
     * Returns the code given in the constructor, not the ordinal. For example, LESS_THAN_EQUALS
     * gives 6 while its ordinal is 4.
     */
    public int getNumericValue()
    {
        return m_numericOperator;
    }    
}
