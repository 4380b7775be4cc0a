/*
 * Client for the ProcessManagementPermissions service. Each public method picks an operation
 * constant, passes its arguments to callServiceOperation from ServiceClientBase, and casts the
 * returned object to the method's result type. Instances come only from getInstance, because the
 * constructor is private.
 */
package com.adobe.livecycle.processmanagement.client.permissions;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.processmanagement.client.base.ServiceClientBase;
import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;

import java.util.Map;
import java.util.Set;

public class PermissionsClient extends ServiceClientBase implements Permissions
{
	private enum PermissionsOperation implements Operation
	{
		/**
		 * Each constant gives the output parameter name first, then the input parameter names. The
		 * call sites pass arguments in that same order: verifyPermission sends aServiceName for
		 * serviceName and the holder for permissionTypes.
		 */
		verifyPermission("hasPermission", "serviceName", "permissionTypes"),
		getResourcesWithPermissions("permissionMapping","permissionTypes");

		private String m_outputParameterName;
		private String[] m_inputParameterNames;
		private final static String SERVICE_NAME = "ProcessManagementPermissions";
		
		@Override
		public String getOutputParameterName()
		{
			return m_outputParameterName;
		}

		@Override
		public String[] getInputParameterNames()
		{
			return m_inputParameterNames;
		}

		@Override
		public String getServiceName()
		{
			return SERVICE_NAME;
		}
		
		PermissionsOperation(String aOutputParameterName, String... aInputParameterName)
		{
			m_outputParameterName = aOutputParameterName;
			m_inputParameterNames = aInputParameterName;
		}
	}

	private PermissionsClient(ServiceClientFactory aServiceClientFactory)
	{
		super(aServiceClientFactory);
	}
	
	public static Permissions getInstance(ServiceClientFactory aServiceClientFactory)
	{
		return new PermissionsClient(aServiceClientFactory);
	}
	
	@Override
	public boolean verifyPermission(String aServiceName, PermissionType... permissions) 
		throws ProcessManagementException
	{
		// The varargs array is wrapped in ObjectHolder so the whole array goes as the single
		// permissionTypes value.
		return (Boolean) callServiceOperation(PermissionsOperation.verifyPermission, aServiceName, 
				new ObjectHolder(permissions));
	}

	@Override
	public Map<PermissionType, Set<String>> getResourcesWithPermissions(
			PermissionType... aPermissions)	throws ProcessManagementException
	{
		// Only permissionTypes is sent here, and the result is cast unchecked to the declared map
		// type.
		return (Map<PermissionType, Set<String>>) callServiceOperation(
			PermissionsOperation.getResourcesWithPermissions, 
			new ObjectHolder(aPermissions));
	}

}
