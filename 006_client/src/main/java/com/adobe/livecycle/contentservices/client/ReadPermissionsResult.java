/*
 * Carries the result of readPermissions: whether a node inherits its parent's permissions, plus
 * the node's own access permission list.
 */
package com.adobe.livecycle.contentservices.client;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.contentservices.client.impl.ContentAccessPermission;

import java.util.List;

/**
 * Interface for read permissions result
 *
 */
@SinceLC("9.0.0")
public interface ReadPermissionsResult {

    
    /**
     * Boxed Boolean, so null can be returned.
     */
    public Boolean getInheritParentPermissions();

    
    public void setInheritParentPermissions(Boolean inheritParentPermissions);


    public List<ContentAccessPermission> getAccessPermissions();
    
    public void setAccessPermissions(List<ContentAccessPermission> accessPermissions);
}
