package com.adobe.livecycle.rightsmanagement.client.infomodel.impl;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.businessobject.PermissionBO;
import com.adobe.edc.server.businessobject.PolicyEntryBO;
import com.adobe.edc.server.businessobject.PrincipalBO;
import com.adobe.edc.server.businessobject.ValidityPeriodBO;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.impl.PrincipalImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.InfomodelObjectFactory;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Permission;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicyEntry;
import com.adobe.livecycle.rightsmanagement.client.infomodel.ValidityPeriod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Object used to store a policy entry
 * 
 * @see PolicyEntry
 * 
 */
public class PolicyEntryImpl implements PolicyEntry {
    /**
     * wrapped bo to which this impl delegates
     */
    private PolicyEntryBO pe;

    /**
     * no args constructor
     * 
     * @throws RuntimeException
     *             if cannot construct policyentrybo
     */
    public PolicyEntryImpl() throws RuntimeException {
        try {
            pe = new PolicyEntryBO();
        } catch (CommonException e) {
            // Only this message is thrown; the CommonException is not attached as the cause.
            throw new RuntimeException("Cannot construct PolicyEntryImpl from BO");
        }
    }

    /**
     * adds the permission with the given constant name to the list if this
     * policy entry contains it
     * 
     * @param permissionList
     *            list to add to
     * @param permission
     *            constant name representing PDRL permission
     * @throws Exception
     */
    private void addContainedPermission(List permissionList, int permission) throws Exception {
        if (containsPermission(permission)) {
            permissionList.add(InfomodelObjectFactory.createPermission(permission));
        }
    }

    /**
     * @return List of Permission obejcts
     */
    @Override
    public List getPermissions() {
        // The returned list follows the call order below. Any exception ends the scan and returns
        // only the permissions found so far.
        List ret = new ArrayList();
        try {
            // add primary permissions
            addContainedPermission(ret, Permission.ACCESSIBLE);
            addContainedPermission(ret, Permission.CHANGES_ALL_EXCEPT_EXTRACT_CONTENT);
            addContainedPermission(ret, Permission.CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING);
            addContainedPermission(ret, Permission.CHANGES_FORM_FILL_IN_AND_SIGNING);
            addContainedPermission(ret, Permission.CHANGES_INSERT_DELETE_ROTATE_PAGES);
            addContainedPermission(ret, Permission.COPY);
            addContainedPermission(ret, Permission.OPEN_OFFLINE);
            addContainedPermission(ret, Permission.POLICY_SWITCH);
            addContainedPermission(ret, Permission.PRINT_HIGH);
            addContainedPermission(ret, Permission.PRINT_LOW);
            addContainedPermission(ret, Permission.REVOKE);
            addContainedPermission(ret, Permission.OPEN_ONLINE);
        } catch (Exception e) {
            // ignore
        }

        return ret;
    }

    /**
     * gets validity period or null if unbounded
     * 
     * @return ValidityPeriod to which this policy entry applies
     */
    @Override
    public ValidityPeriod getValidityPeriod() {
        // only gets the first vp, there should only ever be one
        List vpbolist = pe.getValidityPeriods();
        // Only the first period is returned; null means the entry has none.
        if (vpbolist.size() == 0)
            return null;
        ValidityPeriodBO vbo = (ValidityPeriodBO) vpbolist.get(0);
        ValidityPeriodImpl ret = new ValidityPeriodImpl();
        ret.setVp(vbo);
        return ret;
    }

