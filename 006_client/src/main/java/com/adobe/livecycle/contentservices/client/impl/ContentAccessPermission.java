package com.adobe.livecycle.contentservices.client.impl;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * One access permission of a node: the principal it is given to and the permission (role) name.
 */
@SinceLC("9.0.0")
public class ContentAccessPermission implements Serializable {

    private static final long serialVersionUID = 1L;
    private String principalId = null;
    private String permission = null;

    public ContentAccessPermission(String principalId, String permission) {
        this.principalId = principalId;
        this.permission = permission;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public String getPermission() {
        return permission;
    }
}
