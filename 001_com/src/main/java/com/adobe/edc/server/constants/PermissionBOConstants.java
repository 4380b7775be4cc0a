/*
 * Defines the permission vocabulary used by the server and converts between a permission's name
 * string and its shared PermissionBO constant. PermName builds one QName per permission.
 * PermGranted wraps most of those names with Access.GRANT through PermissionBO.createConstant. The
 * static block registers 22 of the granted constants in two HashMaps kept as inverses of each
 * other. toPermissionString and fromPermissionString are plain lookups in those maps, so they only
 * know the registered permissions and return null for anything else.
 */
package com.adobe.edc.server.constants;

import com.adobe.edc.server.businessobject.PermissionBO;

import java.util.HashMap;

import javax.xml.namespace.QName;

/**
 * This file contains constants required for Permission Bos
 */
public class PermissionBOConstants {
	/**
	 * Permission grant, deny values
	 */
	public static class Access {
		/**
		 * The grant value is the string "ALLOW", not "GRANT", so any text compared against or
		 * stored for this constant must use ALLOW.
		 */
		public final static String GRANT = "ALLOW";
		public final static String DENY = "DENY";
		
		/**
		 * Returns true only for an exact, case-sensitive match with the GRANT or DENY value:
		 * "ALLOW" and "DENY" pass, while "allow" or "GRANT" return false. The argument is the
		 * receiver of equals, so passing null throws NullPointerException instead of returning
		 * false.
		 */
		public static boolean verify(String check)
		{
			if( check.equals("ALLOW"))
			{
				return true;
			}
			if( check.equals("DENY"))
			{
				return true;			
			}
			return false;
		}
	}

	/**
	 * Policy Server permission names
	 */
	public static final class PermName {
		/**
		 * Every APS and PDF permission name shares this namespace. QName equality compares
		 * namespace URI and local part, so changing this value changes which names compare equal
		 * to these constants.
		 */
		private static final String NAMESPACE_PDRL_EX = "http://www.adobe.com/schema/1.0/pdrl-ex";
		/**
		 * Only the CATDRM names use this namespace. Because it is separate from NAMESPACE_PDRL_EX,
		 * a CATDRM name never equals an APS or PDF name, even if their local parts matched.
		 */
		private static final String CATIA_NAMESPACE = "DS";

		/** 
		 * Adobe Policy Server permissions
		 */
		public static final QName APS_OPEN_ONLINE = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.onlineOpen");
		public static final QName APS_OPEN_OFFLINE = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.offlineOpen");	
		public static final QName APS_AUDIT_VIEW = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.auditView");
		public static final QName APS_REVOKE = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.revoke");		
		public static final QName APS_POLICY_MODIFY = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.policyModify");	
		public static final QName APS_POLICY_SWITCH = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.policySwitch");
		/**
		 * This name has no PermGranted constant and no map entry, so neither toPermissionString
		 * nor fromPermissionString can reach it.
		 */
		public static final QName APS_POLICY_TOGGLE_ACTIVATION = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.policy.toggleActivation");

		/**
		 * Adobe PDF permissions
		 */
		public static final QName PDF_PRINTHIGH = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.pdf.printHigh");
		public static final QName PDF_PRINTLOW = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.pdf.printLow");
		public static final QName PDF_EDIT = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.pdf.edit");
		public static final QName PDF_DOCASSEMBLY = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.pdf.docAssembly");
		public static final QName PDF_EDITNOTES  = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.pdf.editNotes");
		public static final QName PDF_FILLANDSIGN = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.pdf.fillAndSign");
		public static final QName PDF_COPY = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.pdf.copy");
		public static final QName PDF_ACCESSIBLE = new QName(
				NAMESPACE_PDRL_EX,"com.adobe.aps.pdf.accessible");
		
		/**
		 * CATIA Permissions
		 */
		public static final QName CATDRM_SAVE = new QName(
				CATIA_NAMESPACE,"CATDRM_SAVE");
		public static final QName CATDRM_INHERIT_SAVEAS = new QName(
				CATIA_NAMESPACE,"CATDRM_INHERIT_SAVEAS");
		public static final QName CATDRM_SAVEAS = new QName(
				CATIA_NAMESPACE,"CATDRM_SAVEAS");
		public static final QName CATDRM_EXPORT = new QName(
				CATIA_NAMESPACE,"CATDRM_EXPORT");
		public static final QName CATDRM_EXPORT_TO_DRM_FORMAT = new QName(
				CATIA_NAMESPACE,"CATDRM_EXPORT_TO_DRM_FORMAT");
		public static final QName CATDRM_INHERIT_EXPORT_TO_DRM_FORMAT = new QName(
				CATIA_NAMESPACE,"CATDRM_INHERIT_EXPORT_TO_DRM_FORMAT");		
		public static final QName CATDRM_COPY = new QName(
				CATIA_NAMESPACE,"CATDRM_COPY");	
		public static final QName CATDRM_DUPLICATE_SPECS = new QName(
				CATIA_NAMESPACE,"CATDRM_DUPLICATE_SPECS");	
		public static final QName CATDRM_COLLABORATION = new QName(
				CATIA_NAMESPACE,"CATDRM_COLLABORATION");		
		public static final QName CATDRM_COPY_GEOMETRY = new QName(
				CATIA_NAMESPACE,"CATDRM_COPY_GEOMETRY");
	}

