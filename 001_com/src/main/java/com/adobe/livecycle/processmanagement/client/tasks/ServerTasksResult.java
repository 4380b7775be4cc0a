/*
 * Splits a set of tasks into full Task objects that are new or changed, and bare ids of tasks that
 * were removed or unchanged. Every list starts null, so readers must handle a list that was never
 * set.
 */
package com.adobe.livecycle.processmanagement.client.tasks;

import java.io.Serializable;
import java.util.List;

public class ServerTasksResult implements Serializable {

    private List<Task> newOrUpdatedTasks = null;
    private List<Long> removedTaskIds = null;
    private List<Long> unchangedTaskIds = null;
	
    public List<Long> getRemovedTaskIds() {
		return removedTaskIds;
	}
	public void setRemovedTaskIds(List<Long> removedTaskIds) {
		this.removedTaskIds = removedTaskIds;
	}
	public List<Task> getNewOrUpdatedTasks() {
		return newOrUpdatedTasks;
	}
	public void setNewOrUpdatedTasks(List<Task> newOrUpdatedTasks) {
		this.newOrUpdatedTasks = newOrUpdatedTasks;
	}
	public List<Long> getUnchangedTaskIds() {
		return unchangedTaskIds;
	}
	public void setUnchangedTaskIds(List<Long> unchangedTaskIds) {
		this.unchangedTaskIds = unchangedTaskIds;
	}

}
