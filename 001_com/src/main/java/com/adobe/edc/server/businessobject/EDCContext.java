/*
 * Holds per-request state: the datasource, client IP address and version, the Context, server
 * properties, HTTP request headers and a role. Each setter stores the reference it is given, and
 * each getter returns that same reference, so callers share these objects. The role starts as
 * DirectoryServicesConstants.Roles.USER. getSecurityToken reads the Context, so setContext must
 * run first; with no Context, the EDCToken constructor dereferences null and throws
 * NullPointerException.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.constants.DirectoryServicesConstants;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.Context;
import com.adobe.idp.storeprovider.IDPDatasource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Properties;

public class EDCContext implements Serializable
{
	/**
	 * Static, so it is not part of the serialized state.
	 */
	private static final Logger logger = Logger.getLogger(EDCContext.class);

	private static final long serialVersionUID = -4908920119770417198L;

	/**
	 * Backs both setIDPDatasource/setDatasrc and getIDPDatasource/getDatasrc; whichever setter ran
	 * last wins.
	 */
	private IDPDatasource datasrc = null;

	private String clientIPAddress;

	private String clientVersion;

	private Context ctx;
	
	private Properties apsProps = null;
	private HashMap httpRequestHeaders = null;
	/**
	 * Non-null after construction unless a caller passes null to setDeprecatedGuardianRole.
	 */
	private PrincipalBO role;

	public EDCContext() {
		logger.debug("Entering Function :	 EDCContext::EDCContext");
		// Sets the default role; a later setDeprecatedGuardianRole call overrides it.
		construct();
	}

	private void construct() {
		logger.debug("Entering Function :	 EDCContext::construct");
		role = DirectoryServicesConstants.Roles.USER;
	}

	public PrincipalBO getDeprecatedGuardianRole() {
		logger.debug("Entering Function :	 EDCContext::getDeprecatedGuardianRole");
		return role;
	}

	public void setDeprecatedGuardianRole(PrincipalBO guardianRole) {
		logger.debug("Entering Function :	 EDCContext::setDeprecatedGuardianRole");
		role = guardianRole;
	}

	/**
	 * sets the IDP datasource object
	 * 
	 * @param dtsrc
	 */
	public void setIDPDatasource(IDPDatasource dtsrc) {
		logger.debug("Entering Function :	 EDCContext::setIDPDatasource");
		datasrc = dtsrc;
	}

	/**
	 * @return IDPDatasource
	 */
	public IDPDatasource getIDPDatasource() {
		logger.debug("Entering Function :	 EDCContext::getIDPDatasource");
		return datasrc;
	}

	/**
	 * Builds a new EDCToken from the current Context on every call and parses its user assertion
	 * each time, so repeated calls return distinct objects.
	 */
	public EDCToken getSecurityToken() throws Exception {
		logger.debug("Entering Function :	 EDCContext::getSecurityToken");
		return new EDCToken(ctx);
	}

	public String getClientIPAddress() {
		logger.debug("Entering Function :	 EDCContext::getClientIPAddress");
		return clientIPAddress;
	}

	public String getClientVersion() {
		logger.debug("Entering Function :	 EDCContext::getClientVersion");
		return clientVersion;
	}

	public IDPDatasource getDatasrc() {
		logger.debug("Entering Function :	 EDCContext::getDatasrc");
		return datasrc;
	}

	public void setClientIPAddress(String value) {
		logger.debug("Entering Function :	 EDCContext::setClientIPAddress");
		clientIPAddress = value;
	}

	public void setClientVersion(String value) {
		logger.debug("Entering Function :	 EDCContext::setClientVersion");
		clientVersion = value;
	}

	public void setDatasrc(IDPDatasource datasource) {
		logger.debug("Entering Function :	 EDCContext::setDatasrc");
		datasrc = datasource;
	}

	public Context getContext() {
		logger.debug("Entering Function :	 EDCContext::getContext");
		return ctx;
	}

	public void setContext(Context ctx) {
		logger.debug("Entering Function :	 EDCContext::setContext");
		this.ctx = ctx;
	}
	
	public Properties getServerProperties() {
		logger.debug("Entering Function :	 EDCContext::getServerProperties");
		return apsProps;
	}
	
	/**
	 * Keeps the caller's Properties object itself, so later changes to it show through
	 * getServerProperties.
	 */
	public void setServerProperties(Properties val) {
		logger.debug("Entering Function :	 EDCContext::setServerProperties");
		apsProps = val;
	}
	
	public HashMap getRequestHeaders() {
		logger.debug("Entering Function :	 EDCContext::getRequestHeaders");
		return httpRequestHeaders;
	}
	
	/**
	 * Raw HashMap kept by reference; its key and value types are not checked here.
	 */
	public void setRequestHeaders(HashMap requestHeaders) {
		logger.debug("Entering Function :	 EDCContext::setRequestHeaders");
		httpRequestHeaders = requestHeaders;
	}
}
