/*
 * Checks the UMBaseLibrary factories and the helpers around them. It covers the principal type,
 * flags and status each factory sets, and that UMUtil.getClone returns an equal but distinct copy.
 * It checks how principal equality treats case, and that PrincipalComparator and DomainComparator
 * order by the chosen sort field. It also checks how UMException builds its message, from appended
 * stack traces and from the localized bundle.
 */
package com.adobe.idp.um.api.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.um.api.UMConstants;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMUtil;
import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.idp.um.api.infomodel.Role;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.impl.DomainComparator;
import com.adobe.idp.um.api.infomodel.impl.PrincipalComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class UMBaseLibraryTest {

    @Test
    void factoriesBuildPrincipalsThatCloneAndSort() {
        // A system principal is a local user in CURRENT status, while a directory user is not
        // local.
        User system = UMBaseLibrary.createSystemPrincipal("sys", "DefaultDom", "sys");
        assertEquals("USER", system.getPrincipalType());
        assertTrue(system.isSystem() && system.isLocal());
        assertEquals("CURRENT", system.getStatus());
        assertFalse(UMBaseLibrary.createDirectoryUser("u", "LDAP", "u").isLocal());
        Group dynamic = UMBaseLibrary.createDynamicGroup("g", "DefaultDom");
        assertEquals(Group.GROUPTYPE_DYNAMIC, dynamic.getGroupType());
        assertEquals("GROUP", dynamic.getPrincipalType());

        User user = UMBaseLibrary.createUser("jdoe", "DefaultDom", "jdoe");
        user.setCommonName("John Doe");
        User clone = (User) UMUtil.getClone(user);
        assertNotSame(user, clone);
        // The clone is a separate object, equal to the original, and carries the common name over.
        assertEquals(user, clone);
        assertEquals("John Doe", clone.getCommonName());
        // Equality ignores the case of the domain but not the case of the user id: a lower-case
        // domain matches, a changed-case id does not.
        assertEquals(user, UMBaseLibrary.createPrincipalReference("jdoe", "defaultdom", "USER"));
        assertFalse(user.equals(UMBaseLibrary.createPrincipalReference("JDoe", "DefaultDom", "USER")));
        Role role = (Role) UMUtil.getClone(UMBaseLibrary.createRole("r1"));
        assertEquals("r1", role.getId());

        User a = UMBaseLibrary.createUser("a", "D", "a");
        a.setCommonName("Anna");
        User b = UMBaseLibrary.createUser("b", "D", "b");
        b.setCommonName("Bob");
        PrincipalSearchFilter filter = new PrincipalSearchFilter();
        // With false the comparator orders by common name descending, so the user named second
        // alphabetically comes first.
        filter.setSort(PrincipalSearchFilter.SORT_CommonName, false);
        List users = new ArrayList(Arrays.asList(a, b));
        users.sort(new PrincipalComparator(filter));
        assertEquals(Arrays.asList(b, a), users);
    }

    @Test
    void domainComparatorOrdersPrincipalsByDomainName() {
        Domain d = UMBaseLibrary.createDomain("B-Domain");
        User u = UMBaseLibrary.createUser("u", "A-Domain", "u");
        // A user is compared by its domain name against a domain's id, so A-Domain sorts before
        // B-Domain whichever argument comes first.
        DomainComparator c = new DomainComparator(DomainComparator.SORT_ID, true);
        assertTrue(c.compare(u, d) < 0);
        assertTrue(c.compare(d, u) > 0);
    }

    @Test
    void appendedStackTracesKeepTheMessageOnceAtEachEnd() {
        UMException e = new UMException("x", 1, "Lookup failed");
        // The first exception has a cause, and its "disk full" message still appears below, so
        // causes are included in the appended traces.
        e.appendStackTracesToMessage(Arrays.asList(new Exception("first", new Error("disk full")), new Exception("second")));
        String message = e.getMessage();
        assertTrue(message.startsWith("Lookup failed") && message.endsWith("Lookup failed"));
        // Splitting on the message gives three parts only when it occurs exactly twice, once at
        // the start and once at the end.
        assertEquals(3, message.split("Lookup failed", -1).length);
        assertTrue(message.contains("\ndisk full") && message.contains("\nsecond"));
    }

    @Test
    void exceptionMessagesComeFromTheBundleByCode() {
        UMException e = new UMException("x", UMConstants.ErrorCodes.E_AUTHENTICATION_ERROR, "details");
        // A code with a bundle entry resolves to that entry's text; code 1 has none, so the lookup
        // key comes back as is.
        assertEquals("Authentication error.", UMUtil.getLocalizedExceptionMessage(Locale.ENGLISH, e));
        assertEquals("error_code.ui.1.msg", UMUtil.getLocalizedExceptionMessage(Locale.ENGLISH, new UMException("x", 1, "d")));
    }
}
