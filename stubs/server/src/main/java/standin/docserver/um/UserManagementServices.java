/*
 * Each call runs against one shared data object and one domain name. invoke passes the caller from
 * that data object only to the authorization and utility handlers. Each handler tests the
 * operation name in turn and casts its arguments from the raw input map. Reliant applications,
 * default ACLs and dynamic group criteria are kept in this object and changed under its own
 * monitor. Preferences, named lists, service providers and scheduled synchronizations belong to
 * the data object and are changed under that object's monitor, so those calls also serialize with
 * other code that locks it.
 */
package standin.docserver.um;

import com.adobe.idp.Context;
import com.adobe.idp.um.api.UMConstants;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.DirectorySyncInfo;
import com.adobe.idp.um.api.infomodel.DynamicGroupMembershipCriteria;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.GroupMembershipSearchFilter;
import com.adobe.idp.um.api.infomodel.HttpRequestToken;
import com.adobe.idp.um.api.infomodel.Permission;
import com.adobe.idp.um.api.infomodel.PermissionInfo;
import com.adobe.idp.um.api.infomodel.PermissionSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.idp.um.api.infomodel.ResourceTypeACL;
import com.adobe.idp.um.api.infomodel.ResourceTypeSearchFilter;
import com.adobe.idp.um.api.infomodel.RoleMembershipSearchFilter;
import com.adobe.idp.um.api.infomodel.RoleSearchFilter;
import com.adobe.idp.um.api.infomodel.SSOToken;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.UserInfo;
import com.adobe.idp.um.api.infomodel.impl.DomainImpl;
import com.adobe.idp.um.api.infomodel.impl.GroupImpl;
import com.adobe.idp.um.api.infomodel.impl.PermissionImpl;
import com.adobe.idp.um.api.infomodel.impl.PrincipalImpl;
import com.adobe.idp.um.api.infomodel.impl.PrincipalReferenceImpl;
import com.adobe.idp.um.api.infomodel.impl.ReliantApplicationImpl;
import com.adobe.idp.um.api.infomodel.impl.ResourceTypeImpl;
import com.adobe.idp.um.api.infomodel.impl.RoleImpl;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.opensaml.SAMLAssertion;
import org.opensaml.SAMLAuthenticationStatement;
import org.opensaml.SAMLException;
import org.opensaml.SAMLNameIdentifier;
import org.opensaml.SAMLResponse;
import org.opensaml.SAMLSubject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Stand-in of the user-management services of the document server (not the real server): each
 * operation of AuthenticationManagerService, AuthorizationManagerService,
 * DirectoryManagerService, PreferenceManagerService, SPIRegistrationService and
 * UserManagerUtilService that the clients call is answered from the in-memory
 * {@link UserManagementData}, with the output parameter "result" of the type the client reads.
 * An operation not served here fails with E_UNSUPPORT_API.
 */
public class UserManagementServices
{
    private final UserManagementData data;
    private final Map<String, ReliantApplicationImpl> reliantApplications = new HashMap<String, ReliantApplicationImpl>();
    /** The default ACLs, by resource type: the permission oids of each principal. */
    private final Map<String, Map<String, Set<String>>> defaultAcls = new HashMap<String, Map<String, Set<String>>>();
    /** The dynamic membership criteria of groups, by group oid. */
    private final Map<String, DynamicGroupMembershipCriteria> criteria = new HashMap<String, DynamicGroupMembershipCriteria>();

    public UserManagementServices(UserManagementData data)
    {
        this.data = data;
    }

    public UserManagementData getData()
    {
        return data;
    }

    private static UMException error(int code, String message)
    {
        return new UMException(UserManagementServices.class.getName(), code, message);
    }

    private static Map<String, Object> result(Object value)
    {
        Map<String, Object> out = new HashMap<String, Object>();
        out.put("result", value);
        return out;
    }

    private static Map<String, Object> none()
    {
        return new HashMap<String, Object>();
    }

    /**
     * @param service the service name
     * @param operation the operation name
     * @param in the input parameters
     */
    public Map<String, Object> invoke(String service, String operation, Map in) throws UMException
    {
        User caller = data.caller();
        Map<String, Object> out;
        if ("AuthenticationManagerService".equals(service))
            out = authentication(operation, in);
        else if ("AuthorizationManagerService".equals(service))
            out = authorization(operation, in, caller);
        else if ("DirectoryManagerService".equals(service))
            out = directory(operation, in);
        else if ("PreferenceManagerService".equals(service))
            out = preference(operation, in);
        else if ("SPIRegistrationService".equals(service))
            out = spiRegistration(operation, in);
        else if ("UserManagerUtilService".equals(service))
            out = util(operation, in, caller);
        else
            out = null;
        if (out == null)
            throw error(UMConstants.ErrorCodes.E_UNSUPPORT_API, service + "." + operation + " is not served");
        return out;
    }

