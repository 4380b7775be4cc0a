package com.adobe.idp.taskmanager.dsc.client.query;

import java.util.List;

/**
 * StatusFilter interface allows the user to construct a query to filter out the
 * tasks which are not in any of the specified statuses
 *
 */

public interface StatusFilter extends java.io.Serializable {

    /**
     * Value representing the task status created.This will be used while
     * fetching the task with this status
     */
    public final static short created = 1;

    /**
     * Value representing the task status created saved. This will be used while
     * fetching the task with this status
     */
    public final static short created_saved = 2;

    /**
     * Value representing the task status assigned. This will be used while
     * fetching the task with this status
     */
    public final static short assigned = 3;

    /**
     * Value representing the task status assigned saved. This will be used while
     * fetching the task with this status
     */
    public final static short assigned_saved = 4;

    /**
     * Value representing the task status completed. This will be used while
     * fetching the task with this status
     */
    public final static short completed = 100;

    /**
     * Value representing the task status deadlined. This will be used while
     * fetching the task with this status
     */
    public final static short deadlined = 101;

    /**
     * Value representing the task status terminated. This will be used while
     * fetching the task with this status
     */
    public final static short terminated = 102;

    /**
     * Adds a status to the query.
     * 
     * @param status
     *            status of the task for the task filter
     */
    public void addStatus(short status);

    /**
     * Returns the number of status objects in the query
     * 
     * @return the size of the query
     */
    public int size();

    /**
     * Returns the status specified in the query
     * 
     * @param i
     *            index of the status in the List
     * @return status at the ith index in the filter list
     */
    public short get(int i);

    /**
     * Removes the specified status from the query
     * 
     * @param remove
     *            status to be removed
     * @return boolean indicating if the status was removed successfully or not.
     */
    public boolean remove(short remove);

    /**
     * Returns the list represented by the StatusFilter
     */
    public List getFilter();

    /**
     * Sets the List for the StatusFilter
     * 
     * @param filter
     *            List containing statuses to be used in query
     */
    public void setFilter(List filter);
}