	/**
	 * Grant constants for different Permissions
	 */
	public static final class PermGranted {
		/**
		 * Adobe Policy Server permissions
		 */
		public static final PermissionBO APS_OPEN_ONLINE = PermissionBO.createConstant(PermName.APS_OPEN_ONLINE,Access.GRANT);
		/**
		 * Each PermGranted constant is created the same way, from its PermName and Access.GRANT;
		 * this class defines none with Access.DENY.
		 */
		public static final PermissionBO APS_OPEN_OFFLINE = PermissionBO.createConstant(PermName.APS_OPEN_OFFLINE, Access.GRANT);	
		public static final PermissionBO APS_REVOKE = PermissionBO.createConstant(PermName.APS_REVOKE, Access.GRANT);		
		public static final PermissionBO APS_POLICY_SWITCH = PermissionBO.createConstant(PermName.APS_POLICY_SWITCH, Access.GRANT);	
		/**
		 * APS_POLICY_MODIFY and APS_AUDIT_VIEW are built here, but the static block does not
		 * register them. As a result, toPermissionString returns null for them, and
		 * fromPermissionString does not know their name strings.
		 */
		public static final PermissionBO APS_POLICY_MODIFY = PermissionBO.createConstant(PermName.APS_POLICY_MODIFY, Access.GRANT);
		public static final PermissionBO APS_AUDIT_VIEW = PermissionBO.createConstant(PermName.APS_AUDIT_VIEW, Access.GRANT);
		
		
		/**
		 * All eight PDF grants below are registered in both maps, unlike two of the APS grants
		 * above.
		 */
		public static final PermissionBO PDF_PRINTHIGH = PermissionBO.createConstant(PermName.PDF_PRINTHIGH, Access.GRANT);
		public static final PermissionBO PDF_PRINTLOW = PermissionBO.createConstant(PermName.PDF_PRINTLOW, Access.GRANT);
		public static final PermissionBO PDF_EDIT = PermissionBO.createConstant(PermName.PDF_EDIT, Access.GRANT);
		public static final PermissionBO PDF_DOCASSEMBLY = PermissionBO.createConstant(PermName.PDF_DOCASSEMBLY, Access.GRANT);
		public static final PermissionBO PDF_EDITNOTES  = PermissionBO.createConstant(PermName.PDF_EDITNOTES, Access.GRANT);
		public static final PermissionBO PDF_FILLANDSIGN = PermissionBO.createConstant(PermName.PDF_FILLANDSIGN, Access.GRANT);
		public static final PermissionBO PDF_COPY = PermissionBO.createConstant(PermName.PDF_COPY, Access.GRANT);
		public static final PermissionBO PDF_ACCESSIBLE = PermissionBO.createConstant(PermName.PDF_ACCESSIBLE, Access.GRANT);
		
		
		/**
		 * CATIA Permissions
		 */
		public static final PermissionBO CATDRM_SAVE = PermissionBO.createConstant(PermName.CATDRM_SAVE, Access.GRANT);
		public static final PermissionBO CATDRM_INHERIT_SAVEAS = PermissionBO.createConstant(PermName.CATDRM_INHERIT_SAVEAS, Access.GRANT);
		public static final PermissionBO CATDRM_SAVEAS = PermissionBO.createConstant(PermName.CATDRM_SAVEAS, Access.GRANT);
		public static final PermissionBO CATDRM_EXPORT = PermissionBO.createConstant(PermName.CATDRM_EXPORT, Access.GRANT);
		public static final PermissionBO CATDRM_EXPORT_TO_DRM_FORMAT = PermissionBO.createConstant(PermName.CATDRM_EXPORT_TO_DRM_FORMAT, Access.GRANT);
		public static final PermissionBO CATDRM_INHERIT_EXPORT_TO_DRM_FORMAT = PermissionBO.createConstant(PermName.CATDRM_INHERIT_EXPORT_TO_DRM_FORMAT, Access.GRANT);		
		public static final PermissionBO CATDRM_COPY = PermissionBO.createConstant(PermName.CATDRM_COPY, Access.GRANT);
		public static final PermissionBO CATDRM_DUPLICATE_SPECS = PermissionBO.createConstant(PermName.CATDRM_DUPLICATE_SPECS, Access.GRANT);
		public static final PermissionBO CATDRM_COLLABORATION = PermissionBO.createConstant(PermName.CATDRM_COLLABORATION, Access.GRANT);
		public static final PermissionBO CATDRM_COPY_GEOMETRY = PermissionBO.createConstant(PermName.CATDRM_COPY_GEOMETRY, Access.GRANT);		
	}

