/*
 * Collects conditions and sorts, each in the order added, plus an offset and a maximum object
 * count, into a serializable filter. Every addCondition overload ends in the four-argument Object
 * form, which builds the Condition, appends it and returns it. The primitive overloads box their
 * value first. Nothing here evaluates the filter; a condition's connective joins it to the
 * conditions before it.
 */
package com.adobe.idp.dsc.filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Selects objects by conditions on their properties, sorted by some properties, from an
 * offset and up to a number of objects (-1: all). A condition without an operator compares
 * with EQUALS; one without a connective is joined with AND.
 */
public class DefaultPropertyFilter implements Serializable
{
    static final long serialVersionUID = 1L;

    /**
     * The getters return these live lists, so changes made through them alter the filter; the
     * setters replace the lists outright.
     */
    private List m_conditions = new ArrayList();
    private List m_sorts = new ArrayList();
    /**
     * Offset 0 and a maximum of -1 select from the first object with no limit.
     */
    private int m_offset = 0;
    private int m_maxObjects = -1;

    public Condition addCondition(String aProperty, Object aValue)
    {
        // Equality, joined by AND.
        return addCondition(aProperty, Operator.EQUALS, aValue, Connective.AND);
    }

    public Condition addCondition(String aProperty, Object aValue, Connective aConnective)
    {
        return addCondition(aProperty, Operator.EQUALS, aValue, aConnective);
    }

    public Condition addCondition(String aProperty, Operator aOperator, Object aValue)
    {
        return addCondition(aProperty, aOperator, aValue, Connective.AND);
    }

    public Condition addCondition(String aProperty, Operator aOperator, Object aValue, Connective aConnective)
    {
        // The only overload that builds a Condition; all the others end here.
        Condition _c = new Condition(aProperty, aOperator, aValue, aConnective);
        m_conditions.add(_c);
        return _c;
    }

    public Condition addCondition(String aProperty, Operator aOperator, int aValue, Connective aConnective)
    {
        // The int is boxed, so a value of 5 is stored as Integer 5; the long, boolean and float
        // overloads box the same way, so 5L becomes Long 5.
        return addCondition(aProperty, aOperator, Integer.valueOf(aValue), aConnective);
    }

    public Condition addCondition(String aProperty, Operator aOperator, String aValue, Connective aConnective)
    {
        // The cast picks the Object overload; without it the call would resolve to this same
        // method and recurse without end.
        return addCondition(aProperty, aOperator, (Object) aValue, aConnective);
    }

    public Condition addCondition(String aProperty, Operator aOperator, long aValue, Connective aConnective)
    {
        return addCondition(aProperty, aOperator, Long.valueOf(aValue), aConnective);
    }

    public Condition addCondition(String aProperty, Operator aOperator, boolean aValue, Connective aConnective)
    {
        return addCondition(aProperty, aOperator, Boolean.valueOf(aValue), aConnective);
    }

    public Condition addCondition(String aProperty, Operator aOperator, float aValue, Connective aConnective)
    {
        return addCondition(aProperty, aOperator, Float.valueOf(aValue), aConnective);
    }

    public Condition addCondition(String aProperty, Operator aOperator, Date aValue, Connective aConnective)
    {
        // The cast is needed for the same reason as in the String overload.
        return addCondition(aProperty, aOperator, (Object) aValue, aConnective);
    }

    public List getConditionList() { return m_conditions; }

    public void setConditionList(List aConditions) { m_conditions = aConditions; }

    public Sort addSortAsc(String aProperty)
    {
        // true marks ascending; the new Sort is appended after earlier sorts and returned.
        Sort _s = new Sort(aProperty, true);
        m_sorts.add(_s);
        return _s;
    }

    public Sort addSortDesc(String aProperty)
    {
        Sort _s = new Sort(aProperty, false);
        m_sorts.add(_s);
        return _s;
    }

    public List getSortList() { return m_sorts; }

    public void setSortList(List aSorts) { m_sorts = aSorts; }

    public int getOffset() { return m_offset; }

    public void setOffset(int aOffset) { m_offset = aOffset; }

    public int getMaxObjects() { return m_maxObjects; }

    public void setMaxObjects(int aMaxObjects) { m_maxObjects = aMaxObjects; }
}
