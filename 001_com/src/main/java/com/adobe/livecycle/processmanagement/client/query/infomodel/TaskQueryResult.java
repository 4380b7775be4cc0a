package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;
import java.util.List;

/**
 * Contains the result of a task query - provides two sets of tasks:
 * 1) Tasks that are known to be owned by a specific user
 * 2) Tasks that are known to be owned by a group
 * 
 */
public interface TaskQueryResult extends Serializable{
    
    /**
     * Callers who need every task must combine this list with getGroupTasks.
     */
    List<Task> getUserTasks();

    List<Task> getGroupTasks();

}
