/*
 * Holds the user-management data for each DocumentServer in memory, in a weak map keyed by the
 * server, and builds it once from that server's settings; nothing else is stored apart from
 * grants. Group and role membership are worked out again on each call by walking the member map
 * through nested groups. Roles give their permissions on the system resource type, or on the
 * resource type a permission itself belongs to. Grants on a single resource are kept in
 * resourcePermissions and are also written as rows of the POF store. The document server issues
 * and resolves assertions, and this class tracks only when they expire.
 */
package standin.docserver.um;

import com.adobe.idp.um.api.UMConstants;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.GenericSearchFilter;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.impl.GroupImpl;
import com.adobe.idp.um.api.infomodel.impl.PermissionImpl;
import com.adobe.idp.um.api.infomodel.impl.PrincipalImpl;
import com.adobe.idp.um.api.infomodel.impl.ResourceTypeImpl;
import com.adobe.idp.um.api.infomodel.impl.RoleImpl;
import com.adobe.idp.um.api.infomodel.impl.UserImpl;
import com.adobe.idp.um.businesslogic.authentication.AuthResultImpl;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.registry.impl.StoreUtils;
import com.adobe.idp.dsc.registry.security.SecurityProfileManager;
import com.adobe.idp.dsc.util.DSCUMConstants;
import com.adobe.edc.server.spi.storage.pof.BOIPermissionEntity;
import com.adobe.edc.server.spi.storage.pof.BOIPrincipalResourcePermEntity;
import com.adobe.pof.POFException;
import com.adobe.pof.omapi.POFObjectManager;
import com.adobe.pof.omapi.POFQuery;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import standin.docserver.DocumentServer;

/**
 * Stand-in of the user-management server's data (not the real server): one local domain with
 * the users of the document server's user table and the groups, roles and permissions named in
 * its settings, held in memory. The assertions handed out at login are the document server's,
 * so a client can invoke with the resulting Context; this class adds their expiry. Settings
 * (besides docserver.user.NAME=PASSWORD, keys under "um."):
 * <pre>
 * um.domain=DefaultDom
 * um.user.alice.name=Alice Archer         (.email .groups .roles)
 * um.groups=staff                         um.group.staff.name=Staff  (.roles)
 * um.roles=BASIC_ROLE_ADMINISTRATOR       um.role.BASIC_ROLE_ADMINISTRATOR.name=...  (.permissions, comma separated names)
 * um.referers=http://localhost:8080       um.uris.&lt;list&gt;=... um.refererExceptions.&lt;list&gt;=...
 * um.assertionMinutes=120
 * </pre>
 * Oids are derived from the names, so they stay the same from run to run. Besides the system
 * resource type there are those of the service registry's security profile manager (DSC,
 * SERVICE), and a permission granted on a resource is also a row of the user-management store
 * (priresprmentity), where that manager reads the grants.
 */
public class UserManagementData
{
    public static final String SYSTEM_RESTYPE = UMConstants.FGACConstants.LC_SYSTEM_RESTYPE_OID;

    private static final Map<DocumentServer, UserManagementData> instances = new WeakHashMap<DocumentServer, UserManagementData>();

    private final DocumentServer server;
    private final String domain;
    private final long assertionMillis;
    private final Map<String, UserImpl> users = new LinkedHashMap<String, UserImpl>();
    private final Map<String, String> passwords = new HashMap<String, String>();
    private final Map<String, GroupImpl> groups = new LinkedHashMap<String, GroupImpl>();
    /** group oid to member oids */
    private final Map<String, Set<String>> members = new HashMap<String, Set<String>>();
    private final Map<String, RoleImpl> roles = new LinkedHashMap<String, RoleImpl>();
    /** role id to the oids of the principals the role is assigned to */
    private final Map<String, Set<String>> roleMembers = new HashMap<String, Set<String>>();
    /** role id to permission oids */
    private final Map<String, Set<String>> rolePermissions = new HashMap<String, Set<String>>();
    private final Map<String, PermissionImpl> permissions = new LinkedHashMap<String, PermissionImpl>();
    private final Map<String, ResourceTypeImpl> createdTypes = new LinkedHashMap<String, ResourceTypeImpl>();
    /** resource id, then principal oid, to permission oids */
    private final Map<String, Map<String, Set<String>>> resourcePermissions = new HashMap<String, Map<String, Set<String>>>();
    /** assertion to expiry */
    private final Map<String, Date> expiries = new HashMap<String, Date>();
    private final List<String> referers;
    private final Map<String, List<String>> uriLists = new HashMap<String, List<String>>();
    private final Map<String, List<String>> refererExceptions = new HashMap<String, List<String>>();
    private final Map<String, Map<String, String>> preferences = new HashMap<String, Map<String, String>>();
    /** service provider name:type to enabled */
    private final Map<String, Boolean> serviceProviders = new HashMap<String, Boolean>();
    private final Map<String, Date> scheduledSyncs = new HashMap<String, Date>();
    private boolean auditEnabled;

