package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.errors.Logger;
import com.adobe.schema._1_0.pdrl.ObjectFactory;
import com.adobe.schema._1_0.pdrl.PermissionType;
import com.adobe.schema._1_0.pdrl.PolicyEntryType;
import com.adobe.schema._1_0.pdrl.PrincipalType;
import com.adobe.schema._1_0.pdrl.ValidityPeriodAbsoluteType;
import com.adobe.schema._1_0.pdrl.ValidityPeriodRelativeType;
import com.adobe.schema._1_0.pdrl.ValidityPeriodType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBElement;

/**
 * JAXB-backed wrapper for a PolicyEntryType
 * 
 */
public class PolicyEntryBO implements Serializable {

	private static final Logger logger = Logger.getLogger(PolicyEntryBO.class);
	private static final long serialVersionUID = -3753430651433979008L;
	/**
	 * Principals, permissions, validity periods and conditions all live in this single mixed list
	 * of JAXBElements. Each getter picks out its own kind by value type.
	 */
	private PolicyEntryType jaxbPE;

	private static final String loggerCategory = PolicyEntryBO.class.getName();

	// Simple flags to help us minimize the amount of list management we
	// need to watch over. We update various metadata lists
	// the first time they're needed, then resynch the data when
	// we make any type of change. Doing this lazily will not affect
	// the API semantics.
	private boolean validityPeriodInitialized = false;

	private boolean permissionsInitialized = false;

	private boolean principalsInitialized = false;

	/**
	 * The cached lists are built on first use and hold new wrapper BOs. Adding to or removing from
	 * them does not change jaxbPE. The wrappers share the underlying JAXB objects, so setters on
	 * them do change it.
	 */
	private List listOfValidityPeriodBO = null;

	private List listOfPermissionBO = null;

	private List listOfPrincipalBO = null;

	/**
	 * Reset the cached validity period, permission and principal lists
	 */
	private void reset() {

		// Only clears the flags; each list is rebuilt on its next getter call. Lists already
		// handed to callers keep their old contents.
		logger.debug("Entering Function :\t PolicyEntryBO::ObjectFactory");
		validityPeriodInitialized = false;
		permissionsInitialized = false;
		principalsInitialized = false;
	}

	/**
	 * Returns the PDRL object factory.
	 */
	private ObjectFactory getPdrlFactory() {
		logger.debug("Entering Function :\t PolicyEntryBO::getPdrlFactory");
		return new ObjectFactory();
	}

	/**
	 * Creates a new, empty, PolicyEntryBO backed by a JAXB PolicyEntryType.
	 */
	public PolicyEntryBO() throws CommonException {
		logger.debug("Entering Function :\t PolicyEntryBO::PolicyEntryBO");
		try {
			jaxbPE = new PolicyEntryType();
		} catch (Exception e) {
			throw new CommonException("Exception in the PolicyEntryBO constructor",e);
		}
	}

	/**
	 * Creates a new PolicyEntryBO based on a JAXB PolicyEntryType.
	 * 
	 * @param jaxbPolicyEntry
	 *            - the JAXB PolicyEntryType
	 */
	public PolicyEntryBO(PolicyEntryType jaxbPolicyEntry) {

		logger.debug("Entering Function :\t PolicyEntryBO::PolicyEntryBO");

		// Wraps the given object without copying it, so changes made here show in the caller's
		// object. All caches start cleared, so the first getter reads whatever the object already
		// holds.
		jaxbPE = jaxbPolicyEntry;
	}

	/**
	 * Returns the JAXB PolicyEntryType used by this BO.
	 */
	public PolicyEntryType getJAXBPolicyEntry() {

		logger.debug("Entering Function :\t PolicyEntryBO::getJAXBPolicyEntry");

		return jaxbPE;
	}

	/**
	 * Returns a List of PermissionBOs found in this PolicyEntry.PermissionBOs
	 * are returned in the order in which they appear in the policy.
	 */
	public List getPermissions() {

		logger.debug("Entering Function :\t PolicyEntryBO::getPermissions");

		// The same list instance is returned until a change made through this BO calls reset.
		// Direct edits to the list from getJAXBPolicyEntry are not seen until then.
		if (permissionsInitialized)
			return listOfPermissionBO;
		listOfPermissionBO = new ArrayList();
		List list = jaxbPE.getPrincipalOrPermissionOrPolicyEntryConditionMulti();
		Iterator i = list.iterator();
		
		while (i.hasNext()) {
			// Every item in the mixed list is cast to JAXBElement; only the value's type decides
			// which getter keeps it.
			Object o = ((JAXBElement) i.next()).getValue();
			if (o instanceof PermissionType) {
				listOfPermissionBO.add(new PermissionBO(
						(PermissionType) o));
			}		
		}
		
		permissionsInitialized = true;
		
		return listOfPermissionBO;
	}