    private AuthResult assertionOf(Context ctx) throws UMException
    {
        return data.validateAssertion(ctx == null ? null : ctx.getUserAssertion());
    }

    private Map<String, Object> authentication(String op, Map in) throws UMException
    {
        if (op.startsWith("authenticateWithWSHeader"))
        {
            // the user name token of the header
            Element header = (Element) in.get("wssecHeaderElement");
            try
            {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                f.setNamespaceAware(true);
                if (header == null)
                    header = f.newDocumentBuilder().parse(new InputSource(new StringReader((String) in.get("wssecHeader")))).getDocumentElement();
            }
            catch (Exception e)
            {
                throw error(UMConstants.ErrorCodes.E_AUTH_FAILED, "The header is not XML: " + e.getMessage());
            }
            String password = text(header, "Password");
            in.put("username", text(header, "Username"));
            in.put("password", password == null ? null : password.getBytes(StandardCharsets.UTF_8));
            op = "authenticate";
        }
        if ("authenticate".equals(op) || "authenticateWithDomain".equals(op))
        {
            List domains = (List) in.get("domainList");
            if (domains != null && !domains.isEmpty() && !containsIgnoreCase(domains, data.getDomain()))
                throw error(UMConstants.ErrorCodes.E_AUTH_FAILED, "User not in the domains " + domains);
            return result(data.authenticate((String) in.get("username"), (byte[]) in.get("password")));
        }
        if ("authenticateWithSSOToken".equals(op))
        {
            byte[] token = (byte[]) in.get("ssoToken");
            AuthResult r = data.validateAssertion(token == null ? null : new String(token, StandardCharsets.UTF_8));
            return result(Boolean.TRUE.equals(in.get("createAssertion")) ? data.login(r.getAuthenticatedUser(), "SSO_TOKEN") : r);
        }
        if ("authenticateWithHttpToken".equals(op))
        {
            HttpRequestToken token = (HttpRequestToken) in.get("requestToken");
            if (token == null || token.getAssertionId() == null)
                throw error(UMConstants.ErrorCodes.E_AUTH_FAILED, "The request carries no token");
            return result(data.validateAssertion(token.getAssertionId()));
        }
        if ("validateAssertion".equals(op))
            return result(data.validateAssertion((String) in.get("assertion")));
        if ("validateAssertionVariant".equals(op))
        {
            assertionOf((Context) in.get("ctx"));
            return result(in.get("ctx"));
        }
        if ("renewAssertion".equals(op))
        {
            AuthResult current = data.validateAssertion((String) in.get("assertionId"));
            data.expireAssertion(current.getAssertion());
            return result(data.login(current.getAuthenticatedUser(), current.getAuthType()));
        }
        if ("getSSOToken".equals(op))
        {
            // a SAML response stating the authentication of the context's user, valid as long as its assertion
            AuthResult r = assertionOf((Context) in.get("context"));
            try
            {
                SAMLSubject subject = new SAMLSubject(new SAMLNameIdentifier(r.getAuthenticatedUser().getUserid(), data.getDomain(), null), null, null, null);
                SAMLAssertion a = new SAMLAssertion(data.getDomain(), new Date(), r.getExpirationHint(), null, null, Collections.singleton(
                        new SAMLAuthenticationStatement(subject, SAMLAuthenticationStatement.AuthenticationMethod_Password, new Date(), null, null, null)));
                return result(new SSOToken(new SAMLResponse(null, null, Collections.singleton(a), null).toDOM()));
            }
            catch (SAMLException e)
            {
                throw error(UMConstants.ErrorCodes.E_AUTH_FAILED, e.getMessage());
            }
        }
        if ("getSSOTokenBytes".equals(op))
            return result(assertionOf((Context) in.get("context")).getAssertion().getBytes(StandardCharsets.UTF_8));
        if ("getAuthSchemes".equals(op))
            return result(new ArrayList<String>(Arrays.asList("USERNAME_PASSWORD", "SSO_TOKEN", "HTTP_TOKEN")));
        if ("getAuthResultOnBehalfOfUser".equals(op))
        {
            // without a caller context, the user the invocation runs as acts
            User caller = in.get("caller") == null ? data.caller() : assertionOf((Context) in.get("caller")).getAuthenticatedUser();
            String impersonate = UserManagementData.oid("permission", UMConstants.FGACConstants.PERM_USER_MANAGER_IMPERSONATE_IDENTITY);
            if (!data.hasPermission(caller.getOid(), UserManagementData.SYSTEM_RESTYPE, impersonate))
                throw error(UMConstants.ErrorCodes.E_NOT_AUTHORIZED, caller.getUserid() + " may not act for other users");
            Principal p = data.findPrincipal((String) in.get("domainName"), (String) in.get("canonicalName"));
            if (!(p instanceof User))
                throw error(UMConstants.ErrorCodes.E_CANNOT_FIND_PRINCIPAL, "No user " + in.get("canonicalName"));
            return result(data.login((User) p, "ON_BEHALF"));
        }
        return null;
    }

