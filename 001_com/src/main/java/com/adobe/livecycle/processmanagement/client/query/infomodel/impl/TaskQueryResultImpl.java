/*
 * Carries the result of a task query as two lists, one of user tasks and one of group tasks. Both
 * are fixed by the constructor and read back through the two getters.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Task;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskQueryResult;

import java.util.List;

/**
 * Basic implementation of {@link TaskQueryResult}: the lists are kept as given.
 */
@SinceLC("10")
public class TaskQueryResultImpl implements TaskQueryResult
{
    /**
     * Serialized results stay compatible only while this value is unchanged.
     */
    private static final long serialVersionUID = 3286159474150632317L;

    private List<Task> m_userTasks;

    private List<Task> m_groupTasks;

    /**
     * Neither argument is checked, so a null list is stored and later returned as null rather than
     * as an empty list.
     */
    public TaskQueryResultImpl(List<Task> aUserTasks, List<Task> aGroupTasks)
    {
        m_userTasks = aUserTasks;
        m_groupTasks = aGroupTasks;
    }

    public List<Task> getUserTasks()
    {
        return m_userTasks;
    }

    public List<Task> getGroupTasks()
    {
        return m_groupTasks;
    }
}
