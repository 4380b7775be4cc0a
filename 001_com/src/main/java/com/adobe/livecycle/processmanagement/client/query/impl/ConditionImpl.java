package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.processmanagement.client.query.ColumnProperty;
import com.adobe.livecycle.processmanagement.client.query.Condition;
import com.adobe.livecycle.processmanagement.client.query.Operator;

/**
 * Basic implementation of {@link Condition}.
 */
public class ConditionImpl implements Condition
{

    private static final long serialVersionUID = -7424037248630579699L;

    /**
     * Default constructor
     */
    public ConditionImpl()
    {
    }

    /**
     * Constructor that takes in all Condition variables
     * @param columnProperty Column property
     * @param operator Operator
     * @param value Value to filter on
     */
    public ConditionImpl(ColumnProperty columnProperty, Operator operator, Object value) 
    {
        // Arguments are stored as given with no null checks, so a condition may be only partly
        // filled.
        m_property = columnProperty;
        m_operator = operator;
        m_value = value;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.Condition#getProperty()
     */
    public ColumnProperty getProperty()
    {
        return m_property;
    }

    /**
     * Sets column property
     * @param property column property
     */
    public void setProperty(ColumnProperty property)
    {
        m_property = property;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.Condition#getOperator()
     */
    public Operator getOperator()
    {
        return m_operator;
    }

    /**
     * Sets the operator
     * @param operator operator
     */
    public void setOperator(Operator operator)
    {
        m_operator = operator;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.Condition#getValue()
     */
    public Object getValue()
    {
        return m_value;
    }

    /**
     * Sets the value to filer on
     * @param value value to filter on
     */
    public void setValue(Object value)
    {
        m_value = value;
    }

    private ColumnProperty m_property;
    private Operator m_operator;
    private Object m_value;

    public String toString()
    {
        // Falls back to Object's default text unless property, operator and value are all set,
        // which also keeps the appends below from dereferencing null.
        if(m_property == null || m_operator == null || m_value == null)
            return super.toString();

        // Builds "Condition: " followed by attribute name, operator text and value text, each
        // separated by a single space.
        StringBuffer _buf = new StringBuffer("Condition: ");

        _buf.append(m_property.getAttributeName());
        _buf.append(" ");
        _buf.append(m_operator.toString());
        _buf.append(" ");
        _buf.append(m_value.toString());

        return _buf.toString();
    }
}
