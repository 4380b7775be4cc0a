package com.adobe.idp.dsc.filter;

import java.io.Serializable;

/**
 * One condition of a property filter: property, operator, value, and the connective that
 * joins it to the conditions before it.
 */
public class Condition implements Serializable
{
    static final long serialVersionUID = 1L;

    private final String m_property;
    private final Operator m_operator;
    private final Object m_value;
    private final Connective m_connective;

    public Condition(String aProperty, Operator aOperator, Object aValue, Connective aConnective)
    {
        m_property = aProperty;
        m_operator = aOperator;
        m_value = aValue;
        m_connective = aConnective;
    }

    public String getProperty() { return m_property; }

    public Operator getOperator() { return m_operator; }

    public Object getValue() { return m_value; }

    public Connective getConnective() { return m_connective; }
}