    private static String text(Element e, String localName)
    {
        NodeList l = e.getElementsByTagNameNS("*", localName);
        return l.getLength() == 0 ? null : l.item(0).getTextContent();
    }

    private static boolean containsIgnoreCase(Collection c, String s)
    {
        for (Object o : c)
            if (s.equalsIgnoreCase(String.valueOf(o)))
                return true;
        return false;
    }

    private Map<String, Object> authorization(String op, Map in, User caller) throws UMException
    {
        if ("isUserInRole".equals(op))
            return result(Boolean.valueOf(data.isInRole((String) in.get("roleId"), (String) in.get("principalOid"))));
        if ("isUserInRoleForCurrentUser".equals(op))
            return result(Boolean.valueOf(caller != null && data.isInRole((String) in.get("roleId"), caller.getOid())));
        if ("areUsersInRole".equals(op))
        {
            Map<String, Boolean> r = new HashMap<String, Boolean>();
            for (Object oid : (List) in.get("principalOid"))
                r.put((String) oid, Boolean.valueOf(data.isInRole((String) in.get("roleId"), (String) oid)));
            return result(r);
        }
        if ("findRole".equals(op))
            return result(data.findRole((String) in.get("roleId")));
        if ("findRoles".equals(op))
        {
            RoleSearchFilter f = (RoleSearchFilter) in.get("rsf");
            return result(new ArrayList<RoleImpl>(data.findRoles(f == null ? null : f.getRoleName())));
        }
        if ("findRolesForPrincipal".equals(op))
            return result(data.findRolesForPrincipal((String) in.get("principalOid")));
        if ("findRolesForPrincipals".equals(op))
        {
            Map<String, Set<RoleImpl>> r = new HashMap<String, Set<RoleImpl>>();
            for (Object oid : (List) in.get("principalOid"))
                r.put((String) oid, data.findRolesForPrincipal((String) oid));
            return result(r);
        }
        if ("findRoleMembership".equals(op))
            return result(data.findRoleMembers(((RoleMembershipSearchFilter) in.get("rmb")).getRoleId()));
        if ("createRole".equals(op) || "createRoleWithPerms".equals(op))
        {
            data.createRole((RoleImpl) in.get("role"), (List) in.get("addPermissionOids"));
            return none();
        }
        if ("deleteRole".equals(op))
        {
            data.deleteRole((String) in.get("roleId"));
            return none();
        }
        if ("isMutable".equals(op))
        {
            RoleImpl role = data.findRole((String) in.get("roleId"));
            if (role == null)
                throw error(UMConstants.ErrorCodes.E_ROLE_DOES_NOT_EXIST, "No role " + in.get("roleId"));
            return result(Boolean.valueOf(role.isMutable()));
        }
        if ("assignRole".equals(op) || "unassignRoleForPrincipals".equals(op))
        {
            data.assignRole((String) in.get("roleId"), (String[]) in.get("principalOids"), "assignRole".equals(op));
            return none();
        }
        if ("assignRoles".equals(op) || "unassignRoles".equals(op))
        {
            for (String roleId : (String[]) in.get("roleId"))
                data.assignRole(roleId, (String[]) in.get("principalOids"), "assignRoles".equals(op));
            return none();
        }
        if ("getAllRolePermissions".equals(op))
            return result(data.getRolePermissions((String) in.get("roleId")));
        if ("getPermissions".equals(op))
            return result(data.getPermissions((String) in.get("resourceTypeOid"), null));
        if ("getPermissionsWithFilter".equals(op) || "getSystemPermissions".equals(op))
        {
            PermissionSearchFilter f = (PermissionSearchFilter) in.get("psf");
            String resType = "getSystemPermissions".equals(op) ? UserManagementData.SYSTEM_RESTYPE : f.getSpecificResTypeId();
            return result(data.getPermissions(resType, f.getSpecificPermissionName()));
        }
        if ("getResourceType".equals(op))
        {
            ResourceTypeSearchFilter f = (ResourceTypeSearchFilter) in.get("rtsf");
            List<ResourceTypeImpl> r = new ArrayList<ResourceTypeImpl>();
            String name = f == null ? null : f.getSpecificResourceTypeName();
            if (name == null || UMConstants.FGACConstants.LC_SYSTEM_RESTYPE.equals(name))
            {
                ResourceTypeImpl t = ResourceTypeImpl.create(UMConstants.FGACConstants.LC_SYSTEM_RESTYPE);
                t.setOid(UserManagementData.SYSTEM_RESTYPE);
                t.setIsSystemResourceType(true);
                r.add(t);
            }
            for (String type : UserManagementData.resourceTypes().keySet())
                if (name == null || type.equals(name))
                {
                    ResourceTypeImpl t = ResourceTypeImpl.create(type);
                    t.setOid(UserManagementData.oid("restype", type));
                    r.add(t);
                }
            for (ResourceTypeImpl t : data.getCreatedResourceTypes())
                if (name == null || t.getId().equals(name))
                    r.add(t);
            return result(r);
        }
        if ("hasPermission".equals(op) || "hasPermissionObj".equals(op))
        {
            String principal = (String) in.get("principalOid");
            String resource = (String) in.get("resourceId");
            String perm = permissionOid(in);
            return result(new PermissionInfo(principal, resource, perm, data.hasPermission(principal, resource, perm)));
        }
        if ("havePermissions".equals(op) || "havePermissionsObj".equals(op))
        {
            Map<String, PermissionInfo> r = new HashMap<String, PermissionInfo>();
            String resource = (String) in.get("resourceId");
            String perm = permissionOid(in);
            for (Object oid : (List) in.get("principalOid"))
                r.put((String) oid, new PermissionInfo((String) oid, resource, perm, data.hasPermission((String) oid, resource, perm)));
            return result(r);
        }
        if ("assignPermToPrincipalForRes".equals(op))
        {
            data.grant((String) in.get("principalOid"), (String) in.get("resourceId"), (List) in.get("permissionOid"), true);
            return none();
        }
        if ("deletePermsForPrincipalForRes".equals(op))
        {
            data.grant((String) in.get("principalOid"), (String) in.get("resourceId"), (List) in.get("permList"), false);
            return none();
        }
        if ("getPermsForPrincipalOverRes".equals(op))
            return result(data.getGrantedPermissions((String) in.get("principalOid"), (String) in.get("resourceId")));
        if ("getPermsForPrincipalsOverRes".equals(op) || "getResourcesForPrincipals".equals(op))
        {
            Map<String, Set> r = new HashMap<String, Set>();
            for (Object oid : (List) (in.containsKey("principalOidList") ? in.get("principalOidList") : in.get("principalOid")))
                r.put((String) oid, in.containsKey("resourceId") ? data.getGrantedPermissions((String) oid, (String) in.get("resourceId"))
                        : data.getResources((String) oid, (String) in.get("permissionOid")));
            return result(r);
        }
        if ("findPriPermInfoForRes".equals(op))
            return result(data.getGrants((String) in.get("resourceId")));
        if ("assignPermToPrincipalsForRes".equals(op))
        {
            for (Object e : ((Map) in.get("principalPermissionMap")).entrySet())
                data.grant((String) ((Map.Entry) e).getKey(), (String) in.get("resourceId"), (List) ((Map.Entry) e).getValue(), true);
            return none();
        }
        if (op.startsWith("modify") && op.endsWith("ForRes") || "deletePermsForPrincipalsForRes".equals(op))
        {
            Object principals = in.get("principalOid");
            for (Object oid : principals instanceof List ? (List) principals : Arrays.asList(principals))
            {
                String resource = (String) in.get("resourceId");
                List desired = (List) in.get("desiredPerms");
                List remove = desired == null ? (List) (in.containsKey("permList") ? in.get("permList") : in.get("delPerm"))
                        : new ArrayList<String>(permissionOids(data.getGrantedPermissions((String) oid, resource)));
                List add = desired == null ? (List) in.get("addPerm") : desired;
                if (remove != null)
                    data.grant((String) oid, resource, data.held((String) oid, resource, remove), false);
                if (add != null)
                    data.grant((String) oid, resource, add, true);
            }
            return none();
        }
        if ("getResourcesForPrincipal".equals(op))
            return result(data.getResources((String) in.get("principalOid"), (String) in.get("permissionOid")));
        if ("modifyRole".equals(op))
        {
            data.modifyRole((String) in.get("roleName"), (List) in.get("addPermissionOids"), (List) in.get("removePermissionOids"));
            return none();
        }
        if ("createPermission".equals(op))
            return result(data.createPermission((PermissionImpl) in.get("perm")));
        if ("createResourceType".equals(op))
            return result(data.createResourceType((ResourceTypeImpl) in.get("resType")));
        synchronized (this)
        {
            if ("createReliantApplication".equals(op))
            {
                ReliantApplicationImpl app = (ReliantApplicationImpl) in.get("relApp");
                if (reliantApplications.containsKey(app.getRelAppName()))
                    throw error(UMConstants.ErrorCodes.E_DUPLICATE_ENTRY, "Reliant application " + app.getRelAppName() + " exists");
                app.setOid(UserManagementData.oid("relapp", app.getRelAppName()));
                reliantApplications.put(app.getRelAppName(), app);
                return result(app.getOid());
            }
            if ("getReliantApplication".equals(op))
                return result(reliantApplications.get(in.get("reliantApplicationName")));
            if ("setDefaultACL".equals(op) || "modifyDefaultACL".equals(op))
            {
                ResourceTypeACL set = (ResourceTypeACL) in.get("rtDefACL");
                if (set != null)
                    defaultAcls.remove(set.getResTypeId());
                defaultAcl(set == null ? (ResourceTypeACL) in.get("addRtDefACL") : set, true);
                defaultAcl((ResourceTypeACL) in.get("delRtDefACL"), false);
                return none();
            }
            if ("registerResInstance".equals(op))
            {
                Map<String, Set<String>> acl = defaultAcls.get(in.get("resType"));
                for (Object resourceId : (List) in.get("resIdList"))
                    if (acl != null)
                        for (Map.Entry<String, Set<String>> e : acl.entrySet())
                            data.grant(e.getKey(), (String) resourceId, new ArrayList<String>(e.getValue()), true);
                return none();
            }
        }
        return null;
    }