	/**
	 * Returns a List of PrincipalBOs found in the policy entry PrincipalBOs are
	 * returned in the order in which they appear in the policy.
	 * 
	 * @return the list of PrincipalBOs
	 */
	public List getPrincipals() {

		logger.debug("Entering Function :\t PolicyEntryBO::getPrincipals");

		if (principalsInitialized)
			return listOfPrincipalBO;
		listOfPrincipalBO = new ArrayList();
		List list = jaxbPE.getPrincipalOrPermissionOrPolicyEntryConditionMulti();
		
		Iterator i = list.iterator();
		
		while(i.hasNext()){
			Object o = ((JAXBElement) i.next()).getValue();
			
			if (o instanceof PrincipalType) {
				listOfPrincipalBO.add(new PrincipalBO(
						(PrincipalType) o));
			}
		}
		
		principalsInitialized = true;
		
		return listOfPrincipalBO;
	}

	/**
	 * Returns a List of ValidityPeriodBOs found in the policy entry.
	 * ValidityPeriodBOs are returned in the order in which they appear in the
	 * policy.
	 * 
	 * @return the list of ValidityPeriodBOs
	 */
	public List getValidityPeriods() {
		
		logger.debug("Entering Function :\t PolicyEntryBO::getValidityPeriods");
		
		if (validityPeriodInitialized)
			return listOfValidityPeriodBO;
		listOfValidityPeriodBO = new ArrayList();
				
		List list = jaxbPE.getPrincipalOrPermissionOrPolicyEntryConditionMulti();
		Iterator i = list.iterator();
		
		while (i.hasNext()){
			Object o = ((JAXBElement) i.next()).getValue();
			if (o instanceof ValidityPeriodType) {
				listOfValidityPeriodBO.add(new ValidityPeriodBO((ValidityPeriodType)o));
			}
		}
		
		validityPeriodInitialized = true;
		
		return listOfValidityPeriodBO;
	}

	/**
	 * Adds the PermissionBO to this PolicyEntryBO.
	 * 
	 * @param permissionBO
	 *            the PermissionBO to add.
	 * @throws com.adobe.edc.common.CommonException
	 */
	public void addPermission(PermissionBO permissionBO)
			throws CommonException {
		logger.debug("Entering Function :\t PolicyEntryBO::addPermission");
		try {
			PermissionType jaxbPermission = permissionBO
					.getJaxbPermission();
			// Items in the mixed list must be JAXBElements carrying their element name;
			// createPermission supplies the permission element.
			JAXBElement jaxbElement = getPdrlFactory()
					.createPermission(jaxbPermission);
			jaxbPE.getPrincipalOrPermissionOrPolicyEntryConditionMulti()
					.add(jaxbElement);
		} catch (Exception e) {
			throw new CommonException("Exception when adding permission",e);
		}
		// Runs only after a successful add, so the next getter call picks up the new entry.
		reset();
	}

	/**
	 * Removes the PermissionBO from this PolicyEntryBO.
	 * 
	 * @param permissionBO
	 *            the PermissionBO to remove.
	 * @throws com.adobe.edc.common.CommonException
	 */
	public void removePermission(PermissionBO permissionBO)
			throws CommonException {
		logger.debug("Entering Function :\t PolicyEntryBO::removePermission");
		try {
			PermissionType jaxbPermission = permissionBO
					.getJaxbPermission();
			List<JAXBElement<? extends Serializable>> list = jaxbPE
					.getPrincipalOrPermissionOrPolicyEntryConditionMulti();
			Iterator i = list.iterator();
			boolean found = false;
			JAXBElement<?> current = null;
			while (i.hasNext()) {
				current = (JAXBElement<?>) i.next();
				Object o = current.getValue();
				if (o instanceof PermissionType) {
					// Matches on PermissionType.equals. compareAndRemoveAllPermissions instead
					// matches on name and access through PermissionBO.equals. Only the first match
					// is removed.
					if (jaxbPermission.equals((PermissionType) o)) {
						found = true;
						break;
					}
				}	
		}
		if (found) {
		// The list changes only after the loop has ended, so the iterator is not used afterwards.
		// If nothing matched, the entry is left unchanged and no error is raised.
		list.remove(current);
		}	
	}catch (Exception e) {
		throw new CommonException("Exception when removing permission",e);
		}
	reset();	
}

