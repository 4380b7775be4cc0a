package com.adobe.livecycle.rightsmanagement.client.infomodel;

import java.io.Serializable;

/**
 * Holds a policy set coordinator id together with its permissions.
 */
public class PolicySetCoordinatorAndPerms implements Serializable {
    private String coordinatorId;
    /**
     * The array is kept as the reference passed in. Callers that change it later change what
     * getPerms returns, and getPerms hands back that same array.
     */
    private String[] perms;

    /**
     * @param coordId the policy set coordinator id
     * @param p       the coordinator permissions
     */
    public PolicySetCoordinatorAndPerms(String coordId, String[] p) {
        coordinatorId = coordId;
        perms = p;
    }

    public String getCoordinatorId() {
        return coordinatorId;
    }

    public void setCoordinatorId(String id) {
        coordinatorId = id;
    }

    public String[] getPerms() {
        return perms;
    }

    public void setPerms(String[] p) {
        perms = p;
    }
}