    /** Adds (or removes) each default permission of the ACL for each of its default principals. */
    private void defaultAcl(ResourceTypeACL acl, boolean add)
    {
        if (acl == null)
            return;
        Map<String, Set<String>> perms = defaultAcls.computeIfAbsent(acl.getResTypeId(), t -> new HashMap<String, Set<String>>());
        for (String principal : acl.getDefaultPrincipals())
        {
            Set<String> p = perms.computeIfAbsent(principal, k -> new HashSet<String>());
            if (add)
                p.addAll(Arrays.asList(acl.getDefaultPerms()));
            else
                p.removeAll(Arrays.asList(acl.getDefaultPerms()));
        }
    }

    private static Set<String> permissionOids(Set<PermissionImpl> permissions)
    {
        Set<String> r = new HashSet<String>();
        for (PermissionImpl p : permissions)
            r.add(p.getOid());
        return r;
    }

    private static String permissionOid(Map in)
    {
        Object perm = in.get("perm");
        return perm instanceof Permission ? ((Permission) perm).getOid() : (String) in.get("permissionOid");
    }

    private Map<String, Object> directory(String op, Map in) throws UMException
    {
        if ("findPrincipalWithOid".equals(op))
            return result(data.findPrincipal((String) in.get("oid")));
        if ("findPrincipal".equals(op))
            return result(data.findPrincipal((String) in.get("domainName"), (String) in.get("canonicalName")));
        if ("findPrincipalReferenceWithOid".equals(op))
            return result(reference(data.findPrincipal((String) in.get("oid"))));
        if ("findPrincipalReference".equals(op))
            return result(reference(data.findPrincipal((String) in.get("domainName"), (String) in.get("canonicalName"))));
        if ("findPrincipalsWithOids".equals(op) || "findPrincipalReferencesWithOids".equals(op))
        {
            Map<String, Object> r = new HashMap<String, Object>();
            for (Object oid : (List) in.get("principalOids"))
            {
                Principal p = data.findPrincipal((String) oid);
                r.put((String) oid, "findPrincipalsWithOids".equals(op) ? p : reference(p));
            }
            return result(r);
        }
        if ("findUsers".equals(op))
            return result(data.findPrincipals((PrincipalSearchFilter) in.get("searchFilter"), "USER"));
        if ("findGroups".equals(op))
            return result(data.findPrincipals((PrincipalSearchFilter) in.get("searchFilter"), "GROUP"));
        if ("findPrincipalsWithFilter".equals(op) || "findPrincipalsWithType".equals(op))
            return result(data.findPrincipals((PrincipalSearchFilter) in.get("searchFilter"), (String) in.get("principalType")));
        if ("findPrincipalReferencesWithFilter".equals(op) || "findPrincipalReferencesWithType".equals(op))
        {
            List<PrincipalReferenceImpl> r = new ArrayList<PrincipalReferenceImpl>();
            for (Principal p : data.findPrincipals((PrincipalSearchFilter) in.get("searchFilter"), (String) in.get("principalType")))
                r.add(reference(p));
            return result(r);
        }
        if ("findGroupMembers".equals(op))
        {
            GroupMembershipSearchFilter f = (GroupMembershipSearchFilter) in.get("gsf");
            return result(data.findGroupMembers(f.getGroupOid(), f.getSearchMemberType(),
                    !GroupMembershipSearchFilter.SEARCH_uni_level.equals(f.getSearchLevel())));
        }
        if ("getDomainAsGroup".equals(op))
        {
            if (!data.getDomain().equalsIgnoreCase((String) in.get("domainName")))
                throw error(UMConstants.ErrorCodes.E_DOMAIN_NONEXISTENT, "No domain " + in.get("domainName"));
            GroupImpl g = new GroupImpl();
            g.setOid(domain().getOid());
            g.setCanonicalName(data.getDomain());
            g.setCommonName(data.getDomain());
            g.setDomainName(data.getDomain());
            g.setPrincipalType("GROUP");
            return result(g);
        }
        if ("findDomains".equals(op))
            return result(new ArrayList<DomainImpl>(Arrays.asList(domain())));
        if ("findDomain".equals(op))
            return result(data.getDomain().equalsIgnoreCase((String) in.get("domainName")) ? domain() : null);
        if ("createLocalUser".equals(op))
            return result(data.createLocalUser((User) in.get("localUser"), (String) in.get("password")));
        if ("createLocalUsers".equals(op))
        {
            Map<String, String> r = new HashMap<String, String>();
            for (Object o : (Set) in.get("userInfo"))
            {
                UserInfo info = (UserInfo) o;
                r.put(info.getUser().getUserid(), data.createLocalUser(info.getUser(), info.getPassword()));
            }
            return result(r);
        }
        if ("createLocalGroup".equals(op))
            return result(data.createLocalGroup((Group) in.get("localGroup")));
        if ("deleteLocalUser".equals(op) || "deleteLocalGroup".equals(op))
        {
            data.deletePrincipal((String) (in.containsKey("userOid") ? in.get("userOid") : in.get("groupOid")));
            return none();
        }
        if ("addPrincipalToLocalGroup".equals(op) || "removePrincipalFromLocalGroup".equals(op))
        {
            data.addToGroup((String) in.get("principalOid"), (String) in.get("localGroupOid"), "addPrincipalToLocalGroup".equals(op));
            return none();
        }
        if ("updateLocalUserChgPwd".equals(op))
        {
            data.changePassword(((User) in.get("updatedUser")).getOid(), (String) in.get("oldPassword"), (String) in.get("newPassword"));
            return none();
        }
        if ("createLocalSystemUser".equals(op))
            return result(data.createLocalUser((User) in.get("p"), null));
        if ("createDirectoryPrincipal".equals(op))
        {
            Principal p = (Principal) in.get("principal");
            return result(p instanceof User ? data.createLocalUser((User) p, null) : data.createLocalGroup((Group) p));
        }
        if ("updateLocalUser".equals(op) || "updateLocalGroup".equals(op))
        {
            data.update((PrincipalImpl) (in.containsKey("updatedUser") ? in.get("updatedUser") : in.get("updatedGroup")), (String) in.get("password"));
            return none();
        }
        if ("findPrincipals".equals(op) || "findPrincipalStatus".equals(op))
        {
            Map<String, Object> r = new HashMap<String, Object>();
            for (Object ref : (Set) in.get("principalReferences"))
            {
                String oid = ref instanceof PrincipalReference ? ((PrincipalReference) ref).getOid() : (String) ref;
                Principal p = data.findPrincipal(oid);
                r.put(oid, "findPrincipals".equals(op) || p == null ? p : p.getStatus());
            }
            return result(r);
        }
        if ("findPrincipalsByEmailId".equals(op))
        {
            Map<String, Principal> r = new HashMap<String, Principal>();
            for (Principal p : everyone(null))
                if (((Set) in.get("emailIds")).contains(p.getEmail()))
                    r.put(p.getEmail(), p);
            return result(r);
        }
        if ("findPrincipalsWithFilterWithinList".equals(op))
        {
            List<Principal> r = new ArrayList<Principal>();
            for (Principal p : data.findPrincipals((PrincipalSearchFilter) in.get("searchFilter"), null))
                if (((List) in.get("principalOids")).contains(p.getOid()))
                    r.add(p);
            return result(r);
        }
        if ("getBusinessCalendarKeyforUser".equals(op))
        {
            Principal p = data.findPrincipal((String) in.get("oid"));
            if (!(p instanceof User))
                throw error(UMConstants.ErrorCodes.E_CANNOT_FIND_PRINCIPAL, "No user " + in.get("oid"));
            return result(((User) p).getBusinessCalendarKey());
        }
        if ("getAllBusinessCalendarKeys".equals(op))
        {
            Set<String> keys = new LinkedHashSet<String>();
            for (Principal p : everyone("USER"))
                if (((User) p).getBusinessCalendarKey() != null)
                    keys.add(((User) p).getBusinessCalendarKey());
            return result(new ArrayList<String>(keys));
        }
        if ("updateDynamicGroupMembershipCriteria".equals(op) || "getDynamicGroupMembershipCriteria".equals(op))
        {
            String group = (String) in.get("groupOid");
            if (!(data.findPrincipal(group) instanceof Group))
                throw error(UMConstants.ErrorCodes.E_CANNOT_FIND_PRINCIPAL, "No group " + group);
            synchronized (this)
            {
                if (op.startsWith("get"))
                    return result(criteria.get(group));
                criteria.put(group, (DynamicGroupMembershipCriteria) in.get("criteria"));
                return none();
            }
        }
        if ("getDirectorySyncStatus".equals(op))
            return util(op, in, null);
        if ("getAllowedReferers".equals(op))
            return result(data.getReferers());
        if (op.endsWith("AllowedURIsList") || op.endsWith("AllowedRefererExceptions"))
            return namedList(op, in);
        return null;
    }