    /**
     * The data of a server, made from its settings on first use.
     */
    public static UserManagementData of(DocumentServer server)
    {
        synchronized (instances)
        {
            UserManagementData data = instances.get(server);
            if (data == null)
            {
                data = new UserManagementData(server);
                instances.put(server, data);
            }
            return data;
        }
    }

    private UserManagementData(DocumentServer server)
    {
        this.server = server;
        Properties settings = server.getSettings();
        domain = settings.getProperty("um.domain", UMConstants.SpecialDefaultPrincipals.DOMAIN_DEFAULT);
        assertionMillis = Long.parseLong(settings.getProperty("um.assertionMinutes", "120")) * 60000L;
        for (String name : permissionNames())
        {
            PermissionImpl p = PermissionImpl.create(name);
            p.setOid(oid("permission", name));
            p.setResourceTypeId(SYSTEM_RESTYPE);
            permissions.put(p.getOid(), p);
        }
        // the resource types of the service registry's security profile manager: the DSC system
        // permissions and the permissions on a service
        for (Map.Entry<String, String[]> type : resourceTypes().entrySet())
            for (String name : type.getValue())
            {
                PermissionImpl p = PermissionImpl.create(name);
                p.setOid(oid("permission", name));
                p.setResourceTypeId(oid("restype", type.getKey()));
                permissions.putIfAbsent(p.getOid(), p);
            }
        for (String id : list(settings, "um.roles"))
        {
            RoleImpl role = RoleImpl.create(id);
            role.setOid(oid("role", id));
            role.setName(settings.getProperty("um.role." + id + ".name", id));
            role.setRelAppName(UMConstants.FGACConstants.LC_SYSTEM_RELAPP);
            roles.put(id, role);
            roleMembers.put(id, new HashSet<String>());
            Set<String> perms = new HashSet<String>();
            for (String p : list(settings, "um.role." + id + ".permissions"))
                perms.add(oid("permission", p));
            rolePermissions.put(id, perms);
        }
        for (String id : list(settings, "um.groups"))
        {
            GroupImpl g = new GroupImpl();
            g.setCanonicalName(id);
            g.setCommonName(settings.getProperty("um.group." + id + ".name", id));
            g.setGroupType(Group.GROUPTYPE_PRINCIPALS);
            initPrincipal(g, "GROUP");
            groups.put(g.getOid(), g);
            members.put(g.getOid(), new HashSet<String>());
            for (String r : list(settings, "um.group." + id + ".roles"))
                roleMembers.get(r).add(g.getOid());
        }
        for (String key : settings.stringPropertyNames())
        {
            if (!key.startsWith("docserver.user."))
                continue;
            String id = key.substring("docserver.user.".length());
            UserImpl u = new UserImpl();
            u.setUserid(id);
            u.setCanonicalName(id);
            u.setCommonName(settings.getProperty("um.user." + id + ".name", id));
            u.setEmail(settings.getProperty("um.user." + id + ".email"));
            initPrincipal(u, "USER");
            users.put(u.getOid(), u);
            passwords.put(u.getOid(), settings.getProperty(key));
            for (String g : list(settings, "um.user." + id + ".groups"))
                members.get(oid("GROUP", g)).add(u.getOid());
            for (String r : list(settings, "um.user." + id + ".roles"))
                roleMembers.get(r).add(u.getOid());
        }
        referers = list(settings, "um.referers");
        for (String key : settings.stringPropertyNames())
        {
            if (key.startsWith("um.uris."))
                uriLists.put(key.substring("um.uris.".length()), list(settings, key));
            if (key.startsWith("um.refererExceptions."))
                refererExceptions.put(key.substring("um.refererExceptions.".length()), list(settings, key));
        }
    }