    /**
     * adds a permission to this policy entry
     * 
     * @param p
     *            Permission to add
     * @throws PDRLException
     */
    @Override
    public void addPermission(Permission p) throws PDRLException {
        if (p == null)
            throw new PDRLException("permission may not be null");

        // Within the change group (7 to 10) and the print group (5, 6), only one permission per
        // group is allowed. Re-adding the one already held passes. Switching from 9 to 10 throws
        // unless 9 is removed first.
        int permName = p.getName();
        // only one change permission and one print permission
        // allowed per policyentry
        boolean containsChangePerm = containsPermission(Permission.CHANGES_ALL_EXCEPT_EXTRACT_CONTENT) || containsPermission(Permission.CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING)
                || containsPermission(Permission.CHANGES_FORM_FILL_IN_AND_SIGNING) || containsPermission(Permission.CHANGES_INSERT_DELETE_ROTATE_PAGES);

        boolean containsPrintPerm = containsPermission(Permission.PRINT_HIGH) || containsPermission(Permission.PRINT_LOW);

        if (permName == Permission.CHANGES_ALL_EXCEPT_EXTRACT_CONTENT || permName == Permission.CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING || permName == Permission.CHANGES_FORM_FILL_IN_AND_SIGNING
                || permName == Permission.CHANGES_INSERT_DELETE_ROTATE_PAGES) {
            // containsPermission(permName) covers the re-add case, so the same permission can be
            // added again without error.
            if (!containsPermission(permName) && containsChangePerm) {
                throw new PDRLException("A policy entry may only contain a single change permission");
            }
        }

        else if (permName == Permission.PRINT_HIGH || permName == Permission.PRINT_LOW) {

            if (!containsPermission(permName) && containsPrintPerm) {
                throw new PDRLException("A policy entry may only contain a single print permisssion");
            }

        }
        try {
            // Every BO in the permission's set is added, so adding 10 puts edit, editNotes and
            // fillAndSign into the wrapped entry.
            Iterator iter = getPDRLPermissions(permName).iterator();
            while (iter.hasNext()) {
                pe.addPermission((PermissionBO) iter.next());
            }
        } catch (CommonException e) {
            throw new PDRLException(e.getMessage());
        }

    }

    /**
     * removes permission from policy entry
     * 
     * @param p
     *            permission to remove
     * @throws PDRLException
     */
    @Override
    public void removePermission(Permission p) throws PDRLException {
        if (p == null)
            throw new PDRLException("permission may not be null");
        // A permission hidden by a wider one counts as absent, so removing 8 while 10 is held
        // changes nothing. Removing 10 takes out all three of its BOs.
        if (!containsPermission(p.getName()))
            return;
        try {
            Iterator iter = getPDRLPermissions(p.getName()).iterator();
            while (iter.hasNext()) {
                pe.removePermission((PermissionBO) iter.next());
            }
        } catch (CommonException e) {
            throw new PDRLException(e.getMessage());
        }

    }

    /**
     * removes all permissions from policy entry
     * 
     */
    @Override
    public void clearPermissions() {
        // This removes every BO the wrapped entry holds, including ones that no PDRL number maps
        // to.
        try {
            List existingPerms = pe.getPermissions();
            pe.removeAllPermissions(existingPerms);
        } catch (CommonException e) {
            throw new RuntimeException("clearPerms failed" + e.getMessage());
        }

    }

    /**
     * This method sets the <code>ValidityPeriod</code> for this policy entry.
     * 
     * To set the validity period to null use <code>clearValidityPeriod</code>
     * 
     * @param pdrlValidityPeriod
     *            the <code>ValidityPeriod</code> for this policy entry.
     * 
     * @throws PDRLException
     */
    @Override
    public void setValidityPeriod(ValidityPeriod pdrlValidityPeriod) throws PDRLException {

        // A null argument is refused here even though setValidityPeriodImpl accepts null; clearing
        // goes through clearValidityPeriod.
        if (pdrlValidityPeriod != null)
            setValidityPeriodImpl(pdrlValidityPeriod);
        else
            throw new PDRLException("Cannot set to null; use clearValidityPeriod instead");

    }

    /**
     * sets validity period
     * 
     * @param pdrlValidityPeriod
     *            validityperiod to set or null to clear validity period.
     * @throws PDRLException
     */
    private void setValidityPeriodImpl(ValidityPeriod pdrlValidityPeriod) throws PDRLException {
        try {
            // Only ValidityPeriodImpl is accepted; any other ValidityPeriod implementation fails
            // this cast with a ClassCastException, which is not caught here.
            ValidityPeriodImpl vpi = (ValidityPeriodImpl) pdrlValidityPeriod;
            // All existing periods are removed before the new one is added, so afterwards the
            // entry holds one period, or none when vpi is null (the clear path).
            Iterator i = pe.getValidityPeriods().iterator();
            while (i.hasNext()) {
                // should only be one
                ValidityPeriodBO existing = (ValidityPeriodBO) i.next();
                pe.removeValidityPeriod(existing);
            }
            if (vpi != null)
                pe.addValidityPeriod(vpi.getVp());
        } catch (CommonException e) {
            throw new PDRLException(e.getMessage());
        }

    }

