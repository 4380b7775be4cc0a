package com.adobe.livecycle.processmanagement.client;

import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.List;

/**
 * The ProcessManagementUserProxyService provides service access to all the user related functionality
 * in LiveCycle Process Management.
 */
@SinceLC("10.0.0")
public interface ProcessManagementUserProxyService
{
   /**
    * Returns a list of users in a specific group.
    * 
    * @param groupId The identifier of a group whose membership to query.
    * @return The list of user that belong to the specified group.
    * @throws ProcessManagementException
    */
   List<User> getUsersInGroup(String groupId) throws ProcessManagementException;

   /**
    * Returns a list of users which are members of a group and have a firstname, lastname or email
    * like a specified filter.
    * 
    * @param groupId The identifier of a group whose membership to query.
    * @param nameFilter
    * @return The list of user that belong to the specified group.
    * @throws ProcessManagementException
    */
   List<User> getUsersInGroupByName(String groupId, String nameFilter)
      throws ProcessManagementException;

   /**
    * Returns a list of users which have the specified permission. If nameFilter is not null returns
    * only the users who have username alike the specified nameFilter.
    * 
    * @param permissionName Name of the permission.
    * @return Users who have the specified permission
    * @throws ProcessManagementException
    */
   List<User> getUsersWithPermission(String permissionName, String nameFilter)
      throws ProcessManagementException;

   /**
    * Returns a list of users whose firstname, lastname or email is alike the specified filter. If
    * the nameFilter is not provided will return all users.
    * 
    * @param nameFilter Search value.
    * @return The users who match the filter.
    * @throws ProcessManagementException
    */
   List<User> getUsers(String nameFilter) throws ProcessManagementException;

   /**
    * Returns a list of groups whose name is alike the specified filter.
    * 
    * @param nameFilter Filter the groups by name. If null will return all groups.
    * @return Groups which match the specified filter.
    * @throws ProcessManagementException
    */
   List<Group> getGroups(String nameFilter)throws ProcessManagementException;
}
