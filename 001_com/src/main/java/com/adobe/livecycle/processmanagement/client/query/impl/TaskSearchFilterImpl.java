/*
 * Adds a group-tasks flag and an ordered list of search conditions to the inherited filter
 * settings; an instance can be passed to the client's taskSearch operation. setConditions and
 * addCondition both go through addConditions, which creates the list on first use and appends to
 * it. getConditions copies the list out to an array.
 */
package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.processmanagement.client.query.Condition;
import com.adobe.livecycle.processmanagement.client.query.TaskSearchFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Basic implementation of {@link TaskSearchFilter}.
 */
public class TaskSearchFilterImpl extends FilterBaseImpl implements TaskSearchFilter
{

    private boolean m_returnGroupTasks = false;
    /**
     * Remains null until the first non-null array is added; getConditions treats null as empty.
     */
    private List<Condition> m_conditions;

    private static final long serialVersionUID = -7356246278463257617L;

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskSearchFilter#isReturnGroupTasks()
     */
    public boolean isReturnGroupTasks()
    {
        return m_returnGroupTasks;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskSearchFilter#setReturnGroupTasks(boolean)
     */
    public void setReturnGroupTasks(boolean returnGroupTasks)
    {
        m_returnGroupTasks = returnGroupTasks;
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskSearchFilter#setConditions(com.adobe.livecycle.processmanagement.client.query.Condition[])
     */
    public void setConditions(Condition... aConditions)
    {
        // Replaces any existing conditions. A null array leaves the filter with no conditions.
        m_conditions = null;
        addConditions(aConditions);
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskSearchFilter#getConditions()
     */
    public Condition[] getConditions()
    {
        if (m_conditions == null)
        {
            // Returns a new empty array rather than null.
            return new Condition[0];
        }

        // Copies into a new array sized to the list, so changes to the result leave the stored
        // conditions intact; after two adds it returns a length-2 array.
        Condition[] _returnValue = new Condition[m_conditions.size()];
        m_conditions.toArray(_returnValue);
        return _returnValue;

    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.TaskSearchFilter#addCondition(com.adobe.livecycle.processmanagement.client.query.Condition)
     */
    public void addCondition(Condition aCondition)
    {
        // A single null argument is wrapped in a one-element array, so it is appended as a null
        // entry rather than ignored.
        addConditions(aCondition);
    }

    private void addConditions(Condition... aConditions)
    {
        if (aConditions == null)
        {
            return;
        }

        if (m_conditions == null)
        {
            m_conditions = new ArrayList<Condition>();
        }

        // Duplicates and null elements are kept, and conditions accumulate in call order.
        m_conditions.addAll(Arrays.asList(aConditions));
    }
}
