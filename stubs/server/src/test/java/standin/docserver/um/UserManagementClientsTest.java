package standin.docserver.um;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Context;
import com.adobe.idp.businesscalendar.client.BusinessCalendarException;
import com.adobe.idp.businesscalendar.client.BusinessCalendarServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.UMConstants;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.impl.UMBaseLibrary;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.DirectorySyncInfo;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.GroupMembershipSearchFilter;
import com.adobe.idp.um.api.infomodel.HttpRequestToken;
import com.adobe.idp.um.api.infomodel.Permission;
import com.adobe.idp.um.api.infomodel.PermissionSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.idp.um.api.infomodel.Role;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.DynamicGroupMembershipCriteria;
import com.adobe.idp.um.api.infomodel.ResourceTypeSearchFilter;
import com.adobe.idp.um.api.infomodel.impl.PermissionImpl;
import com.adobe.idp.um.api.infomodel.impl.ResourceTypeACLImpl;
import com.adobe.idp.um.api.infomodel.impl.ResourceTypeImpl;
import com.adobe.idp.um.dsc.util.client.UserManagerUtilServiceClient;
import com.adobe.livecycle.usermanager.client.AuthenticationManagerServiceClient;
import com.adobe.livecycle.usermanager.client.AuthorizationManagerServiceClient;
import com.adobe.livecycle.usermanager.client.DirectoryManagerServiceClient;
import com.adobe.livecycle.usermanager.client.PreferenceManagerServiceClient;
import com.adobe.livecycle.usermanager.client.SPIRegistrationManagerServiceClient;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.opensaml.SAMLAssertion;
import org.opensaml.SAMLAuthenticationStatement;
import org.opensaml.SAMLResponse;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The user-management clients end to end: client -> ServiceClientFactory -> SOAP -> stand-in
 * document server -> user-management handlers.
 */
class UserManagementClientsTest {

    private final ServiceClientFactory scf = UMServer.factory();

    private static int code(Throwable t) {
        return ((UMException) t).getErrCode();
    }

    @Test
    void authenticationHandsOutAssertionsTheServerAccepts() throws Exception {
        AuthenticationManagerServiceClient am = new AuthenticationManagerServiceClient(scf);
        AuthResult r = am.authenticate(UMServer.ALICE, UMServer.ALICE_PASSWORD.getBytes());
        assertEquals("alice", r.getAuthenticatedUser().getUserid());
        assertEquals("Alice Archer", r.getAuthenticatedUser().getCommonName());
        assertTrue(r.isComplete());
        assertEquals(r.getAuthenticatedUser(), am.validateAssertion(r.getAssertion()).getAuthenticatedUser());
        assertEquals("alice", am.authenticate(new HttpRequestToken(r.getAssertion())).getAuthenticatedUser().getUserid());
        assertEquals(UMConstants.ErrorCodes.E_AUTH_FAILED,
            code(assertThrows(UMException.class, () -> am.authenticate(UMServer.ALICE, "wrong".getBytes()))));
        assertEquals(UMConstants.ErrorCodes.E_AUTH_FAILED, code(assertThrows(UMException.class,
            () -> am.authenticate(UMServer.ALICE, UMServer.ALICE_PASSWORD.getBytes(), Arrays.asList("OtherDom")))));

        // the login's Context is accepted by the server as the caller's identity
        Context ctx = new Context();
        ctx.initPrincipal(r);
        ServiceClientFactory asAlice = UMServer.factory(ctx);
        User current = new UserManagerUtilServiceClient(asAlice).getCurrentUser();
        assertEquals("alice", current.getUserid());
        assertEquals(ctx.getUserAssertion(), am.validateAssertion(ctx).getUserAssertion());

        // SSO token of the context logs in again; renewing ends the old assertion
        byte[] token = am.getSSOTokenBytes(ctx);
        AuthResult again = am.authenticate(token, true);
        assertNotEquals(r.getAssertion(), again.getAssertion());
        AuthResult renewed = am.renewAssertion(again.getAssertion(), ctx);
        assertEquals(UMConstants.ErrorCodes.E_ASSERTION_ID_INVALID,
            code(assertThrows(UMException.class, () -> am.validateAssertion(again.getAssertion()))));
        assertEquals("alice", am.validateAssertion(renewed.getAssertion()).getAuthenticatedUser().getUserid());
    }