	/**
	 * Removes the given PermissionBOs from this PolicyEntryBO.
	 * 
	 * @param peemissionBoList
	 *            - List of PermissionBO
	 * @throws com.adobe.edc.common.CommonException
	 */
	public void removeAllPermissions(List peemissionBoList)
			throws CommonException {
		logger.debug("Entering Function :\t PolicyEntryBO::removeAllPermissions");
		try {
			// Each item removes at most one matching entry. Duplicates in the policy need
			// duplicate items here. Any failure, including a null list, surfaces as
			// CommonException.
			Iterator i = peemissionBoList.iterator();
			while (i.hasNext()) {
				PermissionBO permissionBO = (PermissionBO) i.next();
				removePermission(permissionBO);
			}
		} catch (Exception e) {
			throw new CommonException("Exception when removing permissions",e);
		}
		reset();
	}

	/**
	 * Compares the list of PermissionBOs to this PolicyEntryBO and removes
	 * each permission found equal to one in the list.
	 * 
	 * @param peemissionBoList
	 *            - List of PermissionBO
	 * @throws com.adobe.edc.common.CommonException
	 */
	public void compareAndRemoveAllPermissions(List peemissionBoList)
			throws CommonException {
		logger.debug("Entering Function :\t PolicyEntryBO::compareAndRemoveAllPermissions");
		try {
			Iterator i = peemissionBoList.iterator();
			while (i.hasNext()) {
				PermissionBO permissionBO = (PermissionBO) i.next();
				// A fresh iterator is taken for every requested permission, because the previous
				// pass may have removed an element from the list.
				Iterator jaxbIt = jaxbPE
						.getPrincipalOrPermissionOrPolicyEntryConditionMulti()
						.iterator();
				JAXBElement<?> current = null;
				boolean found = false;
				while (jaxbIt.hasNext()) {
					current =  (JAXBElement<?>) jaxbIt.next();
					Object o = current.getValue();
					if (!(o instanceof PermissionType)) {
						continue;
					}

					// Wrapping lets the comparison use name and access rather than the JAXB
					// object's own equals.
					PermissionBO pBo = new PermissionBO(
							(PermissionType) o);
					if (permissionBO.equals(pBo)) {
						found = true;
						break;
					}
				}
				if (found) {
					jaxbPE
							.getPrincipalOrPermissionOrPolicyEntryConditionMulti()
							.remove(current);
				}
			}
		} catch (Exception e) {
			throw new CommonException("Exception when removing permissions",e);
		}
		reset();
	}

	/**
	 * Adds the PrincipalBO to this PolicyEntryBO.
	 * 
	 * @param principalBO
	 *            the PrincipalBO to add.
	 * @throws com.adobe.edc.common.CommonException
	 */
	public void addPrincipal(PrincipalBO principalBO)
			throws CommonException {
		logger.debug("Entering Function :\t PolicyEntryBO::addPrincipal");
		try {
			PrincipalType jaxbPrincipal = principalBO.getJaxbPrincipal();
			JAXBElement jaxbElement = getPdrlFactory().createPrincipal(
					jaxbPrincipal);
			jaxbPE.getPrincipalOrPermissionOrPolicyEntryConditionMulti().add(
					jaxbElement);
		} catch (Exception e) {
			throw new CommonException("Exception when adding principal",e);
		}
		reset();
	}

	/**
	 * Removes the PrincipalBO from this PolicyEntryBO.
	 * 
	 * @param principalBO
	 *            the PrincipalBO to remove.
	 * @throws com.adobe.edc.common.CommonException
	 */
	public void removePrincipal(PrincipalBO principalBO)
			throws CommonException {
		logger.debug("Entering Function :\t PolicyEntryBO::removePrincipal");
		try {
			PrincipalType jaxbPrincipal = principalBO.getJaxbPrincipal();
			List<JAXBElement<? extends Serializable>> list = jaxbPE.getPrincipalOrPermissionOrPolicyEntryConditionMulti();
			Iterator<JAXBElement<? extends Serializable>> i = list.iterator();
			JAXBElement<?> current = null;
			boolean found = false;
			while (i.hasNext()) {
				current = i.next();
				Object o = null;
				o = (Object) current.getValue();
				if (o instanceof PrincipalType) {
					if (jaxbPrincipal.equals((PrincipalType) o)) {
						found = true;
						break;
					}
				}
			}
			if (found) {
				list.remove(current);
			}
		} catch (Exception e) {
			throw new CommonException("Exception when removing principal",e);
		}
		reset();
	}

