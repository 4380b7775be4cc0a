/*
 * Adapts a server-side policy entry business object to the client Permission and ValidityPeriod
 * interfaces. Each client permission number is mapped by getPDRLPermissions to one or more shared
 * PermissionBO objects with the value ALLOW. Adding a permission stores all of its mapped objects
 * in the entry, and removing one deletes them all. containsPermission reports a permission only
 * when all its objects are present and no stronger permission of the same group is, and both the
 * add checks and getPermissions rely on that test. At most one validity period is kept, and it is
 * wrapped in a new ValidityPeriodImpl on each read.
 */
package com.adobe.livecycle.rightsmanagement.client.infomodel.impl;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.businessobject.AbstractPolicyEntryBO;
import com.adobe.edc.server.businessobject.PermissionBO;
import com.adobe.edc.server.businessobject.ValidityPeriodBO;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicyEntry;
import com.adobe.livecycle.rightsmanagement.client.infomodel.InfomodelObjectFactory;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Permission;
import com.adobe.livecycle.rightsmanagement.client.infomodel.ValidityPeriod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

public class AbstractPolicyEntryImpl implements AbstractPolicyEntry {
    /**
     * Wrapped business object that holds the actual permission and validity period lists; every
     * method reads or writes through it, and setApe can replace it.
     */
    private AbstractPolicyEntryBO pe;

    /**
     * Shared by all instances and built once in the static block; containsPermission tests
     * membership by calling List.contains with these same objects.
     */
    private static PermissionBO APS_OPEN_ONLINE = null;
    private static PermissionBO APS_OPEN_OFFLINE = null;
    private static PermissionBO APS_REVOKE = null;
    private static PermissionBO APS_POLICY_SWITCH = null;
    private static PermissionBO PDF_PRINTHIGH = null;
    private static PermissionBO PDF_PRINTLOW = null;
    private static PermissionBO PDF_EDIT = null;
    private static PermissionBO PDF_DOCASSEMBLY = null;
    private static PermissionBO PDF_EDITNOTES = null;
    private static PermissionBO PDF_FILLANDSIGN = null;
    private static PermissionBO PDF_COPY = null;
    private static PermissionBO PDF_ACCESSIBLE = null;

    static {
        // A CommonException from any of these constructors is rethrown as a RuntimeException with
        // the cause attached; thrown from a static initializer, the language turns it into an
        // ExceptionInInitializerError and the class cannot be loaded.
        try {
            APS_OPEN_ONLINE = new PermissionBO(
                    new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.onlineOpen"),
                    "ALLOW");
            APS_OPEN_OFFLINE = new PermissionBO(
                    new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.offlineOpen"),
                    "ALLOW");
            APS_REVOKE = new PermissionBO(
                    new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.revoke"),
                    "ALLOW");
            APS_POLICY_SWITCH = new PermissionBO(
                    new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.policySwitch"),
                    "ALLOW");
            PDF_PRINTHIGH = new PermissionBO(
                    new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.printHigh"),
                    "ALLOW");
            PDF_PRINTLOW = new PermissionBO(
                    new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.printLow"),
                    "ALLOW");
            PDF_EDIT = new PermissionBO(
                    new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.edit"),
                    "ALLOW");
            PDF_DOCASSEMBLY = new PermissionBO(
                    new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.docAssembly"),
                    "ALLOW");
            PDF_EDITNOTES = new PermissionBO(
                    new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.editNotes"),
                    "ALLOW");
            PDF_FILLANDSIGN = new PermissionBO(
                    new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.fillAndSign"),
                    "ALLOW");
            PDF_COPY = new PermissionBO(
                    new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.copy"),
                    "ALLOW");
            PDF_ACCESSIBLE = new PermissionBO(
                    new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.accessible"),
                    "ALLOW");
        } catch (CommonException e) {
            RuntimeException re = new RuntimeException("Error initializing default PermissionBOs");
            re.initCause(e);
            throw re;
        }
    }

