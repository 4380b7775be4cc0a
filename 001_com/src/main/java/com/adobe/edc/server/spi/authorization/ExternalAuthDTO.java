package com.adobe.edc.server.spi.authorization;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the server hands an external authorization provider to evaluate: the operation, the
 * caller's context, the license of the document and the permissions the policy grants, each
 * written as a permission string.
 */
public class ExternalAuthDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private ExternalAuthOperationType operationType;
	private Object context;
	private String licenseId;
	private ArrayList<String> permissions = new ArrayList<String>();

	public ExternalAuthOperationType getOperationType()
	{
		return operationType;
	}

	public void setOperationType(ExternalAuthOperationType operationType)
	{
		this.operationType = operationType;
	}

	/**
	 * The caller's security context (a com.adobe.idp.Context).
	 */
	public Object getContext()
	{
		return context;
	}

	public void setContext(Object context)
	{
		this.context = context;
	}

	public String getLicenseId()
	{
		return licenseId;
	}

	public void setLicenseId(String licenseId)
	{
		this.licenseId = licenseId;
	}

	public ArrayList<String> getPermissions()
	{
		return permissions;
	}

	public void setPermissions(ArrayList<String> permissions)
	{
		this.permissions = permissions;
	}
}