	/**
	 * Map between PermissionBO and PermissionString
	 */
	private static HashMap permToBO = new HashMap();
	/**
	 * These are raw maps, so the getters cast the values back. permToBO is keyed by name string
	 * and BOToPerm by PermissionBO. BOToPerm lookups go through PermissionBO's equals and
	 * hashCode, so an object that is not equal to a registered constant finds nothing.
	 */
	private static HashMap BOToPerm = new HashMap();

	static {
		// Runs once during class initialization, after the two maps above exist. Its first use of
		// PermGranted initializes that class, which in turn needs PermName and Access. Every
		// permission is put into both maps with the same name string, so each map is the inverse
		// of the other; a new permission needs both puts to keep that true. The maps are filled
		// only here and are only read by the methods below.
		permToBO.put(PermGranted.PDF_ACCESSIBLE.getPermissionNameAsString(), PermGranted.PDF_ACCESSIBLE);
		BOToPerm.put(PermGranted.PDF_ACCESSIBLE, PermGranted.PDF_ACCESSIBLE.getPermissionNameAsString());		
		permToBO.put(PermGranted.PDF_EDIT.getPermissionNameAsString(), PermGranted.PDF_EDIT);
		BOToPerm.put(PermGranted.PDF_EDIT, PermGranted.PDF_EDIT.getPermissionNameAsString());
		permToBO.put(PermGranted.PDF_EDITNOTES.getPermissionNameAsString(), PermGranted.PDF_EDITNOTES);
		BOToPerm.put(PermGranted.PDF_EDITNOTES, PermGranted.PDF_EDITNOTES.getPermissionNameAsString());
		permToBO.put(PermGranted.PDF_FILLANDSIGN.getPermissionNameAsString(), PermGranted.PDF_FILLANDSIGN);
		BOToPerm.put(PermGranted.PDF_FILLANDSIGN, PermGranted.PDF_FILLANDSIGN.getPermissionNameAsString());
		permToBO.put(PermGranted.PDF_DOCASSEMBLY.getPermissionNameAsString(), PermGranted.PDF_DOCASSEMBLY);
		BOToPerm.put(PermGranted.PDF_DOCASSEMBLY, PermGranted.PDF_DOCASSEMBLY.getPermissionNameAsString());
		permToBO.put(PermGranted.PDF_COPY.getPermissionNameAsString(), PermGranted.PDF_COPY);
		BOToPerm.put(PermGranted.PDF_COPY, PermGranted.PDF_COPY.getPermissionNameAsString());

		// The order of the puts does not matter while names are distinct. If two constants ever
		// returned the same name string, the later put would replace the earlier one in permToBO,
		// while BOToPerm would keep both.
		permToBO.put(PermGranted.APS_OPEN_OFFLINE.getPermissionNameAsString(), PermGranted.APS_OPEN_OFFLINE);
		BOToPerm.put(PermGranted.APS_OPEN_OFFLINE, PermGranted.APS_OPEN_OFFLINE.getPermissionNameAsString());
		permToBO.put(PermGranted.APS_OPEN_ONLINE.getPermissionNameAsString(), PermGranted.APS_OPEN_ONLINE);
		BOToPerm.put(PermGranted.APS_OPEN_ONLINE, PermGranted.APS_OPEN_ONLINE.getPermissionNameAsString());
		permToBO.put(PermGranted.APS_POLICY_SWITCH.getPermissionNameAsString(), PermGranted.APS_POLICY_SWITCH);
		BOToPerm.put(PermGranted.APS_POLICY_SWITCH, PermGranted.APS_POLICY_SWITCH.getPermissionNameAsString());		
		permToBO.put(PermGranted.PDF_PRINTHIGH.getPermissionNameAsString(), PermGranted.PDF_PRINTHIGH);
		BOToPerm.put(PermGranted.PDF_PRINTHIGH, PermGranted.PDF_PRINTHIGH.getPermissionNameAsString());
		permToBO.put(PermGranted.PDF_PRINTLOW.getPermissionNameAsString(), PermGranted.PDF_PRINTLOW);
		BOToPerm.put(PermGranted.PDF_PRINTLOW, PermGranted.PDF_PRINTLOW.getPermissionNameAsString());
		permToBO.put(PermGranted.APS_REVOKE.getPermissionNameAsString(), PermGranted.APS_REVOKE);
		BOToPerm.put(PermGranted.APS_REVOKE, PermGranted.APS_REVOKE.getPermissionNameAsString());

		// The ten CATDRM grants are registered here, each pair built the same way as the APS and
		// PDF pairs above.
		permToBO.put(PermGranted.CATDRM_SAVE.getPermissionNameAsString(), PermGranted.CATDRM_SAVE);
		BOToPerm.put(PermGranted.CATDRM_SAVE, PermGranted.CATDRM_SAVE.getPermissionNameAsString());
		permToBO.put(PermGranted.CATDRM_INHERIT_SAVEAS.getPermissionNameAsString(), PermGranted.CATDRM_INHERIT_SAVEAS);
		BOToPerm.put(PermGranted.CATDRM_INHERIT_SAVEAS, PermGranted.CATDRM_INHERIT_SAVEAS.getPermissionNameAsString());
		permToBO.put(PermGranted.CATDRM_SAVEAS.getPermissionNameAsString(), PermGranted.CATDRM_SAVEAS);
		BOToPerm.put(PermGranted.CATDRM_SAVEAS, PermGranted.CATDRM_SAVEAS.getPermissionNameAsString());
		permToBO.put(PermGranted.CATDRM_EXPORT.getPermissionNameAsString(), PermGranted.CATDRM_EXPORT);
		BOToPerm.put(PermGranted.CATDRM_EXPORT, PermGranted.CATDRM_EXPORT.getPermissionNameAsString());
		permToBO.put(PermGranted.CATDRM_EXPORT_TO_DRM_FORMAT.getPermissionNameAsString(), PermGranted.CATDRM_EXPORT_TO_DRM_FORMAT);
		BOToPerm.put(PermGranted.CATDRM_EXPORT_TO_DRM_FORMAT, PermGranted.CATDRM_EXPORT_TO_DRM_FORMAT.
				getPermissionNameAsString());
		permToBO.put(PermGranted.CATDRM_INHERIT_EXPORT_TO_DRM_FORMAT.getPermissionNameAsString(), PermGranted.
				CATDRM_INHERIT_EXPORT_TO_DRM_FORMAT);
		BOToPerm.put(PermGranted.CATDRM_INHERIT_EXPORT_TO_DRM_FORMAT, PermGranted.CATDRM_INHERIT_EXPORT_TO_DRM_FORMAT.
				getPermissionNameAsString());		
		permToBO.put(PermGranted.CATDRM_COPY.getPermissionNameAsString(), PermGranted.CATDRM_COPY);
		BOToPerm.put(PermGranted.CATDRM_COPY, PermGranted.CATDRM_COPY.getPermissionNameAsString());
		permToBO.put(PermGranted.CATDRM_DUPLICATE_SPECS.getPermissionNameAsString(), PermGranted.CATDRM_DUPLICATE_SPECS);
		BOToPerm.put(PermGranted.CATDRM_DUPLICATE_SPECS, PermGranted.CATDRM_DUPLICATE_SPECS.getPermissionNameAsString());
		permToBO.put(PermGranted.CATDRM_COLLABORATION.getPermissionNameAsString(), PermGranted.CATDRM_COLLABORATION);
		BOToPerm.put(PermGranted.CATDRM_COLLABORATION, PermGranted.CATDRM_COLLABORATION.getPermissionNameAsString());
		permToBO.put(PermGranted.CATDRM_COPY_GEOMETRY.getPermissionNameAsString(), PermGranted.CATDRM_COPY_GEOMETRY);
		BOToPerm.put(PermGranted.CATDRM_COPY_GEOMETRY, PermGranted.CATDRM_COPY_GEOMETRY.getPermissionNameAsString());
	}


	/**
	 * Return the Permission String based on a permission
	 * @param permission
     * @return String
     */
    public static String toPermissionString(PermissionBO permission) {
		// Looks the object up in BOToPerm. For example, passing PermGranted.PDF_COPY returns the
		// string that PDF_COPY.getPermissionNameAsString() returned at class initialization.
		// Passing PermGranted.APS_AUDIT_VIEW or null returns null, because neither is a key.
		return (String)BOToPerm.get(permission);
	}

	/**
	 * Return the Permission BO from the permString
	 * @param permString
     * @return PermissionBO
     */
	public static PermissionBO fromPermissionString(String permString) {
		// Looks the string up in permToBO using exact String equality. The name string of
		// PermGranted.PDF_COPY yields that same PDF_COPY instance. An unregistered string, the
		// name string of APS_POLICY_MODIFY, or null yields null.
		return (PermissionBO) permToBO.get(permString);
	}

}