    /**
     * Any exception from creating the business object becomes a RuntimeException that carries only
     * its message text.
     */
    public AbstractPolicyEntryImpl() throws RuntimeException {
        super();
        try {
            pe = new AbstractPolicyEntryBO();
        } catch (Exception e) {
            throw new RuntimeException("Cannot construct PolicyEntryImpl from BO. " + e.getMessage());
        }
    }

    /**
     * Builds a fresh Permission through the factory, and only when containsPermission reports the
     * number as held.
     */
    private void addContainedPermission(List permissionList, int permission) throws Exception {
        if (this.containsPermission(permission)) {
            permissionList.add(InfomodelObjectFactory.createPermission(permission));
        }
    }

    /**
     * Checks every client permission in a fixed order, so weaker ones hidden by containsPermission
     * never appear; for example, an entry holding edit, editNotes and fillAndSign yields only
     * CHANGES_ALL_EXCEPT_EXTRACT_CONTENT. Exceptions from the factory are swallowed, and whatever
     * was collected so far is returned.
     */
    public List getPermissions() {
        List ret = new ArrayList();
        try {
            addContainedPermission(ret, Permission.ACCESSIBLE); // accessible
            addContainedPermission(ret, Permission.CHANGES_ALL_EXCEPT_EXTRACT_CONTENT); // edit
            addContainedPermission(ret, Permission.CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING);  // edit notes
            addContainedPermission(ret, Permission.CHANGES_FORM_FILL_IN_AND_SIGNING);  // fill and sign
            addContainedPermission(ret, Permission.CHANGES_INSERT_DELETE_ROTATE_PAGES);  // document assembly
            addContainedPermission(ret, Permission.COPY); // copy

            addContainedPermission(ret, Permission.OPEN_OFFLINE);  // open offline
            addContainedPermission(ret, Permission.POLICY_SWITCH);  // policy switch
            addContainedPermission(ret, Permission.PRINT_HIGH);  // print high
            addContainedPermission(ret, Permission.PRINT_LOW);  // print low
            addContainedPermission(ret, Permission.REVOKE);  // revoke
            addContainedPermission(ret, Permission.OPEN_ONLINE);  // open online
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Returns null when there is no period; otherwise only the first business object is wrapped,
     * which matches setValidityPeriodImpl keeping at most one.
     */
    public ValidityPeriod getValidityPeriod() {
        List vpbolist = pe.getValidityPeriods();
        if (vpbolist.size() == 0) {
            return null;
        }

        ValidityPeriodBO vbo = (ValidityPeriodBO) vpbolist.get(0);
        ValidityPeriodImpl ret = new ValidityPeriodImpl();
        ret.setVp(vbo);

        return ret;
    }

    /**
     * Null is rejected before any state is read.
     */
    public void addPermission(Permission p) throws PDRLException {
        if (p == null) {
            throw new PDRLException("permission may not be null");
        }

        int permName = p.getName();

        // change permissions: edit, document assembly, fill and sign, edit notes
        boolean containsChangePerm = this.containsPermission(Permission.CHANGES_ALL_EXCEPT_EXTRACT_CONTENT)
                || this.containsPermission(Permission.CHANGES_INSERT_DELETE_ROTATE_PAGES)
                || this.containsPermission(Permission.CHANGES_FORM_FILL_IN_AND_SIGNING)
                || this.containsPermission(Permission.CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING);
        // print permissions: low and high
        boolean containsPrintPerm = this.containsPermission(Permission.PRINT_LOW)
                || this.containsPermission(Permission.PRINT_HIGH);

        // Both group flags are computed before anything is added. Re-adding a permission the entry
        // already reports passes, but a different member of a held group is refused; for example,
        // with PRINT_HIGH held, adding PRINT_LOW fails because containsPermission(PRINT_LOW) is
        // false while the print flag is true.
        if (permName == Permission.CHANGES_ALL_EXCEPT_EXTRACT_CONTENT
                || permName == Permission.CHANGES_INSERT_DELETE_ROTATE_PAGES
                || permName == Permission.CHANGES_FORM_FILL_IN_AND_SIGNING
                || permName == Permission.CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING) {
            if (!this.containsPermission(permName)) {
                if (containsChangePerm) {
                    throw new PDRLException("A policy entry may only contain a single " +
                            "change permission");
                }
            }
        } else if (permName == Permission.PRINT_LOW ||
                permName == Permission.PRINT_HIGH) {
            if (!this.containsPermission(permName)) {
                if (containsPrintPerm) {
                    throw new PDRLException("A policy entry may only contain a single " +
                            "print permisssion");
                }
            }
        }

        try {
            // Adds every object mapped for the number, so adding PRINT_HIGH stores both printHigh
            // and printLow. A CommonException is rethrown as a PDRLException carrying only its
            // message.
            Iterator iter = getPDRLPermissions(permName).iterator();
            while (iter.hasNext()) {
                pe.addPermission((PermissionBO) iter.next());
            }
        } catch (CommonException e) {
            throw new PDRLException(e.getMessage());
        }
    }

    public void removePermission(Permission p) throws PDRLException {
        if (p == null) {
            throw new PDRLException("permission may not be null");
        }

        // Returns silently for a permission the entry does not report, including a weaker one
        // hidden by a stronger one; for example, removing PRINT_LOW while PRINT_HIGH is held
        // changes nothing.
        if (!containsPermission(p.getName())) {
            return;
        }

        try {
            // Removes all mapped objects, so removing PRINT_HIGH also drops printLow and leaves no
            // print permission at all.
            Iterator iter = getPDRLPermissions(p.getName()).iterator();
            while (iter.hasNext()) {
                pe.removePermission((PermissionBO) iter.next());
            }
        } catch (CommonException e) {
            throw new PDRLException(e.getMessage());
        }
    }

    /**
     * Passes the entry's own permission list to removeAllPermissions; a CommonException becomes an
     * unchecked RuntimeException.
     */
    public void clearPermissions() {
        try {
            List existingPerms = pe.getPermissions();
            pe.removeAllPermissions(existingPerms);
        } catch (CommonException e) {
            throw new RuntimeException("clearPerms failed" + e.getMessage());
        }
    }

    /**
     * Null is refused here; removal goes through clearValidityPeriod, which passes null to the
     * shared helper.
     */
    public void setValidityPeriod(ValidityPeriod pdrlValidityPeriod) throws PDRLException {
        if (pdrlValidityPeriod != null) {
            this.setValidityPeriodImpl(pdrlValidityPeriod);
        } else {
            throw new PDRLException("Cannot set to null; use " +
                    "clearValidityPeriod instead");
        }
    }

    private void setValidityPeriodImpl(ValidityPeriod pdrlValidityPeriod) throws PDRLException {
        try {
            // The cast fails with an uncaught ClassCastException for any ValidityPeriod that is
            // not a ValidityPeriodImpl, and it runs before existing periods are touched.
            ValidityPeriodImpl vpi = (ValidityPeriodImpl) pdrlValidityPeriod;

            // only a single validity period is kept
            for (Iterator i = pe.getValidityPeriods().iterator(); i.hasNext(); ) {
                // Every existing period is removed before the new one is added, so the entry holds
                // at most one.
                ValidityPeriodBO existing = (ValidityPeriodBO) i.next();
                pe.removeValidityPeriod(existing);
            }
            // A null argument, which comes only from clearValidityPeriod, leaves the entry with no
            // period.
            if (vpi != null) {
                pe.addValidityPeriod(vpi.getVp());
            }
        } catch (CommonException e) {
            throw new PDRLException(e.getMessage());
        }
    }

    /**
     * The checked PDRLException from the helper becomes an unchecked RuntimeException.
     */
    public void clearValidityPeriod() {
        try {
            this.setValidityPeriodImpl(null);
        } catch (PDRLException e) {
            throw new RuntimeException("cannot clear validityperiod" + e);
        }
    }

    /**
     * Package-private access to the wrapped business object for other classes in this package.
     */
    AbstractPolicyEntryBO getApe() {
        return pe;
    }

    void setApe(AbstractPolicyEntryBO entryBO) {
        pe = entryBO;
    }

    /**
     * A stronger permission maps to its own object plus the weaker ones it implies: print high
     * gives printHigh and printLow, edit gives edit, editNotes and fillAndSign, and edit notes
     * gives editNotes and fillAndSign. Numbers not listed give an empty list.
     */
    private List getPDRLPermissions(int permName) {
        ArrayList l = new ArrayList();

        switch (permName) {
            case Permission.OPEN_ONLINE: // open online
                l.add(APS_OPEN_ONLINE);
                break;
            case Permission.OPEN_OFFLINE: // open offline
                l.add(APS_OPEN_OFFLINE);
                break;
            case Permission.REVOKE: // revoke
                l.add(APS_REVOKE);
                break;
            case Permission.POLICY_SWITCH: // policy switch
                l.add(APS_POLICY_SWITCH);
                break;
            case Permission.PRINT_HIGH: // print high
                l.add(PDF_PRINTHIGH);
                l.add(PDF_PRINTLOW);
                break;
            case Permission.PRINT_LOW: // print low
                l.add(PDF_PRINTLOW);
                break;
            case Permission.CHANGES_INSERT_DELETE_ROTATE_PAGES: // document assembly
                l.add(PDF_DOCASSEMBLY);
                break;
            case Permission.CHANGES_FORM_FILL_IN_AND_SIGNING: // fill and sign
                l.add(PDF_FILLANDSIGN);
                break;
            case Permission.CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING: // edit notes
                l.add(PDF_EDITNOTES);
                l.add(PDF_FILLANDSIGN);
                break;
            case Permission.CHANGES_ALL_EXCEPT_EXTRACT_CONTENT: // edit
                l.add(PDF_EDIT);
                l.add(PDF_EDITNOTES);
                l.add(PDF_FILLANDSIGN);
                break;
            case Permission.COPY: // copy
                l.add(PDF_COPY);
                break;
            case Permission.ACCESSIBLE: // accessible
                l.add(PDF_ACCESSIBLE);
                break;
        }

        return l;
    }

    /**
     * Every mapped object must be present. An empty mapping makes the loop pass, so an unlisted
     * number reports true.
     */
    private boolean containsPermission(int permName) {
        List perms = pe.getPermissions();
        List l = getPDRLPermissions(permName);
        Iterator i = l.iterator();
        while (i.hasNext()) {
            if (!perms.contains(i.next())) {
                return false;
            }
        }
        // a weaker permission is not reported when a stronger one of its group is present
        if (permName == Permission.PRINT_LOW &&
                perms.contains(PDF_PRINTHIGH)) {
            // Entry {printHigh, printLow}: PRINT_LOW finds printLow, but printHigh is present, so
            // this returns false.
            return false;
        }
        // Entry {edit, editNotes, fillAndSign}: edit notes finds both of its objects, but PDF_EDIT
        // is present, so it is hidden.
        if (permName == Permission.CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING &&
                perms.contains(PDF_EDIT)) {
            return false;
        }
        // Fill and sign is hidden by either stronger change permission, because both of them
        // include PDF_FILLANDSIGN in their mapping.
        if (permName == Permission.CHANGES_FORM_FILL_IN_AND_SIGNING &&
                (perms.contains(PDF_EDIT) || perms.contains(PDF_EDITNOTES))) {
            return false;
        }
        return true;
    }
}
