/*
 * Holds the outcome of a user-and-group search as two separate lists, User objects and Group
 * objects, that callers fill and read through the setters and getters.
 */
package com.adobe.livecycle.processmanagement.client.users;

import com.adobe.idp.um.api.infomodel.Group;

import java.io.Serializable;
import java.util.List;

public class UserGroupSearchResult implements Serializable 
{
    /**
     * Both lists start as null, not empty, so callers must check for null before iterating a
     * result whose lists were never set.
     */
    public UserGroupSearchResult()
    {
        usersList = null;
        groupsList = null;
    }
    
    public List<User> getUsersList()
    {
        return usersList;
    }
    
    public List<Group> getGroupsList()
    {
        return groupsList;
    }
    
    public void setUsersList(List<User> users)
    {
        usersList = users;
    }

    public void setGroupsList(List<Group> groups)
    {
        groupsList = groups;
    }
    
    private List<User> usersList;
    private List<Group> groupsList;
}