    private static String[] permissionNames()
    {
        return new String[] { UMConstants.FGACConstants.PERM_ADMIN_CONSOLE_LOGON,
                UMConstants.FGACConstants.PERM_CORE_SETTINGS_CONTROL,
                UMConstants.FGACConstants.PERM_USER_MANAGER_DOMAIN_FULL_CONTROL,
                UMConstants.FGACConstants.PERM_USER_MANAGER_PRINCIPAL_FULL_CONTROL,
                UMConstants.FGACConstants.PERM_USER_MANAGER_ROLE_FULL_CONTROL,
                UMConstants.FGACConstants.PERM_SERVICE_LIST, UMConstants.FGACConstants.PERM_SERVICE_INVOKE,
                UMConstants.FGACConstants.PERM_USER_MANAGER_IMPERSONATE_IDENTITY,
                UMConstants.FGACConstants.PERM_USER_MANAGER_RENEW_ASSERTION,
                UMConstants.FGACConstants.PERM_DOCUMENT_UPLOAD };
    }

    /** The resource types other than the system's, by name, with their permission names. */
    static Map<String, String[]> resourceTypes()
    {
        Map<String, String[]> types = new LinkedHashMap<String, String[]>();
        types.put("DSC", DSCUMConstants.SYSTEM_PERM_NAMES);
        types.put(SecurityProfileManager.DSCSERVICE_PERMISSIONS_RESTYPE, SecurityProfileManager.PERM_NAMES);
        return types;
    }

    private static List<String> list(Properties settings, String key)
    {
        List<String> l = new ArrayList<String>();
        for (String s : settings.getProperty(key, "").split(","))
            if (s.trim().length() > 0)
                l.add(s.trim());
        return l;
    }

    /** A stable oid in the StoreId format, derived from a kind and a name. */
    static String oid(String kind, String name)
    {
        return UUID.nameUUIDFromBytes((kind + ":" + name.toLowerCase()).getBytes(StandardCharsets.UTF_8)).toString().toUpperCase();
    }

    /** The oid of the permission of the name, as a role of the settings names it. */
    public static String permissionOid(String name)
    {
        return oid("permission", name);
    }

    private void initPrincipal(PrincipalImpl p, String type)
    {
        p.setPrincipalType(type);
        p.setOid(oid(type, p.getCanonicalName()));
        p.setDomainName(domain);
        p.setDomainCommonName(domain);
        p.setLocal(true);
        p.setStatus("CURRENT");
        p.setTimestampCreated(new Date());
        p.setTimestampUpdated(new Date());
    }

    private static UMException error(int code, String message)
    {
        return new UMException(UserManagementData.class.getName(), code, message);
    }

    public String getDomain()
    {
        return domain;
    }

    // ---------------------------------------------------------------- principals

    /** The principal with its group and role memberships filled in, or null. */
    public synchronized Principal findPrincipal(String oid)
    {
        PrincipalImpl p = users.containsKey(oid) ? users.get(oid) : groups.get(oid);
        if (p == null)
            return null;
        Set<Principal> direct = new HashSet<Principal>();
        for (Map.Entry<String, Set<String>> e : members.entrySet())
            if (e.getValue().contains(oid))
                direct.add(groups.get(e.getKey()));
        p.setDirectGroupMemberships(direct);
        Set<Principal> all = new HashSet<Principal>();
        for (String g : groupOidsOf(oid))
            all.add(groups.get(g));
        p.setGroupMemberships(all);
        Set<RoleImpl> rs = new HashSet<RoleImpl>();
        for (String roleId : roleIdsOf(oid))
            rs.add(roles.get(roleId));
        p.setRoleMembership(rs);
        return p;
    }

    public synchronized Principal findPrincipal(String domainName, String canonicalName)
    {
        if (!domain.equalsIgnoreCase(domainName))
            return null;
        for (PrincipalImpl p : allPrincipals())
            if (p.getCanonicalName().equalsIgnoreCase(canonicalName))
                return findPrincipal(p.getOid());
        return null;
    }

    private List<PrincipalImpl> allPrincipals()
    {
        List<PrincipalImpl> l = new ArrayList<PrincipalImpl>(users.values());
        l.addAll(groups.values());
        return l;
    }

