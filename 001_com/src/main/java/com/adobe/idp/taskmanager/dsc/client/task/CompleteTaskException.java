package com.adobe.idp.taskmanager.dsc.client.task;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains an array of exception thrown by the complete method when completing multiple tasks.
 */
public class CompleteTaskException extends TaskManagerException{
    /**
     * The id of the task that completion failed.
     */
    private long m_taskId = 0;

    /**
     * Contains the error message for each complete task call that failed.
     */
    private List m_exceptions = new ArrayList();

    /**
     * Serializiable uid
     */
    private static final long serialVersionUID = 2131483600656713421L;

    /**
     * @param aTaskId the id of the task who's completion failed
     */
    public CompleteTaskException(long aTaskId){
        // No message is passed up. getMessage builds one from the exceptions added later.
        m_taskId = aTaskId;
    }

    /**
     * Add an exception for a particular task id.
     * @param exception the exception that was thrown while completing this task
     */
    public void addException(TaskManagerException exception){
        // The list is raw, but every element must be a TaskManagerException because getMessage
        // casts each one.
        m_exceptions.add(exception);
    }

    /**
     * @return a list of exceptions for all failed task complete calls.
     */
    public List getExceptions(){
        return m_exceptions;
    }

    /**
     * Returns the task id.
     *
     * Currently a CompleteTaskException only ever contains 1 taskId that failed.
     */
    @Override
    public long getTaskId(){
        return m_taskId;
    }

    /**
     * @return a message describing why this task can not be completed.
     */
    @Override
    public String getMessage(){
        StringBuffer _message = new StringBuffer("");

        // Each message is followed by "; \t", so messages a and b give "a; \tb; \t". With no
        // exceptions added, the message is the empty string.
        for(int i = 0; i < m_exceptions.size(); i++){
            _message.append(((TaskManagerException)m_exceptions.get(i)).getMessage());
            _message.append("; \t");
        }

        return _message.toString();

    }

}