    /**
     * This method clears the validity period associated with <code>this</code>
     * policy entry
     * 
     * 
     */
    @Override
    public void clearValidityPeriod() {
        try {
            setValidityPeriodImpl(null);
        } catch (PDRLException e) {
            // The checked PDRLException is wrapped so the clear method can keep a signature
            // without checked exceptions.
            throw new RuntimeException("cannot clear validityperiod" + e);
        }
    }

    /**
     * 
     * @return get the wrapped pe
     */
    PolicyEntryBO getPe() {
        return pe;
    }

    /**
     * set the wrapped policy entry
     * 
     * @param entryBO
     *            bo to wrap
     */
    void setPe(PolicyEntryBO entryBO) {
        // The given BO is used as is, and all later reads and writes go to it.
        pe = entryBO;
    }

    /**
     * 
     * @param permName
     *            constant name representing PDRL permission, as defined in
     *            <code>Permission</code>
     * @return List of <code>PermissionBO</code> objects that represent the
     *         given PDRL permission
     */
    private List getPDRLPermissions(int permName) {
        ArrayList l = new ArrayList();
        // Each PDRL permission number maps to one or more PermissionBOs, and the sets nest: 10 is
        // edit+editNotes+fillAndSign, 9 is editNotes+fillAndSign and 8 is fillAndSign alone, while
        // 5 is printHigh+printLow and 6 is printLow alone. An unknown number gives an empty list.
        switch (permName) {
        case Permission.OPEN_ONLINE:
            l.add(APS_OPEN_ONLINE);
            break;
        case Permission.OPEN_OFFLINE:
            l.add(APS_OPEN_OFFLINE);
            break;
        case Permission.REVOKE:
            l.add(APS_REVOKE);
            break;
        case Permission.POLICY_SWITCH:
            l.add(APS_POLICY_SWITCH);
            break;
        case Permission.PRINT_HIGH:
            l.add(PDF_PRINTHIGH);
            l.add(PDF_PRINTLOW);
            break;
        case Permission.PRINT_LOW:
            l.add(PDF_PRINTLOW);
            break;
        case Permission.CHANGES_INSERT_DELETE_ROTATE_PAGES:
            l.add(PDF_DOCASSEMBLY);
            break;
        case Permission.CHANGES_FORM_FILL_IN_AND_SIGNING:
            l.add(PDF_FILLANDSIGN);
            break;
        case Permission.CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING:
            l.add(PDF_EDITNOTES);
            l.add(PDF_FILLANDSIGN);
            break;
        case Permission.CHANGES_ALL_EXCEPT_EXTRACT_CONTENT:
            l.add(PDF_EDIT);
            l.add(PDF_EDITNOTES);
            l.add(PDF_FILLANDSIGN);
            break;
        case Permission.COPY:
            l.add(PDF_COPY);
            break;
        case Permission.ACCESSIBLE:
            l.add(PDF_ACCESSIBLE);
            break;
        }
        return l;
    }

    /**
     * checks whether PDRL permission exists by checking whether wrapped
     * collection of permissions exists
     * 
     * @param permName
     *            constant name representing PDRL permission, as defined in
     *            <code>Permission</code>
     * @return boolean denoting whether permission exists
     */
    private boolean containsPermission(int permName) {
        List perms = pe.getPermissions();
        List l = getPDRLPermissions(permName);
        Iterator i = l.iterator();
        while (i.hasNext()) {
            // The entry holds a permission only if every BO in its set is present. Because the
            // sets nest, this alone would report 6 whenever 5 is held, and 8 and 9 whenever 10 is
            // held. The checks below make only the widest matching permission count.
            if (!perms.contains(i.next()))
                return false;
        }
        // extra Constraints
        if (permName == Permission.PRINT_LOW && perms.contains(PDF_PRINTHIGH))
            return false;
        // For example, with edit, editNotes and fillAndSign held, only 10 is reported: 9 fails
        // here and 8 fails on the next check.
        if (permName == Permission.CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING && perms.contains(PDF_EDIT))
            return false;
        if (permName == Permission.CHANGES_FORM_FILL_IN_AND_SIGNING && (perms.contains(PDF_EDIT) || perms.contains(PDF_EDITNOTES))) {
            return false;

        }
        return true;
    }