    /** The oids of the groups the principal belongs to, directly or through other groups. */
    private Set<String> groupOidsOf(String principalOid)
    {
        Set<String> result = new HashSet<String>();
        List<String> todo = new ArrayList<String>(Arrays.asList(principalOid));
        while (!todo.isEmpty())
        {
            String current = todo.remove(0);
            for (Map.Entry<String, Set<String>> e : members.entrySet())
                if (e.getValue().contains(current) && result.add(e.getKey()))
                    todo.add(e.getKey());
        }
        return result;
    }

    private Set<String> roleIdsOf(String principalOid)
    {
        Set<String> holders = groupOidsOf(principalOid);
        holders.add(principalOid);
        Set<String> result = new HashSet<String>();
        for (Map.Entry<String, Set<String>> e : roleMembers.entrySet())
            for (String h : holders)
                if (e.getValue().contains(h))
                    result.add(e.getKey());
        return result;
    }

    /**
     * The principals matching every condition of the filter: conditions of type equals compare
     * ignoring case, the others treat % as a wildcard. At most getResultsMax results.
     */
    public synchronized List<Principal> findPrincipals(GenericSearchFilter filter, String principalType)
    {
        List<Principal> result = new ArrayList<Principal>();
        for (PrincipalImpl p : allPrincipals())
        {
            if (principalType != null && !principalType.equals(p.getPrincipalType()))
                continue;
            if (matches(filter, p))
                result.add(findPrincipal(p.getOid()));
            if (filter.getResultsMax() > 0 && result.size() >= filter.getResultsMax())
                break;
        }
        return result;
    }

    private static boolean matches(GenericSearchFilter filter, PrincipalImpl p)
    {
        for (Iterator it = filter.getSearches(); it.hasNext();)
        {
            Object key = it.next();
            String field;
            if ("USER_ID".equals(key))
                field = p instanceof User ? ((User) p).getUserid() : null;
            else if ("COMMON_NAME".equals(key))
                field = p.getCommonName();
            else if ("EMAIL".equals(key))
                field = p.getEmail();
            else if ("CANONICAL_NAME".equals(key))
                field = p.getCanonicalName();
            else if ("PRINCIPAL_TYPE".equals(key))
                field = p.getPrincipalType();
            else if ("PRINCIPAL_OID".equals(key))
                field = p.getOid();
            else if ("DOMAIN_NAME".equals(key))
                field = p.getDomainName();
            else if ("PRINCIPAL_STATUS".equals(key))
                field = p.getStatus();
            else
                continue;
            Object value = filter.getSearchVal(key);
            if (field == null || !(value instanceof String))
                return false;
            if (filter.getSearchType(key) == GenericSearchFilter.SEARCHTYPE_EQUALS)
            {
                if (!field.equalsIgnoreCase((String) value))
                    return false;
            }
            else
            {
                String regex = Pattern.quote((String) value).replace("%", "\\E.*\\Q");
                if (!Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(field).matches())
                    return false;
            }
        }
        return true;
    }

    /** The members of the group (or of the domain, by its oid), of the given type ("USER", "GROUP" or null for both), directly or at every level. */
    public synchronized List<Principal> findGroupMembers(String groupOid, String memberType, boolean multiLevel)
    {
        Set<String> found = new HashSet<String>();
        List<String> todo = new ArrayList<String>(Arrays.asList(groupOid));
        while (!todo.isEmpty())
        {
            String current = todo.remove(0);
            // the domain as a group has every user of the domain
            Set<String> direct = current.equals(oid("domain", domain)) ? users.keySet() : members.get(current);
            if (direct == null)
                continue;
            for (String m : direct)
                if (found.add(m) && multiLevel && groups.containsKey(m))
                    todo.add(m);
        }
        List<Principal> result = new ArrayList<Principal>();
        for (String m : found)
        {
            Principal p = findPrincipal(m);
            if (memberType == null || "USERS_AND_GROUPS".equals(memberType) || memberType.equals(p.getPrincipalType()))
                result.add(p);
        }
        return result;
    }

    public synchronized String createLocalUser(User user, String password) throws UMException
    {
        if (findPrincipal(domain, user.getUserid()) != null)
            throw error(UMConstants.ErrorCodes.E_PRINCIPAL_EXISTS, "User " + user.getUserid() + " exists");
        UserImpl u = (UserImpl) user;
        if (u.getCanonicalName() == null)
            u.setCanonicalName(u.getUserid());
        initPrincipal(u, "USER");
        users.put(u.getOid(), u);
        passwords.put(u.getOid(), password);
        return u.getOid();
    }

