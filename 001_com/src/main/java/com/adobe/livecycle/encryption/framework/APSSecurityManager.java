/*
 * Registers security handlers by filter name and looks them up for the PDF toolkit. The
 * parameterized constructor builds one APSSecurityHandler and stores it under both "Adobe.APS" and
 * "DefaultCryptFilter", so either name resolves to the same object. The encryption parameters the
 * manager reports are those of the first handler added.
 */
package com.adobe.livecycle.encryption.framework;

import com.adobe.internal.pdftoolkit.core.securityframework.SecurityHandler;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class APSSecurityManager implements
		com.adobe.internal.pdftoolkit.core.securityframework.SecurityManager {
	protected final static Logger log = Logger.getLogger(APSSecurityManager.class
			.getName());

	public APSSecurityManager() {
		this.secHandlers = null;
		this.requestedEncryption = null;
	}

	public APSSecurityManager(java.util.Map encryptParams, byte[] encryptKey,
			HashMap permissions, Provider aesProvider, Provider sha1PRNGProvider)
			throws NoSuchAlgorithmException {
		this.secHandlers = null;
		this.requestedEncryption = null;
		this.apsHandler = APSSecurityHandler.newInstance(encryptParams,
				encryptKey, permissions, aesProvider, sha1PRNGProvider);

		// requestedEncryption is still null here, so this first registration sets the manager's
		// parameters from the APS handler; the second add leaves them unchanged.
		addSecurityHandler("Adobe.APS", this.apsHandler);
		addSecurityHandler("DefaultCryptFilter", this.apsHandler);
	}

	public static APSSecurityManager newInstance(java.util.Map params,
			byte[] encryptKey, HashMap permissions, Provider aesProvider,
			Provider sha1PRNGProvider) throws NoSuchAlgorithmException {
		return new APSSecurityManager(params, encryptKey, permissions,
				aesProvider, sha1PRNGProvider);
	}

	public SecurityHandler getSecurityHandler(String filterName,
			java.util.Map encryptParams) {
		if (log.isLoggable(Level.FINE)) {
			log.log(Level.FINE, "getSecurityHandler: " + filterName);
		}

		// When no name is given, the Filter entry of encryptParams is used. For example {Filter:
		// "Adobe.APS"} returns the APS handler, while an unregistered name gets null from the map.
		if (filterName == null) {
			if (encryptParams != null) {
				filterName = (String) encryptParams.get("Filter");
			}
		}

		return (SecurityHandler) this.secHandlers.get(filterName);
	}

	public void addSecurityHandler(String name, SecurityHandler securityHandler) {
		if (log.isLoggable(Level.FINE)) {
			log.log(Level.FINE, "addSecurityHandler: " + name);
		}

		if (this.secHandlers == null) {
			this.secHandlers = new HashMap();
		}

		this.secHandlers.put(name, securityHandler);
		if (this.requestedEncryption == null) {
			this.requestedEncryption = securityHandler.getEncryptParameters();
		}
	}

	public java.util.Map getEncryptParameters() {
		return this.requestedEncryption;
	}

	private HashMap secHandlers;
	private java.util.Map requestedEncryption;
	private SecurityHandler apsHandler = null;
	/**
	 * Key names for the encryption parameter map. PDRL_POLICY and PDRL_LICENSE, together with
	 * EDC_DATA below, are the keys under which SecurityLockLicense stores the license data as
	 * bytes.
	 */
	static public final String REVISION = "R";
	static public final String VERSION = "V";
	static public final String STR_FILTER = "StrF";
	static public final String STM_FILTER = "StmF";
	static public final String FILTER = "Filter";
	static public final String CRYPT_FILTERS_DICT = "CF";
	static public final String SUB_FILTER = "SubFilter";
	static public final String PDRL_POLICY = "PDRLPol";
	static public final String PDRL_LICENSE = "PDRLLic";

	static public final String EDC_DATA = "EDCData";
}
