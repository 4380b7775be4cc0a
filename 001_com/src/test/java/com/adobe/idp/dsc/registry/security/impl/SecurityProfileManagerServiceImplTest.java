/*
 * Seeds the object store from StoreUtils with three permission rows and four principal-resource
 * grant rows, then checks that getPermissionGrantsForService returns only the grants on the
 * service's uuid whose permission is invoke or read. grants() runs once before the test and writes
 * through StoreUtils' POFObjectManager, and the test expects the service to see those rows. A uuid
 * with no rows is checked as well.
 */
package com.adobe.idp.dsc.registry.security.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.edc.server.spi.storage.pof.BOIPermissionEntity;
import com.adobe.edc.server.spi.storage.pof.BOIPrincipalResourcePermEntity;
import com.adobe.idp.dsc.registry.impl.StoreUtils;
import com.adobe.idp.dsc.registry.infomodel.PermissionGrant;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceImpl;
import com.adobe.idp.dsc.registry.security.SecurityProfileManager;
import com.adobe.pof.omapi.POFObjectManager;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The permission grants of a service, read from the user-management store's grant rows joined
 * to their permissions.
 */
class SecurityProfileManagerServiceImplTest {

    @BeforeAll
    static void grants() throws Exception {
        POFObjectManager om = StoreUtils.getInstance().getPOFObjectManager();
        // Each pair is a permission id and then its name; the third name is not a service
        // permission, so a grant pointing at it must be left out even when it sits on the
        // service's uuid.
        String[][] perms = {{"p-invoke", SecurityProfileManager.INVOKE_PERM}, {"p-read", SecurityProfileManager.READ_PERM},
            {"p-um", "Principal Control"}};
        for (String[] p : perms) {
            BOIPermissionEntity perm = (BOIPermissionEntity) om.newBOIObject("prmentity");
            perm.setId(p[0]);
            perm.setPermname(p[1]);
            om.writeObject(perm);
        }
        // Each row is grant id, principal id, resource id, permission id. Three rows are on
        // svc-uuid, but g3 points at p-um and g4 is on another resource, which leaves two expected
        // grants.
        String[][] grants = {{"g1", "alice", "svc-uuid", "p-invoke"}, {"g2", "bob", "svc-uuid", "p-read"},
            {"g3", "alice", "svc-uuid", "p-um"}, {"g4", "alice", "other-uuid", "p-invoke"}};
        for (String[] g : grants) {
            BOIPrincipalResourcePermEntity grant = (BOIPrincipalResourcePermEntity) om.newBOIObject("priresprmentity");
            grant.setId(g[0]);
            grant.setRefprinid(g[1]);
            grant.setResourceid(g[2]);
            grant.setRefpermid(g[3]);
            om.writeObject(grant);
        }
    }

    @Test
    void aServicesGrantsAreItsRowsWithServicePermissionsOnly() {
        ServiceImpl service = new ServiceImpl();
        service.setUuid("svc-uuid");
        List grants = SecurityProfileManagerServiceImpl.getInstance().getPermissionGrantsForService(service);
        // Two: g1 and g2; g3 is dropped for its permission and g4 for its resource.
        assertEquals(2, grants.size());
        for (Object o : grants) {
            PermissionGrant grant = (PermissionGrant) o;
            assertEquals("svc-uuid", grant.getResourceid());
            // Each grant must match one of the two expected principal and permission pairs, so the
            // permission name has to be resolved from refpermid to the permission row's name, not
            // left as the id.
            assertTrue(grant.getRefprinid().equals("alice") && grant.getPermissionName().equals(SecurityProfileManager.INVOKE_PERM)
                || grant.getRefprinid().equals("bob") && grant.getPermissionName().equals(SecurityProfileManager.READ_PERM));
        }
        // A uuid with no rows gives an empty list, not null, since isEmpty is called on it.
        ServiceImpl none = new ServiceImpl();
        none.setUuid("no-such-uuid");
        assertTrue(SecurityProfileManagerServiceImpl.getInstance().getPermissionGrantsForService(none).isEmpty());
    }
}