    public synchronized String createLocalGroup(Group group) throws UMException
    {
        if (findPrincipal(domain, group.getCanonicalName()) != null)
            throw error(UMConstants.ErrorCodes.E_PRINCIPAL_EXISTS, "Group " + group.getCanonicalName() + " exists");
        GroupImpl g = (GroupImpl) group;
        initPrincipal(g, "GROUP");
        groups.put(g.getOid(), g);
        members.put(g.getOid(), new HashSet<String>());
        return g.getOid();
    }

    /** Removes a user or group, with its memberships and role assignments. */
    public synchronized void deletePrincipal(String oid) throws UMException
    {
        if (users.remove(oid) == null && groups.remove(oid) == null)
            throw error(UMConstants.ErrorCodes.E_CANNOT_FIND_PRINCIPAL, "No principal " + oid);
        members.remove(oid);
        for (Set<String> s : members.values())
            s.remove(oid);
        for (Set<String> s : roleMembers.values())
            s.remove(oid);
    }

    public synchronized void addToGroup(String principalOid, String groupOid, boolean add) throws UMException
    {
        Set<String> m = members.get(groupOid);
        if (m == null || findPrincipal(principalOid) == null)
            throw error(UMConstants.ErrorCodes.E_CANNOT_FIND_PRINCIPAL, "No principal " + principalOid + " or group " + groupOid);
        if (add)
            m.add(principalOid);
        else
            m.remove(principalOid);
    }

    /** Replaces a user (and its password, where one is given) or a group by its oid. */
    public synchronized void update(PrincipalImpl p, String password) throws UMException
    {
        if (users.containsKey(p.getOid()))
            users.put(p.getOid(), (UserImpl) p);
        else if (groups.containsKey(p.getOid()))
            groups.put(p.getOid(), (GroupImpl) p);
        else
            throw error(UMConstants.ErrorCodes.E_CANNOT_FIND_PRINCIPAL, "No principal " + p.getOid());
        if (password != null)
            passwords.put(p.getOid(), password);
    }

    public synchronized void changePassword(String userOid, String oldPassword, String newPassword) throws UMException
    {
        if (!passwords.containsKey(userOid))
            throw error(UMConstants.ErrorCodes.E_CANNOT_FIND_PRINCIPAL, "No user " + userOid);
        if (oldPassword != null && !oldPassword.equals(passwords.get(userOid)))
            throw error(UMConstants.ErrorCodes.E_AUTH_FAILED, "Wrong password");
        passwords.put(userOid, newPassword);
    }

    // ---------------------------------------------------------------- authentication

    /**
     * Checks the user name and password and hands out a new assertion; for the user name
     * DocumentServer.ASSERTION_USER the password is an assertion, which is checked instead.
     *
     * @throws UMException E_AUTH_FAILED for an unknown user or a wrong password
     */
    public synchronized AuthResult authenticate(String userName, byte[] password) throws UMException
    {
        if (DocumentServer.ASSERTION_USER.equals(userName))
            return validateAssertion(password == null ? null : new String(password, StandardCharsets.UTF_8));
        if (password == null || !checkPassword(userName, new String(password, StandardCharsets.UTF_8)))
            throw error(UMConstants.ErrorCodes.E_AUTH_FAILED, "Authentication failed for " + userName);
        return login((User) findPrincipal(domain, userName), "USERNAME_PASSWORD");
    }

    /** True for a user of this data with its password. */
    public synchronized boolean checkPassword(String userName, String password)
    {
        Principal p = findPrincipal(domain, userName == null ? "" : userName);
        return p instanceof User && password.equals(passwords.get(p.getOid()));
    }

    /** Has the document server issue a new assertion for the user. */
    public synchronized AuthResult login(User user, String authType)
    {
        String assertion = server.issueAssertion(user.getUserid());
        Date expiry = new Date(System.currentTimeMillis() + assertionMillis);
        expiries.put(assertion, expiry);
        return authResult(user, assertion, authType, expiry);
    }