    @Test
    void onlyImpersonatorsGetResultsOnBehalfOfOthers() throws Exception {
        AuthenticationManagerServiceClient am = new AuthenticationManagerServiceClient(scf);
        Context admin = new Context();
        admin.initPrincipal(am.authenticate(UMServer.ADMIN, UMServer.ADMIN_PASSWORD.getBytes()));
        assertEquals("bob", am.getAuthResultOnBehalfOfUser("bob", "DefaultDom", admin).getAuthenticatedUser().getUserid());
        Context alice = new Context();
        alice.initPrincipal(am.authenticate(UMServer.ALICE, UMServer.ALICE_PASSWORD.getBytes()));
        assertEquals(UMConstants.ErrorCodes.E_NOT_AUTHORIZED,
            code(assertThrows(UMException.class, () -> am.getAuthResultOnBehalfOfUser("bob", "DefaultDom", alice))));
    }

    @Test
    void rolesAndPermissionsReachMembersThroughTheirGroups() throws Exception {
        DirectoryManagerServiceClient dm = new DirectoryManagerServiceClient(scf);
        AuthorizationManagerServiceClient az = new AuthorizationManagerServiceClient(scf);
        String admin = dm.findPrincipal("DefaultDom", UMServer.ADMIN).getOid();
        String alice = dm.findPrincipal("DefaultDom", UMServer.ALICE).getOid();
        String bob = dm.findPrincipal("DefaultDom", UMServer.BOB).getOid();

        assertTrue(az.isUserInRole(UMServer.ADMIN_ROLE, admin));
        assertFalse(az.isUserInRole(UMServer.ADMIN_ROLE, alice));
        assertTrue(az.isUserInRole(UMServer.UPLOAD_ROLE, bob));
        assertTrue(az.isUserInRole(UMServer.ADMIN_ROLE));

        PermissionSearchFilter psf = new PermissionSearchFilter();
        psf.setSpecificPermissionName("Document Upload");
        psf.setSpecificResTypeId(UMConstants.FGACConstants.LC_SYSTEM_RESTYPE_OID);
        Permission upload = (Permission) az.getPermissions(psf).get(0);
        assertTrue(az.hasPermission(bob, UMConstants.FGACConstants.LC_SYSTEM_RESTYPE_OID, upload).hasPermission());
        assertFalse(az.hasPermission(alice, UMConstants.FGACConstants.LC_SYSTEM_RESTYPE_OID, upload.getOid()).hasPermission());

        Role role = UMBaseLibrary.createRole("REVIEWERS");
        az.createRole(role, Collections.singletonList(upload.getOid()));
        az.assignRole("REVIEWERS", new String[] { alice });
        assertTrue(az.findRolesForPrincipal(alice).contains(role));
        assertTrue(az.hasPermission(alice, UMConstants.FGACConstants.LC_SYSTEM_RESTYPE_OID, upload.getOid()).hasPermission());
        assertTrue(az.isMutable("REVIEWERS"));
        az.deleteRole("REVIEWERS");
        assertFalse(az.isUserInRole("REVIEWERS", alice));
        assertEquals(UMConstants.ErrorCodes.E_TRYING_TO_DELETE_AN_IMMUTABLE_ROLE,
            code(assertThrows(UMException.class, () -> az.deleteRole(UMServer.ADMIN_ROLE))));
        assertEquals(UMConstants.ErrorCodes.E_ROLE_DOES_NOT_EXIST,
            code(assertThrows(UMException.class, () -> az.assignRole("NO_SUCH_ROLE", new String[] { alice }))));
    }

