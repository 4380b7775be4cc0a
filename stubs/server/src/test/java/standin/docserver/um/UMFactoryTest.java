package standin.docserver.um;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Context;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.UMAuthorizationUtil;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMFactory;
import com.adobe.idp.um.api.UMLocalUtils;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * UMFactory's managers and the local utilities running through the service clients against
 * the stand-in server.
 */
class UMFactoryTest {

    @BeforeAll
    static void server() {
        UMServer.get();
    }

    private static Context login(String user, String password) throws UMException {
        Context ctx = new Context();
        ctx.initPrincipal(UMFactory.getInstance().getAuthenticationManager().authenticate(user, password.getBytes()));
        return ctx;
    }

    @Test
    void managersInvokeAsTheContextGiven() throws Exception {
        Context alice = login(UMServer.ALICE, UMServer.ALICE_PASSWORD);
        assertEquals("alice", alice.getAuthenticatedUser().getUserid());
        DirectoryManager dm = UMFactory.getLocalInstance().getDirectoryManager(alice);
        assertEquals("Bob Baker", dm.findPrincipal("DefaultDom", UMServer.BOB).getCommonName());
        assertEquals(1, UMFactory.getInstance().getDirectoryManager(new Context()).getAllowedReferers().size());

        Context forged = new Context();
        forged.setUserAssertion("not-issued");
        assertThrows(UMException.class, () -> UMFactory.getInstance().getDirectoryManager(forged).findDomains());
    }

    @Test
    void umPermissionsAreCheckedForTheContextsUser() throws Exception {
        String[] perms = { "Role Control", "Admin Console Login" };
        UMAuthorizationUtil.checkForUMPermissions(login(UMServer.ADMIN, UMServer.ADMIN_PASSWORD), perms);
        UMException e = assertThrows(UMException.class,
            () -> UMAuthorizationUtil.checkForUMPermissions(login(UMServer.ALICE, UMServer.ALICE_PASSWORD), perms));
        assertEquals(16386, e.getErrCode());
    }

    @Test
    void theSystemContextIsTheDefaultCredentialsUser() throws Exception {
        // logged in anew: an earlier test may have kept another defaults' system context
        Context system = UMLocalUtils.getSystemContext(true);
        assertEquals(UMServer.ADMIN, system.getAuthenticatedUser().getUserid());
        assertSame(system, UMLocalUtils.getSystemContext());
        Context renewed = UMLocalUtils.getSystemContext(true);
        assertNotEquals(system.getUserAssertion(), renewed.getUserAssertion());
        assertTrue(UMLocalUtils.isSystemContext(system));
        assertFalse(UMLocalUtils.isSystemContext(login(UMServer.ALICE, UMServer.ALICE_PASSWORD)));
    }
}