    /**
     * Accepts an assertion of the document server for a user of this data, until it expires. An
     * assertion the server issued to an invoking client expires the set time after it is first
     * seen here.
     *
     * @throws UMException E_ASSERTION_ID_INVALID for an unknown or expired assertion
     */
    public synchronized AuthResult validateAssertion(String assertion) throws UMException
    {
        String userId = server.userOfAssertion(assertion);
        Principal user = userId == null ? null : findPrincipal(domain, userId);
        if (!expiries.containsKey(assertion))
            expiries.put(assertion, new Date(System.currentTimeMillis() + assertionMillis));
        Date expiry = expiries.get(assertion);
        if (!(user instanceof User) || new Date().after(expiry))
            throw error(UMConstants.ErrorCodes.E_ASSERTION_ID_INVALID, "Assertion is not valid");
        return authResult((User) user, assertion, "ASSERTION", expiry);
    }

    /** Ends the validity of an assertion. */
    public synchronized void expireAssertion(String assertion)
    {
        expiries.put(assertion, new Date(0));
    }

    /**
     * The user the current invocation runs as, or null.
     */
    public synchronized User caller()
    {
        InvocationContext ic = InvocationContext.getInstance();
        String userId = ic == null || ic.getContext() == null ? null : server.userOfAssertion(ic.getContext().getUserAssertion());
        Principal p = userId == null ? null : findPrincipal(domain, userId);
        return p instanceof User ? (User) p : null;
    }