    @Test
    void directorySearchesAndLocalUsers() throws Exception {
        DirectoryManagerServiceClient dm = new DirectoryManagerServiceClient(scf);
        PrincipalSearchFilter f = new PrincipalSearchFilter();
        f.setCommonName("archer");
        List users = dm.findUsers(f);
        assertEquals(1, users.size());
        assertEquals("alice@example.com", ((User) users.get(0)).getEmail());

        Group staff = (Group) dm.findPrincipal("DefaultDom", "staff");
        User carol = UMBaseLibrary.createUser("carol", "DefaultDom", "carol");
        String carolOid = dm.createLocalUser(carol, "carol-pw");
        dm.addPrincipalToLocalGroup(carolOid, staff.getOid());
        GroupMembershipSearchFilter gm = new GroupMembershipSearchFilter();
        gm.setGroupOid(staff.getOid());
        gm.setSearchMemberType(GroupMembershipSearchFilter.SEARCH_member_type_users);
        Set<String> members = new HashSet<String>();
        for (Object p : dm.findGroupMembers(gm))
            members.add(((Principal) p).getCanonicalName());
        assertEquals(new HashSet<String>(Arrays.asList("alice", "carol")), members);
        assertEquals("carol", new AuthenticationManagerServiceClient(scf).authenticate("carol", "carol-pw".getBytes())
            .getAuthenticatedUser().getUserid());
        assertEquals(UMConstants.ErrorCodes.E_PRINCIPAL_EXISTS,
            code(assertThrows(UMException.class, () -> dm.createLocalUser(UMBaseLibrary.createUser("carol", "DefaultDom", "carol"), "x"))));
        dm.deleteLocalUser(carolOid);
        assertEquals(null, dm.findPrincipal(carolOid));

        assertEquals(Arrays.asList("http://allowed.example:8080"), dm.getAllowedReferers());
        dm.createAllowedURIsList("deployer", Arrays.asList("/deploy/.*"));
        assertEquals(Arrays.asList("/deploy/.*"), dm.getAllowedURIsList("deployer"));
        assertEquals(UMConstants.ErrorCodes.E_DUPLICATE_ENTRY,
            code(assertThrows(UMException.class, () -> dm.createAllowedURIsList("deployer", Arrays.asList("/x")))));
    }

    @Test
    void aUserMadeThroughTheDirectoryCallsServicesWithItsOwnPassword() throws Exception {
        new DirectoryManagerServiceClient(scf).createLocalUser(UMBaseLibrary.createUser("dave", "DefaultDom", "dave"), "dave-pw");
        BusinessCalendarServiceClient dave = new BusinessCalendarServiceClient(
            ServiceClientFactory.createInstance(UMServer.properties("dave", "dave-pw")));
        assertTrue(dave.getNonBusinessCalendarDate(1, 0, 0, 0).after(new Date()));
        BusinessCalendarServiceClient wrong = new BusinessCalendarServiceClient(
            ServiceClientFactory.createInstance(UMServer.properties("dave", "wrong")));
        assertThrows(BusinessCalendarException.class, () -> wrong.getNonBusinessCalendarDate(1, 0, 0, 0));
    }

