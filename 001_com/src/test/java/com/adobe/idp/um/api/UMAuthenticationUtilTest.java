/*
 * Drives validateAuthenticatedPrincipal against an in-memory store. Each user goes into the
 * directory through DirectoryServicesManagerImpl and gets a matching PrincipalEntity in a
 * MemoryStoreProvider, which reaches the code through the SPProxy under storageProviderKey in the
 * credentials map. The checks cover a successful validation that clears the failure count and
 * records the user in a pre-auth set, lock expiry against the configured unlock minutes, and
 * refusal of obsolete, disabled and unknown users by error code. setUp builds a fresh store and
 * map before each test and sets the unlock period.
 */
package com.adobe.idp.um.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.um.api.impl.UMBaseLibrary;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.impl.UserImpl;
import com.adobe.idp.um.businesslogic.authentication.SPProxy;
import com.adobe.idp.um.businesslogic.directoryservices.DirectoryServicesManagerImpl;
import com.adobe.idp.um.config.util.UMConfigManager;
import com.adobe.idp.um.dpl.MemoryStoreProvider;
import com.adobe.idp.um.entity.PrincipalEntity;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UMAuthenticationUtilTest {

    /**
     * Rebuilt before each test, so entities saved in one test are not found in the next.
     */
    private MemoryStoreProvider store;
    /**
     * Raw map from which the code reads its storage provider and, when present, the pre-auth set.
     */
    private Map credentials;

    @BeforeEach
    void setUp() {
        store = new MemoryStoreProvider();
        credentials = new HashMap();
        credentials.put(UMAuthenticationUtil.storageProviderKey, new SPProxy(store));
        // Lock expiry in the tests is measured against these 30 minutes: a last failure 29 minutes
        // ago stays locked, 31 minutes ago unlocks.
        UMConfigManager.setAccountUnLockMinutes(30);
    }

    /**
     * Creates a directory user and a store entity under the same oid, so validation can find the
     * entity for the user. A locked user gets 5 recorded failures and an unlocked one 2, so a
     * count of 0 afterwards shows that the code reset it.
     */
    private UserImpl addUser(String userId, boolean locked, Date lastFailure) throws Exception {
        UserImpl user = (UserImpl) UMBaseLibrary.createUser(userId, "TestDom", userId);
        // A fresh StoreId gives each user its own oid, so users in one test don't share an entity.
        user.setOid(new StoreId().toString());
        user.setLocked(locked);
        DirectoryServicesManagerImpl.addUser(user);
        PrincipalEntity pe = new PrincipalEntity();
        pe.setOid(user.getOid());
        pe.setLocked(locked);
        pe.setCountAuthFailure(locked ? 5 : 2);
        pe.setTimestampLastAuthFailure(lastFailure);
        store.save(pe);
        return user;
    }

    @Test
    void validatesAUserFromTheDirectoryAndClearsFailedLogins() throws Exception {
        UserImpl stored = addUser("alice", false, null);
        Group g = UMBaseLibrary.createGroup("staff", "TestDom", Group.GROUPTYPE_PRINCIPALS);
        stored.setDirectGroupMemberships(Collections.singleton(g));
        Set preAuth = new HashSet();
        credentials.put(UMAuthenticationUtil.preAuthUserKey, preAuth);

        // Id and domain are passed in different case from how they were stored, and the stored
        // lower-case id comes back, so the lookup is expected to ignore case.
        User user = UMAuthenticationUtil.validateAuthenticatedPrincipal(credentials, "ALICE", "testdom");

        assertEquals("alice", user.getUserid());
        assertTrue(user.getGroupMemberships().contains(g));
        // The set put under preAuthUserKey receives the validated user.
        assertTrue(preAuth.contains(user));
        assertEquals(0, ((PrincipalEntity) store.find(new StoreId(stored.getOid()))).getCountAuthFailure());
    }

    @Test
    void aLockedAccountStaysLockedUntilTheUnlockTimeHasPassed() throws Exception {
        // A last failure 29 minutes ago is inside the 30-minute window, so validation throws and
        // the entity stays locked.
        UserImpl recent = addUser("bob", true, new Date(System.currentTimeMillis() - 29 * 60000L));
        IDPException e = assertThrows(IDPException.class,
                () -> UMAuthenticationUtil.validateAuthenticatedPrincipal(credentials, "bob", "TestDom"));
        assertEquals(12816, e.getErrCode());

        // At 31 minutes the window has passed: validation succeeds, and the entity is unlocked
        // with its failure count reset.
        UserImpl old = addUser("carol", true, new Date(System.currentTimeMillis() - 31 * 60000L));
        UMAuthenticationUtil.validateAuthenticatedPrincipal(credentials, "carol", "TestDom");
        PrincipalEntity pe = (PrincipalEntity) store.find(new StoreId(old.getOid()));
        assertFalse(pe.isLocked());
        assertEquals(0, pe.getCountAuthFailure());
        assertTrue(((PrincipalEntity) store.find(new StoreId(recent.getOid()))).isLocked());
    }

    @Test
    void obsoleteDisabledAndUnknownUsersAreRefused() throws Exception {
        UserImpl obsolete = addUser("dave", false, null);
        // With the user both obsolete and disabled, the first code is thrown. Once the status is
        // CURRENT, the disabled flag alone gives the second code, and isUserStateValid is false as
        // well.
        obsolete.setStatus("OBSOLETE");
        obsolete.setDisabled(true);
        assertEquals(12817, assertThrows(IDPException.class,
                () -> UMAuthenticationUtil.validateAuthenticatedPrincipal(credentials, "dave", "TestDom")).getErrCode());
        obsolete.setStatus("CURRENT");
        assertEquals(12818, assertThrows(IDPException.class,
                () -> UMAuthenticationUtil.validateAuthenticatedPrincipal(credentials, "dave", "TestDom")).getErrCode());
        assertFalse(UMAuthenticationUtil.isUserStateValid(obsolete));

        IDPException unknown = assertThrows(IDPException.class,
                () -> UMAuthenticationUtil.validateAuthenticatedPrincipal(credentials, "nobody", "TestDom"));
        // A user id absent from the directory fails with its own code instead of returning null.
        assertEquals(12803, unknown.getErrCode());
    }
}
