/*
 * Forwards each AuthorizationManager call to the remote "AuthorizationManagerService" through a
 * ServiceClientFactory, doing no authorization work locally. Every method packs its arguments into
 * a fresh HashMap under fixed key names and asks the factory for an InvocationRequest naming one
 * service operation. It then invokes that request through the factory's service client, and
 * non-void methods cast the "result" output parameter to the declared return type. Any exception
 * on that path, including a failed cast, goes to handleException, inherited from
 * ManagerServiceClient. The factory given at construction is the only shared state, and each call
 * builds its own input map.
 */
package com.adobe.livecycle.usermanager.client;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.AuthorizationManager;
import com.adobe.idp.um.api.UMException;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as a thin remote proxy for AuthorizationManager. Operation names mostly match the Java
 * method names, but overloads map to distinct names such as createRoleWithPerms or
 * havePermissions, since each request is built only from an operation name and a parameter map.
 */
public class AuthorizationManagerServiceClient extends ManagerServiceClient
    implements AuthorizationManager
{
  /**
   * Set once by the constructor and read by every method. If the constructor receives null, each
   * call throws a NullPointerException inside its try block, and that exception is handed to
   * handleException.
   */
  private ServiceClientFactory serviceFactory = null;

  /**
   * Stores the factory without checking it, and no request is made until one of the methods is
   * called.
   */
  public AuthorizationManagerServiceClient(ServiceClientFactory serviceClientFactory)
  {
    this.serviceFactory = serviceClientFactory;
  }

  /**
   * Asks the service whether the given principal holds the role. The two arguments travel under
   * the keys roleId and principalOid, and those keys are the parameter names the request carries,
   * so renaming a key changes what the service receives.
   */
  @Override
  public boolean isUserInRole(String roleId, String principalOid) throws UMException {
    boolean returnValue = false;
    try {
      Map input = new HashMap();
      input.put("roleId", roleId);
      input.put("principalOid", principalOid);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "isUserInRole", input, true);

      // The service client is fetched from the factory on every call rather than kept in a field,
      // so whichever client the factory supplies at that moment carries the request.
      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      // A missing or null result makes booleanValue throw a NullPointerException. That exception
      // is caught below like any other failure rather than being read as false, and a non-Boolean
      // result fails the cast in the same way.
      returnValue = ((Boolean)response.getOutputParameter("result")).booleanValue();
    } catch (Exception e) {
      // If handleException returns without throwing, the method falls through and reports false,
      // the initial value of returnValue. A caller then cannot tell a failure from a real negative
      // answer.
      handleException(e);
    }
    return returnValue;
  }

  /**
   * This one-argument overload sends no principal at all. It puts only roleId in the map and
   * targets the operation isUserInRoleForCurrentUser instead of isUserInRole.
   */
  @Override
  public boolean isUserInRole(String roleId) throws UMException {
    boolean returnValue = false;
    try {
      Map input = new HashMap();
      input.put("roleId", roleId);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "isUserInRoleForCurrentUser", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = ((Boolean)response.getOutputParameter("result")).booleanValue();
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Sends the ReliantApplication object itself under relApp and returns the String the service
   * puts in result. Null comes back either when the service supplies none or when handleException
   * returns after a failure.
   */
  @Override
  public String createReliantApplication(ReliantApplication relApp)
    throws UMException
  {
    String returnValue = null;
    try {
      Map input = new HashMap();
      input.put("relApp", relApp);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "createReliantApplication", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (String)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Void operations send the request and ignore the InvocationResponse, so success is signalled
   * only by the absence of an exception from this method.
   */
  @Override
  public void createRole(Role role) throws UMException
  {
    try {
      Map input = new HashMap();
      input.put("role", role);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "createRole", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * The overload with a permission list targets createRoleWithPerms rather than createRole.
   * addPermissionOids goes into the map as given, and a null list becomes a null entry, because
   * HashMap accepts null values.
   */
  @Override
  public void createRole(Role role, List addPermissionOids) throws UMException {
    try {
      Map input = new HashMap();
      input.put("role", role);
      input.put("addPermissionOids", addPermissionOids);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "createRoleWithPerms", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Identifies the role to remove by roleId alone, in a single request with no result read back.
   */
  @Override
  public void deleteRole(String roleId) throws UMException {
    try {
      Map input = new HashMap();
      input.put("roleId", roleId);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "deleteRole", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Puts the whole principal id array into one map entry, so one request covers every principal in
   * it. An empty array still produces one call.
   */
  @Override
  public void assignRole(String roleId, String[] principalOids) throws UMException {
    try {
      Map input = new HashMap();
      input.put("roleId", roleId);
      input.put("principalOids", principalOids);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "assignRole", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Mirrors assignRole with the same two keys but calls the operation unassignRoleForPrincipals,
   * whose name differs from this Java method's name.
   */
  @Override
  public void unassignRole(String roleId, String[] principalOids) throws UMException {
    try {
      Map input = new HashMap();
      input.put("roleId", roleId);
      input.put("principalOids", principalOids);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "unassignRoleForPrincipals", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Returns the Role the service puts in result, cast directly. A result of another type raises
   * ClassCastException, which goes to handleException just like a transport failure; after that
   * the method returns null if handleException returns.
   */
  @Override
  public Role findRole(String roleId) throws UMException {
    Role returnValue = null;
    try {
      Map input = new HashMap();
      input.put("roleId", roleId);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "findRole", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (Role)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Forwards the RoleSearchFilter under rsf and returns the result as a raw List, so nothing
   * checks its element types at this point.
   */
  @Override
  public List findRoles(RoleSearchFilter rsf) throws UMException {
    List returnValue = null;
    try {
      Map input = new HashMap();
      input.put("rsf", rsf);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "findRoles", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (List)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Sends one principal id and returns the result cast to a raw Set. A result that is a List or
   * other non-Set collection fails the cast and goes to handleException.
   */
  @Override
  public Set findRolesForPrincipal(String principalOid) throws UMException {
    Set returnValue = null;
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "findRolesForPrincipal", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (Set)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * The search filter travels under the short key rmb, which must match the parameter name the
   * findRoleMembership operation expects.
   */
  @Override
  public List findRoleMembership(RoleMembershipSearchFilter rmb) throws UMException {
    List returnValue = null;
    try {
      Map input = new HashMap();
      input.put("rmb", rmb);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "findRoleMembership", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (List)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Looks up the application by name rather than by id and returns the ReliantApplication from
   * result, or null if handleException returns after a failure.
   */
  @Override
  public ReliantApplication getReliantApplication(String reliantApplicationName) throws UMException {
    ReliantApplication returnValue = null;
    try {
      Map input = new HashMap();
      input.put("reliantApplicationName", reliantApplicationName);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "getReliantApplication", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (ReliantApplication)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Although the name is singular, this returns whatever List the service reports for the filter
   * sent under rtsf.
   */
  @Override
  public List getResourceType(ResourceTypeSearchFilter rtsf) throws UMException {
    List returnValue = null;
    try {
      Map input = new HashMap();
      input.put("rtsf", rtsf);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "getResourceType", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (List)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Sends the ResourceType under resType and returns the String result. Note that
   * registerResInstance also uses the key resType, but there it carries a String.
   */
  @Override
  public String createResourceType(ResourceType resType) throws UMException {
    String returnValue = null;
    try {
      Map input = new HashMap();
      input.put("resType", resType);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "createResourceType", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (String)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Sends the Permission object under perm and returns the String the service reports in result.
   */
  @Override
  public String createPermission(Permission perm) throws UMException {
    String returnValue = null;
    try {
      Map input = new HashMap();
      input.put("perm", perm);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "createPermission", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (String)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * The resource type is sent by its id under resourceTypeOid, and the raw List result is returned
   * uncast beyond List.
   */
  @Override
  public List getPermissions(String resourceTypeOid) throws UMException {
    List returnValue = null;
    try {
      Map input = new HashMap();
      input.put("resourceTypeOid", resourceTypeOid);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "getPermissions", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (List)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * The filter overload goes to getPermissionsWithFilter. The two getPermissions overloads
   * therefore reach different operations, even though each puts a single value in the map.
   */
  @Override
  public List getPermissions(PermissionSearchFilter psf) throws UMException {
    List returnValue = null;
    try {
      Map input = new HashMap();
      input.put("psf", psf);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "getPermissionsWithFilter", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (List)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Uses the same psf key and filter type as getPermissions(PermissionSearchFilter), but targets
   * the separate getSystemPermissions operation.
   */
  @Override
  public List getSystemPermissions(PermissionSearchFilter psf) throws UMException {
    List returnValue = null;
    try {
      Map input = new HashMap();
      input.put("psf", psf);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "getSystemPermissions", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (List)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Sends the whole ResourceTypeACL in one request under rtDefACL and reads no result back.
   */
  @Override
  public void setDefaultACL(ResourceTypeACL rtDefACL) throws UMException {
    try {
      Map input = new HashMap();
      input.put("rtDefACL", rtDefACL);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "setDefaultACL", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Sends both ACLs in a single request under addRtDefACL and delRtDefACL. Either one may be null,
   * since the map stores it as given.
   */
  @Override
  public void modifyDefaultACL(ResourceTypeACL addRtDefACL, ResourceTypeACL delRtDefACL) throws UMException {
    try {
      Map input = new HashMap();
      input.put("addRtDefACL", addRtDefACL);
      input.put("delRtDefACL", delRtDefACL);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "modifyDefaultACL", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Identifies the role by roleName, unlike the other role methods here, which send roleId. The
   * add and remove lists go together in one call.
   */
  @Override
  public void modifyRole(String roleName, List addPermissionOids, List removePermissionOids) throws UMException {
    try {
      Map input = new HashMap();
      input.put("roleName", roleName);
      input.put("addPermissionOids", addPermissionOids);
      input.put("removePermissionOids", removePermissionOids);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "modifyRole", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Sends one role id and returns the raw List result.
   */
  @Override
  public List getAllRolePermissions(String roleId) throws UMException {
    List returnValue = null;
    try {
      Map input = new HashMap();
      input.put("roleId", roleId);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "getAllRolePermissions", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (List)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Uses the same unboxing as isUserInRole. A null result is caught as an exception, and false
   * comes back only if handleException returns.
   */
  @Override
  public boolean isMutable(String roleId) throws UMException {
    boolean returnValue = false;
    try {
      Map input = new HashMap();
      input.put("roleId", roleId);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "isMutable", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = ((Boolean)response.getOutputParameter("result")).booleanValue();
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Sends the resource type name with the list of resource ids in one request, so registering many
   * instances costs a single call.
   */
  @Override
  public void registerResInstance(String resType, List resIdList) throws UMException {
    try {
      Map input = new HashMap();
      input.put("resType", resType);
      input.put("resIdList", resIdList);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "registerResInstance", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * permissionOid holds a List despite its singular name, and the list is sent under that key as
   * given.
   */
  @Override
  public void assignPermToPrincipalForRes(String principalOid, String resourceId, List permissionOid) throws UMException
  {
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("resourceId", resourceId);
      input.put("permissionOid", permissionOid);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "assignPermToPrincipalForRes", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * The whole principal-to-permission map goes as one parameter value, so any number of principals
   * costs a single request.
   */
  @Override
  public void assignPermToPrincipalsForRes(String resourceId, Map principalPermissionMap) throws UMException {
    try {
      Map input = new HashMap();
      input.put("resourceId", resourceId);
      input.put("principalPermissionMap", principalPermissionMap);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "assignPermToPrincipalsForRes", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Returns the permissions of one principal on one resource as the raw Set found in result.
   */
  @Override
  public Set getPermsForPrincipalOverRes(String principalOid, String resourceId) throws UMException {
    Set returnValue = null;
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("resourceId", resourceId);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "getPermsForPrincipalOverRes", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (Set)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Batch form of getPermsForPrincipalOverRes. The principal list is sent under principalOidList,
   * a different key from the principalOid key that the other list-taking methods use.
   */
  @Override
  public Map getPermsForPrincipalsOverRes(List principalOidList, String resourceId) throws UMException {
    Map returnValue = null;
    try {
      Map input = new HashMap();
      input.put("principalOidList", principalOidList);
      input.put("resourceId", resourceId);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "getPermsForPrincipalsOverRes", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (Map)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * The four-argument form sends explicit delPerm and addPerm lists for one principal and one
   * resource in a single request.
   */
  @Override
  public void modifyPermsToPrincipalForRes(String principalOid, String resourceId, List delPerm, List addPerm) throws UMException {
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("resourceId", resourceId);
      input.put("delPerm", delPerm);
      input.put("addPerm", addPerm);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "modifyPermsToPrincipalForRes", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Uses the same keys as the single-principal form, but here principalOid holds a List and the
   * operation name is plural. The key alone therefore does not tell the single form from the batch
   * form.
   */
  @Override
  public void modifyPermsToPrincipalsForRes(List principalOid, String resourceId, List delPerm, List addPerm) throws UMException {
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("resourceId", resourceId);
      input.put("delPerm", delPerm);
      input.put("addPerm", addPerm);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "modifyPermsToPrincipalsForRes", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Removes the listed permissions for one principal on one resource. The list is sent under
   * permList, not under the delPerm key used by the modify methods.
   */
  @Override
  public void deletePermsForPrincipalForRes(String principalOid, String resourceId, List permList) throws UMException {
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("resourceId", resourceId);
      input.put("permList", permList);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "deletePermsForPrincipalForRes", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Batch counterpart of deletePermsForPrincipalForRes, again with a List under principalOid and a
   * plural operation name.
   */
  @Override
  public void deletePermsForPrincipalsForRes(List principalOid, String resourceId, List permList) throws UMException {
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("resourceId", resourceId);
      input.put("permList", permList);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "deletePermsForPrincipalsForRes", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Sends the principal list under principalOid and returns the raw Map result, whose key and
   * value types are not checked here.
   */
  @Override
  public Map findRolesForPrincipals(List principalOid) throws UMException {
    Map returnValue = null;
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "findRolesForPrincipals", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (Map)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Both arrays go in one request. The roleId key carries an array here, whereas assignRole sends
   * a single String under the same key.
   */
  @Override
  public void assignRoles(String[] roleId, String[] principalOids) throws UMException {
    try {
      Map input = new HashMap();
      input.put("roleId", roleId);
      input.put("principalOids", principalOids);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "assignRoles", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Counterpart of assignRoles with identical keys, targeting unassignRoles.
   */
  @Override
  public void unassignRoles(String[] roleId, String[] principalOids) throws UMException {
    try {
      Map input = new HashMap();
      input.put("roleId", roleId);
      input.put("principalOids", principalOids);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "unassignRoles", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Unlike isUserInRole, no unboxing happens here. A null result is returned as null instead of
   * raising an exception.
   */
  @Override
  public Map areUsersInRole(String roleId, List principalOid) throws UMException {
    Map returnValue = null;
    try {
      Map input = new HashMap();
      input.put("roleId", roleId);
      input.put("principalOid", principalOid);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "areUsersInRole", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (Map)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Each of the four hasPermission overloads targets its own operation. This one targets
   * hasPermission, the Permission-object form hasPermissionObj, and the list forms havePermissions
   * and havePermissionsObj.
   */
  @Override
  public PermissionInfo hasPermission(String principalOid, String resourceId, String permissionOid) throws UMException {
    PermissionInfo returnValue = null;
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("resourceId", resourceId);
      input.put("permissionOid", permissionOid);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "hasPermission", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (PermissionInfo)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Sends the Permission object under perm instead of an id under permissionOid, and targets
   * hasPermissionObj.
   */
  @Override
  public PermissionInfo hasPermission(String principalOid, String resourceId, Permission perm) throws UMException {
    PermissionInfo returnValue = null;
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("resourceId", resourceId);
      input.put("perm", perm);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "hasPermissionObj", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (PermissionInfo)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * The list-of-principals form sends the list under principalOid and targets havePermissions,
   * returning a raw Map in place of a single PermissionInfo.
   */
  @Override
  public Map hasPermission(List principalOid, String resourceId, String permissionOid) throws UMException {
    Map returnValue = null;
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("resourceId", resourceId);
      input.put("permissionOid", permissionOid);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "havePermissions", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (Map)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Combines the principal list with a Permission object under perm and targets
   * havePermissionsObj.
   */
  @Override
  public Map hasPermission(List principalOid, String resourceId, Permission perm) throws UMException {
    Map returnValue = null;
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("resourceId", resourceId);
      input.put("perm", perm);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "havePermissionsObj", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (Map)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Sends a principal and a permission id with no resource, and returns the raw Set result.
   */
  @Override
  public Set getResourcesForPrincipal(String principalOid, String permissionOid) throws UMException {
    Set returnValue = null;
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("permissionOid", permissionOid);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "getResourcesForPrincipal", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (Set)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * Batch form of getResourcesForPrincipal, returning a raw Map from a List sent under
   * principalOid.
   */
  @Override
  public Map getResourcesForPrincipals(List principalOid, String permissionOid) throws UMException {
    Map returnValue = null;
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("permissionOid", permissionOid);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "getResourcesForPrincipals", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (Map)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }

  /**
   * The three-argument overload sends a single desiredPerms list and targets
   * modifyDesiredPermsToPrincipalForRes. The four-argument form instead sends separate delPerm and
   * addPerm lists.
   */
  @Override
  public void modifyPermsToPrincipalForRes(String principalOid, String resourceId, List desiredPerms) throws UMException {
    try {
      Map input = new HashMap();
      input.put("principalOid", principalOid);
      input.put("resourceId", resourceId);
      input.put("desiredPerms", desiredPerms);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "modifyDesiredPermsToPrincipalForRes", input, true);

      this.serviceFactory.getServiceClient().invoke(request);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  /**
   * Only resourceId is sent, and the result is returned as a raw Map. Null comes back if
   * handleException returns after a failure.
   */
  @Override
  public Map findPriPermInfoForRes(String resourceId) throws UMException {
    Map returnValue = null;
    try {
      Map input = new HashMap();
      input.put("resourceId", resourceId);
      InvocationRequest request = this.serviceFactory.createInvocationRequest("AuthorizationManagerService", "findPriPermInfoForRes", input, true);

      InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

      returnValue = (Map)response.getOutputParameter("result");
    } catch (Exception e) {
      handleException(e);
    }
    return returnValue;
  }
}
