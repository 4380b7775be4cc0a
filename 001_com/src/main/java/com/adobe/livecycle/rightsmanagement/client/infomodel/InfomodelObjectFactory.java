/*
 * Creates the infomodel objects used to build policies, policy entries, permissions, validity
 * periods, licenses and watermarks, each returned as a new implementation instance behind its
 * interface type. The byte-array overloads build a license or a policy from a byte array and can
 * raise PDRLException. createSpecialPrincipal maps one of five integer codes to a system principal
 * in a fixed special domain with a matching canonical name. All members are static and the
 * constructor is private, so the class is only used through its static methods.
 */
package com.adobe.livecycle.rightsmanagement.client.infomodel;

import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.sdk.impl.ExceptionHandler;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.impl.PrincipalImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.AbstractPolicyEntryImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.AbstractPolicyImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.LicenseImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.PermissionImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.PolicyEntryImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.PolicyImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.PolicySetImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.ValidityPeriodImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.Watermark2ElementImpl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.Watermark2Impl;
import com.adobe.livecycle.rightsmanagement.client.infomodel.impl.WatermarkImpl;

/**
 * This class is the factory for pdrm datatype objects
 * 
 */
public class InfomodelObjectFactory {
	
	/**
	 * Constant to represent anonymous principal
	 */
	public static final int ANONYMOUS_PRINCIPAL = 1;
	
	/**
	 * Constant to represent the internal users principal
	 */
	public static final int ALL_INTERNAL_USERS_PRINCIPAL = 2;
	
	/**
	 * Constant to represent the public users principal
	 */
	public static final int ALL_EXTERNAL_USERS_PRINCIPAL = 3;

	/**
	 * Constant to represent the authenticated users principal
	 */
	public static final int ALL_AUTHENTICATED_USERS_PRINCIPAL = 4;
	
	/**
	 * Constant to represent the publisher principal
	 */
	public static final int PUBLISHER_PRINCIPAL = 5;

	/**
	 * Types of the special principals
	 */
	private static final String PRINCIPAL_SYSTEM = "SYSTEM";
	private static final String PRINCIPAL_USER = "USER";
	private static final String PRINCIPAL_GROUP = "GROUP";
	
	
	/**
	 * Names of the special principals
	 */
	private static final String ANONYMOUS = "edc_anonymous"; 
	/**
	 * Canonical names that createSpecialPrincipal assigns. Each one pairs with one of the integer
	 * codes above; for example, PUBLISHER_PRINCIPAL (5) maps to PUBLISHER.
	 */
	private static final String PUBLISHER = "publisher"; 
	private static final String ALL_INTERNAL_USERS = "all_internal_users"; 
	private static final String ALL_EXTERNAL_USERS = "all_external_users";
	private static final String ALL_AUTHENTICATED_USERS = "all_authenticated_users";
	/**
	 * Domain name given to every special principal, whichever code is requested.
	 */
	private static final String SPECIAL_DOMAIN = "EDC_SPECIAL";

	/**
	 * Builds a license from its XML form.
	 * 
	 * @return a new license instance
	 */

	public static License createLicense(byte[] license) throws PDRLException {
		return new LicenseImpl(license);
	}

	public static PolicySet createPolicySet() {
		return new PolicySetImpl();
	}

	public static Policy createPolicy() {
		return new PolicyImpl();
	}

	/**
	 * Any PDRLException raised by PolicyImpl while reading the bytes propagates straight to the
	 * caller.
	 */
	public static Policy createPolicy(byte[] policy) throws PDRLException {
		return new PolicyImpl(policy);
	}

	public static PolicyEntry createPolicyEntry() {
		return new PolicyEntryImpl();
	}

	public static AbstractPolicy createAbstractPolicy() {
		return new AbstractPolicyImpl();
	}

	public static AbstractPolicyEntry createAbstractPolicyEntry() {
		return new AbstractPolicyEntryImpl();
	}

	public static ValidityPeriod createValidityPeriod() {
		return new ValidityPeriodImpl();
	}

	public static Watermark createWatermark() throws PDRLException {
		return new WatermarkImpl();
	}

	public static Watermark2 createWatermark2() throws PDRLException {
		return new Watermark2Impl();
	}

	public static Watermark2Element createWatermark2Element()
			throws PDRLException {
		return new Watermark2ElementImpl();
	}

	public static Permission createPermission(int permission)
			throws PDRLException {

		try {

			PermissionImpl p = new PermissionImpl(permission);

			return p;
		} catch (Exception e) {
			// Any Exception from the PermissionImpl constructor is rethrown as a PDRLException
			// that carries only the message. The original exception type and stack trace are not
			// kept.
			throw new PDRLException(e.getMessage());
		}

	}

	public static Principal createSpecialPrincipal(int principalTypeParam)
			throws SDKException {
		PrincipalImpl p = null;

		try {
			p = new PrincipalImpl();
			// Type SYSTEM and the special domain are set before the switch, so the switch only
			// picks the canonical name. For example, code 2 gives all_internal_users.
			p.setPrincipalType(PRINCIPAL_SYSTEM);
			p.setDomainName(SPECIAL_DOMAIN);
			switch (principalTypeParam) {
			case InfomodelObjectFactory.ANONYMOUS_PRINCIPAL:
				p.setCanonicalName(ANONYMOUS);
				break;
			case InfomodelObjectFactory.PUBLISHER_PRINCIPAL:
				p.setCanonicalName(PUBLISHER);
				break;
			case InfomodelObjectFactory.ALL_INTERNAL_USERS_PRINCIPAL:
				p.setCanonicalName(ALL_INTERNAL_USERS);
				break;
			case InfomodelObjectFactory.ALL_EXTERNAL_USERS_PRINCIPAL:
				p.setCanonicalName(ALL_EXTERNAL_USERS);
				break;
			case InfomodelObjectFactory.ALL_AUTHENTICATED_USERS_PRINCIPAL:
				p.setCanonicalName(ALL_AUTHENTICATED_USERS);
				break;
			// A code outside 1 to 5, such as 6, produces the message "Unknown princpal type: 6"
			// and is reported with E_INVALID_ARG.
			default:
				String errMsg = "Unknown princpal type: " + principalTypeParam;
				ExceptionHandler.throwException(errMsg,
						SDKException.E_INVALID_ARG);
			}
		} catch (Exception e) {
			// Any Exception raised inside the try block, which can include the one from the
			// default branch, is reported again with E_BAD_PDRL_FORMAT. The caught exception is
			// passed along with it.
			ExceptionHandler.throwException(
					SDKException.E_BAD_PDRL_FORMAT, e);
		}
		return p;
	}

	/**
	 * Blocks instantiation; the factory is used only through its static methods.
	 */
	private InfomodelObjectFactory() {
	}
}