    private List<Principal> everyone(String principalType)
    {
        PrincipalSearchFilter all = new PrincipalSearchFilter();
        all.setResultsMax(0);
        return data.findPrincipals(all, principalType);
    }

    private Map<String, Object> namedList(String op, Map in) throws UMException
    {
        Map<String, List<String>> lists = data.lists(op.endsWith("AllowedRefererExceptions"));
        String listId = (String) in.get("listId");
        synchronized (data)
        {
            if (op.startsWith("get"))
                return result(lists.containsKey(listId) ? new ArrayList<String>(lists.get(listId)) : new ArrayList<String>());
            if (op.startsWith("delete"))
            {
                lists.remove(listId);
                return none();
            }
            if ((op.startsWith("create") || op.startsWith("add")) && lists.containsKey(listId))
                throw error(UMConstants.ErrorCodes.E_DUPLICATE_ENTRY, "List " + listId + " exists");
            if (op.startsWith("update") && !lists.containsKey(listId))
                throw error(UMConstants.ErrorCodes.E_NO_SUCH_ENTITY, "No list " + listId);
            List values = (List) (in.containsKey("allowedURIs") ? in.get("allowedURIs") : in.get("refererExceptions"));
            lists.put(listId, new ArrayList<String>(values));
            return none();
        }
    }

