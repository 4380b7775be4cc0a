package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.constants.PermissionBOConstants;
import com.adobe.edc.server.util.JAXBUtil;
import com.adobe.schema._1_0.pdrl.ObjectFactory;
import com.adobe.schema._1_0.pdrl.PermissionAccessType;
import com.adobe.schema._1_0.pdrl.PermissionType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

/**
 * JAXB-backed wrapper for a PermissionType
 * 
 */
public class PermissionBO implements Serializable {
	private static final long serialVersionUID = -2253317889064583697L;
	private static final String loggerCategory = PermissionBO.class
			.getName();

	private static final Logger logger = Logger.getLogger(loggerCategory);

	private PermissionType jaxbPerm;

	/**
	 * Joins namespace and local part in getPermissionNameAsString; namespace "urn:x" with local
	 * part "view" gives "urn:x^view".
	 */
	private static final String PERMNAME_DELIM = "^";

	/**
	 * Creates the PDRL object factory
	 */
	private ObjectFactory getPdrlFactory() {
		return new ObjectFactory();
	}

	/**
	 * Initialize the base jaxb objects
	 */
	private void construct() throws CommonException {
		// Any failure creating the JAXB object is reported as CommonException.
		try {
			jaxbPerm = new PermissionType();
		} catch (Exception e) {
			throw new CommonException("Exception in the PermissionBO constructor");
		}
	}

	/**
	 * Creates a PermissionBO backed by an empty JAXB PermissionType.
	 */
	public PermissionBO() throws CommonException {
		construct();
	}

	/**
	 * Creates a PermissionBO backed by a newly created JAXB PermissionType
	 * object.
	 * 
	 * @param permName
	 *            the permission name
	 * @param accessType
	 *            the access type for this permission
	 */
	public PermissionBO(QName permName, String accessType) throws CommonException {
		// construct must run first, because both setters write into jaxbPerm.
		construct();
		setPermissionName(permName);
		setAccess(accessType);
	}
	

	/**
	 * Creates a PermissionBO backed by a supplied JAXB PermissionType object.
	 * The caller passes in a valid jaxbPermission.
	 * 
	 * @param jaxbPermission
	 *            JAXB PermissionType object used to construct the policy
	 */
	public PermissionBO(PermissionType jaxbPermission) {
		// Wraps the given object without copying it. Changes made through this BO are visible to
		// whoever else holds jaxbPermission. A null argument makes every accessor throw
		// NullPointerException.
		jaxbPerm = jaxbPermission;
	}

	/**
	 * Retrieve the access type for this permission.
	 * 
	 * @return the access type for this permission
	 */
	public String getAccess() {
		// Throws NullPointerException while no access type has been set.
		return jaxbPerm.getAccess().value();
	}

	/**
	 * Retrieve the name for this permission.
	 * 
	 * @return the name for this permission
	 */
	public QName getPermissionName() {
		return jaxbPerm.getPermissionName();
	}

	/**
	 * Retrieve the name for this permission as a string
	 * 
	 * @return the name for this permission
	 */
	public String getPermissionNameAsString() {
		// Throws NullPointerException while no permission name has been set.
		QName n = getPermissionName();
		return n.getNamespaceURI().concat(PERMNAME_DELIM).concat(
				n.getLocalPart());
	}

	/**
	 * Updates the access type for this permission.
	 * Validate input access type in this method
	 * 
	 * @param type
	 *            the access type for this permission
	 */
	public void setAccess(String type) throws CommonException {
		// Checking first turns an unknown access string into CommonException rather than the
		// IllegalArgumentException that enum valueOf would throw.
		if (! PermissionBOConstants.Access.verify(type))
			throw new CommonException("Invalid access type");
		jaxbPerm.setAccess(PermissionAccessType.valueOf(type));
	}

	/**
	 * Updates the name for this permission.
	 * 
	 * @param qname
	 *            represents the permission name
	 */
	public void setPermissionName(QName qname) {
		jaxbPerm.setPermissionName(qname);
	}

	/**
	 * Used internally to pass instances of this BO around.
	 * 
	 * @return JAXB object for this BO
	 */
	public PermissionType getJaxbPermission() {
		return jaxbPerm;
	}

	/**
	 * Creates an exact copy of this BO.
	 * 
	 * @return a clone of this BO
	 */
	public Object clone() {
		// Marshalling to bytes and back gives a deep copy that shares no JAXB objects with this
		// one. On any failure the warning is logged and null is returned, so callers must check
		// for null.
		PermissionBO clonedPermissionBO = null;
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			JAXBUtil.getMarshaller().marshal(jaxbPerm, bos);
			ByteArrayInputStream bis = new ByteArrayInputStream(bos
					.toByteArray());
			PermissionType clonedJaxbPermission = (PermissionType) JAXBUtil
					.getUnmarshaller().unmarshal(bis);
			clonedPermissionBO = new PermissionBO(clonedJaxbPermission);
		} catch (Exception e) {
			logger.log(Level.WARNING,
					"Exception while cloning the PermisssionBO. " + e);
		}
		return clonedPermissionBO;
	}

	/**
	 * Extract a hashcode from the supplied JAXB Object.
	 * 
	 * @return the hash for this object
	 */
	public int hashCode() {
		// Uses the same two values as equals, so equal objects hash alike. Throws while either
		// value is unset.
		return getPermissionName().hashCode() + getAccess().hashCode();
	}

	/**
	 * Compare this object to the supplied PermissionBO. The objects are equal
	 * if the NAME and ACCESS of both objects are equal.
	 * 
	 * 
	 * @return true if the objects are equal
	 */
	public boolean equals(Object obj) {
		boolean samePermName;
		boolean sameAccess;
		
		// Only an object whose runtime class has the same name as this one can be equal; subclass
		// instances never are.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
			return false;

		PermissionBO po = (PermissionBO) obj;
		// The identity check skips equals when both sides hold the same reference. A null value on
		// the other object alone leads to NullPointerException.
		samePermName = (po.getPermissionName() == this.getPermissionName()
				|| po.getPermissionName().equals(this.getPermissionName())); 
		sameAccess = (po.getAccess() == this.getAccess() 
			|| po.getAccess().equals(this.getAccess())); 
		return (samePermName && sameAccess);
	}

	/**
	 * Method to create a PermissionBO based on simple Java types. This is a
	 * helper method and might be used to create simple tables of Permissiono
	 * objects.
	 */
	public static PermissionBO createConstant(QName permName, String accessType) {
		// Declares no checked exception, so it can be used in field initializers. An invalid
		// access type yields null instead of an exception.
		PermissionBO ret = null;
		try {
			ret = new PermissionBO(permName, accessType);
		} catch (Exception e) {
		}
		return ret;
	}
	
	public String toString () 
	{
		// Goes through the getters, so it throws while the name or access type is unset.
		StringBuffer sb = new StringBuffer();
		sb.append (" PermissionBO:");
		sb.append (" getName: ").append(getPermissionNameAsString());
		sb.append (" getAccess: ").append(getAccess());
		return sb.toString();
	}
}