    @Test
    void preferencesServiceProvidersAndDirectorySync() throws Exception {
        PreferenceManagerServiceClient pm = new PreferenceManagerServiceClient(scf);
        Map<String, String> prefs = new HashMap<String, String>();
        prefs.put("theme", "dark");
        pm.setPreferences("/users/alice/ui", prefs);
        assertEquals(prefs, pm.getPreferences("/users/alice/ui"));
        assertArrayEquals(new String[] { "ui" }, pm.childrens("/users/alice"));

        SPIRegistrationManagerServiceClient spi = new SPIRegistrationManagerServiceClient(scf);
        spi.registerServiceProvider("LDAPAuthProvider", 1);
        spi.disableServiceProvider("LDAPAuthProvider", 1);
        spi.unregisterServiceProvider("LDAPAuthProvider", 1);
        assertEquals(UMConstants.ErrorCodes.E_NO_SUCH_ENTITY,
            code(assertThrows(UMException.class, () -> spi.enableServiceProvider("LDAPAuthProvider", 1))));

        UserManagerUtilServiceClient util = new UserManagerUtilServiceClient(scf);
        Set<String> domains = Collections.singleton("DefaultDom");
        assertEquals(DirectorySyncInfo.SYNCSTATUS_COMPLETED, ((DirectorySyncInfo) util.getDirectorySyncStatus(domains).get("DefaultDom")).getSyncStatus());
        util.scheduleSynchronization(domains);
        assertEquals(DirectorySyncInfo.SYNCSTATUS_SCHEDULED, ((DirectorySyncInfo) util.getDirectorySyncStatus(domains).get("DefaultDom")).getSyncStatus());
        util.setAPSAuditServiceState(true);
        assertTrue(util.isAPSAuditServiceEnabled());
        assertEquals(UMConstants.ErrorCodes.E_DOMAIN_NONEXISTENT,
            code(assertThrows(UMException.class, () -> util.scheduleSynchronization(Collections.singleton("NoDom")))));
    }