    private static PrincipalReferenceImpl reference(Principal p)
    {
        if (p == null)
            return null;
        PrincipalReferenceImpl r = new PrincipalReferenceImpl();
        r.setOid(p.getOid());
        r.setCanonicalName(p.getCanonicalName());
        r.setCommonName(p.getCommonName());
        r.setDomainName(p.getDomainName());
        r.setDomainCommonName(p.getDomainCommonName());
        r.setPrincipalType(p.getPrincipalType());
        r.setStatus(p.getStatus());
        r.setEmail(p.getEmail());
        r.setOrg(p.getOrg());
        r.setVisibility(p.getVisibility());
        r.setIsSystem(p.isSystem());
        return r;
    }

    private DomainImpl domain()
    {
        DomainImpl d = new DomainImpl();
        d.setDomainName(data.getDomain());
        d.setDomainCommonName(data.getDomain());
        d.setOid(UserManagementData.oid("domain", data.getDomain()));
        d.setLocal(true);
        d.setStatus("CURRENT");
        return d;
    }

    private Map<String, Object> preference(String op, Map in)
    {
        Map<String, Map<String, String>> prefs = data.getPreferences();
        String path = (String) in.get("pathName");
        synchronized (data)
        {
            if ("setPreferences".equals(op))
            {
                prefs.put(path, new HashMap<String, String>((Map<String, String>) in.get("config")));
                return none();
            }
            if ("getPreferences".equals(op))
                return result(prefs.containsKey(path) ? new HashMap<String, String>(prefs.get(path)) : new HashMap<String, String>());
            if ("childrens".equals(op))
            {
                Set<String> children = new HashSet<String>();
                String prefix = path.endsWith("/") ? path : path + "/";
                for (String p : prefs.keySet())
                    if (p.startsWith(prefix))
                        children.add(p.substring(prefix.length()).split("/")[0]);
                return result(children.toArray(new String[children.size()]));
            }
        }
        return null;
    }

