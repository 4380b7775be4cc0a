/*
 * Client-side user and group lookups: each method puts its filter arguments in a HashMap, calls
 * the inherited invoke with the service name "ProcessManagementUserProxyService" and an operation
 * name, and casts the "result" entry of the returned map to a list. When invoke returns null the
 * method returns an empty list instead. Instances come only from getInstance and keep no state of
 * their own besides a logger.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementUserProxyService;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

@SinceLC("10.0.0")
public class ProcessManagementUserProxyServiceImpl extends CommonBase implements ProcessManagementUserProxyService {

	private static final Logger logger = Logger.getLogger(ProcessManagementUserProxyServiceImpl.class.getName());

	private ProcessManagementUserProxyServiceImpl(ServiceClientFactory sc) {
		// The factory is kept by the CommonBase superclass; this class adds no fields of its own.
		super(sc);
	}

	/**
	 * Initialize new instance with the given ServiceClientFactory
	 * 
	 * @param sc the ServiceClientFactory that will be used to construct ServiceClients to access the LiveCycle
	 *        API's.
	 * @return a new instance
	 */
	public static ProcessManagementUserProxyService getInstance(ServiceClientFactory sc) {
		// A new instance is built on every call; nothing is cached.
		return new ProcessManagementUserProxyServiceImpl(sc);
	}

	@SuppressWarnings("unchecked")
	public List<User> getUsersInGroup(String groupOid) throws ProcessManagementException {
		logger.fine("ProcessManagementQueryServiceImpl.getUsersInGroup");
		List<User> rv = null;
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("groupOid", groupOid);
		Map<String, Object> results = invoke("ProcessManagementUserProxyService", "getUsersInGroup", params);
		if (results != null) {
			rv = (List<User>) results.get("result");
		} else {
			// Only a null map from invoke triggers the empty list; a map without "result" still
			// yields null.
			rv = new ArrayList<User>(0);
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public List<User> getUsersInGroupByName(String commonNameFilter, String groupOid) throws ProcessManagementException {
		logger.fine("ProcessManagementQueryServiceImpl.getUsersInGroupByName");
		List<User> rv = null;
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("commonNameFilter", commonNameFilter);
		// Both the name filter and the group id are sent in one call, so the filtering happens on
		// the remote side, not here.
		params.put("groupOid", groupOid);
		Map<String, Object> results = invoke("ProcessManagementUserProxyService", "getUsersInGroupByName", params);
		if (results != null) {
			rv = (List<User>) results.get("result");
		} else {
			rv = new ArrayList<User>(0);
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public List<User> getUsersWithPermission(String commonNameFilter, String serviceName)
			throws ProcessManagementException {
		logger.fine("ProcessManagementQueryServiceImpl.getUsersInGroupByName");
		List<User> rv = null;
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("commonNameFilter", commonNameFilter);
		// serviceName is the second filter here in place of a group id; the result is a list of
		// users, or an empty list when invoke returns null.
		params.put("serviceName", serviceName);
		Map<String, Object> results = invoke("ProcessManagementUserProxyService", "getUsersWithPermission", params);
		if (results != null) {
			rv = (List<User>) results.get("result");
		} else {
			rv = new ArrayList<User>(0);
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public List<User> getUsers(String partialCommonName) throws ProcessManagementException {
		logger.fine("ProcessManagementQueryServiceImpl.getUsers");
		List<User> rv = null;
		Map<String, Object> params = new HashMap<String, Object>(1);
		// partialCommonName is sent under the key "commonNameFilter", the same key the by-name and
		// permission lookups use.
		params.put("commonNameFilter", partialCommonName);
		Map<String, Object> results = invoke("ProcessManagementUserProxyService", "getUsers", params);
		if (results != null) {
			rv = (List<User>) results.get("result");
		} else {
			rv = new ArrayList<User>(0);
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public List<Group> getGroups(String partialCommonName) throws ProcessManagementException {
		logger.fine("ProcessManagementQueryServiceImpl.getGroups");
		List<Group> rv = null;
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("commonNameFilter", partialCommonName);
		Map<String, Object> results = invoke("ProcessManagementUserProxyService", "getGroups", params);
		if (results != null) {
			// Results are cast to the user-management Group type, not to a client-specific type
			// like the User lists above.
			rv = (List<Group>) results.get("result");
		} else {
			rv = new ArrayList<Group>(0);
		}
		return rv;
	}

}
