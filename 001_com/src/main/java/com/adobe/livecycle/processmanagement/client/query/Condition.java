package com.adobe.livecycle.processmanagement.client.query;

import java.io.Serializable;

/**
 * An interface for a single Condition in a query UI builder of the form - 
 * [Column Name] (eq lt gte) [Value], such as, PRIORITY gte 50
 */
public interface Condition extends Serializable
{
    /**
     * @param aColumnProperty such as TaskProperty.CreateTime or ProcessVariableProperty
     */
    public void setProperty(ColumnProperty aColumnProperty);

    /**
     * @param aOperator the comparison operator such as EQUALS, GREATER_THAN_EQUALS, etc
     */
    public void setOperator(Operator aOperator);

    /**
     * @param aValue A value for the second half of the comparison, such as, "john q. admin" 
     * or priority gte "50"
     */
    public void setValue(Object aValue);
}