    private Map<String, Object> spiRegistration(String op, Map in) throws UMException
    {
        Map<String, Boolean> providers = data.getServiceProviders();
        String key = in.get("serviceName") + ":" + in.get("serviceProviderType");
        synchronized (data)
        {
            if ("registerServiceProvider".equals(op))
            {
                if (providers.containsKey(key))
                    throw error(UMConstants.ErrorCodes.E_DUPLICATE_ENTRY, key + " is registered");
                providers.put(key, Boolean.TRUE);
                return none();
            }
            if (!providers.containsKey(key))
                throw error(UMConstants.ErrorCodes.E_NO_SUCH_ENTITY, key + " is not registered");
            if ("unregisterServiceProvider".equals(op))
                providers.remove(key);
            else if ("startServiceProvider".equals(op) || "stopServiceProvider".equals(op))
                providers.put(key, Boolean.valueOf("startServiceProvider".equals(op)));
            else
                return null;
            return none();
        }
    }

    private Map<String, Object> util(String op, Map in, User caller) throws UMException
    {
        Map<String, Date> syncs = data.getScheduledSyncs();
        synchronized (data)
        {
            if ("scheduleSynchronization".equals(op) || "scheduleSynchronizationForAllDomains".equals(op))
            {
                Set names = in.get("domainNames") == null ? new HashSet<String>(Arrays.asList(data.getDomain())) : (Set) in.get("domainNames");
                for (Object name : names)
                {
                    if (!data.getDomain().equalsIgnoreCase((String) name))
                        throw error(UMConstants.ErrorCodes.E_DOMAIN_NONEXISTENT, "No domain " + name);
                    // Scheduling here only stores the current time under the one domain of the
                    // data object and starts no directory synchronization. The real server
                    // synchronizes enterprise domains with their directory. The status query below
                    // then reports the domain as scheduled once a time is stored, and otherwise as
                    // completed.
                    syncs.put(data.getDomain(), new Date());
                }
                return none();
            }
            if ("getDirectorySyncStatus".equals(op))
            {
                Map<String, DirectorySyncInfo> r = new HashMap<String, DirectorySyncInfo>();
                for (Iterator it = ((Set) in.get("domainNames")).iterator(); it.hasNext();)
                {
                    String name = (String) it.next();
                    Date scheduled = syncs.get(data.getDomain());
                    boolean known = data.getDomain().equalsIgnoreCase(name);
                    r.put(name, new DirectorySyncInfo(known ? "IDLE" : "UNKNOWN",
                            !known ? DirectorySyncInfo.SYNCSTATUS_UNKNOWN
                                    : scheduled == null ? DirectorySyncInfo.SYNCSTATUS_COMPLETED : DirectorySyncInfo.SYNCSTATUS_SCHEDULED,
                            scheduled, 0));
                }
                return result(r);
            }
        }
        if ("isAPSAuditServiceEnabled".equals(op))
            return result(Boolean.valueOf(data.isAuditEnabled()));
        if ("setAPSAuditServiceState".equals(op))
        {
            data.setAuditEnabled(Boolean.TRUE.equals(in.get("enabled")));
            return none();
        }
        if (op.startsWith("authenticate"))
            return authentication(op, in);
        if ("findDomains".equals(op))
            return result(new ArrayList<DomainImpl>(Arrays.asList(domain())));
        if ("getCurrentUser".equals(op))
            return result(caller);
        return null;
    }
}
