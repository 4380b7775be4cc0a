package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class: Contains the task ids  sent with this  reassign or forward request.
 */
@SinceLC("10")
public class BatchResult implements Serializable
{
    /**
     * The task IDs of the tasks on which an operation was performed during this request.
     */
    private List<Long> reassignments = new ArrayList<Long>();

    /**
     * The task IDs of the tasks for which an operation failed. Also contains the reason.
     */
    private List<BatchFailure> failures = new ArrayList<BatchFailure>();

    /**
     * Both lists start empty, so the getters return null only if setReassignments was given null.
     */
    public BatchResult()
    {
    }

    public List<Long> getReassignments()
    {
        return reassignments;
    }

    public void setReassignments(List<Long> aReassignments)
    {
        // Keeps the caller's list by reference, so the caller's later changes are visible here.
        this.reassignments = aReassignments;
    }

    public List<BatchFailure> getFailures()
    {
        return failures;
    }

    public void addFailure(BatchFailure failure)
    {
        // Appends without checking for a duplicate task id.
        failures.add(failure);
    }

    /**
     * ID used for serialization.
     */
    private static final long serialVersionUID = -6336449047769348973L;
}