    private static AuthResult authResult(User user, String assertion, String authType, Date expiry)
    {
        try
        {
            Constructor<AuthResultImpl> c = AuthResultImpl.class.getDeclaredConstructor(User.class, String.class,
                    String.class, Date.class);
            c.setAccessible(true);
            return c.newInstance(user, assertion, authType, expiry);
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- roles and permissions

    public synchronized RoleImpl findRole(String roleId)
    {
        return roles.get(roleId);
    }

    public synchronized List<RoleImpl> findRoles(String nameLike)
    {
        List<RoleImpl> result = new ArrayList<RoleImpl>();
        for (RoleImpl r : roles.values())
            if (nameLike == null || r.getName().toLowerCase().contains(nameLike.toLowerCase()))
                result.add(r);
        return result;
    }

    public synchronized Set<RoleImpl> findRolesForPrincipal(String principalOid)
    {
        Set<RoleImpl> result = new HashSet<RoleImpl>();
        for (String id : roleIdsOf(principalOid))
            result.add(roles.get(id));
        return result;
    }

    public synchronized boolean isInRole(String roleId, String principalOid)
    {
        return roleIdsOf(principalOid).contains(roleId);
    }

    public synchronized List<Principal> findRoleMembers(String roleId) throws UMException
    {
        Set<String> m = roleMembers.get(roleId);
        if (m == null)
            throw error(UMConstants.ErrorCodes.E_ROLE_DOES_NOT_EXIST, "No role " + roleId);
        List<Principal> result = new ArrayList<Principal>();
        for (String oid : m)
            result.add(findPrincipal(oid));
        return result;
    }

    public synchronized void createRole(RoleImpl role, List permissionOids) throws UMException
    {
        if (roles.containsKey(role.getId()))
            throw error(UMConstants.ErrorCodes.E_ROLE_PREEXISTS_WITH_SAME_ATTR, "Role " + role.getId() + " exists");
        role.setOid(oid("role", role.getId()));
        if (role.getName() == null)
            role.setName(role.getId());
        role.setMutableStatus(true);
        roles.put(role.getId(), role);
        roleMembers.put(role.getId(), new HashSet<String>());
        rolePermissions.put(role.getId(), new HashSet<String>(permissionOids == null ? new ArrayList<String>() : permissionOids));
    }

    /**
     * @throws UMException E_TRYING_TO_DELETE_AN_IMMUTABLE_ROLE for the roles of the settings
     */
    public synchronized void deleteRole(String roleId) throws UMException
    {
        RoleImpl role = roles.get(roleId);
        if (role == null)
            throw error(UMConstants.ErrorCodes.E_ROLE_DOES_NOT_EXIST, "No role " + roleId);
        if (!role.isMutable())
            throw error(UMConstants.ErrorCodes.E_TRYING_TO_DELETE_AN_IMMUTABLE_ROLE, "Role " + roleId + " is not mutable");
        roles.remove(roleId);
        roleMembers.remove(roleId);
        rolePermissions.remove(roleId);
    }

    public synchronized void assignRole(String roleId, String[] principalOids, boolean assign) throws UMException
    {
        Set<String> m = roleMembers.get(roleId);
        if (m == null)
            throw error(UMConstants.ErrorCodes.E_ROLE_DOES_NOT_EXIST, "No role " + roleId);
        for (String oid : principalOids)
        {
            if (findPrincipal(oid) == null)
                throw error(UMConstants.ErrorCodes.E_CANNOT_FIND_PRINCIPAL, "No principal " + oid);
            if (assign)
                m.add(oid);
            else
                m.remove(oid);
        }
    }

    public synchronized List<PermissionImpl> getRolePermissions(String roleId) throws UMException
    {
        Set<String> p = rolePermissions.get(roleId);
        if (p == null)
            throw error(UMConstants.ErrorCodes.E_ROLE_DOES_NOT_EXIST, "No role " + roleId);
        List<PermissionImpl> result = new ArrayList<PermissionImpl>();
        for (String oid : p)
            result.add(permissions.get(oid));
        return result;
    }

    public synchronized void modifyRole(String roleId, List add, List remove) throws UMException
    {
        Set<String> p = rolePermissions.get(roleId);
        if (p == null)
            throw error(UMConstants.ErrorCodes.E_ROLE_DOES_NOT_EXIST, "No role " + roleId);
        if (add != null)
            p.addAll(add);
        if (remove != null)
            p.removeAll(remove);
    }

    public synchronized String createPermission(PermissionImpl p) throws UMException
    {
        p.setOid(oid("permission", p.getName()));
        if (permissions.containsKey(p.getOid()))
            throw error(UMConstants.ErrorCodes.E_DUPLICATE_ENTRY, "Permission " + p.getName() + " exists");
        permissions.put(p.getOid(), p);
        return p.getOid();
    }

    public synchronized String createResourceType(ResourceTypeImpl t) throws UMException
    {
        t.setOid(oid("restype", t.getId()));
        if (createdTypes.containsKey(t.getOid()) || resourceTypes().containsKey(t.getId()))
            throw error(UMConstants.ErrorCodes.E_DUPLICATE_ENTRY, "Resource type " + t.getId() + " exists");
        createdTypes.put(t.getOid(), t);
        return t.getOid();
    }

    public synchronized List<ResourceTypeImpl> getCreatedResourceTypes()
    {
        return new ArrayList<ResourceTypeImpl>(createdTypes.values());
    }

    /** The permissions of the resource type with the name, or of every type for a null name. */
    public synchronized List<PermissionImpl> getPermissions(String resTypeId, String name)
    {
        List<PermissionImpl> result = new ArrayList<PermissionImpl>();
        for (PermissionImpl p : permissions.values())
            if ((resTypeId == null || resTypeId.equals(p.getResourceTypeId())) && (name == null || name.equals(p.getName())))
                result.add(p);
        return result;
    }

    /**
     * A principal holds a permission on the system resource type through its roles, and on any
     * resource through the permissions assigned to it or its groups for that resource.
     */
    public synchronized boolean hasPermission(String principalOid, String resourceId, String permissionOid)
    {
        Set<String> holders = groupOidsOf(principalOid);
        holders.add(principalOid);
        PermissionImpl permission = permissions.get(permissionOid);
        if (SYSTEM_RESTYPE.equals(resourceId) || permission != null && resourceId != null && resourceId.equals(permission.getResourceTypeId()))
        {
            for (String roleId : roleIdsOf(principalOid))
                if (rolePermissions.get(roleId).contains(permissionOid))
                    return true;
        }
        Map<String, Set<String>> grants = resourcePermissions.get(resourceId);
        if (grants != null)
            for (String h : holders)
                if (grants.containsKey(h) && grants.get(h).contains(permissionOid))
                    return true;
        return false;
    }

    /** Those of the permissions that are granted to the principal itself on the resource. */
    public synchronized List<Object> held(String principalOid, String resourceId, List permissionOids)
    {
        List<Object> result = new ArrayList<Object>(permissionOids);
        Map<String, Set<String>> grants = resourcePermissions.get(resourceId);
        result.retainAll(grants == null || grants.get(principalOid) == null ? new HashSet<String>() : grants.get(principalOid));
        return result;
    }

    public synchronized void grant(String principalOid, String resourceId, List permissionOids, boolean grant) throws UMException
    {
        if (!grant && held(principalOid, resourceId, permissionOids).size() < permissionOids.size())
            throw error(UMConstants.ErrorCodes.E_PERM_NOT_DEFINED, "No grant of " + permissionOids + " to " + principalOid + " on " + resourceId);
        Map<String, Set<String>> grants = resourcePermissions.get(resourceId);
        if (grants == null)
        {
            grants = new HashMap<String, Set<String>>();
            resourcePermissions.put(resourceId, grants);
        }
        Set<String> perms = grants.get(principalOid);
        if (perms == null)
        {
            perms = new HashSet<String>();
            grants.put(principalOid, perms);
        }
        if (grant)
            perms.addAll(permissionOids);
        else
            perms.removeAll(permissionOids);
        // the grants are also rows of the user-management store, which the service registry's
        // security profile manager reads
        try
        {
            POFObjectManager om = StoreUtils.getInstance().getPOFObjectManager();
            for (Object permissionOid : permissionOids)
            {
                POFQuery q = om.newQuery("priresprmentity");
                q.addFilter("refprinid", 0, principalOid);
                q.addFilter("resourceid", 0, resourceId);
                q.addFilter("refpermid", 0, permissionOid);
                om.deleteObjects(q);
                PermissionImpl p = permissions.get(permissionOid);
                if (!grant || p == null)
                    continue;
                BOIPrincipalResourcePermEntity row = (BOIPrincipalResourcePermEntity) om.newBOIObject("priresprmentity");
                row.setId(UUID.randomUUID().toString());
                row.setRefprinid(principalOid);
                row.setResourceid(resourceId);
                row.setRefpermid(p.getOid());
                om.writeObject(row);
                q = om.newQuery("prmentity");
                q.addFilter("id", 0, p.getOid());
                if (om.retrieveBOIObjects(q).isEmpty())
                {
                    BOIPermissionEntity perm = (BOIPermissionEntity) om.newBOIObject("prmentity");
                    perm.setId(p.getOid());
                    perm.setPermname(p.getName());
                    om.writeObject(perm);
                }
            }
        }
        catch (POFException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public synchronized Set<PermissionImpl> getGrantedPermissions(String principalOid, String resourceId)
    {
        Set<PermissionImpl> result = new HashSet<PermissionImpl>();
        Map<String, Set<String>> grants = resourcePermissions.get(resourceId);
        if (grants != null && grants.get(principalOid) != null)
            for (String oid : grants.get(principalOid))
                result.add(permissions.get(oid));
        return result;
    }

    /** The principals with permissions granted on the resource, with those permissions. */
    public synchronized Map<String, Set<PermissionImpl>> getGrants(String resourceId)
    {
        Map<String, Set<PermissionImpl>> result = new HashMap<String, Set<PermissionImpl>>();
        if (resourcePermissions.containsKey(resourceId))
            for (String principalOid : resourcePermissions.get(resourceId).keySet())
                result.put(principalOid, getGrantedPermissions(principalOid, resourceId));
        return result;
    }

    /** The resources on which the principal holds the permission, granted to it or its groups. */
    public synchronized Set<String> getResources(String principalOid, String permissionOid)
    {
        Set<String> result = new HashSet<String>();
        for (String resourceId : resourcePermissions.keySet())
            if (hasPermission(principalOid, resourceId, permissionOid))
                result.add(resourceId);
        return result;
    }

    // ---------------------------------------------------------------- settings lists

    public synchronized List<String> getReferers()
    {
        return new ArrayList<String>(referers);
    }

    /** The URI lists (refererExceptions false) or referer exception lists, by list name. */
    public synchronized Map<String, List<String>> lists(boolean refererExceptionLists)
    {
        return refererExceptionLists ? refererExceptions : uriLists;
    }

    public synchronized Map<String, Map<String, String>> getPreferences()
    {
        return preferences;
    }

    public synchronized Map<String, Boolean> getServiceProviders()
    {
        return serviceProviders;
    }

    public synchronized Map<String, Date> getScheduledSyncs()
    {
        return scheduledSyncs;
    }

    public synchronized boolean isAuditEnabled()
    {
        return auditEnabled;
    }

    public synchronized void setAuditEnabled(boolean enabled)
    {
        auditEnabled = enabled;
    }
}