    @Test
    void wsSecurityHeadersAndTheUtilityServiceAuthenticate() throws Exception {
        AuthenticationManagerServiceClient am = new AuthenticationManagerServiceClient(scf);
        String header = "<wsse:Security xmlns:wsse=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd\">"
            + "<wsse:UsernameToken><wsse:Username>alice</wsse:Username><wsse:Password>" + UMServer.ALICE_PASSWORD
            + "</wsse:Password></wsse:UsernameToken></wsse:Security>";
        assertEquals("alice", am.authenticate(header).getAuthenticatedUser().getUserid());
        assertEquals(UMConstants.ErrorCodes.E_AUTH_FAILED,
            code(assertThrows(UMException.class, () -> am.authenticate(header.replace(UMServer.ALICE_PASSWORD, "wrong")))));
        assertEquals(UMConstants.ErrorCodes.E_AUTH_FAILED,
            code(assertThrows(UMException.class, () -> am.authenticate(header, Arrays.asList("OtherDom")))));
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Element element = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(header))).getDocumentElement();
        assertEquals("alice", am.authenticate(element, Arrays.asList("DefaultDom")).getAuthenticatedUser().getUserid());

        UserManagerUtilServiceClient util = new UserManagerUtilServiceClient(scf);
        assertEquals("alice", util.authenticate(header, null).getAuthenticatedUser().getUserid());
        assertEquals("alice", util.authenticate(element, null).getAuthenticatedUser().getUserid());
        Context ctx = new Context();
        ctx.initPrincipal(am.authenticate(UMServer.ALICE, UMServer.ALICE_PASSWORD.getBytes()));
        assertEquals("alice", util.authenticate(am.getSSOTokenBytes(ctx), false, null).getAuthenticatedUser().getUserid());
        SAMLAssertion saml = (SAMLAssertion) new SAMLResponse((Element) am.getSSOToken(ctx).getNode()).getAssertions().next();
        assertEquals("alice", ((SAMLAuthenticationStatement) saml.getStatements().next()).getSubject().getNameIdentifier().getName());
    }

    @Test
    void permissionsOfSeveralPrincipalsOnResources() throws Exception {
        AuthorizationManagerServiceClient az = new AuthorizationManagerServiceClient(scf);
        String typeOid = az.createResourceType(UMBaseLibrary.createResourceType("REPORTS"));
        DirectoryManagerServiceClient dm = new DirectoryManagerServiceClient(scf);
        String alice = dm.findPrincipal("DefaultDom", UMServer.ALICE).getOid();
        String bob = dm.findPrincipal("DefaultDom", UMServer.BOB).getOid();
        ResourceTypeSearchFilter rtsf = new ResourceTypeSearchFilter();
        rtsf.setSpecificResourceTypeName("REPORTS");
        assertEquals(typeOid, ((ResourceTypeImpl) az.getResourceType(rtsf).get(0)).getOid());
        PermissionImpl read = (PermissionImpl) UMBaseLibrary.createPermission("Report Read");
        read.setResourceTypeId(typeOid);
        PermissionImpl write = (PermissionImpl) UMBaseLibrary.createPermission("Report Write");
        write.setResourceTypeId(typeOid);
        String r = az.createPermission(read);
        String w = az.createPermission(write);
        assertEquals(2, az.getPermissions(typeOid).size());

        Map<String, List<String>> grants = new HashMap<String, List<String>>();
        grants.put(alice, Arrays.asList(r, w));
        grants.put(bob, Arrays.asList(r));
        az.assignPermToPrincipalsForRes("report-1", grants);
        assertEquals(2, ((Set) az.getPermsForPrincipalsOverRes(Arrays.asList(alice, bob), "report-1").get(alice)).size());
        assertEquals(Collections.singleton("report-1"), az.getResourcesForPrincipal(bob, r));
        assertEquals(2, az.findPriPermInfoForRes("report-1").size());
        az.modifyPermsToPrincipalForRes(bob, "report-1", Arrays.asList(r), Arrays.asList(w));
        assertFalse(az.hasPermission(bob, "report-1", r).hasPermission());
        assertTrue(az.hasPermission(bob, "report-1", w).hasPermission());
        az.modifyPermsToPrincipalsForRes(Arrays.asList(alice, bob), "report-1", null, Arrays.asList(r));
        assertTrue(az.hasPermission(bob, "report-1", r).hasPermission());
        az.modifyPermsToPrincipalForRes(alice, "report-1", Arrays.asList(r));
        assertFalse(az.hasPermission(alice, "report-1", w).hasPermission());
        az.deletePermsForPrincipalsForRes(Arrays.asList(alice, bob), "report-1", Arrays.asList(r));
        assertEquals(Collections.emptySet(), az.getResourcesForPrincipals(Arrays.asList(alice), r).get(alice));

        // the default ACL of a type is granted on each instance registered
        ResourceTypeACLImpl acl = (ResourceTypeACLImpl) UMBaseLibrary.createResourceTypeACL(typeOid);
        acl.setDefaultPrincipals(new String[] { alice, bob });
        acl.setDefaultPerms(new String[] { r, w });
        az.setDefaultACL(acl);
        ResourceTypeACLImpl noWrite = (ResourceTypeACLImpl) UMBaseLibrary.createResourceTypeACL(typeOid);
        noWrite.setDefaultPrincipals(new String[] { bob });
        noWrite.setDefaultPerms(new String[] { w });
        az.modifyDefaultACL(null, noWrite);
        az.registerResInstance(typeOid, Arrays.asList("report-2"));
        assertTrue(az.hasPermission(alice, "report-2", w).hasPermission());
        assertFalse(az.hasPermission(bob, "report-2", w).hasPermission());
        assertTrue(az.hasPermission(bob, "report-2", r).hasPermission());
    }

    @Test
    void rolesChangeTheirPermissionsAndReliantApplicationsAreKept() throws Exception {
        AuthorizationManagerServiceClient az = new AuthorizationManagerServiceClient(scf);
        String upload = UserManagementData.permissionOid("Document Upload");
        String control = UserManagementData.permissionOid("Role Control");
        az.createRole(UMBaseLibrary.createRole("EDITORS"), Collections.singletonList(upload));
        az.modifyRole("EDITORS", Arrays.asList(control), Arrays.asList(upload));
        List perms = az.getAllRolePermissions("EDITORS");
        assertEquals(1, perms.size());
        assertEquals(control, ((Permission) perms.get(0)).getOid());

        String oid = az.createReliantApplication(UMBaseLibrary.createReliantApplication("Reports App"));
        assertEquals(oid, az.getReliantApplication("Reports App").getOid());
        assertEquals(null, az.getReliantApplication("Other App"));
    }

    @Test
    void directoryPrincipalsUpdatedAndLookedUp() throws Exception {
        DirectoryManagerServiceClient dm = new DirectoryManagerServiceClient(scf);
        String sysOid = dm.createLocalSystemUser(UMBaseLibrary.createSystemUser("sysjob", "DefaultDom", "sysjob"));
        assertEquals("sysjob", dm.findPrincipal(sysOid).getCanonicalName());
        assertEquals(UMConstants.ErrorCodes.E_AUTH_FAILED, code(assertThrows(UMException.class,
            () -> new AuthenticationManagerServiceClient(scf).authenticate("sysjob", "x".getBytes()))));
        String erinOid = dm.createDirectoryPrincipal(UMBaseLibrary.createDirectoryUser("erin", "DefaultDom", "erin"));
        String teamOid = dm.createDirectoryPrincipal(UMBaseLibrary.createDirectoryGroup("team", "DefaultDom"));

        User erin = (User) dm.findPrincipal(erinOid);
        erin.setEmail("erin@example.com");
        erin.setBusinessCalendarKey("EU");
        dm.updateLocalUser(erin, "erin-pw");
        assertEquals("erin", new AuthenticationManagerServiceClient(scf).authenticate("erin", "erin-pw".getBytes())
            .getAuthenticatedUser().getUserid());
        assertEquals("EU", dm.getBusinessCalendarKeyforUser(erinOid));
        assertTrue(dm.getAllBusinessCalendarKeys().contains("EU"));
        assertEquals(erinOid, ((Principal) dm.findPrincipalsByEmailId(Collections.singleton("erin@example.com"))
            .get("erin@example.com")).getOid());
        Group team = (Group) dm.findPrincipal(teamOid);
        team.setCommonName("The Team");
        dm.updateLocalGroup(team);
        assertEquals("The Team", ((Principal) dm.findPrincipals(Collections.singleton(teamOid)).get(teamOid)).getCommonName());
        assertEquals("CURRENT", dm.findPrincipalStatus(Collections.singleton(erinOid)).get(erinOid));

        PrincipalSearchFilter f = new PrincipalSearchFilter();
        f.setEmail("example.com");
        List within = dm.findPrincipals(f, Arrays.asList(erinOid, sysOid));
        assertEquals(1, within.size());
        assertEquals(erinOid, ((Principal) within.get(0)).getOid());

        DynamicGroupMembershipCriteria criteria = new DynamicGroupMembershipCriteria();
        criteria.setResultsMax(5);
        dm.updateDynamicGroupMembershipCriteria(teamOid, criteria);
        assertEquals(5, dm.getDynamicGroupMembershipCriteria(teamOid).getResultsMax());

        GroupMembershipSearchFilter everyone = new GroupMembershipSearchFilter();
        everyone.setGroupOid(dm.getDomainAsGroup("DefaultDom").getOid());
        everyone.setSearchMemberType(GroupMembershipSearchFilter.SEARCH_member_type_users);
        Set<String> names = new HashSet<String>();
        for (Object p : dm.findGroupMembers(everyone))
            names.add(((Principal) p).getCanonicalName());
        assertTrue(names.containsAll(Arrays.asList("alice", "bob", "erin")));
        assertEquals(DirectorySyncInfo.SYNCSTATUS_UNKNOWN,
            ((DirectorySyncInfo) dm.getDirectorySyncStatus(Collections.singleton("NoDom")).get("NoDom")).getSyncStatus());
    }
}