    /** ************** SUPPORTED PERMISSONS********************** */
    // CHECKSTYLE:OFF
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

    // CHECKSTYLE:ON
    static {
        try {
            // These BOs are shared by every instance. containsPermission compares them against the
            // entry's list with List.contains, which uses equals. If any one fails to build, class
            // initialization fails and the class cannot be used.
            APS_OPEN_ONLINE = new PermissionBO(new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.onlineOpen"), "ALLOW");
            APS_OPEN_OFFLINE = new PermissionBO(new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.offlineOpen"), "ALLOW");

            APS_REVOKE = new PermissionBO(new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.revoke"), "ALLOW");
            APS_POLICY_SWITCH = new PermissionBO(new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.policySwitch"), "ALLOW");
            PDF_PRINTHIGH = new PermissionBO(new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.printHigh"), "ALLOW");
            PDF_PRINTLOW = new PermissionBO(new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.printLow"), "ALLOW");
            PDF_EDIT = new PermissionBO(new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.edit"), "ALLOW");
            PDF_DOCASSEMBLY = new PermissionBO(new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.docAssembly"), "ALLOW");
            PDF_EDITNOTES = new PermissionBO(new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.editNotes"), "ALLOW");
            PDF_FILLANDSIGN = new PermissionBO(new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.fillAndSign"), "ALLOW");
            PDF_COPY = new PermissionBO(new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.copy"), "ALLOW");
            PDF_ACCESSIBLE = new PermissionBO(new QName("http://www.adobe.com/schema/1.0/pdrl-ex", "com.adobe.aps.pdf.accessible"), "ALLOW");
        } catch (CommonException e) {
            RuntimeException re = new RuntimeException("Error initializing default PermissionBOs");
            re.initCause(e);
            throw re;
        }
    }

    /**
     * gets the first principal of this policy entry or null if there is none
     * 
     * @return Principal to which this PE applies
     */
	@Override
	public Principal getPrincipal() {
		
		List prinbolist = pe.getPrincipals();
		// Only the first principal is read. The result is a new PrincipalImpl built from the BO's
		// name, domain and type, so setters called on it do not touch this entry.
		if (prinbolist.size()==0)
			return null;
		PrincipalBO pbo = (PrincipalBO)prinbolist.get(0);
		PrincipalImpl ret = new PrincipalImpl();
		ret.setCanonicalName(pbo.getName());
		ret.setDomainName(pbo.getDomain());
		ret.setPrincipalType(pbo.getType());
		return ret;
	}

    /**
     * sets the principal of this policy entry. To clear the principal use
     * <code>clearPrincipal</code>
     * 
     * @param pdrlPrincipal
     *            Principal to which this PE applies
     * @throws PDRLException
     */
    @Override
    public void setPrincipal(Principal pdrlPrincipal) throws PDRLException {
		if (pdrlPrincipal!=null)
			setPrincipalImpl(pdrlPrincipal);
		else
			throw new PDRLException("principal is null. use clearPrincipal instead");
		
    }
    
    private void setPrincipalImpl(Principal pdrlPrincipal) throws PDRLException{
    	try {
    		List existingPrincs = pe.getPrincipals();
    		List newPrin = new ArrayList(1);
    		// Only PrincipalImpl is accepted; other Principal implementations fail this cast.
    		PrincipalImpl p = (PrincipalImpl)pdrlPrincipal;
    		if (p != null){
    			PrincipalBO principal=new PrincipalBO();
    			principal.setName(p.getCanonicalName());
    			principal.setDomain(p.getDomainName());
    			principal.setType(p.getPrincipalType());
    			newPrin.add(principal);
    		}
			// The whole principal list is replaced with a list of at most one. A null principal
			// gives an empty list, which clears the principal.
			pe.replacePrincipals(existingPrincs,newPrin );
		} catch (CommonException e) {
			throw new PDRLException(e.getMessage());
		}
    }

    /**
     * Clears principal from policy entry.
     * 
     */
    @Override
    public void clearPrincipal() {
    	try {
    		setPrincipalImpl(null);
			
		} catch (PDRLException e) {
			
			// The PDRLException is wrapped so clearPrincipal declares no checked exception.
			throw new RuntimeException ("cannot clear principal" +e);
		}

    }

}
