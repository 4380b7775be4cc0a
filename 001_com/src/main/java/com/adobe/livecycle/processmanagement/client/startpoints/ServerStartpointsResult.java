package com.adobe.livecycle.processmanagement.client.startpoints;

import java.io.Serializable;
import java.util.List;

/**
 * The result of a synchronization operation of server side start points
 * with the stored start points.
 */
public class ServerStartpointsResult implements Serializable 
{
    /**
     * Changing this value makes previously serialized results fail to deserialize.
     */
    private static final long serialVersionUID = -8107267071068897927L;

    /**
     * All three lists start null rather than empty. Callers must handle null for any list whose
     * setter was never called.
     */
    private List<Startpoint> newStartpoints = null;
    
    /**
     * Removed and retained start points are reported by id only, while new ones carry full
     * Startpoint objects.
     */
    private List<String> removedStartpointIds = null; 
    
    private List<String> retainedStartpointIds = null;

    /**
     * Returns the list of new startpoints discovered from the latest synchronization of server side.
     * 
     */
    public List<Startpoint> getNewStartpoints() {
        return newStartpoints;
    }

    /**
     * Set the list of new startpoints.
     * 
     * @param newStartpoints
     */
    public void setNewStartpoints(List<Startpoint> newStartpoints) {
        // Stores the caller's list itself, not a copy.
        this.newStartpoints = newStartpoints;
    }

    /**
     * Get the list of ids of removed startpoints during the latest synchronization of server side.
     * 
     * @return the ids of the removed startpoints
     */
    public List<String> getRemovedStartpointIds() {
        return removedStartpointIds;
    }

    /**
     * Set the list of removed startpoints.
     * 
     * @param removedStartpoints
     */
    public void setRemovedStartpointIds(List<String> removedStartpoints) {
        this.removedStartpointIds = removedStartpoints;
    }
    
    /**
     * Returns the ids of the startpoints that were retained in the latest synchronization.
     * 
     * @return the ids of the retained startpoints
     */
    public List<String> getRetainedStartpointIds() {
        return retainedStartpointIds;
    }

    /**
     * Set the list of retained startpoints.
     * 
     * @param retainedStartpoints
     */
    public void setRetainedStartpointIds(List<String> retainedStartpoints) {
        this.retainedStartpointIds = retainedStartpoints;
    }

}
