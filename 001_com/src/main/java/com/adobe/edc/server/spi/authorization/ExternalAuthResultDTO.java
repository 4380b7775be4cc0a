package com.adobe.edc.server.spi.authorization;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An external authorization provider's answer: the permission strings it grants.
 */
public class ExternalAuthResultDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private ArrayList<String> permissions = new ArrayList<String>();

	public ArrayList<String> getPermissions()
	{
		return permissions;
	}

	public void setPermissions(ArrayList<String> permissions)
	{
		this.permissions = permissions;
	}
}
