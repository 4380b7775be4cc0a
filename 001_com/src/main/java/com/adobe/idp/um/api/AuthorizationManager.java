/*
 * Declares the role, resource-type and permission operations of User Management. UMFactory returns
 * it as a service client; for a context that carries a user assertion, that client invokes with
 * that context. Roles are named sets of permissions, assigned to principals by oid. Resource types
 * define permissions and a default ACL, and have resource instances registered under them.
 * Permissions are then granted, changed, checked and listed per principal and resource id. Several
 * per-principal operations also come in a form over a list of principal oids that takes or returns
 * a Map.
 */
package com.adobe.idp.um.api;

import com.adobe.idp.um.api.infomodel.Permission;
import com.adobe.idp.um.api.infomodel.PermissionInfo;
import com.adobe.idp.um.api.infomodel.PermissionSearchFilter;
import com.adobe.idp.um.api.infomodel.ReliantApplication;
import com.adobe.idp.um.api.infomodel.ResourceType;
import com.adobe.idp.um.api.infomodel.ResourceTypeACL;
import com.adobe.idp.um.api.infomodel.ResourceTypeSearchFilter;
import com.adobe.idp.um.api.infomodel.Role;
import com.adobe.idp.um.api.infomodel.RoleMembershipSearchFilter;
import com.adobe.idp.um.api.infomodel.RoleSearchFilter;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Manages roles, resource types and permissions, and answers whether principals hold roles and
 * permissions.
 */
public interface AuthorizationManager
{
    public boolean isUserInRole(String roleId, String principalOid)
            throws UMException;

    public boolean isUserInRole(String roleId)
            throws UMException;

    public String createReliantApplication(ReliantApplication relApp)
            throws UMException;

    public void createRole(Role role)
            throws UMException;

    /**
     * Like createRole(Role), but also takes a list of permission oids for the new role.
     */
    public void createRole(Role role, List addPermissionOids)
            throws UMException;

    public void deleteRole(String roleId)
            throws UMException;

    /**
     * One role and many principals; assignRoles and unassignRoles take arrays of both role ids and
     * principal oids.
     */
    public void assignRole(String roleId, String[] principalOids)
            throws UMException;

    public void unassignRole(String roleId, String[] principalOids)
            throws UMException;

    public Role findRole(String roleId)
            throws UMException;

    public List findRoles(RoleSearchFilter rsf)
            throws UMException;

    /**
     * Returns a Set for one principal; findRolesForPrincipals returns a Map for a list of
     * principal oids.
     */
    public Set findRolesForPrincipal(String principalOid)
            throws UMException;

    public List findRoleMembership(RoleMembershipSearchFilter rmb)
            throws UMException;

    public ReliantApplication getReliantApplication(String reliantApplicationName)
            throws UMException;

    public List getResourceType(ResourceTypeSearchFilter rtsf)
            throws UMException;

    public String createResourceType(ResourceType resType)
            throws UMException;

    public String createPermission(Permission perm)
            throws UMException;

    public List getPermissions(String resourceTypeOid)
            throws UMException;

    public List getPermissions(PermissionSearchFilter psf)
            throws UMException;

    public List getSystemPermissions(PermissionSearchFilter psf)
            throws UMException;

    /**
     * A ResourceTypeACL holds a resource type id, the default permission oids and the principals
     * that get them. modifyDefaultACL takes one ACL of entries to add and one of entries to
     * remove.
     */
    public void setDefaultACL(ResourceTypeACL rtDefACL)
            throws UMException;

    public void modifyDefaultACL(ResourceTypeACL addRtDefACL, ResourceTypeACL delRtDefACL)
            throws UMException;

    public void modifyRole(String roleName, List addPermissionOids, List removePermissionOids)
            throws UMException;

    public List getAllRolePermissions(String roleId)
            throws UMException;

    /**
     * Role also exposes isMutable, documented as false for roles that may not be changed or
     * deleted.
     */
    public boolean isMutable(String roleId)
            throws UMException;

    /**
     * Registers a list of resource ids under a resource type. The per-resource permission methods
     * below take a resource id.
     */
    public void registerResInstance(String resType, List resIdList)
            throws UMException;

    public void assignPermToPrincipalForRes(String principalOid, String resourceId, List permissionOid)
            throws UMException;

    /**
     * The Map form of assignPermToPrincipalForRes, for several principals on one resource in one
     * call.
     */
    public void assignPermToPrincipalsForRes(String resourceId, Map principalPermissionMap)
            throws UMException;

    public Set getPermsForPrincipalOverRes(String principalOid, String resourceId)
            throws UMException;

    public Map getPermsForPrincipalsOverRes(List principalOidList, String resourceId)
            throws UMException;

    /**
     * Takes one list of permissions to delete and one to add; the overload near the end takes only
     * the desired permissions.
     */
    public void modifyPermsToPrincipalForRes(String principalOid, String resourceId, List delPerm, List addPerm)
            throws UMException;

    public void modifyPermsToPrincipalsForRes(List principalOid, String resourceId, List delPerm, List addPerm)
            throws UMException;

    public void deletePermsForPrincipalForRes(String principalOid, String resourceId, List permList)
            throws UMException;

    public void deletePermsForPrincipalsForRes(List principalOid, String resourceId, List permList)
            throws UMException;

    public Map findRolesForPrincipals(List principalOid)
            throws UMException;

    public void assignRoles(String[] roleId, String[] principalOids)
            throws UMException;

    public void unassignRoles(String[] roleId, String[] principalOids)
            throws UMException;

    public Map areUsersInRole(String roleId, List principalOid)
            throws UMException;

    /**
     * Single-principal checks return a PermissionInfo with the principal oid, resource id,
     * permission oid and the answer. The list overloads return a Map. Each shape accepts either a
     * permission oid or a Permission.
     */
    public PermissionInfo hasPermission(String principalOid, String resourceId, String permissionOid)
            throws UMException;

    public PermissionInfo hasPermission(String principalOid, String resourceId, Permission perm)
            throws UMException;

    public Map hasPermission(List principalOid, String resourceId, String permissionOid)
            throws UMException;

    public Map hasPermission(List principalOid, String resourceId, Permission perm)
            throws UMException;

    public Set getResourcesForPrincipal(String principalOid, String permissionOid)
            throws UMException;

    public Map getResourcesForPrincipals(List principalOid, String permissionOid)
            throws UMException;

    public void modifyPermsToPrincipalForRes(String principalOid, String resourceId, List desiredPerms)
            throws UMException;

    /**
     * Returns a Map for one resource. It is the resource-side counterpart of
     * getResourcesForPrincipal(s), which look up resources by principal and permission oid.
     */
    public Map findPriPermInfoForRes(String resourceId)
            throws UMException;
}