	/**
	 * Replaces the old list of PrincipalBOs with the new one. We remove the
	 * oldPrincipals and add the newPrincipals.
	 * 
	 * @param oldPrincipals
	 *            List of PrincipalBOs to remove
	 * @param newPrincipals
	 *            List of PrincipalBO to add
	 * @throws com.adobe.edc.common.CommonException
	 */
	public void replacePrincipals(List oldPrincipals, List newPrincipals)
			throws CommonException {
		logger.debug("Entering Function :\t PolicyEntryBO::replacePrincipals");
		PrincipalBO temp = null;
		// All removals happen before any additions, and nothing is rolled back. If an add fails,
		// the earlier removals stay applied, and the CommonException propagates unwrapped.
		Iterator i = oldPrincipals.iterator();
		while (i.hasNext()) {
			temp = (PrincipalBO) i.next();
			this.removePrincipal(temp);
		}

		Iterator i2 = newPrincipals.iterator();
		while (i2.hasNext()) {
			temp = (PrincipalBO) i2.next();
			this.addPrincipal(temp);
		}

		reset();
	}

	public void addValidityPeriod(ValidityPeriodBO validityPeriodBO)
			throws CommonException {

		logger.debug("Entering Function :\t PolicyEntryBO::addValidityPeriod");

		try {
			// A new ValidityPeriodType is built from the BO's values, so the entry does not hold
			// the BO's own JAXB object.
			ValidityPeriodType vpType = new ValidityPeriodType();

			if (validityPeriodBO.isAbsolute()) {
				vpType.setIsAbsoluteTime(true);

				ValidityPeriodAbsoluteType vptAbsolute = getPdrlFactory()
						.createValidityPeriodAbsoluteType();
				vptAbsolute
						.setNotAfterAbsolute(null != validityPeriodBO
								.getNotAfterAbsolute() ? validityPeriodBO
								.getNotAfterAbsolute() : null);
				vptAbsolute
						.setNotBeforeAbsolute(null != validityPeriodBO
								.getNotBeforeAbsolute() ? validityPeriodBO
								.getNotBeforeAbsolute() : null);
				vpType.setValidityPeriodAbsolute(vptAbsolute);
			} else {
				vpType.setIsAbsoluteTime(false);

				ValidityPeriodRelativeType vptRelative = getPdrlFactory()
						.createValidityPeriodRelativeType();
				// Relative bounds are stored as the string form of the BO's value; a missing bound
				// stays null.
				vptRelative
						.setNotAfterRelative(null != validityPeriodBO
								.getNotAfterRelative() ? validityPeriodBO
								.getNotAfterRelative().toString() : null);
				vptRelative
						.setNotBeforeRelative(null != validityPeriodBO
								.getNotBeforeRelative() ? validityPeriodBO
								.getNotBeforeRelative().toString() : null);
				vpType.setValidityPeriodRelative(vptRelative);
			}

			List<JAXBElement<? extends Serializable>> list = jaxbPE.getPrincipalOrPermissionOrPolicyEntryConditionMulti();
			// Wrapped as a policy-entry validity period element so it can sit in the mixed list.
			list.add(getPdrlFactory().createPolicyEntryValidityPeriod(vpType));
		} catch (Exception e) {
			throw new CommonException(
					"Exception when adding validityPeriod for policy entry",e);
		}
		reset();
	}

	/**
	 * Removes the ValidityPeriodBO from this PolicyEntryBO.
	 * 
	 * @param validityPeriodBO
	 *            the ValidityPeriodBO to remove.
	 * @throws com.adobe.edc.common.CommonException
	 */
	public void removeValidityPeriod(ValidityPeriodBO validityPeriodBO)
			throws CommonException {

		logger.debug("Entering Function :\t PolicyEntryBO::removeValidityPeriod");

		try {
			ValidityPeriodType jaxbPolicyEntryValidityPeriod = validityPeriodBO
					.getJaxbValidityPeriodType();

			List<JAXBElement<? extends Serializable>> list = jaxbPE
					.getPrincipalOrPermissionOrPolicyEntryConditionMulti();
			Iterator i = list.iterator();
			boolean found = false;
			JAXBElement<?> current = null;
			while (i.hasNext()) {
				current = (JAXBElement<?>) i.next();
				Object o = current.getValue();
				if (o instanceof ValidityPeriodType) {
					// Matches on ValidityPeriodType.equals against the object from
					// getJaxbValidityPeriodType. Only the first match is removed.
					if (jaxbPolicyEntryValidityPeriod
							.equals((ValidityPeriodType) o)) {
						found = true;
						break;
					}
				}
			}
			if (found) {
				list.remove(current);
			}
		} catch (Exception e) {
			throw new CommonException(
					"Exception when removing validityPeriod for policy entry",e);
		}

		reset();
	}

}
